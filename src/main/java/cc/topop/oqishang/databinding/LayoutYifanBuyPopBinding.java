/*
 * Wraps the inflated layout_yifan_buy_pop view tree in an object with typed references to
 * seventeen named children, plus its ConstraintLayout root. Both inflate overloads pass into bind.
 * bind resolves every required id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. The include_commit child
 * is stored as its own LayoutBottomCommitBinding rather than as a raw view, so callers reach those
 * views through includeCommit. All fields are final and set once, so one binding describes one
 * view tree for its whole life.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.BuyAgreementView;
import cc.topop.oqishang.ui.widget.PayItemListView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class LayoutYifanBuyPopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleConstraintLayout buyContent;

  @NonNull
  public final ImageView couponArrow;

  /**
   * Holds the nested binding built from the include_commit view, not the view itself.
   */
  @NonNull
  public final LayoutBottomCommitBinding includeCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView payDescScroll;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyCountTip;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvMaxCouponTip;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvSelectCouponTip;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView xiangouTiptv;

  @NonNull
  public final BuyAgreementView yifanAgree;

  @NonNull
  public final PayItemListView yifanPayList;

  /**
   * Private, so instances come only from bind, which has already null-checked every reference.
   */
  private LayoutYifanBuyPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleConstraintLayout buyContent, @NonNull ImageView couponArrow,
      @NonNull LayoutBottomCommitBinding includeCommit, @NonNull ImageView ivClose,
      @NonNull ScrollView payDescScroll, @NonNull TextView tvBuyCount,
      @NonNull TextView tvBuyCountTip, @NonNull TextView tvBuyTip, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvMaxCouponTip, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPayTypeLabel, @NonNull TextView tvSelectCouponTip,
      @NonNull TextView tvVipTips, @NonNull TextView xiangouTiptv,
      @NonNull BuyAgreementView yifanAgree, @NonNull PayItemListView yifanPayList) {
    this.rootView = rootView;
    this.buyContent = buyContent;
    this.couponArrow = couponArrow;
    this.includeCommit = includeCommit;
    this.ivClose = ivClose;
    this.payDescScroll = payDescScroll;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyCountTip = tvBuyCountTip;
    this.tvBuyTip = tvBuyTip;
    this.tvCouponPrice = tvCouponPrice;
    this.tvMaxCouponTip = tvMaxCouponTip;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvSelectCouponTip = tvSelectCouponTip;
    this.tvVipTips = tvVipTips;
    this.xiangouTiptv = xiangouTiptv;
    this.yifanAgree = yifanAgree;
    this.yifanPayList = yifanPayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to build LayoutParams from, and the caller adds the tree to a hierarchy itself.
   */
  @NonNull
  public static LayoutYifanBuyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYifanBuyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so parent only supplies
    // LayoutParams and inflate returns this layout's own root. The addView below does the
    // attaching, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_yifan_buy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYifanBuyPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id naming exactly the absent view. For example, if couponArrow is missing, buyContent
    // has already been found, id equals R.id.couponArrow, and no later view is searched.
    missingId: {
      id = R.id.buyContent;
      // findChildViewById searches below the root, skipping the root itself, and returns null when
      // no view carries the id.
      SleConstraintLayout buyContent = ViewBindings.findChildViewById(rootView, id);
      if (buyContent == null) {
        break missingId;
      }

      id = R.id.couponArrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.include_commit;
      View includeCommit = ViewBindings.findChildViewById(rootView, id);
      if (includeCommit == null) {
        break missingId;
      }
      // Reached only after include_commit is found. The returned binding, not the raw view, is
      // what the constructor stores.
      LayoutBottomCommitBinding binding_includeCommit = LayoutBottomCommitBinding.bind(includeCommit);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payDescScroll;
      ScrollView payDescScroll = ViewBindings.findChildViewById(rootView, id);
      if (payDescScroll == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvBuyCountTip;
      TextView tvBuyCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCountTip == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvCouponPrice;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxCouponTip;
      TextView tvMaxCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCouponTip == null) {
        break missingId;
      }

      id = R.id.tvPayDesc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tvPayTypeLabel;
      TextView tvPayTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectCouponTip;
      TextView tvSelectCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCouponTip == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.xiangouTiptv;
      TextView xiangouTiptv = ViewBindings.findChildViewById(rootView, id);
      if (xiangouTiptv == null) {
        break missingId;
      }

      id = R.id.yifanAgree;
      BuyAgreementView yifanAgree = ViewBindings.findChildViewById(rootView, id);
      if (yifanAgree == null) {
        break missingId;
      }

      id = R.id.yifanPayList;
      PayItemListView yifanPayList = ViewBindings.findChildViewById(rootView, id);
      if (yifanPayList == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutYifanBuyPopBinding((ConstraintLayout) rootView, buyContent, couponArrow,
          binding_includeCommit, ivClose, payDescScroll, tvBuyCount, tvBuyCountTip, tvBuyTip,
          tvCouponPrice, tvMaxCouponTip, tvPayDesc, tvPayTypeLabel, tvSelectCouponTip, tvVipTips,
          xiangouTiptv, yifanAgree, yifanPayList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throwing ends binding instead of returning a
    // partly filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
