/*
 * Holds the same seven fields as ItemPayDialogRecyBinding, found in the same order, but builds
 * them from the item_pay_dialog_recy_order layout. The inflate overloads create that layout and
 * pass the root to bind. bind fills in each view or throws an exception naming the first one that
 * is missing. A change to the ids in either layout affects only the class bound to that layout.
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

public final class ItemPayDialogRecyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noobTipsTv;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final SleConstraintLayout payItem;

  /**
   * The lookup is untyped beyond View, so this field accepts whatever widget the layout declares
   * for this id.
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
   * Arguments are positional and many are TextViews, so bind's constructor call must keep them in
   * field order.
   */
  private ItemPayDialogRecyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noobTipsTv, @NonNull ImageView payIcon,
      @NonNull SleConstraintLayout payItem, @NonNull View payItemTopLine,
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
  public static ItemPayDialogRecyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent LayoutParams; whoever adds it to a container must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDialogRecyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_pay_dialog_recy_order, parent, false);
    // The parent must be non-null when this flag is true, because it receives addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDialogRecyOrderBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control leaves this block with id still set to that lookup. For
    // example, a layout without payIcon stops here and reports R.id.payIcon, and payItem and the
    // others are never searched.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, such as a root from a
      // different layout.
      return new ItemPayDialogRecyOrderBinding((ConstraintLayout) rootView, noobTipsTv, payIcon,
          payItem, payItemTopLine, payName, payNum, paySelectView);
    }
    // Only a break reaches this point, so id is always the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
