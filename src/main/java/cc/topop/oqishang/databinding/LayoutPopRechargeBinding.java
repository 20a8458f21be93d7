/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * repeated lookups. The two inflate overloads inflate the layout and hand its root to bind. bind
 * looks up five required child views by id and either builds the binding or throws, naming the
 * first one that is absent. Instances come only from bind, so every field of a built binding holds
 * a non-null view.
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
import cc.topop.oqishang.ui.widget.PayItemListView;

public final class LayoutPopRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout payContent;

  @NonNull
  public final PayItemListView rechargePayList;

  @NonNull
  public final OqsCommonButtonRoundView tvPay;

  @NonNull
  public final TextView tvPayTypeSelect;

  private LayoutPopRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout payContent, @NonNull PayItemListView rechargePayList,
      @NonNull OqsCommonButtonRoundView tvPay, @NonNull TextView tvPayTypeSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.payContent = payContent;
    this.rechargePayList = rechargePayList;
    this.tvPay = tvPay;
    this.tvPayTypeSelect = tvPayTypeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here. The root is added by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payContent;
      ConstraintLayout payContent = ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.rechargePayList;
      PayItemListView rechargePayList = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayList == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      OqsCommonButtonRoundView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_select;
      TextView tvPayTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeSelect == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutPopRechargeBinding((ConstraintLayout) rootView, ivClose, payContent,
          rechargePayList, tvPay, tvPayTypeSelect);
    }
    // id still holds the resource id of the first failed lookup. For example, if ivClose,
    // payContent and rechargePayList were found but tvPay was not, id is R.id.tv_pay, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
