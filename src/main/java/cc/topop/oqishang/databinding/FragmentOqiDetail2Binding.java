/*
 * Turns the fragment_oqi_detail2 layout into one object that holds typed references to all of its
 * required views. These include plain widgets, custom widgets and a nested binding for an included
 * options layout. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind searches below that root for each id in a fixed order and stops at the first one it
 * cannot find, then throws with that id's resource name. Otherwise it hands every view to the
 * private constructor, so an existing instance never holds a null reference.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.FloatButtonGroup;
import cc.topop.oqishang.ui.widget.GachaYiFanRefreshView;
import cc.topop.oqishang.ui.widget.OqiDetailBalanceView;
import cc.topop.oqishang.ui.widget.OqiDetailBottomView;
import cc.topop.oqishang.ui.widget.OqiDetailProgressView;
import cc.topop.oqishang.ui.widget.OqiDetailTabView;
import cc.topop.oqishang.ui.widget.RoundImageView;
import cc.topop.oqishang.ui.widget.ShopCarView;
import cc.topop.oqishang.ui.widget.TopActionView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.freddy.silhouette.widget.button.SleTextButton;

public final class FragmentOqiDetail2Binding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot; bind casts the root view
   * it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor from the view that bind
   * found under the matching id. Each field name is the id turned into camel case, for example
   * btn_collect becomes btnCollect.
   */
  @NonNull
  public final ConstraintLayout animLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backImg;

  /**
   * btnCollect and btnCollect2 come from two distinct ids, btn_collect and btn_collect2, and bind
   * requires both to be present; the same holds for the btnGuize, btnLayout and btnShare pairs.
   */
  @NonNull
  public final SleTextButton btnCollect;

  @NonNull
  public final SleTextButton btnCollect2;

  @NonNull
  public final SleTextButton btnGuize;

  @NonNull
  public final SleTextButton btnGuize2;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout btnLayout2;

  @NonNull
  public final SleTextButton btnShare;

  @NonNull
  public final SleTextButton btnShare2;

  @NonNull
  public final ImageView btnToNew;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  /**
   * This holds a binding over the included layout rather than a View. Code reaches that layout's
   * views through the fields of LayoutOqiDetailOptionsBinding, not through findViewById on this
   * root.
   */
  @NonNull
  public final LayoutOqiDetailOptionsBinding detailActions;

  @NonNull
  public final OqiDetailBalanceView detailBalance;

  @NonNull
  public final TextView detailLevelLimit;

  @NonNull
  public final ConstraintLayout detailsHeaderBg;

  @NonNull
  public final ConstraintLayout guidiLayout;

  @NonNull
  public final RoundImageView ivOqiHeadCenterImg;

  @NonNull
  public final GachaYiFanRefreshView ivRefresh;

  @NonNull
  public final TopActionView kefuImg;

  @NonNull
  public final ConstraintLayout newYifanLayout;

  @NonNull
  public final OqiDetailBottomView oqiDetailBottomView;

  @NonNull
  public final OqiDetailProgressView oqiDetailProgressView;

  @NonNull
  public final OqiDetailTabView oqiDetailTabView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ShopCarView shopCar;

  /**
   * Typed as the app's own refresh layout, so the layout must declare that exact class under
   * swipe_refresh_layout.
   */
  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toplayout;

  /**
   * Although the name begins with tv, the lookup assigns this to a SleTextButton, so the view
   * under tv_detail_mask_tip must be that class.
   */
  @NonNull
  public final SleTextButton tvDetailMaskTip;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceOnce;

  /**
   * Bound to the id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to the separate id tvTitle. Both tv_title and tvTitle turn into the same camel-case
   * name, so the second one takes the suffix 1 to keep the two fields apart.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final LinearLayout vpRoot;

  @NonNull
  public final NestedScrollView yifanDetailContent;

  @NonNull
  public final FrameLayout yifanDetailVp;

  @NonNull
  public final FloatButtonGroup yifanFloatLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. The constructor does no checks and
   * only copies each reference into its field.
   */
  private FragmentOqiDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animLayout, @NonNull LottieAnimationView animationView,
      @NonNull ImageView backImg, @NonNull SleTextButton btnCollect,
      @NonNull SleTextButton btnCollect2, @NonNull SleTextButton btnGuize,
      @NonNull SleTextButton btnGuize2, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout btnLayout2, @NonNull SleTextButton btnShare,
      @NonNull SleTextButton btnShare2, @NonNull ImageView btnToNew,
      @NonNull ConstraintLayout clBottomLayout, @NonNull LayoutOqiDetailOptionsBinding detailActions,
      @NonNull OqiDetailBalanceView detailBalance, @NonNull TextView detailLevelLimit,
      @NonNull ConstraintLayout detailsHeaderBg, @NonNull ConstraintLayout guidiLayout,
      @NonNull RoundImageView ivOqiHeadCenterImg, @NonNull GachaYiFanRefreshView ivRefresh,
      @NonNull TopActionView kefuImg, @NonNull ConstraintLayout newYifanLayout,
      @NonNull OqiDetailBottomView oqiDetailBottomView,
      @NonNull OqiDetailProgressView oqiDetailProgressView,
      @NonNull OqiDetailTabView oqiDetailTabView, @NonNull LinearLayout priceLayout,
      @NonNull ShopCarView shopCar, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toplayout, @NonNull SleTextButton tvDetailMaskTip,
      @NonNull TextView tvMessage, @NonNull TextView tvPriceDes, @NonNull TextView tvPriceLabel,
      @NonNull TextView tvPriceOnce, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull LinearLayout vpRoot, @NonNull NestedScrollView yifanDetailContent,
      @NonNull FrameLayout yifanDetailVp, @NonNull FloatButtonGroup yifanFloatLayout) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.animationView = animationView;
    this.backImg = backImg;
    this.btnCollect = btnCollect;
    this.btnCollect2 = btnCollect2;
    this.btnGuize = btnGuize;
    this.btnGuize2 = btnGuize2;
    this.btnLayout = btnLayout;
    this.btnLayout2 = btnLayout2;
    this.btnShare = btnShare;
    this.btnShare2 = btnShare2;
    this.btnToNew = btnToNew;
    this.clBottomLayout = clBottomLayout;
    this.detailActions = detailActions;
    this.detailBalance = detailBalance;
    this.detailLevelLimit = detailLevelLimit;
    this.detailsHeaderBg = detailsHeaderBg;
    this.guidiLayout = guidiLayout;
    this.ivOqiHeadCenterImg = ivOqiHeadCenterImg;
    this.ivRefresh = ivRefresh;
    this.kefuImg = kefuImg;
    this.newYifanLayout = newYifanLayout;
    this.oqiDetailBottomView = oqiDetailBottomView;
    this.oqiDetailProgressView = oqiDetailProgressView;
    this.oqiDetailTabView = oqiDetailTabView;
    this.priceLayout = priceLayout;
    this.shopCar = shopCar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toplayout = toplayout;
    this.tvDetailMaskTip = tvDetailMaskTip;
    this.tvMessage = tvMessage;
    this.tvPriceDes = tvPriceDes;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceOnce = tvPriceOnce;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vpRoot = vpRoot;
    this.yifanDetailContent = yifanDetailContent;
    this.yifanDetailVp = yifanDetailVp;
    this.yifanFloatLayout = yifanFloatLayout;
  }

  /**
   * Returns the view that was passed to bind, or that inflate created. Adding it to the screen is
   * left to the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent and stays detached until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentOqiDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOqiDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false; the root is added
    // by hand afterwards. Passing attachToParent true with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_oqi_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, for example one the caller has already inflated. The root must contain
   * every listed id below it and must itself be a ConstraintLayout.
   */
  @NonNull
  public static FragmentOqiDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. Because each step sets id before its search, id then holds the id of the first
    // view that was missing.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. If both animLayout
      // and backImg are absent, the message names animLayout.
      id = R.id.animLayout;
      ConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // findChildViewById returns the view already typed as the local variable's class, so a view
      // of another class under this id fails with a ClassCastException at this line rather than
      // with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      SleTextButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_collect2;
      SleTextButton btnCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect2 == null) {
        break missingId;
      }

      id = R.id.btn_guize;
      SleTextButton btnGuize = ViewBindings.findChildViewById(rootView, id);
      if (btnGuize == null) {
        break missingId;
      }

      id = R.id.btn_guize2;
      SleTextButton btnGuize2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGuize2 == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnLayout2;
      LinearLayout btnLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      SleTextButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share2;
      SleTextButton btnShare2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare2 == null) {
        break missingId;
      }

      id = R.id.btn_to_new;
      ImageView btnToNew = ViewBindings.findChildViewById(rootView, id);
      if (btnToNew == null) {
        break missingId;
      }

      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.detailActions;
      // The included layout is found as a plain View and is not cast, because bind on the nested
      // binding expects its root as a View.
      View detailActions = ViewBindings.findChildViewById(rootView, id);
      if (detailActions == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a view missing inside the included layout throws from
      // here, before the remaining ids are searched.
      LayoutOqiDetailOptionsBinding binding_detailActions = LayoutOqiDetailOptionsBinding.bind(detailActions);

      id = R.id.detailBalance;
      OqiDetailBalanceView detailBalance = ViewBindings.findChildViewById(rootView, id);
      if (detailBalance == null) {
        break missingId;
      }

      id = R.id.detailLevelLimit;
      TextView detailLevelLimit = ViewBindings.findChildViewById(rootView, id);
      if (detailLevelLimit == null) {
        break missingId;
      }

      id = R.id.detailsHeaderBg;
      ConstraintLayout detailsHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeaderBg == null) {
        break missingId;
      }

      id = R.id.guidiLayout;
      ConstraintLayout guidiLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidiLayout == null) {
        break missingId;
      }

      id = R.id.iv_oqi_head_center_img;
      RoundImageView ivOqiHeadCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOqiHeadCenterImg == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      GachaYiFanRefreshView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.kefuImg;
      TopActionView kefuImg = ViewBindings.findChildViewById(rootView, id);
      if (kefuImg == null) {
        break missingId;
      }

      id = R.id.new_yifan_layout;
      ConstraintLayout newYifanLayout = ViewBindings.findChildViewById(rootView, id);
      if (newYifanLayout == null) {
        break missingId;
      }

      id = R.id.oqi_detail_bottom_view;
      OqiDetailBottomView oqiDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (oqiDetailBottomView == null) {
        break missingId;
      }

      id = R.id.oqi_detail_progress_view;
      OqiDetailProgressView oqiDetailProgressView = ViewBindings.findChildViewById(rootView, id);
      if (oqiDetailProgressView == null) {
        break missingId;
      }

      id = R.id.oqi_detail_tab_view;
      OqiDetailTabView oqiDetailTabView = ViewBindings.findChildViewById(rootView, id);
      if (oqiDetailTabView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.shopCar;
      ShopCarView shopCar = ViewBindings.findChildViewById(rootView, id);
      if (shopCar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tv_detail_mask_tip;
      SleTextButton tvDetailMaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMaskTip == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      TextView tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_once;
      TextView tvPriceOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOnce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id differs from tv_title only in spelling. Both must be present, and they are
      // reported separately if missing.
      id = R.id.tvTitle;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vpRoot;
      LinearLayout vpRoot = ViewBindings.findChildViewById(rootView, id);
      if (vpRoot == null) {
        break missingId;
      }

      id = R.id.yifanDetailContent;
      NestedScrollView yifanDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (yifanDetailContent == null) {
        break missingId;
      }

      id = R.id.yifanDetailVp;
      FrameLayout yifanDetailVp = ViewBindings.findChildViewById(rootView, id);
      if (yifanDetailVp == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every required view was found.
      id = R.id.yifanFloatLayout;
      FloatButtonGroup yifanFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (yifanFloatLayout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is mostly alphabetical by
      // field name. Reordering either list without the other would put views into the wrong fields
      // wherever the types match.
      return new FragmentOqiDetail2Binding((ConstraintLayout) rootView, animLayout, animationView,
          backImg, btnCollect, btnCollect2, btnGuize, btnGuize2, btnLayout, btnLayout2, btnShare,
          btnShare2, btnToNew, clBottomLayout, binding_detailActions, detailBalance,
          detailLevelLimit, detailsHeaderBg, guidiLayout, ivOqiHeadCenterImg, ivRefresh, kefuImg,
          newYifanLayout, oqiDetailBottomView, oqiDetailProgressView, oqiDetailTabView, priceLayout,
          shopCar, swipeRefreshLayout, toplayout, tvDetailMaskTip, tvMessage, tvPriceDes,
          tvPriceLabel, tvPriceOnce, tvTitle, tvTitle1, vpRoot, yifanDetailContent, yifanDetailVp,
          yifanFloatLayout);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:id/entry. Example: a layout without yifanFloatLayout breaks at the last step, so the
    // message ends with id/yifanFloatLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
