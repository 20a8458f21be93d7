/*
 * Wraps the view tree of R.layout.pop_exchange_layout in an object whose public fields point
 * straight at fourteen named children. Both inflate overloads end in bind, and bind can also take
 * a root that was inflated elsewhere. bind looks up every child by ID before the private
 * constructor runs. An instance therefore exists only when all fourteen were found and the root is
 * a ConstraintLayout. Otherwise an exception names the first ID that was missing.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.ExPointMoneyView;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

public final class PopExchangeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same view bind received; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is final and set once by the constructor, and bind constructs only after
   * every lookup succeeded, so none is null on a live instance. bottom is typed as a plain View,
   * so it offers no subtype methods.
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
  public final ExPointMoneyView epmvMoney;

  @NonNull
  public final EditText etVaule;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvExchangeCountTip;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments as given and
   * leaves all checking to bind.
   */
  private PopExchangeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull OqsCommonButtonRoundView cancelBtnView,
      @NonNull ConstraintLayout conDoubleOqsBtnContainer, @NonNull ConstraintLayout conInnerContent,
      @NonNull OqsCommonButtonRoundView confirmBtnView, @NonNull ExPointMoneyView epmvMoney,
      @NonNull EditText etVaule, @NonNull ConstraintLayout exchangeLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull TextView tvExchangeCountTip,
      @NonNull TextView tvLimitDesc, @NonNull TextView tvMoneyTip, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancelBtnView = cancelBtnView;
    this.conDoubleOqsBtnContainer = conDoubleOqsBtnContainer;
    this.conInnerContent = conInnerContent;
    this.confirmBtnView = confirmBtnView;
    this.epmvMoney = epmvMoney;
    this.etVaule = etVaule;
    this.exchangeLayout = exchangeLayout;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvExchangeCountTip = tvExchangeCountTip;
    this.tvLimitDesc = tvLimitDesc;
    this.tvMoneyTip = tvMoneyTip;
    this.tvTipTitle = tvTipTitle;
  }

  /**
   * Satisfies ViewBinding by handing back the root bind was given, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built detached, with no parent to take
   * layout params from.
   */
  @NonNull
  public static PopExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding it. The root itself, not the parent, is then returned and later
    // given to bind.
    View root = inflater.inflate(R.layout.pop_exchange_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExchangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the child that was not found.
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

      id = R.id.epmv_money;
      ExPointMoneyView epmvMoney = ViewBindings.findChildViewById(rootView, id);
      if (epmvMoney == null) {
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
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_exchange_count_tip;
      TextView tvExchangeCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCountTip == null) {
        break missingId;
      }

      id = R.id.tv_limit_desc;
      TextView tvLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new PopExchangeLayoutBinding((ConstraintLayout) rootView, bottom, cancelBtnView,
          conDoubleOqsBtnContainer, conInnerContent, confirmBtnView, epmvMoney, etVaule,
          exchangeLayout, ivAdd, ivSub, tvExchangeCountTip, tvLimitDesc, tvMoneyTip, tvTipTitle);
    }
    // getResourceName turns the int into its package:type/entry name. For example, if et_vaule is
    // absent, the six lookups before it passed, id equals R.id.et_vaule, and the message carries
    // that name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
