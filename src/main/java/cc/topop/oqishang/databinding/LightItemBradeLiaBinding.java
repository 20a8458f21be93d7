/*
 * Turns the light_item_flea_market layout into a holder with one typed field per required view.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id and either
 * builds the holder or throws, naming the first id it could not find. The root ConstraintLayout is
 * also exposed as cclContainer, so both fields hold the same object.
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

public final class LightItemBradeLiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private LightItemBradeLiaBinding(@NonNull ConstraintLayout rootView,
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
  public static LightItemBradeLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightItemBradeLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds layout params suited to the parent without
    // adding the view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.light_item_flea_market, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightItemBradeLiaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout cclContainer = (ConstraintLayout) rootView;

      // The id is stored before each lookup so a break carries the id that failed; the order is
      // fixed, so if both iv_cover and tv_time are absent the message names iv_cover.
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

      return new LightItemBradeLiaBinding((ConstraintLayout) rootView, cclContainer,
          gachaCatPawView, ivContentBg, ivCover, tvProductName, tvProductPrice, tvTime);
    }
    // Reached only through a break, and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
