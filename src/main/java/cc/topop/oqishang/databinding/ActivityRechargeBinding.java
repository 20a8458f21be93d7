/*
 * Holds typed references to the views of the recharge screen layout, so callers never do their own
 * id lookups. A caller either inflates the layout through one of the two inflate methods or passes
 * an already inflated tree to bind. Both routes end in bind, which finds each view by id and
 * throws an exception naming the first one that is absent. The resulting object never changes:
 * every public field is final and set once in the private constructor, and getRoot hands back the
 * top-level layout to install on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

/**
 * An instance exists only after bind has resolved every view, so no field is null as long as bind
 * was given a non-null root.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated tree. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRechargeBanner;

  @NonNull
  public final LinearLayout layoutKeyBoard;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final SleConstraintLayout mineRechargeCardLayout;

  @NonNull
  public final TextView mineRechargeCardNum;

  @NonNull
  public final OqsCommonButtonRoundView oqsCommonPayView;

  @NonNull
  public final ImageView rechargeCardImg;

  @NonNull
  public final TextView rechargeCardNum;

  @NonNull
  public final TextView rechargeCardNumLable;

  @NonNull
  public final TextView rechargeCardTip;

  /**
   * This is the same object as rootView: bind assigns it by casting the root itself, not by
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout rechargeRoot;

  @NonNull
  public final ScrollView rechargeScroll;

  @NonNull
  public final ConstraintLayout rechargeTopLayout;

  @NonNull
  public final RecyclerView recyDataContent;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvCurrentMoneyLabel;

  @NonNull
  public final TextView tvPayPriceLabel;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvUserTip;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewGe;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * performs no checks of its own.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRechargeBanner, @NonNull LinearLayout layoutKeyBoard,
      @NonNull ConstraintLayout listRoot, @NonNull SleConstraintLayout mineRechargeCardLayout,
      @NonNull TextView mineRechargeCardNum, @NonNull OqsCommonButtonRoundView oqsCommonPayView,
      @NonNull ImageView rechargeCardImg, @NonNull TextView rechargeCardNum,
      @NonNull TextView rechargeCardNumLable, @NonNull TextView rechargeCardTip,
      @NonNull ConstraintLayout rechargeRoot, @NonNull ScrollView rechargeScroll,
      @NonNull ConstraintLayout rechargeTopLayout, @NonNull RecyclerView recyDataContent,
      @NonNull TextView tvCurrentMoney, @NonNull TextView tvCurrentMoneyLabel,
      @NonNull TextView tvPayPriceLabel, @NonNull TextView tvRechargeTip,
      @NonNull TextView tvUserTip, @NonNull View viewGe) {
    this.rootView = rootView;
    this.ivRechargeBanner = ivRechargeBanner;
    this.layoutKeyBoard = layoutKeyBoard;
    this.listRoot = listRoot;
    this.mineRechargeCardLayout = mineRechargeCardLayout;
    this.mineRechargeCardNum = mineRechargeCardNum;
    this.oqsCommonPayView = oqsCommonPayView;
    this.rechargeCardImg = rechargeCardImg;
    this.rechargeCardNum = rechargeCardNum;
    this.rechargeCardNumLable = rechargeCardNumLable;
    this.rechargeCardTip = rechargeCardTip;
    this.rechargeRoot = rechargeRoot;
    this.rechargeScroll = rechargeScroll;
    this.rechargeTopLayout = rechargeTopLayout;
    this.recyDataContent = recyDataContent;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvCurrentMoneyLabel = tvCurrentMoneyLabel;
    this.tvPayPriceLabel = tvPayPriceLabel;
    this.tvRechargeTip = tvRechargeTip;
    this.tvUserTip = tvUserTip;
    this.viewGe = viewGe;
  }

  /**
   * Returns the top view of the tree, which the caller must install or add to a container when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached. This is equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root; parent is passed only so the root's layout params
    // are built for that container. Attaching happens in the next step, and calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate route produced the tree, bind does the lookups and throws if the layout
    // lacks an expected id.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing every expected id, including a
   * view inflated by other code.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the throw with id
    // still set to the lookup that failed. Lookups run in the order written and stop at the first
    // miss, so only one view is reported. For example, if rechargeCardImg and tvUserTip were both
    // missing, the message would name only rechargeCardImg.
    missingId: {
      id = R.id.ivRechargeBanner;
      ImageView ivRechargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBanner == null) {
        break missingId;
      }

      id = R.id.layout_key_board;
      LinearLayout layoutKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyBoard == null) {
        break missingId;
      }

      id = R.id.listRoot;
      ConstraintLayout listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
        break missingId;
      }

      id = R.id.mineRechargeCardLayout;
      SleConstraintLayout mineRechargeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineRechargeCardLayout == null) {
        break missingId;
      }

      id = R.id.mineRechargeCardNum;
      TextView mineRechargeCardNum = ViewBindings.findChildViewById(rootView, id);
      if (mineRechargeCardNum == null) {
        break missingId;
      }

      id = R.id.oqs_common_pay_view;
      OqsCommonButtonRoundView oqsCommonPayView = ViewBindings.findChildViewById(rootView, id);
      if (oqsCommonPayView == null) {
        break missingId;
      }

      id = R.id.rechargeCardImg;
      ImageView rechargeCardImg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardImg == null) {
        break missingId;
      }

      id = R.id.rechargeCardNum;
      TextView rechargeCardNum = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardNum == null) {
        break missingId;
      }

      id = R.id.rechargeCardNumLable;
      TextView rechargeCardNumLable = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardNumLable == null) {
        break missingId;
      }

      id = R.id.rechargeCardTip;
      TextView rechargeCardTip = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCardTip == null) {
        break missingId;
      }

      // The root itself serves as this view, so it is cast rather than searched for. If the root
      // is not a ConstraintLayout, this throws ClassCastException instead of the missing-view
      // error, and does so only after the ten preceding lookups have succeeded.
      ConstraintLayout rechargeRoot = (ConstraintLayout) rootView;

      id = R.id.rechargeScroll;
      ScrollView rechargeScroll = ViewBindings.findChildViewById(rootView, id);
      if (rechargeScroll == null) {
        break missingId;
      }

      id = R.id.rechargeTopLayout;
      ConstraintLayout rechargeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTopLayout == null) {
        break missingId;
      }

      id = R.id.recy_data_content;
      RecyclerView recyDataContent = ViewBindings.findChildViewById(rootView, id);
      if (recyDataContent == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_current_money_label;
      TextView tvCurrentMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_label;
      TextView tvPayPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_user_tip;
      TextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTip == null) {
        break missingId;
      }

      id = R.id.view_ge;
      View viewGe = ViewBindings.findChildViewById(rootView, id);
      if (viewGe == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have found their views. The root is cast again here
      // to fill the private rootView field.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, ivRechargeBanner,
          layoutKeyBoard, listRoot, mineRechargeCardLayout, mineRechargeCardNum, oqsCommonPayView,
          rechargeCardImg, rechargeCardNum, rechargeCardNumLable, rechargeCardTip, rechargeRoot,
          rechargeScroll, rechargeTopLayout, recyDataContent, tvCurrentMoney, tvCurrentMoneyLabel,
          tvPayPriceLabel, tvRechargeTip, tvUserTip, viewGe);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message.
    // getResourceName itself throws Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
