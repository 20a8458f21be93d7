/*
 * Gives typed access to the views of the machine-buy top message layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind resolves all eight children before it builds
 * an instance, so a binding never exists with one of its views missing. The first child that is
 * absent stops the process with a NullPointerException naming its id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LayoutMachineBuyTopMsgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final SleTextButton tipMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final SleTextButton tvPriceDes;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvTailBalance;

  @NonNull
  public final TextView tvTailBalanceLabel;

  @NonNull
  public final LinearLayout weikuanLayout;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LayoutMachineBuyTopMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout priceLayout, @NonNull SleTextButton tipMsg, @NonNull TextView tvPrice,
      @NonNull SleTextButton tvPriceDes, @NonNull TextView tvProductTitle,
      @NonNull TextView tvTailBalance, @NonNull TextView tvTailBalanceLabel,
      @NonNull LinearLayout weikuanLayout) {
    this.rootView = rootView;
    this.priceLayout = priceLayout;
    this.tipMsg = tipMsg;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvProductTitle = tvProductTitle;
    this.tvTailBalance = tvTailBalance;
    this.tvTailBalanceLabel = tvTailBalanceLabel;
    this.weikuanLayout = weikuanLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMachineBuyTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMachineBuyTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching
    // stays false here and is done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.layout_machine_buy_top_msg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMachineBuyTopMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, and the code after the block turns it into the message; for example, if
    // priceLayout and tip_msg are found but tv_price is not, id is R.id.tv_price and the message
    // names that entry.
    missingId: {
      id = R.id.priceLayout;
      // findChildViewById searches below rootView rather than matching the root itself; if an id
      // occurs twice, the first match found is used.
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tip_msg;
      SleTextButton tipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tipMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_des;
      SleTextButton tvPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDes == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_tail_balance;
      TextView tvTailBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTailBalance == null) {
        break missingId;
      }

      id = R.id.tv_tail_balance_label;
      TextView tvTailBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTailBalanceLabel == null) {
        break missingId;
      }

      id = R.id.weikuanLayout;
      LinearLayout weikuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (weikuanLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutMachineBuyTopMsgBinding((ConstraintLayout) rootView, priceLayout, tipMsg,
          tvPrice, tvPriceDes, tvProductTitle, tvTailBalance, tvTailBalanceLabel, weikuanLayout);
    }
    // getResourceName yields the full "package:type/entry" form, so the message shows which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
