/*
 * Binds the layout_no_data layout. The inflate overloads inflate it and pass the root to bind,
 * which finds four child views by id, throws for the first one that is absent, and then casts the
 * root to ConstraintLayout. The resulting instance holds those children as non-null final fields
 * and returns the root from getRoot.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by the id con_empty_view, separate from the root, which is also
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout conEmptyView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Typed as OqsCommonButtonRoundView and matched to the id tv_to_go_ohter; its field type, not
   * its prefix, decides which methods callers get.
   */
  @NonNull
  public final OqsCommonButtonRoundView tvToGoOhter;

  private LayoutNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conEmptyView, @NonNull ImageView ivNoData,
      @NonNull TextView tvNoData, @NonNull OqsCommonButtonRoundView tvToGoOhter) {
    this.rootView = rootView;
    this.conEmptyView = conEmptyView;
    this.ivNoData = ivNoData;
    this.tvNoData = tvNoData;
    this.tvToGoOhter = tvToGoOhter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params suited to that
    // parent; attaching, if requested, happens afterwards with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Underscore ids map to camelCase fields, for example iv_no_data to ivNoData; whichever lookup
    // fails first leaves its id here for the error message.
    missingId: {
      id = R.id.con_empty_view;
      ConstraintLayout conEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (conEmptyView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_to_go_ohter;
      OqsCommonButtonRoundView tvToGoOhter = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoOhter == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((ConstraintLayout) rootView, conEmptyView, ivNoData, tvNoData,
          tvToGoOhter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
