/*
 * Wraps the views of the activity_machine_buy2 layout in typed fields so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by resource ID in a fixed order, turns the two included
 * sub-layouts into their own binding objects, and builds the holder. The first child that cannot
 * be found stops the lookups and raises a NullPointerException naming that ID, so a partly filled
 * binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.BalanceView;
import cc.topop.oqishang.ui.widget.PageBannerLayout;
import cc.topop.oqishang.ui.widget.TopActionView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * inflate or bind and always holds the views found at bind time.
 */
public final class ActivityMachineBuy2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final PageBannerLayout bannerHead;

  @NonNull
  public final ConstraintLayout conMsgContainer;

  @NonNull
  public final TextView detailLevelLimit;

  /**
   * Holds a binding object for an included sub-layout rather than a view. bind creates it from the
   * child found under include_bottom, and the views inside that sub-layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutMachineBuyBottomBinding includeBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoSelect;

  @NonNull
  public final TopActionView ivKefu;

  @NonNull
  public final TopActionView ivShare;

  @NonNull
  public final TopActionView ivToysCabinet;

  @NonNull
  public final RecyclerView llPhotos;

  @NonNull
  public final LinearLayout llProductImage;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView recommendTitle;

  /**
   * Also a nested binding, built by bind from the child under shopPriceLayout.
   */
  @NonNull
  public final LayoutMachineBuyTopMsgBinding shopPriceLayout;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvGoodDetailDescription;

  @NonNull
  public final TextView tvGoodIntroduction;

  @NonNull
  public final TextView tvSeletedLabel;

  @NonNull
  public final TextView tvSeletedPlease;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private ActivityMachineBuy2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView balanceView, @NonNull PageBannerLayout bannerHead,
      @NonNull ConstraintLayout conMsgContainer, @NonNull TextView detailLevelLimit,
      @NonNull LayoutMachineBuyBottomBinding includeBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoSelect, @NonNull TopActionView ivKefu, @NonNull TopActionView ivShare,
      @NonNull TopActionView ivToysCabinet, @NonNull RecyclerView llPhotos,
      @NonNull LinearLayout llProductImage, @NonNull RecyclerView recommendList,
      @NonNull TextView recommendTitle, @NonNull LayoutMachineBuyTopMsgBinding shopPriceLayout,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvGoodDetailDescription, @NonNull TextView tvGoodIntroduction,
      @NonNull TextView tvSeletedLabel, @NonNull TextView tvSeletedPlease) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.bannerHead = bannerHead;
    this.conMsgContainer = conMsgContainer;
    this.detailLevelLimit = detailLevelLimit;
    this.includeBottom = includeBottom;
    this.ivBack = ivBack;
    this.ivGoSelect = ivGoSelect;
    this.ivKefu = ivKefu;
    this.ivShare = ivShare;
    this.ivToysCabinet = ivToysCabinet;
    this.llPhotos = llPhotos;
    this.llProductImage = llProductImage;
    this.recommendList = recommendList;
    this.recommendTitle = recommendTitle;
    this.shopPriceLayout = shopPriceLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvGoodDetailDescription = tvGoodDetailDescription;
    this.tvGoodIntroduction = tvGoodIntroduction;
    this.tvSeletedLabel = tvSeletedLabel;
    this.tvSeletedPlease = tvSeletedPlease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineBuy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineBuy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the root by hand. The
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_machine_buy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineBuy2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if balance_view and banner_head exist but con_msg_container does not, id equals
    // R.id.con_msg_container when control reaches the throw.
    missingId: {
      id = R.id.balance_view;
      // findChildViewById returns null when no view under rootView carries the ID, which is the
      // only condition that triggers the break.
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.banner_head;
      PageBannerLayout bannerHead = ViewBindings.findChildViewById(rootView, id);
      if (bannerHead == null) {
        break missingId;
      }

      id = R.id.con_msg_container;
      ConstraintLayout conMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (conMsgContainer == null) {
        break missingId;
      }

      id = R.id.detailLevelLimit;
      TextView detailLevelLimit = ViewBindings.findChildViewById(rootView, id);
      if (detailLevelLimit == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      // Fetched as a plain View because the found child is only the root of the included layout.
      // Its typed views come from the nested bind call below.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Bound right after its null check, so any failure raised inside that binding's bind
      // surfaces before the lookups that follow here.
      LayoutMachineBuyBottomBinding binding_includeBottom = LayoutMachineBuyBottomBinding.bind(includeBottom);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_select;
      ImageView ivGoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoSelect == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      TopActionView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TopActionView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_toys_cabinet;
      TopActionView ivToysCabinet = ViewBindings.findChildViewById(rootView, id);
      if (ivToysCabinet == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      RecyclerView llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.ll_product_image;
      LinearLayout llProductImage = ViewBindings.findChildViewById(rootView, id);
      if (llProductImage == null) {
        break missingId;
      }

      id = R.id.recommendList;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.recommendTitle;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.shopPriceLayout;
      View shopPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopPriceLayout == null) {
        break missingId;
      }
      // Same pattern as include_bottom: a null check on the included root, then the nested bind.
      LayoutMachineBuyTopMsgBinding binding_shopPriceLayout = LayoutMachineBuyTopMsgBinding.bind(shopPriceLayout);

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_good_detail_description;
      TextView tvGoodDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_good_introduction;
      TextView tvGoodIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_seleted_label;
      TextView tvSeletedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletedLabel == null) {
        break missingId;
      }

      id = R.id.tv_seleted_please;
      TextView tvSeletedPlease = ViewBindings.findChildViewById(rootView, id);
      if (tvSeletedPlease == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMachineBuy2Binding((ConstraintLayout) rootView, balanceView, bannerHead,
          conMsgContainer, detailLevelLimit, binding_includeBottom, ivBack, ivGoSelect, ivKefu,
          ivShare, ivToysCabinet, llPhotos, llProductImage, recommendList, recommendTitle,
          binding_shopPriceLayout, swipeRefreshLayout, titleLayout, tvGoodDetailDescription,
          tvGoodIntroduction, tvSeletedLabel, tvSeletedPlease);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
