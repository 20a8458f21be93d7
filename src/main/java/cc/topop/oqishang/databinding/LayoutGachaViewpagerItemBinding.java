/*
 * Wraps an inflated layout_gacha_viewpager_item view tree and keeps its required child views in
 * final public fields, so callers look each one up only once. Either inflate overload builds the
 * tree and passes it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind finds every required child, then calls the private constructor; if any child is absent it
 * throws instead of returning a partly filled binding. After construction the binding holds no
 * other state and its references never change. The root must be a ConstraintLayout because bind
 * casts it to that type.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class LayoutGachaViewpagerItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object as
   * gachaItemViewpager, so the two fields always hold one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailsCardBg;

  @NonNull
  public final RoundImageView gachaItemImg;

  @NonNull
  public final ImageView gachaItemLableImg;

  /**
   * Not found by id: bind assigns the cast root view here.
   */
  @NonNull
  public final ConstraintLayout gachaItemViewpager;

  @NonNull
  public final CardView imgCardBg;

  @NonNull
  public final CardView imgCardCon;

  @NonNull
  public final TextView shopFree;

  @NonNull
  public final TextView shopFreeDesc;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameDesc;

  @NonNull
  public final TextView shopSell;

  @NonNull
  public final TextView shopSellDesc;

  @NonNull
  public final TextView shopStatus;

  @NonNull
  public final TextView shopStatusDesc;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayoutGachaViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailsCardBg, @NonNull RoundImageView gachaItemImg,
      @NonNull ImageView gachaItemLableImg, @NonNull ConstraintLayout gachaItemViewpager,
      @NonNull CardView imgCardBg, @NonNull CardView imgCardCon, @NonNull TextView shopFree,
      @NonNull TextView shopFreeDesc, @NonNull TextView shopName, @NonNull TextView shopNameDesc,
      @NonNull TextView shopSell, @NonNull TextView shopSellDesc, @NonNull TextView shopStatus,
      @NonNull TextView shopStatusDesc) {
    this.rootView = rootView;
    this.detailsCardBg = detailsCardBg;
    this.gachaItemImg = gachaItemImg;
    this.gachaItemLableImg = gachaItemLableImg;
    this.gachaItemViewpager = gachaItemViewpager;
    this.imgCardBg = imgCardBg;
    this.imgCardCon = imgCardCon;
    this.shopFree = shopFree;
    this.shopFreeDesc = shopFreeDesc;
    this.shopName = shopName;
    this.shopNameDesc = shopNameDesc;
    this.shopSell = shopSell;
    this.shopSellDesc = shopSellDesc;
    this.shopStatus = shopStatus;
    this.shopStatusDesc = shopStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent during
   * inflation.
   */
  @NonNull
  public static LayoutGachaViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGachaViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params, then adds the
    // view itself when asked; parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_gacha_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing child surfaces as an exception from inflate as
    // well.
    return bind(root);
  }

  /**
   * Resolves fourteen views: thirteen by id under the root, plus the root itself.
   */
  @NonNull
  public static LayoutGachaViewpagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call, with id still holding
    // the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; if both shopName and shopStatus are absent, the message names shopName.
      id = R.id.detailsCardBg;
      ConstraintLayout detailsCardBg = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardBg == null) {
        break missingId;
      }

      id = R.id.gachaItemImg;
      RoundImageView gachaItemImg = ViewBindings.findChildViewById(rootView, id);
      if (gachaItemImg == null) {
        break missingId;
      }

      id = R.id.gachaItemLableImg;
      ImageView gachaItemLableImg = ViewBindings.findChildViewById(rootView, id);
      if (gachaItemLableImg == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the three lookups above have succeeded.
      ConstraintLayout gachaItemViewpager = (ConstraintLayout) rootView;

      id = R.id.imgCardBg;
      CardView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.imgCardCon;
      CardView imgCardCon = ViewBindings.findChildViewById(rootView, id);
      if (imgCardCon == null) {
        break missingId;
      }

      id = R.id.shopFree;
      TextView shopFree = ViewBindings.findChildViewById(rootView, id);
      if (shopFree == null) {
        break missingId;
      }

      id = R.id.shopFreeDesc;
      TextView shopFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopFreeDesc == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopNameDesc;
      TextView shopNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopNameDesc == null) {
        break missingId;
      }

      id = R.id.shopSell;
      TextView shopSell = ViewBindings.findChildViewById(rootView, id);
      if (shopSell == null) {
        break missingId;
      }

      id = R.id.shopSellDesc;
      TextView shopSellDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopSellDesc == null) {
        break missingId;
      }

      id = R.id.shopStatus;
      TextView shopStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopStatus == null) {
        break missingId;
      }

      id = R.id.shopStatusDesc;
      TextView shopStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopStatusDesc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new LayoutGachaViewpagerItemBinding((ConstraintLayout) rootView, detailsCardBg,
          gachaItemImg, gachaItemLableImg, gachaItemViewpager, imgCardBg, imgCardCon, shopFree,
          shopFreeDesc, shopName, shopNameDesc, shopSell, shopSellDesc, shopStatus, shopStatusDesc);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
