/*
 * Binds the address views of the commit_order_headerview layout to typed fields. inflate builds
 * the view tree and passes it to bind, which checks five child ids in a fixed order and throws on
 * the first one that is missing. Unlike the other bindings here, the root layout itself also
 * serves as the conEditAddress field, so that field and getRoot return the same object.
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

public final class CommitOrderHeaderviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conEditAddress;

  @NonNull
  public final ImageView ivAddressTip;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGetAddressPerson;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final ImageView viewHeadAddress;

  private CommitOrderHeaderviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conEditAddress, @NonNull ImageView ivAddressTip,
      @NonNull TextView tvAddress, @NonNull TextView tvGetAddressPerson,
      @NonNull TextView tvPhoneNum, @NonNull ImageView viewHeadAddress) {
    this.rootView = rootView;
    this.conEditAddress = conEditAddress;
    this.ivAddressTip = ivAddressTip;
    this.tvAddress = tvAddress;
    this.tvGetAddressPerson = tvGetAddressPerson;
    this.tvPhoneNum = tvPhoneNum;
    this.viewHeadAddress = viewHeadAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitOrderHeaderviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitOrderHeaderviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while root stays the
    // layout's own root view.
    View root = inflater.inflate(R.layout.commit_order_headerview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitOrderHeaderviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, with no lookup; this runs before any id is set, so a root
      // of another type fails here with ClassCastException and never reaches the missing-id
      // message.
      ConstraintLayout conEditAddress = (ConstraintLayout) rootView;

      id = R.id.iv_address_tip;
      ImageView ivAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_address_person;
      TextView tvGetAddressPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddressPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_head_address;
      ImageView viewHeadAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadAddress == null) {
        break missingId;
      }

      return new CommitOrderHeaderviewBinding((ConstraintLayout) rootView, conEditAddress,
          ivAddressTip, tvAddress, tvGetAddressPerson, tvPhoneNum, viewHeadAddress);
    }
    // id still holds the last id tried, which is the missing one; for example, it is
    // R.id.tv_phone_num if the first three views were found and that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
