/*
 * Holds typed references to the views of the layout_tips_pop layout, so callers do not look them
 * up by id themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a tree that is already inflated. bind finds each of the eight required
 * children by id and hands them to the private constructor. Every field is set once there, and
 * getRoot returns the root ConstraintLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

public final class LayoutTipsPopBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final OqsCommonButtonRoundView cancelBtnView;

  @NonNull
  public final ConstraintLayout conDoubleOqsBtnContainer;

  @NonNull
  public final ConstraintLayout conInnerContent;

  @NonNull
  public final OqsCommonButtonRoundView confirmBtnView;

  @NonNull
  public final LinearLayout tipsCenterLayout;

  @NonNull
  public final TextView tvCenterMsg;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private LayoutTipsPopBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull OqsCommonButtonRoundView cancelBtnView,
      @NonNull ConstraintLayout conDoubleOqsBtnContainer,
      @NonNull ConstraintLayout conInnerContent, @NonNull OqsCommonButtonRoundView confirmBtnView,
      @NonNull LinearLayout tipsCenterLayout, @NonNull TextView tvCenterMsg,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancelBtnView = cancelBtnView;
    this.conDoubleOqsBtnContainer = conDoubleOqsBtnContainer;
    this.conInnerContent = conInnerContent;
    this.confirmBtnView = confirmBtnView;
    this.tipsCenterLayout = tipsCenterLayout;
    this.tvCenterMsg = tvCenterMsg;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipsPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the caller must add getRoot to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_tips_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipsPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if bottom is found but
    // cancel_btn_view is not, the exception names cancel_btn_view and the later ids are never
    // tried.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel_btn_view;
      OqsCommonButtonRoundView cancelBtnView = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnView == null) {
        break missingId;
      }

      id = R.id.con_double_oqs_btn_container;
      ConstraintLayout conDoubleOqsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (conDoubleOqsBtnContainer == null) {
        break missingId;
      }

      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.confirm_btn_view;
      OqsCommonButtonRoundView confirmBtnView = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnView == null) {
        break missingId;
      }

      id = R.id.tips_center_layout;
      LinearLayout tipsCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView tvCenterMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new LayoutTipsPopBinding((ConstraintLayout) rootView, bottom, cancelBtnView,
          conDoubleOqsBtnContainer, conInnerContent, confirmBtnView, tipsCenterLayout, tvCenterMsg,
          tvTipTitle);
    }
    // Reached only by a break. getResourceName turns the integer id into a readable name, of the
    // form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
