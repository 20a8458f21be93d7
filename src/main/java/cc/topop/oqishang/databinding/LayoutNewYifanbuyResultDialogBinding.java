/*
 * Holds typed references to the views of layout_new_yifanbuy_result_dialog, a layout whose root is
 * a ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one that is absent. Only
 * bind calls the private constructor, so every field of a returned instance is non-null and fixed
 * for its lifetime. getRoot hands back the same root view that bind received.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;

/**
 * Instances come only from inflate or bind; there is no public constructor.
 */
public final class LayoutNewYifanbuyResultDialogBinding implements ViewBinding {
  /**
   * The view that bind was called with; it is not looked up by id and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; togobuyView below is
   * the same.
   */
  @NonNull
  public final View bianmaiLine;

  @NonNull
  public final TextView bianmaiTips;

  @NonNull
  public final SleTextButton btnToBianmai;

  @NonNull
  public final ImageView buyResultBg;

  @NonNull
  public final ImageView buyResultImgBg;

  @NonNull
  public final ImageView buyResultStarBg;

  @NonNull
  public final ImageView buyResultTitle;

  /**
   * Found by id like the other children; any adapter or page state is set by the caller, not here.
   */
  @NonNull
  public final ViewPager2 buyResultViewPager;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view the layout lists
   * as its members.
   */
  @NonNull
  public final Group conflateIds;

  @NonNull
  public final TextView curLuckNum;

  @NonNull
  public final TextView curLuckNum1;

  @NonNull
  public final TextView curLuckNum2;

  @NonNull
  public final SleTextButton guideBianmai;

  @NonNull
  public final TextView guideDesc;

  /**
   * Another Group, separate from conflateIds; each one controls only the members the layout
   * assigns to it.
   */
  @NonNull
  public final Group guideLayout;

  @NonNull
  public final SleTextButton guideTogoToy;

  @NonNull
  public final AppCompatImageView ivBianmai;

  @NonNull
  public final SleTextButton ivTogoToy;

  @NonNull
  public final AppCompatImageView ivToy;

  @NonNull
  public final ImageView pagerLeftBtn;

  @NonNull
  public final LinearLayout pagerLyout;

  @NonNull
  public final TextView pagerNum;

  @NonNull
  public final ImageView pagerRightBtn;

  /**
   * A ConstraintLayout found beneath the root, distinct from rootView even though both share that
   * class.
   */
  @NonNull
  public final ConstraintLayout resultGuideLayout;

  @NonNull
  public final TextView resultTips;

  /**
   * Project widget type; bind only checks that a view with this id exists and casts it, so the
   * layout must declare this exact class or a subclass.
   */
  @NonNull
  public final OqsCommonButtonRoundView toGoBuy;

  @NonNull
  public final TextView toToyTips;

  @NonNull
  public final SleConstraintLayout toToyViewBg;

  @NonNull
  public final View togobuyView;

