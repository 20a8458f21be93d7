/*
 * Binds R.layout.pop_flea_buy, whose root is a SleConstraintLayout, to sixteen typed child fields.
 * Both inflate overloads inflate the layout detached and pass the root to bind, attaching it to a
 * parent only on request. bind resolves all sixteen children in a fixed order and builds the
 * object only if every one exists. A missing child stops the lookups and raises an exception that
 * names its resource. No state is shared beyond the view references the instance holds.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.GachaCatPawImageView;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.PayItemListView;
import cc.topop.oqishang.ui.widget.RoundImageView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

/**
 * Holds direct references to the children of one inflated pop_flea_buy tree, so callers need no
 * findViewById calls; it stays valid only as long as that tree is in use.
 */
public final class PopFleaBuyBinding implements ViewBinding {
  /**
   * Typed as SleConstraintLayout, so bind requires the inflated root to be exactly that class or a
   * subclass of it.
   */
  @NonNull
  private final SleConstraintLayout rootView;

  /**
   * The sixteen child fields below are filled only by bind, so each holds a non-null view. Each is
   * declared with the type the matching assignment in bind expects from the layout.
   */
  @NonNull
  public final GachaCatPawImageView gachaCatPawView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final OqsCommonButtonRoundView oqsCommitBtnBuyView;

  @NonNull
  public final PayItemListView payLayout;

  @NonNull
  public final TextView pointTips;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReserveTip;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private PopFleaBuyBinding(@NonNull SleConstraintLayout rootView,
      @NonNull GachaCatPawImageView gachaCatPawView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivCover, @NonNull OqsCommonButtonRoundView oqsCommitBtnBuyView,
      @NonNull PayItemListView payLayout, @NonNull TextView pointTips, @NonNull TextView priceFlag,
      @NonNull TextView tvMachineName, @NonNull TextView tvPayTypeLabel,
      @NonNull TextView tvPayTypeTip, @NonNull TextView tvProductName,
      @NonNull TextView tvReserveTip, @NonNull TextView tvSellPrice,
      @NonNull TextView tvSellPriceLabel, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.gachaCatPawView = gachaCatPawView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.oqsCommitBtnBuyView = oqsCommitBtnBuyView;
    this.payLayout = payLayout;
    this.pointTips = pointTips;
    this.priceFlag = priceFlag;
    this.tvMachineName = tvMachineName;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvProductName = tvProductName;
    this.tvReserveTip = tvReserveTip;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceLabel = tvSellPriceLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
  }

  /**
   * Returns the root passed into bind, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static PopFleaBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFleaBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only shapes the root's layout params,
    // and the optional attach happens by hand below.
    View root = inflater.inflate(R.layout.pop_flea_buy, parent, false);
    // parent must not be null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static PopFleaBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // Any null result breaks out of this block to the throw; the return inside is reached only
    // when all sixteen lookups succeed.
    missingId: {
      id = R.id.gacha_cat_paw_view;
      // The returned view is cast to the declared type on assignment. A child with this ID but of
      // another class throws ClassCastException instead of breaking to the missing-ID path.
      GachaCatPawImageView gachaCatPawView = ViewBindings.findChildViewById(rootView, id);
      if (gachaCatPawView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.oqs_commit_btn_buy_view;
      OqsCommonButtonRoundView oqsCommitBtnBuyView = ViewBindings.findChildViewById(rootView, id);
      if (oqsCommitBtnBuyView == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      PayItemListView payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pointTips;
      TextView pointTips = ViewBindings.findChildViewById(rootView, id);
      if (pointTips == null) {
        break missingId;
      }

      id = R.id.priceFlag;
      TextView priceFlag = ViewBindings.findChildViewById(rootView, id);
      if (priceFlag == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_label;
      TextView tvPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reserve_tip;
      TextView tvReserveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTip == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_price_label;
      TextView tvSellPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // Casts the root to SleConstraintLayout. A tree whose root is of another class fails here
      // after all sixteen child lookups have succeeded.
      return new PopFleaBuyBinding((SleConstraintLayout) rootView, gachaCatPawView, ivClose,
          ivCover, oqsCommitBtnBuyView, payLayout, pointTips, priceFlag, tvMachineName,
          tvPayTypeLabel, tvPayTypeTip, tvProductName, tvReserveTip, tvSellPrice, tvSellPriceLabel,
          tvTime, tvTimeLabel);
    }
    // Maps the numeric id of the failed lookup to its package:type/entry name. For example, if
    // pay_layout is missing, the four lookups before it passed, id holds R.id.pay_layout, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so catch
    // blocks must target that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
