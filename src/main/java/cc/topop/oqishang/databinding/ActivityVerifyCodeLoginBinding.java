/*
 * Binds the activity_verify_code_login layout, giving typed access to an EditText, an
 * OqsCommonButtonRoundView, a SleTextButton and two TextViews under a ConstraintLayout root.
 * Either inflate overload ends in bind, which resolves the five IDs in order and throws naming the
 * first absent one, so every field of a returned binding is set.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputVerifyCode;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final OqsCommonButtonRoundView tvOk;

  @NonNull
  public final SleTextButton tvSendRepeat;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only caller, and it passes the views in the same order it looked them
   * up.
   */
  private ActivityVerifyCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputVerifyCode, @NonNull TextView tvNumber,
      @NonNull OqsCommonButtonRoundView tvOk, @NonNull SleTextButton tvSendRepeat,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInputVerifyCode = etInputVerifyCode;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
    this.tvSendRepeat = tvSendRepeat;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is manual so the returned view stays
    // the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing; here the input field is checked first.
      id = R.id.et_input_verify_code;
      EditText etInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // The class declared under tv_ok must be assignable to OqsCommonButtonRoundView, because the
      // generic lookup result is cast to this variable's type.
      OqsCommonButtonRoundView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_send_repeat;
      SleTextButton tvSendRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRepeat == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All five views were found by this point; a root that is not a ConstraintLayout still fails
      // with ClassCastException at this cast.
      return new ActivityVerifyCodeLoginBinding((ConstraintLayout) rootView, etInputVerifyCode,
          tvNumber, tvOk, tvSendRepeat, tvTip);
    }
    // For example, if only tv_tip is absent, the four earlier lookups pass, id is left at tv_tip,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
