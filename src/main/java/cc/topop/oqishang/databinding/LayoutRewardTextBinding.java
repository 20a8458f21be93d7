/*
 * Wraps a layout whose only required child is rewardText, giving it a typed field next to the
 * root. inflate inflates the layout detached and calls bind, which finds that child by id or
 * throws NullPointerException with its resource name.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LayoutRewardTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton rewardText;

  private LayoutRewardTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton rewardText) {
    this.rootView = rootView;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.layout_reward_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when rewardText is missing, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.rewardText;
      SleTextButton rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout.
      return new LayoutRewardTextBinding((ConstraintLayout) rootView, rewardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
