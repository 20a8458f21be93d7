/*
 * Wraps the dialog_privacy_contract_tips layout so its one text view, tcPrivacy2, is reached
 * through a typed field under a LinearLayout root. inflate produces the tree, and bind checks for
 * the child and builds the binding.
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

/** Binding for dialog_privacy_contract_tips: the privacy notice text of the first-run dialog. */
public final class DialogPrivacyContractTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tcPrivacy2;

  private DialogPrivacyContractTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tcPrivacy2) {
    this.rootView = rootView;
    this.tcPrivacy2 = tcPrivacy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyContractTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyContractTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, letting parent supply LayoutParams, and attaches by hand only on
    // request; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_contract_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyContractTipsBinding bind(@NonNull View rootView) {
    // With a single child, the check is inline instead of tracking the id in a variable. The
    // message names tc_privacy2 through getResourceName.
    TextView tcPrivacy2 = ViewBindings.findChildViewById(rootView, R.id.tc_privacy2);
    if (tcPrivacy2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tc_privacy2)));
    }
    // The root cast runs after the child check, so a missing view is reported before a wrong root
    // type.
    return new DialogPrivacyContractTipsBinding((LinearLayout) rootView, tcPrivacy2);
  }
}
