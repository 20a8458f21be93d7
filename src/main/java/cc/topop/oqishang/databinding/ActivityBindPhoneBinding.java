/*
 * Binds the phone-binding screen's layout: inflate builds the views, and bind looks up eight child
 * views by id and keeps them in final fields. The fields are three inputs for the number, the code
 * and the password; two round button views, etSend and tvCommit; and three text views,
 * tvCurrentMobileNumber, tvCurrentMobileNumberTip and tvPwd.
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

/**
 * Binds R.layout.activity_bind_phone. A phone number with its SMS code, and a password row that flows without one hide.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * This is a round button view, not an input field. et_send in the layout must be of this type,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OqsCommonButtonRoundView etSend;

  @NonNull
  public final EditText etVertify;

  @NonNull
  public final OqsCommonButtonRoundView tvCommit;

  @NonNull
  public final TextView tvCurrentMobileNumber;

  @NonNull
  public final TextView tvCurrentMobileNumberTip;

  @NonNull
  public final TextView tvPwd;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPassword, @NonNull EditText etPhoneNumber, @NonNull OqsCommonButtonRoundView etSend, @NonNull EditText etVertify, @NonNull OqsCommonButtonRoundView tvCommit, @NonNull TextView tvCurrentMobileNumber, @NonNull TextView tvCurrentMobileNumberTip, @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etSend = etSend;
    this.etVertify = etVertify;
    this.tvCommit = tvCommit;
    this.tvCurrentMobileNumber = tvCurrentMobileNumber;
    this.tvCurrentMobileNumberTip = tvCurrentMobileNumberTip;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, as is.
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the root take layout params from it. Attaching
    // is done afterwards by addView, and only when asked.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is not found.
   */
  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id set to the view that was not
    // found. The checks run in the order listed here, from et_password first to tv_pwd last.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_send;
      OqsCommonButtonRoundView etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.et_vertify;
      EditText etVertify = ViewBindings.findChildViewById(rootView, id);
      if (etVertify == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      OqsCommonButtonRoundView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_current_mobile_number;
      TextView tvCurrentMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_mobile_number_tip;
      TextView tvCurrentMobileNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMobileNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded, and the root must be a
      // ConstraintLayout for the cast.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etPassword, etPhoneNumber, etSend, etVertify, tvCommit, tvCurrentMobileNumber, tvCurrentMobileNumberTip, tvPwd);
    }
    // For instance, a layout with no tv_pwd gives a message ending in id/tv_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
