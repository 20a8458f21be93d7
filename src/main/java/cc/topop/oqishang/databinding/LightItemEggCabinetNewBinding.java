/*
 * Turns the light_item_egg_cabinet_new layout into a holder with one typed field per required
 * view. inflate creates the tree and passes it to bind. bind looks up each required id under the
 * root in a fixed order, then builds the holder once all are found. A single missing view aborts
 * the whole bind with a NullPointerException naming that id, so every field of a returned instance
 * is non-null. The root is cast to ConstraintLayout only after all lookups succeed.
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
import cc.topop.oqishang.ui.widget.RewardTextView;
import cc.topop.oqishang.ui.widget.RoundImageView;
import cc.topop.oqishang.ui.widget.SelectCheckView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LightItemEggCabinetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTrade;

  @NonNull
  public final ImageView energyImg;

  @NonNull
  public final GachaCatPawImageView gachaCatPawView;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivLock;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivTradeLabelBg;

  @NonNull
  public final ImageView ivTradeSell;

  @NonNull
  public final RewardTextView levelTitle;

  @NonNull
  public final SelectCheckView selectCheckView;

  @NonNull
  public final TextView tvFillingPayGo;

  /**
   * This one and the next two are SleTextButton rather than TextView, so they take that widget's
   * styling methods as well as text.
   */
  @NonNull
  public final SleTextButton tvMsgMask;

  @NonNull
  public final SleTextButton tvPrice;

  @NonNull
  public final SleTextButton tvTime;

  @NonNull
  public final TextView tvTradeSellChina;

  @NonNull
  public final TextView tvTradeSellEnglish;

  private LightItemEggCabinetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTrade, @NonNull ImageView energyImg,
      @NonNull GachaCatPawImageView gachaCatPawView, @NonNull RoundImageView ivContent,
      @NonNull ImageView ivContentBg, @NonNull ImageView ivLock, @NonNull View ivTradeLabelBg,
      @NonNull ImageView ivTradeSell, @NonNull RewardTextView levelTitle,
      @NonNull SelectCheckView selectCheckView, @NonNull TextView tvFillingPayGo,
      @NonNull SleTextButton tvMsgMask, @NonNull SleTextButton tvPrice,
      @NonNull SleTextButton tvTime, @NonNull TextView tvTradeSellChina,
      @NonNull TextView tvTradeSellEnglish) {
    this.rootView = rootView;
    this.clTrade = clTrade;
    this.energyImg = energyImg;
    this.gachaCatPawView = gachaCatPawView;
    this.ivContent = ivContent;
    this.ivContentBg = ivContentBg;
    this.ivLock = ivLock;
    this.ivTradeLabelBg = ivTradeLabelBg;
    this.ivTradeSell = ivTradeSell;
    this.levelTitle = levelTitle;
    this.selectCheckView = selectCheckView;
    this.tvFillingPayGo = tvFillingPayGo;
    this.tvMsgMask = tvMsgMask;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTradeSellChina = tvTradeSellChina;
    this.tvTradeSellEnglish = tvTradeSellEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightItemEggCabinetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightItemEggCabinetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attachToRoot stays
    // false and attaching happens below.
    View root = inflater.inflate(R.layout.light_item_egg_cabinet_new, parent, false);
    // If attachToParent is true, parent must be non-null, because a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightItemEggCabinetNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is assigned before each lookup on purpose: the break reads id, so this order
      // decides which name is reported when several views are absent.
      id = R.id.cl_trade;
      ConstraintLayout clTrade = ViewBindings.findChildViewById(rootView, id);
      if (clTrade == null) {
        break missingId;
      }

      id = R.id.energyImg;
      ImageView energyImg = ViewBindings.findChildViewById(rootView, id);
      if (energyImg == null) {
        break missingId;
      }

      id = R.id.gacha_cat_paw_view;
      GachaCatPawImageView gachaCatPawView = ViewBindings.findChildViewById(rootView, id);
      if (gachaCatPawView == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_trade_label_bg;
      // The declared type is View, so this lookup succeeds for a view of any class with this id.
      View ivTradeLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeLabelBg == null) {
        break missingId;
      }

      id = R.id.iv_trade_sell;
      ImageView ivTradeSell = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeSell == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      RewardTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.select_check_view;
      SelectCheckView selectCheckView = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckView == null) {
        break missingId;
      }

      id = R.id.tv_filling_pay_go;
      TextView tvFillingPayGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFillingPayGo == null) {
        break missingId;
      }

      id = R.id.tv_msg_mask;
      // The assignment target's type drives the generic lookup; a view found under this id that is
      // not a SleTextButton throws ClassCastException here instead of breaking out.
      SleTextButton tvMsgMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgMask == null) {
        break missingId;
      }

      id = R.id.tv_price;
      SleTextButton tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SleTextButton tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trade_sell_china;
      TextView tvTradeSellChina = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSellChina == null) {
        break missingId;
      }

      id = R.id.tv_trade_sell_english;
      TextView tvTradeSellEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSellEnglish == null) {
        break missingId;
      }

      // All sixteen children were found, so the cast of the root happens here; a
      // non-ConstraintLayout root fails at this point with ClassCastException.
      return new LightItemEggCabinetNewBinding((ConstraintLayout) rootView, clTrade, energyImg,
          gachaCatPawView, ivContent, ivContentBg, ivLock, ivTradeLabelBg, ivTradeSell, levelTitle,
          selectCheckView, tvFillingPayGo, tvMsgMask, tvPrice, tvTime, tvTradeSellChina,
          tvTradeSellEnglish);
    }
    // getResourceName turns the numeric id back into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
