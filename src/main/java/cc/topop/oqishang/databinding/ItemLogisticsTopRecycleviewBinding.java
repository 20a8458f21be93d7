/*
 * Binds the logistics top list item layout, whose ConstraintLayout root holds two SleTextButton
 * children, a RoundImageView and a SleConstraintLayout. Callers either inflate the layout through
 * one of two overloads or hand an existing root to bind, and both paths end in bind. bind collects
 * the four children in a fixed order and returns an immutable holder. If a child is absent, it
 * throws a NullPointerException that names the first id it could not find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundImageView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class ItemLogisticsTopRecycleviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton itemCount;

  @NonNull
  public final RoundImageView itemImg;

  @NonNull
  public final SleConstraintLayout itemLayout;

  @NonNull
  public final SleTextButton itemName;

  private ItemLogisticsTopRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton itemCount, @NonNull RoundImageView itemImg,
      @NonNull SleConstraintLayout itemLayout, @NonNull SleTextButton itemName) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsTopRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsTopRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; the parent still provides layout
    // params when it is not null.
    View root = inflater.inflate(R.layout.item_logistics_top_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsTopRecycleviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup returns null it still holds that
    // child's id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first missing child: if itemImg is absent, itemLayout and itemName are
      // never searched for.
      id = R.id.itemCount;
      SleTextButton itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemImg;
      RoundImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      SleConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemName;
      SleTextButton itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Every child reference reaching the constructor is non-null; the root cast throws
      // ClassCastException if the layout's root is another view type.
      return new ItemLogisticsTopRecycleviewBinding((ConstraintLayout) rootView, itemCount, itemImg,
          itemLayout, itemName);
    }
    // The id is turned into its full resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
