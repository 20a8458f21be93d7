/*
 * Exposes the two named children of one layout, cabinetCount and cabinetImg, as typed fields
 * beside its ConstraintLayout root. inflate inflates the layout and calls bind. bind finds
 * cabinetCount first and then cabinetImg, throwing NullPointerException with the first absent id's
 * resource name.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LayoutShopCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton cabinetCount;

  @NonNull
  public final ImageView cabinetImg;

  private LayoutShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton cabinetCount, @NonNull ImageView cabinetImg) {
    this.rootView = rootView;
    this.cabinetCount = cabinetCount;
    this.cabinetImg = cabinetImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, the root is added afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cabinetCount;
      SleTextButton cabinetCount = ViewBindings.findChildViewById(rootView, id);
      if (cabinetCount == null) {
        break missingId;
      }

      // Reached only after cabinetCount was found, so if both are missing the message names
      // cabinetCount alone.
      id = R.id.cabinetImg;
      ImageView cabinetImg = ViewBindings.findChildViewById(rootView, id);
      if (cabinetImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other class throws
      // ClassCastException here.
      return new LayoutShopCarBinding((ConstraintLayout) rootView, cabinetCount, cabinetImg);
    }
    // Runs only after a break, with id holding the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
