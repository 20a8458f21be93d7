/*
 * Wraps a FrameLayout root that pulls in two included layouts, each exposed as its own nested
 * binding, plus four plain View backgrounds and four TextViews. bind resolves the children in
 * order. For each include it finds the include's root by id and passes it to that layout's own
 * bind. A failure inside an include therefore surfaces from that nested bind before the remaining
 * views here are checked. Any missing direct child makes bind throw naming its id.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.layout_frag_mine_head. */
public final class LayoutFragMineHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutMineHeadBgBinding includeBg;

  @NonNull
  public final LayoutMineUserInfoBinding includeUserInfo;

  @NonNull
  public final View tvCoinbg;

  @NonNull
  public final View tvCookiebg;

  @NonNull
  public final View tvEnergybg;

  @NonNull
  public final View tvCouponbg;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCookieNum;

  @NonNull
  public final TextView tvEnergyNum;

  @NonNull
  public final TextView tvCouponNum;

  private LayoutFragMineHeadBinding(@NonNull FrameLayout rootView, @NonNull LayoutMineHeadBgBinding includeBg, @NonNull LayoutMineUserInfoBinding includeUserInfo, @NonNull View tvCoinbg, @NonNull View tvCookiebg, @NonNull View tvEnergybg, @NonNull View tvCouponbg, @NonNull TextView tvCoinNum, @NonNull TextView tvCookieNum, @NonNull TextView tvEnergyNum, @NonNull TextView tvCouponNum) {
    this.rootView = rootView;
    this.includeBg = includeBg;
    this.includeUserInfo = includeUserInfo;
    this.tvCoinbg = tvCoinbg;
    this.tvCookiebg = tvCookiebg;
    this.tvEnergybg = tvEnergybg;
    this.tvCouponbg = tvCouponbg;
    this.tvCoinNum = tvCoinNum;
    this.tvCookieNum = tvCookieNum;
    this.tvEnergyNum = tvEnergyNum;
    this.tvCouponNum = tvCouponNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are not built from the layout_ attributes and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attach is false; addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_frag_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragMineHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bg;
      // This looks up the view carrying the include's id, which becomes the root handed to the
      // nested binding.
      View includeBgView = ViewBindings.findChildViewById(rootView, id);
      if (includeBgView == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so a problem inside the included layout is
      // raised ahead of a missing tv_coinbg or number view; whatever it throws propagates
      // unchanged.
      LayoutMineHeadBgBinding includeBg = LayoutMineHeadBgBinding.bind(includeBgView);
      id = R.id.include_user_info;
      View includeUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (includeUserInfoView == null) {
        break missingId;
      }
      // Same two steps as the first include: find the include's root by id, then bind it with the
      // included layout's own binding.
      LayoutMineUserInfoBinding includeUserInfo = LayoutMineUserInfoBinding.bind(includeUserInfoView);
      id = R.id.tv_coinbg;
      // The background slots are typed as plain View, so any view class carrying this id is
      // accepted without a type mismatch.
      View tvCoinbg = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinbg == null) {
        break missingId;
      }
      id = R.id.tv_cookiebg;
      View tvCookiebg = ViewBindings.findChildViewById(rootView, id);
      if (tvCookiebg == null) {
        break missingId;
      }
      id = R.id.tv_energybg;
      View tvEnergybg = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergybg == null) {
        break missingId;
      }
      id = R.id.tv_couponbg;
      View tvCouponbg = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponbg == null) {
        break missingId;
      }
      id = R.id.tv_coin_num;
      // The number slots are typed TextView; a found view of another type throws
      // ClassCastException on this assignment.
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }
      id = R.id.tv_cookie_num;
      TextView tvCookieNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCookieNum == null) {
        break missingId;
      }
      id = R.id.tv_energy_num;
      TextView tvEnergyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyNum == null) {
        break missingId;
      }
      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }
      // All ten children are resolved by this point. The cast requires the root to be a
      // FrameLayout.
      return new LayoutFragMineHeadBinding((FrameLayout) rootView, includeBg, includeUserInfo, tvCoinbg, tvCookiebg, tvEnergybg, tvCouponbg, tvCoinNum, tvCookieNum, tvEnergyNum, tvCouponNum);
    }
    // Converts the id of the first missing direct child into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
