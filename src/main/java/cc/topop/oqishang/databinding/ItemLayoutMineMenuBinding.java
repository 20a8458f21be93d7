/*
 * Binds the mine menu item layout, whose ConstraintLayout root holds a title text view and a
 * nested RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and returns a holder of the root and both children, or throws an error
 * naming the first child it cannot find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class ItemLayoutMineMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineMenuItemName;

  @NonNull
  public final RecyclerView mineMenuItemsRecy;

  private ItemLayoutMineMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineMenuItemName, @NonNull RecyclerView mineMenuItemsRecy) {
    this.rootView = rootView;
    this.mineMenuItemName = mineMenuItemName;
    this.mineMenuItemsRecy = mineMenuItemsRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // addView attaches the root afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMineMenuBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.mineMenuItemName;
      TextView mineMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuItemName == null) {
        break missingId;
      }

      id = R.id.mineMenuItemsRecy;
      RecyclerView mineMenuItemsRecy = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuItemsRecy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than the
      // missing-id error.
      return new ItemLayoutMineMenuBinding((ConstraintLayout) rootView, mineMenuItemName,
          mineMenuItemsRecy);
    }
    // getResourceName gives the full resource name, such as package:id/mineMenuItemsRecy, for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
