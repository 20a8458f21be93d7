/*
 * Binds the seven child views of the item_pay_dialog_recy layout to final fields next to the root.
 * Inflation in either overload ends in bind, which looks up each id in a fixed order. bind
 * constructs the object only when every view is present, and otherwise throws an exception naming
 * the first id it could not find.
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
import cc.topop.oqishang.ui.widget.SimpleSelectCheckView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class ItemPayDialogRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noobTipsTv;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final SleConstraintLayout payItem;

  /**
   * Typed as plain View, so any widget class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View payItemTopLine;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final SimpleSelectCheckView paySelectView;

  /**
   * Argument order must match the field list, since several arguments share the TextView type and
   * a swap would still compile.
   */
  private ItemPayDialogRecyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noobTipsTv,
      @NonNull ImageView payIcon, @NonNull SleConstraintLayout payItem, @NonNull View payItemTopLine,
      @NonNull TextView payName, @NonNull TextView payNum,
      @NonNull SimpleSelectCheckView paySelectView) {
    this.rootView = rootView;
    this.noobTipsTv = noobTipsTv;
    this.payIcon = payIcon;
    this.payItem = payItem;
    this.payItemTopLine = payItemTopLine;
    this.payName = payName;
    this.payNum = payNum;
    this.paySelectView = paySelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDialogRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent LayoutParams here and needs them when it is added to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDialogRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the item root, which bind needs, even when
    // a parent is given for LayoutParams.
    View root = inflater.inflate(R.layout.item_pay_dialog_recy, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDialogRecyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id gets reported: if payName and payNum are both absent, the
    // message names payName, since the block is left at the first null.
    missingId: {
      id = R.id.noobTipsTv;
      TextView noobTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (noobTipsTv == null) {
        break missingId;
      }

      id = R.id.payIcon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.payItem;
      SleConstraintLayout payItem = ViewBindings.findChildViewById(rootView, id);
      if (payItem == null) {
        break missingId;
      }

      id = R.id.payItemTopLine;
      View payItemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (payItemTopLine == null) {
        break missingId;
      }

      id = R.id.payName;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.payNum;
      TextView payNum = ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.paySelectView;
      SimpleSelectCheckView paySelectView = ViewBindings.findChildViewById(rootView, id);
      if (paySelectView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPayDialogRecyBinding((ConstraintLayout) rootView, noobTipsTv, payIcon, payItem,
          payItemTopLine, payName, payNum, paySelectView);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
