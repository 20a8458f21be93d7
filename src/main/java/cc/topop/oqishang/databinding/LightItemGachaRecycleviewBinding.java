/*
 * Wraps the light_item_gacha_recycleview layout in a holder of four typed child views plus the
 * root. inflate creates the tree, and bind resolves each child by id. A missing child stops bind
 * with a NullPointerException naming the first absent id.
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
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class LightItemGachaRecycleviewBinding implements ViewBinding {
  /**
   * The inflated root; getRoot hands it out to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView itemImg;

  @NonNull
  public final TextView itemLable;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivContentBg;

  private LightItemGachaRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView itemImg, @NonNull TextView itemLable, @NonNull TextView itemName,
      @NonNull ImageView ivContentBg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLable = itemLable;
    this.itemName = itemName;
    this.ivContentBg = ivContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightItemGachaRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightItemGachaRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so that the parent is used only for layout
    // params; addView below does the attach.
    View root = inflater.inflate(R.layout.light_item_gacha_recycleview, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightItemGachaRecycleviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Storing id first lets the break report which lookup failed, and itemImg is checked first,
      // then itemLable, itemName and iv_content_bg.
      id = R.id.itemImg;
      RoundImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemLable;
      TextView itemLable = ViewBindings.findChildViewById(rootView, id);
      if (itemLable == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      // The root is cast only after all four children exist; another root type fails here with
      // ClassCastException.
      return new LightItemGachaRecycleviewBinding((ConstraintLayout) rootView, itemImg, itemLable,
          itemName, ivContentBg);
    }
    // Only reachable by a break, and names the failing id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
