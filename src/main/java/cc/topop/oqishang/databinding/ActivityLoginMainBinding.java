/*
 * Wraps one inflated SMS-code log-in screen and exposes its clear icon, phone field, agreement
 * checkbox and send button as typed final fields. Callers get an instance from an inflate method,
 * which builds the view tree and passes its root to bind, or call bind on a root they already
 * hold. bind looks each child up once, so later code reads the fields and never calls
 * findViewById.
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
 * Binds R.layout.activity_login_main. Log-in by SMS code: the phone number and the send button.
 */
public final class ActivityLoginMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText etInputPhoneNumber;

  @NonNull
  public final CheckBox loginAgree;

  @NonNull
  public final OqsCommonButtonRoundView tvSendVertifyCode;

  /**
   * Private, so bind is the only way in, and it runs only after all four lookups have succeeded;
   * no field can be null.
   */
  private ActivityLoginMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearImg, @NonNull EditText etInputPhoneNumber, @NonNull CheckBox loginAgree, @NonNull OqsCommonButtonRoundView tvSendVertifyCode) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.loginAgree = loginAgree;
    this.tvSendVertifyCode = tvSendVertifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a container and the
    // caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false so the root's layout attributes become
    // LayoutParams that fit that parent; addView then does the attaching. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is not found.
   */
  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress; a failed lookup breaks out with id still
    // set, so the exception names that view.
    int id;
    missingId: {
      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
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

      id = R.id.tv_send_vertify_code;
      OqsCommonButtonRoundView tvSendVertifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVertifyCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginMainBinding((ConstraintLayout) rootView, clearImg, etInputPhoneNumber, loginAgree, tvSendVertifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
