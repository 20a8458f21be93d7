/*
 * Binds R.layout.pop_free_conflate_select_count to thirteen typed child fields beneath a
 * ConstraintLayout root. Many of its ID names match those bound in the exchange layout binding.
 * Here they are looked up inside this layout's own tree, and iv_add and iv_sub are held as
 * TextView, not ImageView. The inflate overloads create the tree and pass its root to bind. bind
 * checks each of the thirteen IDs in order and builds the object only when all are present.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.RoundImageView;

/**
 * Ties one pop_free_conflate_select_count tree to typed fields; callers reach its children through
 * these fields or through getRoot.
 */
public final class PopFreeConflateSelectCountBinding implements ViewBinding {
  /**
   * The ConstraintLayout root given to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All thirteen child fields are final and non-null once bind returns an instance. bottom is a
   * plain View, and ivAdd and ivSub are TextView in this layout.
   */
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
  public final EditText etVaule;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivSub;

  @NonNull
  public final RoundImageView productImg;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvneedCount;

  /**
   * Private constructor; bind performs the null checks for every argument before calling it.
   */
  private PopFreeConflateSelectCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull OqsCommonButtonRoundView cancelBtnView,
      @NonNull ConstraintLayout conDoubleOqsBtnContainer, @NonNull ConstraintLayout conInnerContent,
      @NonNull OqsCommonButtonRoundView confirmBtnView, @NonNull EditText etVaule,
      @NonNull ConstraintLayout exchangeLayout, @NonNull TextView ivAdd,
      @NonNull TextView ivSub, @NonNull RoundImageView productImg, @NonNull TextView tvMax,
      @NonNull TextView tvTipTitle, @NonNull TextView tvneedCount) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancelBtnView = cancelBtnView;
    this.conDoubleOqsBtnContainer = conDoubleOqsBtnContainer;
    this.conInnerContent = conInnerContent;
    this.confirmBtnView = confirmBtnView;
    this.etVaule = etVaule;
    this.exchangeLayout = exchangeLayout;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.productImg = productImg;
    this.tvMax = tvMax;
    this.tvTipTitle = tvTipTitle;
    this.tvneedCount = tvneedCount;
  }

  /**
   * Gives back the root view this instance was bound from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params and no attaching.
   */
  @NonNull
  public static PopFreeConflateSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreeConflateSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater here; parent, if given, only supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_free_conflate_select_count, parent, false);
    // With attachToParent true, a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate, as long as it holds every required ID and
   * is a ConstraintLayout.
   */
  @NonNull
  public static PopFreeConflateSelectCountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // The first null lookup leaves this block early, so later IDs are never checked and only the
    // first gap is reported.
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

      id = R.id.et_vaule;
      EditText etVaule = ViewBindings.findChildViewById(rootView, id);
      if (etVaule == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // Assigning to TextView casts the found view, so a layout where iv_add is not a TextView
      // fails with ClassCastException rather than a missing-ID error.
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      TextView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.productImg;
      RoundImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvneedCount;
      TextView tvneedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvneedCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen child lookups have
      // passed.
      return new PopFreeConflateSelectCountBinding((ConstraintLayout) rootView, bottom,
          cancelBtnView, conDoubleOqsBtnContainer, conInnerContent, confirmBtnView, etVaule,
          exchangeLayout, ivAdd, ivSub, productImg, tvMax, tvTipTitle, tvneedCount);
    }
    // Converts the id of the failed lookup to its full resource name. For example, a layout
    // without tvMax reaches this line with id equal to R.id.tvMax, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
