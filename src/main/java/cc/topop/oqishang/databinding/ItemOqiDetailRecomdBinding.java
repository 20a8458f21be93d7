/*
 * Gives typed access to the views of the item_oqi_detail_recomd layout, including a nested binding
 * for the like container included inside it. The inflate overloads create the view tree and pass
 * it to bind, which resolves every child by ID in a fixed order and hands the results to the
 * private constructor. bind also works on a view that was inflated elsewhere. The first missing ID
 * ends the lookups and is reported by resource name in a NullPointerException, so a returned
 * instance has every field set.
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

public final class ItemOqiDetailRecomdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conItemContainer;

  @NonNull
  public final SleConstraintLayout contentBottom;

  @NonNull
  public final SleConstraintLayout contentCard;

  /**
   * Typed only as View, so callers needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View itemTop;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final ImageView ivXiangou;

  /**
   * Not a view but a binding over the included like container, built from the view found under
   * R.id.like_layout; its own fields give the views inside it.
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

  private ItemOqiDetailRecomdBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOqiDetailRecomdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOqiDetailRecomdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_oqi_detail_recomd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOqiDetailRecomdBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; when a lookup fails and the block is left with
    // break, this value is the one named in the exception.
    int id;
    missingId: {
      // The root view itself stands for conItemContainer, so it gets no lookup or null check. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // searched.
      ConstraintLayout conItemContainer = (ConstraintLayout) rootView;

      id = R.id.content_bottom;
      SleConstraintLayout contentBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentBottom == null) {
        break missingId;
      }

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

      id = R.id.like_layout;
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups.
      // Any exception thrown by that nested bind is not caught here and propagates to the caller.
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

      // Reached only when every lookup above succeeded. rootView is passed both as the root and,
      // through conItemContainer, as a field.
      return new ItemOqiDetailRecomdBinding((ConstraintLayout) rootView, conItemContainer,
          contentBottom, contentCard, itemTop, ivContent, ivXiangou, binding_likeLayout, llTags,
          oqiListItemProgrssView, playCate, priceLl, tvContent, tvMaskMsg, tvPrice,
          tvPriceLeftLabel, tvProgress, tvUp);
    }
    // For example, if tv_price were absent, id still holds R.id.tv_price, and the message names
    // that resource, ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
