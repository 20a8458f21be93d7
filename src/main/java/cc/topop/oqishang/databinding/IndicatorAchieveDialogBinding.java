/*
 * Binds a small indicator layout, R.layout.indicator_achieve_dialog, whose root is a LinearLayout
 * holding a selected and an unselected View. The inflate methods build it and call bind, which
 * finds both views by id and passes them, with the root, to the private constructor.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class IndicatorAchieveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indicatorSelected;

  @NonNull
  public final View indicatorUnSelected;

  private IndicatorAchieveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View indicatorSelected, @NonNull View indicatorUnSelected) {
    this.rootView = rootView;
    this.indicatorSelected = indicatorSelected;
    this.indicatorUnSelected = indicatorUnSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type, unlike the ConstraintLayout roots of the other
    // layouts.
    return rootView;
  }

  @NonNull
  public static IndicatorAchieveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorAchieveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.indicator_achieve_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorAchieveDialogBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the missing view.
    int id;
    missingId: {
      // indicatorSelected is checked first, so if both views are absent, the error names it.
      id = R.id.indicatorSelected;
      View indicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSelected == null) {
        break missingId;
      }

      id = R.id.indicatorUnSelected;
      View indicatorUnSelected = ViewBindings.findChildViewById(rootView, id);
      if (indicatorUnSelected == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new IndicatorAchieveDialogBinding((LinearLayout) rootView, indicatorSelected,
          indicatorUnSelected);
    }
    // Resolves the missing id to its resource name for the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
