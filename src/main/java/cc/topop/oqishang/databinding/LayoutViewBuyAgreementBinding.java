/*
 * Binds the purchase-agreement row. The one-argument inflate delegates with no parent and no
 * attachment. bind resolves the text view first, then the check view. The first one not found ends
 * the lookup, and its ID names the view in the thrown exception.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.SimpleSelectCheckView;

/**
 * Holds typed references to the views of layout_view_buy_agreement (the tick box and the text of
 * the purchase agreement), found once in bind.
 */
public final class LayoutViewBuyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final SimpleSelectCheckView viewCheck;

  private LayoutViewBuyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull SimpleSelectCheckView viewCheck) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBuyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBuyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_buy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBuyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so one
    // throw site reports the right view. For example, if agreement_text is found but view_check is
    // not, id is R.id.view_check when the message is built.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.view_check;
      SimpleSelectCheckView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutViewBuyAgreementBinding((LinearLayout) rootView, agreementText, viewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
