/*
 * Binds the commit_order_tip_center_view layout, whose eleven TextViews are exposed as public
 * final fields under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * resolves the ids one by one and returns a binding only when every one is present. A missing view
 * ends the lookups at once and surfaces as a NullPointerException carrying that view's resource
 * name. A layout edit that drops or renames an id therefore fails at bind time rather than on
 * later use.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class CommitOrderTipCenterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addrText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tipAddr;

  @NonNull
  public final TextView tipMoney;

  @NonNull
  public final TextView tipName;

  @NonNull
  public final TextView tipPay;

  @NonNull
  public final TextView tipPhone;

  @NonNull
  public final TextView tv1;

  /**
   * Stores views that are already checked; callers cannot construct this class directly and must
   * go through bind or inflate.
   */
  private CommitOrderTipCenterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addrText, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView payText, @NonNull TextView phoneText, @NonNull TextView tipAddr,
      @NonNull TextView tipMoney, @NonNull TextView tipName, @NonNull TextView tipPay,
      @NonNull TextView tipPhone, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.addrText = addrText;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.payText = payText;
    this.phoneText = phoneText;
    this.tipAddr = tipAddr;
    this.tipMoney = tipMoney;
    this.tipName = tipName;
    this.tipPay = tipPay;
    this.tipPhone = tipPhone;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitOrderTipCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitOrderTipCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is always the layout root, because attachment is never left to the inflater.
    View root = inflater.inflate(R.layout.commit_order_tip_center_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitOrderTipCenterViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for failures: each null check breaks out with id set to
    // the id just tried, which skips the constructor call.
    missingId: {
      id = R.id.addrText;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view of
      // another type under this id would throw ClassCastException instead of the missing-view
      // error.
      TextView addrText = ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.payText;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tipAddr;
      TextView tipAddr = ViewBindings.findChildViewById(rootView, id);
      if (tipAddr == null) {
        break missingId;
      }

      id = R.id.tipMoney;
      TextView tipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tipMoney == null) {
        break missingId;
      }

      id = R.id.tipName;
      TextView tipName = ViewBindings.findChildViewById(rootView, id);
      if (tipName == null) {
        break missingId;
      }

      id = R.id.tipPay;
      TextView tipPay = ViewBindings.findChildViewById(rootView, id);
      if (tipPay == null) {
        break missingId;
      }

      id = R.id.tipPhone;
      TextView tipPhone = ViewBindings.findChildViewById(rootView, id);
      if (tipPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The eleven views are passed in field order; swapping two TextView arguments would still
      // compile, so this order must match the constructor's parameter list.
      return new CommitOrderTipCenterViewBinding((ConstraintLayout) rootView, addrText, moneyText,
          nameText, payText, phoneText, tipAddr, tipMoney, tipName, tipPay, tipPhone, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if addrText through tipPhone are found but tv1 is not, id equals R.id.tv1 and
    // the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
