/*
 * Gives typed access to the nineteen named child views of one layout plus its ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id in the same order the fields are declared and stops at the first absent one,
 * throwing NullPointerException with that id's resource name. Only when all nineteen are found
 * does it call the private constructor, so a built binding never holds a null view.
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
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyPriceView;
import cc.topop.oqishang.ui.widget.AddSubView;
import cc.topop.oqishang.ui.widget.FluidLayout;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.RoundCircleWithBorderImageView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class LayoutShopBuySelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddSubView asvBuyNumber;

  @NonNull
  public final SleConstraintLayout content;

  @NonNull
  public final FluidLayout flFluidLayout;

  @NonNull
  public final ScrollView flScroll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundCircleWithBorderImageView ivCover;

  @NonNull
  public final ImageView ivPaw;

  @NonNull
  public final OqsCommonButtonRoundView oqsCommitBtn;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvCatPawNumber;

  @NonNull
  public final TextView tvCatPawNumberValue;

  @NonNull
  public final TextView tvLimitPeople;

  @NonNull
  public final TextView tvPostagePawDesc;

  @NonNull
  public final MachineBuyPriceView tvPriceView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStock;

  /**
   * Typed as plain View, so callers who need a subclass must cast it themselves. bind only checks
   * that a view with this id exists.
   */
  @NonNull
  public final View vMiddleLine;

  @NonNull
  public final View vMiddleLine2;

  /**
   * Private, so only bind builds instances, and only after every argument was found non-null.
   */
  private LayoutShopBuySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddSubView asvBuyNumber, @NonNull SleConstraintLayout content,
      @NonNull FluidLayout flFluidLayout, @NonNull ScrollView flScroll, @NonNull ImageView ivClose,
      @NonNull RoundCircleWithBorderImageView ivCover, @NonNull ImageView ivPaw,
      @NonNull OqsCommonButtonRoundView oqsCommitBtn, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvBuyNumber, @NonNull TextView tvCatPawNumber,
      @NonNull TextView tvCatPawNumberValue, @NonNull TextView tvLimitPeople,
      @NonNull TextView tvPostagePawDesc, @NonNull MachineBuyPriceView tvPriceView,
      @NonNull TextView tvSelect, @NonNull TextView tvStock, @NonNull View vMiddleLine,
      @NonNull View vMiddleLine2) {
    this.rootView = rootView;
    this.asvBuyNumber = asvBuyNumber;
    this.content = content;
    this.flFluidLayout = flFluidLayout;
    this.flScroll = flScroll;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPaw = ivPaw;
    this.oqsCommitBtn = oqsCommitBtn;
    this.tvArrivalTime = tvArrivalTime;
    this.tvBuyNumber = tvBuyNumber;
    this.tvCatPawNumber = tvCatPawNumber;
    this.tvCatPawNumberValue = tvCatPawNumberValue;
    this.tvLimitPeople = tvLimitPeople;
    this.tvPostagePawDesc = tvPostagePawDesc;
    this.tvPriceView = tvPriceView;
    this.tvSelect = tvSelect;
    this.tvStock = tvStock;
    this.vMiddleLine = vMiddleLine;
    this.vMiddleLine2 = vMiddleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopBuySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to produce layout
    // params, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopBuySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens on the next lines, so a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_shop_buy_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShopBuySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups search below rootView, not rootView itself. Each one that fails ends the block
      // with id set to its own resource id.
      id = R.id.asv_buy_number;
      AddSubView asvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (asvBuyNumber == null) {
        break missingId;
      }

      id = R.id.content;
      SleConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_fluid_layout;
      FluidLayout flFluidLayout = ViewBindings.findChildViewById(rootView, id);
      if (flFluidLayout == null) {
        break missingId;
      }

      id = R.id.fl_scroll;
      ScrollView flScroll = ViewBindings.findChildViewById(rootView, id);
      if (flScroll == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one succeeded. If both iv_close and tv_stock
      // are absent, id stops at iv_close and tv_stock is never searched for.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCircleWithBorderImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_paw;
      ImageView ivPaw = ViewBindings.findChildViewById(rootView, id);
      if (ivPaw == null) {
        break missingId;
      }

      id = R.id.oqs_commit_btn;
      OqsCommonButtonRoundView oqsCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (oqsCommitBtn == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_buy_number;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tv_cat_paw_number;
      TextView tvCatPawNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCatPawNumber == null) {
        break missingId;
      }

      id = R.id.tv_cat_paw_number_value;
      TextView tvCatPawNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatPawNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_limit_people;
      TextView tvLimitPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitPeople == null) {
        break missingId;
      }

      id = R.id.tv_postage_paw_desc;
      TextView tvPostagePawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPostagePawDesc == null) {
        break missingId;
      }

      // Declared as MachineBuyPriceView. findChildViewById returns whatever view carries the id,
      // so a view of a different class surfaces as ClassCastException at this assignment rather
      // than as the missing-view exception.
      id = R.id.tv_price_view;
      MachineBuyPriceView tvPriceView = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceView == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.v_middle_line;
      View vMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine == null) {
        break missingId;
      }

      // Last of the nineteen lookups. Passing it means every field argument below is non-null.
      id = R.id.v_middle_line_2;
      View vMiddleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine2 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException instead of a missing-view
      // message.
      return new LayoutShopBuySelectBinding((ConstraintLayout) rootView, asvBuyNumber, content,
          flFluidLayout, flScroll, ivClose, ivCover, ivPaw, oqsCommitBtn, tvArrivalTime,
          tvBuyNumber, tvCatPawNumber, tvCatPawNumberValue, tvLimitPeople, tvPostagePawDesc,
          tvPriceView, tvSelect, tvStock, vMiddleLine, vMiddleLine2);
    }
    // Reached only through break. getResourceName turns the failing id into its full resource name
    // for the message, and the method never returns normally from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
