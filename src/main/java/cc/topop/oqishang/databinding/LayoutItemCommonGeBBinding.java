/*
 * Binds layout_item_common_ge_b, whose only required child is the lookAllBg button, and keeps that
 * button and the root. inflate builds the tree and passes it to bind; bind throws, naming the id,
 * when lookAllBg is absent, and otherwise builds the binding. The root must be a ConstraintLayout.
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

public final class LayoutItemCommonGeBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton lookAllBg;

  private LayoutItemCommonGeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton lookAllBg) {
    this.rootView = rootView;
    this.lookAllBg = lookAllBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommonGeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommonGeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_common_ge_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonGeBBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.lookAllBg;
      SleTextButton lookAllBg = ViewBindings.findChildViewById(rootView, id);
      if (lookAllBg == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a root that is not a ConstraintLayout
      // passes the lookup and then throws ClassCastException.
      return new LayoutItemCommonGeBBinding((ConstraintLayout) rootView, lookAllBg);
    }
    // Reached only when lookAllBg is absent; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
