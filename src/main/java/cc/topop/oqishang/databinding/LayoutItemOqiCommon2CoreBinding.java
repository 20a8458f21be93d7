/*
 * Binds the layout_item_oqi_common2_core view tree into seventeen final fields: sixteen children
 * found by id and the root itself, stored as conItemContainer. bind runs the lookups in a fixed
 * order and stops at the first miss, naming that id. One child, like_layout, is not kept as a
 * view: bind hands it to LayoutYifanLikeContainerBinding.bind and keeps the nested binding. The
 * binding is built only after every lookup and the nested bind have succeeded. The root must be a
 * ConstraintLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundImageView;
import cc.topop.oqishang.ui.widget.SimpleStrokeTextView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

public final class LayoutItemOqiCommon2CoreBinding implements ViewBinding {
  /**
   * Same object as conItemContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with the cast root, not with a child found by id.
   */
  @NonNull
  public final ConstraintLayout conItemContainer;

  @NonNull
  public final SleConstraintLayout contentBottom;

  @NonNull
  public final SleConstraintLayout contentCard;

  @NonNull
  public final View itemTop;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final ImageView ivXiangou;

  /**
   * Holds a nested binding rather than a view, so callers reach the inner views through this
   * object.
   */
  @NonNull
  public final LayoutYifanLikeContainerBinding likeLayout;

  @NonNull
  public final SleLinearLayout llTags;

  @NonNull
  public final ProgressBar oqiListItemProgrssView;

  @NonNull
  public final ImageView playCate;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SleTextButton tvMaskMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeftLabel;

  @NonNull
  public final SimpleStrokeTextView tvProgress;

  @NonNull
  public final TextView tvUp;

  /**
   * Private; only bind calls it, once every child and the nested binding exist.
   */
  private LayoutItemOqiCommon2CoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItemContainer, @NonNull SleConstraintLayout contentBottom,
      @NonNull SleConstraintLayout contentCard, @NonNull View itemTop,
      @NonNull RoundImageView ivContent, @NonNull ImageView ivXiangou,
      @NonNull LayoutYifanLikeContainerBinding likeLayout, @NonNull SleLinearLayout llTags,
      @NonNull ProgressBar oqiListItemProgrssView, @NonNull ImageView playCate,
      @NonNull LinearLayout priceLl, @NonNull TextView tvContent,
      @NonNull SleTextButton tvMaskMsg, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLeftLabel, @NonNull SimpleStrokeTextView tvProgress,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.conItemContainer = conItemContainer;
    this.contentBottom = contentBottom;
    this.contentCard = contentCard;
    this.itemTop = itemTop;
    this.ivContent = ivContent;
    this.ivXiangou = ivXiangou;
    this.likeLayout = likeLayout;
    this.llTags = llTags;
    this.oqiListItemProgrssView = oqiListItemProgrssView;
    this.playCate = playCate;
    this.priceLl = priceLl;
    this.tvContent = tvContent;
    this.tvMaskMsg = tvMaskMsg;
    this.tvPrice = tvPrice;
    this.tvPriceLeftLabel = tvPriceLeftLabel;
    this.tvProgress = tvProgress;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOqiCommon2CoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOqiCommon2CoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView runs later and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_oqi_common2_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOqiCommon2CoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // A break from inside this block skips the constructor call and keeps the failed id in id.
    missingId: {
      // The cast comes before every lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check can run.
      ConstraintLayout conItemContainer = (ConstraintLayout) rootView;

      id = R.id.content_bottom;
      SleConstraintLayout contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both contentCard and tv_up are missing, the
      // message names contentCard.
      id = R.id.contentCard;
      SleConstraintLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.itemTop;
      View itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_xiangou;
      ImageView ivXiangou = ViewBindings.findChildViewById(rootView, id);
      if (ivXiangou == null) {
        break missingId;
      }

      // Found as a plain View because the nested binding below does the typed lookups inside it.
      id = R.id.like_layout;
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before ll_tags and the later ids are checked; this method
      // catches nothing, so any exception it throws propagates from here.
      LayoutYifanLikeContainerBinding binding_likeLayout = LayoutYifanLikeContainerBinding.bind(likeLayout);

      id = R.id.ll_tags;
      SleLinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.oqi_list_item_progrss_view;
      ProgressBar oqiListItemProgrssView = ViewBindings.findChildViewById(rootView, id);
      if (oqiListItemProgrssView == null) {
        break missingId;
      }

      id = R.id.playCate;
      ImageView playCate = ViewBindings.findChildViewById(rootView, id);
      if (playCate == null) {
        break missingId;
      }

      id = R.id.priceLl;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mask_msg;
      SleTextButton tvMaskMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_left_label;
      TextView tvPriceLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      SimpleStrokeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups and the nested bind succeeded.
      return new LayoutItemOqiCommon2CoreBinding((ConstraintLayout) rootView, conItemContainer,
          contentBottom, contentCard, itemTop, ivContent, ivXiangou, binding_likeLayout, llTags,
          oqiListItemProgrssView, playCate, priceLl, tvContent, tvMaskMsg, tvPrice, tvPriceLeftLabel,
          tvProgress, tvUp);
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