  /**
   * Called only from bind, after each argument has passed its null check, so the non-null
   * annotations hold for every instance.
   */
  private LayoutNewYifanbuyResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bianmaiLine, @NonNull TextView bianmaiTips, @NonNull SleTextButton btnToBianmai,
      @NonNull ImageView buyResultBg, @NonNull ImageView buyResultImgBg,
      @NonNull ImageView buyResultStarBg, @NonNull ImageView buyResultTitle,
      @NonNull ViewPager2 buyResultViewPager, @NonNull Group conflateIds,
      @NonNull TextView curLuckNum, @NonNull TextView curLuckNum1, @NonNull TextView curLuckNum2,
      @NonNull SleTextButton guideBianmai, @NonNull TextView guideDesc, @NonNull Group guideLayout,
      @NonNull SleTextButton guideTogoToy, @NonNull AppCompatImageView ivBianmai,
      @NonNull SleTextButton ivTogoToy, @NonNull AppCompatImageView ivToy,
      @NonNull ImageView pagerLeftBtn, @NonNull LinearLayout pagerLyout, @NonNull TextView pagerNum,
      @NonNull ImageView pagerRightBtn, @NonNull ConstraintLayout resultGuideLayout,
      @NonNull TextView resultTips, @NonNull OqsCommonButtonRoundView toGoBuy,
      @NonNull TextView toToyTips, @NonNull SleConstraintLayout toToyViewBg,
      @NonNull View togobuyView) {
    this.rootView = rootView;
    this.bianmaiLine = bianmaiLine;
    this.bianmaiTips = bianmaiTips;
    this.btnToBianmai = btnToBianmai;
    this.buyResultBg = buyResultBg;
    this.buyResultImgBg = buyResultImgBg;
    this.buyResultStarBg = buyResultStarBg;
    this.buyResultTitle = buyResultTitle;
    this.buyResultViewPager = buyResultViewPager;
    this.conflateIds = conflateIds;
    this.curLuckNum = curLuckNum;
    this.curLuckNum1 = curLuckNum1;
    this.curLuckNum2 = curLuckNum2;
    this.guideBianmai = guideBianmai;
    this.guideDesc = guideDesc;
    this.guideLayout = guideLayout;
    this.guideTogoToy = guideTogoToy;
    this.ivBianmai = ivBianmai;
    this.ivTogoToy = ivTogoToy;
    this.ivToy = ivToy;
    this.pagerLeftBtn = pagerLeftBtn;
    this.pagerLyout = pagerLyout;
    this.pagerNum = pagerNum;
    this.pagerRightBtn = pagerRightBtn;
    this.resultGuideLayout = resultGuideLayout;
    this.resultTips = resultTips;
    this.toGoBuy = toGoBuy;
    this.toToyTips = toToyTips;
    this.toToyViewBg = toToyViewBg;
    this.togobuyView = togobuyView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root as one
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewYifanbuyResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewYifanbuyResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is always left false here and done below.
    View root = inflater.inflate(R.layout.layout_new_yifanbuy_result_dialog, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException, so
    // attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutNewYifanbuyResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id; the only
    // way to finish the block normally is the return at its end.
    missingId: {
      id = R.id.bianmaiLine;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null for a root that is not a ViewGroup, in which case this first
      // lookup fails and bianmaiLine is reported.
      View bianmaiLine = ViewBindings.findChildViewById(rootView, id);
      if (bianmaiLine == null) {
        break missingId;
      }

      id = R.id.bianmaiTips;
      TextView bianmaiTips = ViewBindings.findChildViewById(rootView, id);
      if (bianmaiTips == null) {
        break missingId;
      }

      id = R.id.btnToBianmai;
      SleTextButton btnToBianmai = ViewBindings.findChildViewById(rootView, id);
      if (btnToBianmai == null) {
        break missingId;
      }

      id = R.id.buyResultBg;
      ImageView buyResultBg = ViewBindings.findChildViewById(rootView, id);
      if (buyResultBg == null) {
        break missingId;
      }

      id = R.id.buyResultImgBg;
      ImageView buyResultImgBg = ViewBindings.findChildViewById(rootView, id);
      if (buyResultImgBg == null) {
        break missingId;
      }

      id = R.id.buyResultStarBg;
      ImageView buyResultStarBg = ViewBindings.findChildViewById(rootView, id);
      if (buyResultStarBg == null) {
        break missingId;
      }

      id = R.id.buyResultTitle;
      ImageView buyResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyResultTitle == null) {
        break missingId;
      }

      id = R.id.buyResultViewPager;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of reaching the missing-view path.
      ViewPager2 buyResultViewPager = ViewBindings.findChildViewById(rootView, id);
      if (buyResultViewPager == null) {
        break missingId;
      }

      id = R.id.conflateIds;
      Group conflateIds = ViewBindings.findChildViewById(rootView, id);
      if (conflateIds == null) {
        break missingId;
      }

      id = R.id.curLuckNum;
      TextView curLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (curLuckNum == null) {
        break missingId;
      }

      id = R.id.curLuckNum1;
      TextView curLuckNum1 = ViewBindings.findChildViewById(rootView, id);
      if (curLuckNum1 == null) {
        break missingId;
      }

      id = R.id.curLuckNum2;
      TextView curLuckNum2 = ViewBindings.findChildViewById(rootView, id);
      if (curLuckNum2 == null) {
        break missingId;
      }

      id = R.id.guideBianmai;
      SleTextButton guideBianmai = ViewBindings.findChildViewById(rootView, id);
      if (guideBianmai == null) {
        break missingId;
      }

      id = R.id.guideDesc;
      TextView guideDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      Group guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideTogoToy;
      SleTextButton guideTogoToy = ViewBindings.findChildViewById(rootView, id);
      if (guideTogoToy == null) {
        break missingId;
      }

      id = R.id.ivBianmai;
      AppCompatImageView ivBianmai = ViewBindings.findChildViewById(rootView, id);
      if (ivBianmai == null) {
        break missingId;
      }

      id = R.id.ivTogoToy;
      SleTextButton ivTogoToy = ViewBindings.findChildViewById(rootView, id);
      if (ivTogoToy == null) {
        break missingId;
      }

      id = R.id.ivToy;
      AppCompatImageView ivToy = ViewBindings.findChildViewById(rootView, id);
      if (ivToy == null) {
        break missingId;
      }

      id = R.id.pagerLeftBtn;
      ImageView pagerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagerLeftBtn == null) {
        break missingId;
      }

      id = R.id.pagerLyout;
      LinearLayout pagerLyout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLyout == null) {
        break missingId;
      }

      id = R.id.pagerNum;
      TextView pagerNum = ViewBindings.findChildViewById(rootView, id);
      if (pagerNum == null) {
        break missingId;
      }

      id = R.id.pagerRightBtn;
      ImageView pagerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (pagerRightBtn == null) {
        break missingId;
      }

      id = R.id.resultGuideLayout;
      ConstraintLayout resultGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultGuideLayout == null) {
        break missingId;
      }

      id = R.id.resultTips;
      TextView resultTips = ViewBindings.findChildViewById(rootView, id);
      if (resultTips == null) {
        break missingId;
      }

      id = R.id.toGoBuy;
      OqsCommonButtonRoundView toGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (toGoBuy == null) {
        break missingId;
      }

      id = R.id.toToyTips;
      TextView toToyTips = ViewBindings.findChildViewById(rootView, id);
      if (toToyTips == null) {
        break missingId;
      }

      id = R.id.toToyViewBg;
      SleConstraintLayout toToyViewBg = ViewBindings.findChildViewById(rootView, id);
      if (toToyViewBg == null) {
        break missingId;
      }

      id = R.id.togobuyView;
      View togobuyView = ViewBindings.findChildViewById(rootView, id);
      if (togobuyView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayoutNewYifanbuyResultDialogBinding((ConstraintLayout) rootView, bianmaiLine,
          bianmaiTips, btnToBianmai, buyResultBg, buyResultImgBg, buyResultStarBg, buyResultTitle,
          buyResultViewPager, conflateIds, curLuckNum, curLuckNum1, curLuckNum2, guideBianmai,
          guideDesc, guideLayout, guideTogoToy, ivBianmai, ivTogoToy, ivToy, pagerLeftBtn,
          pagerLyout, pagerNum, pagerRightBtn, resultGuideLayout, resultTips, toGoBuy, toToyTips,
          toToyViewBg, togobuyView);
    }
    // getResourceName turns the stored id into package:type/entry form, for example
    // cc.topop.oqishang:id/bianmaiTips if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named: if bianmaiTips and togobuyView were
    // both missing, the message ends with id/bianmaiTips and togobuyView is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
