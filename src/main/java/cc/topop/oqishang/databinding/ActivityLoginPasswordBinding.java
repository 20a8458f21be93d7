/*
 * Wraps one inflated phone-and-password log-in screen, giving typed access to the two input
 * fields, their separate clear icons, the agreement checkbox and the log-in button. inflate builds
 * the tree from the layout and delegates to bind; bind resolves the six children in a fixed order
 * and either returns a fully populated instance or throws. The fields are final and set once, so a
 * binding always reflects the tree it was built from.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

/**
 * Binds R.layout.activity_login_password. Log-in by phone and password.
 */
public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final CheckBox loginAgree;

  /**
   * Clear icon for the password field; phoneclearImg below is the separate one for the phone
   * field.
   */
  @NonNull
  public final ImageView passclearImg;

  @NonNull
  public final ImageView phoneclearImg;

  @NonNull
  public final OqsCommonButtonRoundView tvLogin;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputPassword, @NonNull EditText etInputPhoneNumber, @NonNull CheckBox loginAgree, @NonNull ImageView passclearImg, @NonNull ImageView phoneclearImg, @NonNull OqsCommonButtonRoundView tvLogin) {
    this.rootView = rootView;
    this.etInputPassword = etInputPassword;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.loginAgree = loginAgree;
    this.passclearImg = passclearImg;
    this.phoneclearImg = phoneclearImg;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout attributes; the
    // explicit addView attaches only when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is not found.
   */
  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Lookups run in this order: password, phone, checkbox, password clear, phone clear, log-in
    // button. id is overwritten before each one, so after a break it is the first ID that was not
    // found; for example, if login_agree is absent, the message names it and the two clear icons
    // are never searched.
    int id;
    missingId: {
      id = R.id.et_input_password;
      EditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.et_input_phone_number;
      EditText etInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.login_agree;
      CheckBox loginAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginAgree == null) {
        break missingId;
      }

      id = R.id.passclear_img;
      ImageView passclearImg = ViewBindings.findChildViewById(rootView, id);
      if (passclearImg == null) {
        break missingId;
      }

      id = R.id.phoneclear_img;
      ImageView phoneclearImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneclearImg == null) {
        break missingId;
      }

      id = R.id.tv_login;
      OqsCommonButtonRoundView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, etInputPassword, etInputPhoneNumber, loginAgree, passclearImg, phoneclearImg, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
