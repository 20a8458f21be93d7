/*
 * Gives typed access to the views of the layout_transparent_title layout. The inflate overloads
 * pass the inflated root to bind, which looks up six children by id in field order and hands them,
 * with the root, to the private constructor. conRootView is not looked up: it is the root itself,
 * so conRootView and getRoot return the same ConstraintLayout. If any child is absent, bind throws
 * an exception naming the first missing id.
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

/**
 * 透明title
 */
public final class LayoutTransparentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout conRootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final View transBgView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomGe;

  @NonNull
  public final TextView zhanWei;

  /**
   * Private; instances come only from bind, once all six children are found.
   */
  private LayoutTransparentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRootView, @NonNull ImageView ivLeftArrow,
      @NonNull View transBgView, @NonNull TextView tvDetail, @NonNull TextView tvTitle,
      @NonNull View viewBottomGe, @NonNull TextView zhanWei) {
    this.rootView = rootView;
    this.conRootView = conRootView;
    this.ivLeftArrow = ivLeftArrow;
    this.transBgView = transBgView;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewBottomGe = viewBottomGe;
    this.zhanWei = zhanWei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransparentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransparentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_transparent_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransparentTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check. This reference needs no null check
      // because it is the root already in hand.
      ConstraintLayout conRootView = (ConstraintLayout) rootView;

      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.transBgView;
      View transBgView = ViewBindings.findChildViewById(rootView, id);
      if (transBgView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge;
      View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe == null) {
        break missingId;
      }

      // Last lookup. If only zhanWei is missing, id still holds R.id.zhanWei at the break, and the
      // message names it.
      id = R.id.zhanWei;
      TextView zhanWei = ViewBindings.findChildViewById(rootView, id);
      if (zhanWei == null) {
        break missingId;
      }

      return new LayoutTransparentTitleBinding((ConstraintLayout) rootView, conRootView, ivLeftArrow,
          transBgView, tvDetail, tvTitle, viewBottomGe, zhanWei);
    }
    // Reached only by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
