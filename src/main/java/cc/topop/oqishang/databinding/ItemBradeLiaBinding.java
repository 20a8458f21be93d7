/*
 * Holds typed references to the views of the item_flea_market layout so callers avoid repeated ID
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves every
 * required child and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its ID. The root is itself the ConstraintLayout exposed as
 * cclContainer, so getRoot and cclContainer return the same object.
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
import cc.topop.oqishang.ui.widget.GachaCatPawImageView;
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class ItemBradeLiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the root twice, because the child search never looks at
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout cclContainer;

  @NonNull
  public final GachaCatPawImageView gachaCatPawView;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTime;

  private ItemBradeLiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cclContainer, @NonNull GachaCatPawImageView gachaCatPawView,
      @NonNull ImageView ivContentBg, @NonNull RoundImageView ivCover,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cclContainer = cclContainer;
    this.gachaCatPawView = gachaCatPawView;
    this.ivContentBg = ivContentBg;
    this.ivCover = ivCover;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the returned root is the
    // item itself; attachment, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.item_flea_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeLiaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root directly instead of searched for, because findChildViewById looks only
      // inside the root's children and would never match the root's own ID. A root of another type
      // makes this cast throw ClassCastException.
      ConstraintLayout cclContainer = (ConstraintLayout) rootView;

      id = R.id.gacha_cat_paw_view;
      GachaCatPawImageView gachaCatPawView = ViewBindings.findChildViewById(rootView, id);
      if (gachaCatPawView == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBradeLiaBinding((ConstraintLayout) rootView, cclContainer,
          gachaCatPawView, ivContentBg, ivCover, tvProductName, tvProductPrice, tvTime);
    }
    // Here id holds the last ID tried, which is the one whose lookup returned null. For example,
    // it is R.id.iv_cover when gacha_cat_paw_view and iv_content_bg were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
