/*
 * Wraps the views of the commit_order_footer_view2 layout so callers reach them through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads lead into bind,
 * which looks up each required child by id, stops at the first one that is absent and throws
 * naming it. Only when all nine are found does bind build the binding through the private
 * constructor. The root is kept as a ConstraintLayout and returned by getRoot, so the layout must
 * have that root type.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.PayItemListView;
import cc.topop.oqishang.ui.widget.SelectCheckView;

public final class CommitOrderFooterView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg1;

  @NonNull
  public final ConstraintLayout clPostageBg;

  @NonNull
  public final PayItemListView commitOrderPay;

  @NonNull
  public final ConstraintLayout payItemLayout;

  @NonNull
  public final SelectCheckView sckPostageSelcetCheckView;

  @NonNull
  public final TextView tvRemainStamp;

  @NonNull
  public final TextView tvStampPostageLabel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vTopLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private CommitOrderFooterView2Binding(@NonNull ConstraintLayout rootView, @NonNull View bg1,
      @NonNull ConstraintLayout clPostageBg, @NonNull PayItemListView commitOrderPay,
      @NonNull ConstraintLayout payItemLayout, @NonNull SelectCheckView sckPostageSelcetCheckView,
      @NonNull TextView tvRemainStamp, @NonNull TextView tvStampPostageLabel,
      @NonNull TextView tvTip, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.clPostageBg = clPostageBg;
    this.commitOrderPay = commitOrderPay;
    this.payItemLayout = payItemLayout;
    this.sckPostageSelcetCheckView = sckPostageSelcetCheckView;
    this.tvRemainStamp = tvRemainStamp;
    this.tvStampPostageLabel = tvStampPostageLabel;
    this.tvTip = tvTip;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitOrderFooterView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitOrderFooterView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; parent still supplies layout
    // parameters, and root stays the inflated layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.commit_order_footer_view2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitOrderFooterView2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the first
    // missing view in this order; for instance, if bg1 and tv_tip were both absent, the error
    // names bg1.
    missingId: {
      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.cl_postage_bg;
      ConstraintLayout clPostageBg = ViewBindings.findChildViewById(rootView, id);
      if (clPostageBg == null) {
        break missingId;
      }

      id = R.id.commitOrderPay;
      PayItemListView commitOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (commitOrderPay == null) {
        break missingId;
      }

      id = R.id.payItemLayout;
      ConstraintLayout payItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (payItemLayout == null) {
        break missingId;
      }

      id = R.id.sck__postage_selcet_check_view;
      SelectCheckView sckPostageSelcetCheckView = ViewBindings.findChildViewById(rootView, id);
      if (sckPostageSelcetCheckView == null) {
        break missingId;
      }

      id = R.id.tv_remain_stamp;
      TextView tvRemainStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainStamp == null) {
        break missingId;
      }

      id = R.id.tv_stamp_postage_label;
      TextView tvStampPostageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStampPostageLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CommitOrderFooterView2Binding((ConstraintLayout) rootView, bg1, clPostageBg,
          commitOrderPay, payItemLayout, sckPostageSelcetCheckView, tvRemainStamp,
          tvStampPostageLabel, tvTip, vTopLine);
    }
    // Turns the numeric id into its resource name so the exception message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
