/*
 * Gathers the thirty child views of the fragment_gacha_guest layout, plus its ConstraintLayout
 * root, into one object with typed public fields for a fragment to use. Either inflate overload
 * builds the layout and ends in bind, and bind can also be called on a view tree inflated
 * elsewhere. bind resolves each id in the order the fields are declared, stops and throws at the
 * first one not found, and builds an instance only when all thirty are present. Nothing is looked
 * up again after construction, so the fields keep pointing at the views of the tree that was
 * bound.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class FragmentGachaGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg3;

  @NonNull
  public final ImageView createSharePic;

  @NonNull
  public final ConstraintLayout downloadSharePicLayout;

  @NonNull
  public final ImageView ivDownloadSharePic;

  @NonNull
  public final ImageView ivNewShareOverview;

  /**
   * Declared with the project's RoundImageView type, so the view under this id in the layout has
   * to be that class for bind to succeed.
   */
  @NonNull
  public final RoundImageView ivQrCode;

  @NonNull
  public final OqsCommonButtonRoundView ivShareToUse;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout lastDay;

  @NonNull
  public final TextView lastDayNum;

  @NonNull
  public final LinearLayout mineke;

  @NonNull
  public final TextView minekeNum;

  /**
   * The lookup for this field succeeds only if the view with id newShareContent is a ScrollView or
   * a subclass of it.
   */
  @NonNull
  public final ScrollView newShareContent;

  @NonNull
  public final LinearLayout overview;

  @NonNull
  public final ConstraintLayout overviewMenuLayout;

  @NonNull
  public final TextView overviewNum;

  @NonNull
  public final LinearLayout rechargeApply;

  @NonNull
  public final TextView rechargeApplyNum;

  @NonNull
  public final ImageView sendShareLink;

  @NonNull
  public final ImageView sharePicContent;

  @NonNull
  public final ConstraintLayout sharePicLayout;

  @NonNull
  public final ImageView shareTipsPic;

  @NonNull
  public final TextView tvUseDetail;

  @NonNull
  public final TextView tvUseNum;

  @NonNull
  public final TextView tvUseTip;

  @NonNull
  public final TextView tvUseTip1;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup; the same holds
   * for viewLine2 and viewLine3.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Reached only from bind after all thirty lookups have succeeded; it stores each argument in the
   * field of the same name, in declaration order.
   */
  private FragmentGachaGuestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg3, @NonNull ImageView createSharePic,
      @NonNull ConstraintLayout downloadSharePicLayout, @NonNull ImageView ivDownloadSharePic,
      @NonNull ImageView ivNewShareOverview, @NonNull RoundImageView ivQrCode,
      @NonNull OqsCommonButtonRoundView ivShareToUse, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout lastDay, @NonNull TextView lastDayNum, @NonNull LinearLayout mineke,
      @NonNull TextView minekeNum, @NonNull ScrollView newShareContent,
      @NonNull LinearLayout overview, @NonNull ConstraintLayout overviewMenuLayout,
      @NonNull TextView overviewNum, @NonNull LinearLayout rechargeApply,
      @NonNull TextView rechargeApplyNum, @NonNull ImageView sendShareLink,
      @NonNull ImageView sharePicContent, @NonNull ConstraintLayout sharePicLayout,
      @NonNull ImageView shareTipsPic, @NonNull TextView tvUseDetail, @NonNull TextView tvUseNum,
      @NonNull TextView tvUseTip, @NonNull TextView tvUseTip1, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg3 = bg3;
    this.createSharePic = createSharePic;
    this.downloadSharePicLayout = downloadSharePicLayout;
    this.ivDownloadSharePic = ivDownloadSharePic;
    this.ivNewShareOverview = ivNewShareOverview;
    this.ivQrCode = ivQrCode;
    this.ivShareToUse = ivShareToUse;
    this.ivTopBg = ivTopBg;
    this.lastDay = lastDay;
    this.lastDayNum = lastDayNum;
    this.mineke = mineke;
    this.minekeNum = minekeNum;
    this.newShareContent = newShareContent;
    this.overview = overview;
    this.overviewMenuLayout = overviewMenuLayout;
    this.overviewNum = overviewNum;
    this.rechargeApply = rechargeApply;
    this.rechargeApplyNum = rechargeApplyNum;
    this.sendShareLink = sendShareLink;
    this.sharePicContent = sharePicContent;
    this.sharePicLayout = sharePicLayout;
    this.shareTipsPic = shareTipsPic;
    this.tvUseDetail = tvUseDetail;
    this.tvUseNum = tvUseNum;
    this.tvUseTip = tvUseTip;
    this.tvUseTip1 = tvUseTip1;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentGachaGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attachment; the layout root
    // then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGachaGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root, which bind
    // needs; passing the parent still lets its layout params be generated for that root.
    View root = inflater.inflate(R.layout.fragment_gacha_guest, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the parent is used without a null check, so
      // a null parent with attachToParent true throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated from fragment_gacha_guest by other means; the same checks apply
   * as after inflate.
   */
  @NonNull
  public static FragmentGachaGuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Block labeled missingId: a failed lookup breaks to the lines after it with id naming that
    // view, and success returns from within, so the exception is thrown only when a view is
    // missing.
    missingId: {
      id = R.id.bg1;
      // The target type drives the generic lookup; a found view of another class causes
      // ClassCastException at this assignment, and that is not turned into the missing-view error.
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.createSharePic;
      ImageView createSharePic = ViewBindings.findChildViewById(rootView, id);
      if (createSharePic == null) {
        break missingId;
      }

      id = R.id.downloadSharePicLayout;
      ConstraintLayout downloadSharePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadSharePicLayout == null) {
        break missingId;
      }

      id = R.id.ivDownloadSharePic;
      ImageView ivDownloadSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSharePic == null) {
        break missingId;
      }

      id = R.id.ivNewShareOverview;
      ImageView ivNewShareOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivNewShareOverview == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break always leaves the id of the view just
      // searched for.
      id = R.id.ivQrCode;
      RoundImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareToUse;
      OqsCommonButtonRoundView ivShareToUse = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToUse == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.lastDay;
      LinearLayout lastDay = ViewBindings.findChildViewById(rootView, id);
      if (lastDay == null) {
        break missingId;
      }

      id = R.id.lastDayNum;
      TextView lastDayNum = ViewBindings.findChildViewById(rootView, id);
      if (lastDayNum == null) {
        break missingId;
      }

      id = R.id.mineke;
      LinearLayout mineke = ViewBindings.findChildViewById(rootView, id);
      if (mineke == null) {
        break missingId;
      }

      id = R.id.minekeNum;
      TextView minekeNum = ViewBindings.findChildViewById(rootView, id);
      if (minekeNum == null) {
        break missingId;
      }

      id = R.id.newShareContent;
      ScrollView newShareContent = ViewBindings.findChildViewById(rootView, id);
      if (newShareContent == null) {
        break missingId;
      }

      id = R.id.overview;
      LinearLayout overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      id = R.id.overviewMenuLayout;
      ConstraintLayout overviewMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewMenuLayout == null) {
        break missingId;
      }

      id = R.id.overviewNum;
      TextView overviewNum = ViewBindings.findChildViewById(rootView, id);
      if (overviewNum == null) {
        break missingId;
      }

      id = R.id.rechargeApply;
      LinearLayout rechargeApply = ViewBindings.findChildViewById(rootView, id);
      if (rechargeApply == null) {
        break missingId;
      }

      id = R.id.rechargeApplyNum;
      TextView rechargeApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (rechargeApplyNum == null) {
        break missingId;
      }

      id = R.id.sendShareLink;
      ImageView sendShareLink = ViewBindings.findChildViewById(rootView, id);
      if (sendShareLink == null) {
        break missingId;
      }

      id = R.id.sharePicContent;
      ImageView sharePicContent = ViewBindings.findChildViewById(rootView, id);
      if (sharePicContent == null) {
        break missingId;
      }

      id = R.id.sharePicLayout;
      ConstraintLayout sharePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePicLayout == null) {
        break missingId;
      }

      id = R.id.shareTipsPic;
      ImageView shareTipsPic = ViewBindings.findChildViewById(rootView, id);
      if (shareTipsPic == null) {
        break missingId;
      }

      id = R.id.tvUseDetail;
      TextView tvUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDetail == null) {
        break missingId;
      }

      id = R.id.tvUseNum;
      TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      id = R.id.tvUseTip;
      TextView tvUseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip == null) {
        break missingId;
      }

      id = R.id.tvUseTip1;
      TextView tvUseTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTip1 == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // With a plain View target, only the view's absence, not its class, can make this step fail.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root class passes the lookups
      // and then throws ClassCastException here.
      return new FragmentGachaGuestBinding((ConstraintLayout) rootView, bg1, bg3, createSharePic,
          downloadSharePicLayout, ivDownloadSharePic, ivNewShareOverview, ivQrCode, ivShareToUse,
          ivTopBg, lastDay, lastDayNum, mineke, minekeNum, newShareContent, overview,
          overviewMenuLayout, overviewNum, rechargeApply, rechargeApplyNum, sendShareLink,
          sharePicContent, sharePicLayout, shareTipsPic, tvUseDetail, tvUseNum, tvUseTip, tvUseTip1,
          viewLine1, viewLine2, viewLine3);
    }
    // Example: if both tvUseTip and viewLine2 are absent, tvUseTip comes first in the order above,
    // so its resource name is the one put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the readable resource name, whatever type the
    // missing view should have had.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
