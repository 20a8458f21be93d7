/*
 * Gives typed access to the views of the redeem screen layout, found once and held in final
 * fields. Both inflate methods lead to bind, which looks up eight views by id in a fixed order. It
 * throws an exception naming the first view it cannot find, so only a fully resolved tree yields
 * an instance. getRoot then returns the top-level ConstraintLayout to place on screen.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.SuspendButton;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRedeem;

  @NonNull
  public final SuspendButton flButton;

  @NonNull
  public final OqsCommonButtonRoundView oqsBtnGiftExchange;

  @NonNull
  public final SleConstraintLayout redeemContent;

  @NonNull
  public final TextView redeemTipContent;

  @NonNull
  public final TextView redeemTipTv;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tips1;

  /**
   * Reachable only from bind, which has already checked each view. The arguments are stored
   * without further checks.
   */
  private ActivityRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRedeem,
      @NonNull SuspendButton flButton, @NonNull OqsCommonButtonRoundView oqsBtnGiftExchange,
      @NonNull SleConstraintLayout redeemContent, @NonNull TextView redeemTipContent,
      @NonNull TextView redeemTipTv, @NonNull RelativeLayout rlContainer, @NonNull TextView tips1) {
    this.rootView = rootView;
    this.etRedeem = etRedeem;
    this.flButton = flButton;
    this.oqsBtnGiftExchange = oqsBtnGiftExchange;
    this.redeemContent = redeemContent;
    this.redeemTipContent = redeemTipContent;
    this.redeemTipTv = redeemTipTv;
    this.rlContainer = rlContainer;
    this.tips1 = tips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. Attaching happens in
    // the next step, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to that view, so
    // the throw below reports it. If both et_redeem and tips1 were absent, only et_redeem would be
    // named, because the lookups stop at the first miss.
    missingId: {
      id = R.id.et_redeem;
      EditText etRedeem = ViewBindings.findChildViewById(rootView, id);
      if (etRedeem == null) {
        break missingId;
      }

      id = R.id.fl_button;
      SuspendButton flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.oqs_btn_gift_exchange;
      OqsCommonButtonRoundView oqsBtnGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (oqsBtnGiftExchange == null) {
        break missingId;
      }

      id = R.id.redeemContent;
      SleConstraintLayout redeemContent = ViewBindings.findChildViewById(rootView, id);
      if (redeemContent == null) {
        break missingId;
      }

      id = R.id.redeemTipContent;
      TextView redeemTipContent = ViewBindings.findChildViewById(rootView, id);
      if (redeemTipContent == null) {
        break missingId;
      }

      id = R.id.redeemTipTv;
      TextView redeemTipTv = ViewBindings.findChildViewById(rootView, id);
      if (redeemTipTv == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top view of the tree is not a
      // ConstraintLayout, even when all eight views were found.
      return new ActivityRedeemBinding((ConstraintLayout) rootView, etRedeem, flButton,
          oqsBtnGiftExchange, redeemContent, redeemTipContent, redeemTipTv, rlContainer, tips1);
    }
    // Resolves the failing numeric id to its resource name so the message is readable. An id that
    // cannot be resolved makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
