/*
 * Wraps a dialog_fragment_cabinet view tree that the caller has already inflated, exposing its
 * container, commit button, close and content images, protect button, button list and price text
 * views as typed fields. The class has no inflate method: the caller builds the tree and passes
 * its root to bind, which does every lookup inside one constructor call. getRoot returns that same
 * FrameLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.ProtectButton;

/** Binding for dialog_fragment_cabinet: one cabinet item's detail, its actions and its protect lock. */
public final class DialogFragmentCabinetBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to FrameLayout; a root of a different class throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant LinearLayout with id content, distinct from the FrameLayout root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout content;
  @NonNull
  public final OqsCommonButtonRoundView gbvCommit;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivContent;
  @NonNull
  public final ProtectButton pbProtect;
  /**
   * The binding holds only the view; the adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView recyButtons;
  @NonNull
  public final TextView tvCaption;
  /**
   * The price rows come as value and label pairs: product, paw, reverse, consignment, consignment
   * sold out and keep. Each pair is two separate fields, so the text and its caption are set
   * independently.
   */
  @NonNull
  public final TextView tvProductPrice;
  @NonNull
  public final TextView tvProductPriceLabel;
  @NonNull
  public final TextView tvPawPrice;
  @NonNull
  public final TextView tvPawPriceLabel;
  @NonNull
  public final TextView tvReversePrice;
  @NonNull
  public final TextView tvReversePriceLable;
  @NonNull
  public final TextView tvConsignmentPrice;
  @NonNull
  public final TextView tvConsignmentPriceLabel;
  @NonNull
  public final TextView tvConsignmentSoldOut;
  @NonNull
  public final TextView tvConsignmentSoldOutLabel;
  @NonNull
  public final TextView tvKeep;
  @NonNull
  public final TextView tvKeepLabel;

  /**
   * Takes every view as an argument, in the same order bind passes them. Adding a view means
   * extending this parameter list, the field list and bind together.
   */
  private DialogFragmentCabinetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull OqsCommonButtonRoundView gbvCommit, @NonNull ImageView ivClose, @NonNull ImageView ivContent, @NonNull ProtectButton pbProtect, @NonNull RecyclerView recyButtons, @NonNull TextView tvCaption, @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceLabel, @NonNull TextView tvPawPrice, @NonNull TextView tvPawPriceLabel, @NonNull TextView tvReversePrice, @NonNull TextView tvReversePriceLable, @NonNull TextView tvConsignmentPrice, @NonNull TextView tvConsignmentPriceLabel, @NonNull TextView tvConsignmentSoldOut, @NonNull TextView tvConsignmentSoldOutLabel, @NonNull TextView tvKeep, @NonNull TextView tvKeepLabel) {
    this.rootView = rootView;
    this.content = content;
    this.gbvCommit = gbvCommit;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.pbProtect = pbProtect;
    this.recyButtons = recyButtons;
    this.tvCaption = tvCaption;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceLabel = tvProductPriceLabel;
    this.tvPawPrice = tvPawPrice;
    this.tvPawPriceLabel = tvPawPriceLabel;
    this.tvReversePrice = tvReversePrice;
    this.tvReversePriceLable = tvReversePriceLable;
    this.tvConsignmentPrice = tvConsignmentPrice;
    this.tvConsignmentPriceLabel = tvConsignmentPriceLabel;
    this.tvConsignmentSoldOut = tvConsignmentSoldOut;
    this.tvConsignmentSoldOutLabel = tvConsignmentSoldOutLabel;
    this.tvKeep = tvKeep;
    this.tvKeepLabel = tvKeepLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCabinetBinding bind(@NonNull View rootView) {
    // Uses View.findViewById, which also tests the root itself, and casts each result to its field
    // type; a view whose class does not match throws ClassCastException. Arguments are evaluated
    // left to right, so the first mismatched view in this list is the one that fails.
    return new DialogFragmentCabinetBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.content),
        (OqsCommonButtonRoundView) rootView.findViewById(R.id.gbv_commit),
        (ImageView) rootView.findViewById(R.id.iv_close),
        (ImageView) rootView.findViewById(R.id.iv_content),
        (ProtectButton) rootView.findViewById(R.id.pb_protect),
        (RecyclerView) rootView.findViewById(R.id.recy_buttons),
        (TextView) rootView.findViewById(R.id.tv_caption),
        (TextView) rootView.findViewById(R.id.tv_product_price),
        (TextView) rootView.findViewById(R.id.tv_product_price_label),
        (TextView) rootView.findViewById(R.id.tv_paw_price),
        (TextView) rootView.findViewById(R.id.tv_paw_price_label),
        (TextView) rootView.findViewById(R.id.tv_reverse_price),
        (TextView) rootView.findViewById(R.id.tv_reverse_price_lable),
        (TextView) rootView.findViewById(R.id.tv_consignment_price),
        (TextView) rootView.findViewById(R.id.tv_consignment_price_label),
        (TextView) rootView.findViewById(R.id.tv_consignment_sold_out),
        (TextView) rootView.findViewById(R.id.tv_consignment_sold_out_label),
        (TextView) rootView.findViewById(R.id.tv_keep),
        (TextView) rootView.findViewById(R.id.tv_keep_label));
  }
}
