/*
 * Binds the item_flea_market_buy_head2 layout to sixteen typed fields plus the root. inflate
 * builds the tree, and bind checks each ID in a fixed order and throws on the first missing one.
 * Only a fully resolved set reaches the constructor. One field, likeLayout, is a binding for a
 * nested layout rather than a view, so an exception from LayoutYifanLikeContainerBinding.bind also
 * ends this bind. Unlike ItemBradeLiaBinding, the root has no named field; only getRoot returns
 * it.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundImageView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemBradeLiaBuyHead2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCenterContainer;

  @NonNull
  public final ConstraintLayout conMsg;

  @NonNull
  public final ConstraintLayout conPostageContainer;

  @NonNull
  public final SleTextButton fleanoBianMai;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final ImageView imgbg;

  @NonNull
  public final RoundImageView ivContent;

  /**
   * A nested binding, not a view: it wraps whatever view carries R.id.like_layout, and bind stores
   * that wrapper here instead of the raw view.
   */
  @NonNull
  public final LayoutYifanLikeContainerBinding likeLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPostageDesc;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStampCount;

  @NonNull
  public final TextView tvStampCountLabel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before this runs.
   */
  private ItemBradeLiaBuyHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCenterContainer, @NonNull ConstraintLayout conMsg,
      @NonNull ConstraintLayout conPostageContainer, @NonNull SleTextButton fleanoBianMai,
      @NonNull ImageView headView, @NonNull ImageView imgbg, @NonNull RoundImageView ivContent,
      @NonNull LayoutYifanLikeContainerBinding likeLayout, @NonNull LinearLayout priceLayout,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvMsg, @NonNull TextView tvPostageDesc,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRule, @NonNull TextView tvStampCount,
      @NonNull TextView tvStampCountLabel) {
    this.rootView = rootView;
    this.conCenterContainer = conCenterContainer;
    this.conMsg = conMsg;
    this.conPostageContainer = conPostageContainer;
    this.fleanoBianMai = fleanoBianMai;
    this.headView = headView;
    this.imgbg = imgbg;
    this.ivContent = ivContent;
    this.likeLayout = likeLayout;
    this.priceLayout = priceLayout;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMsg = tvMsg;
    this.tvPostageDesc = tvPostageDesc;
    this.tvProductPrice = tvProductPrice;
    this.tvRule = tvRule;
    this.tvStampCount = tvStampCount;
    this.tvStampCountLabel = tvStampCountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBradeLiaBuyHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root receives no container layout params, so any layout params
    // come later from whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBradeLiaBuyHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout params apply to the root while
    // the return value stays the item root. addView below performs the actual attachment only on
    // request.
    View root = inflater.inflate(R.layout.item_flea_market_buy_head2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBradeLiaBuyHead2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.con_center_container;
      // The search starts at the root's children and descends, so the root's own ID would not be
      // found here. The assignment's declared type also casts the match, so a view of a different
      // class throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout conCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (conCenterContainer == null) {
        break missingId;
      }

      id = R.id.con_msg;
      ConstraintLayout conMsg = ViewBindings.findChildViewById(rootView, id);
      if (conMsg == null) {
        break missingId;
      }

      id = R.id.con_postage_container;
      ConstraintLayout conPostageContainer = ViewBindings.findChildViewById(rootView, id);
      if (conPostageContainer == null) {
        break missingId;
      }

      id = R.id.fleanoBianMai;
      SleTextButton fleanoBianMai = ViewBindings.findChildViewById(rootView, id);
      if (fleanoBianMai == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imgbg;
      ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.like_layout;
      // Fetched as a plain View because its concrete type belongs to the nested layout. The null
      // check must come before bind below, which receives it as non-null.
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method at once, so later IDs such as
      // priceLayout and tv_head_title are never checked.
      LayoutYifanLikeContainerBinding binding_likeLayout = LayoutYifanLikeContainerBinding.bind(likeLayout);

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_postage_desc;
      TextView tvPostageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostageDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_stamp_count;
      TextView tvStampCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCount == null) {
        break missingId;
      }

      id = R.id.tv_stamp_count_label;
      TextView tvStampCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCountLabel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast here rather than looked
      // up, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemBradeLiaBuyHead2Binding((ConstraintLayout) rootView, conCenterContainer,
          conMsg, conPostageContainer, fleanoBianMai, headView, imgbg, ivContent,
          binding_likeLayout, priceLayout, tvHeadTitle, tvMsg, tvPostageDesc, tvProductPrice,
          tvRule, tvStampCount, tvStampCountLabel);
    }
    // id still holds the failing lookup's value, for example R.id.tv_msg if every check before it
    // passed. getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
