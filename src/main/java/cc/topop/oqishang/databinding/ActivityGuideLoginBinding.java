/*
 * Binds activity_guide_login: a ConstraintLayout root over a CheckBox and two TextViews. Callers
 * inflate through the inflate overloads or hand an existing root to bind; bind looks each child up
 * once in a fixed order and, when all three are present, returns a binding that keeps them in
 * final fields.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Binds R.layout.activity_guide_login. The log-in guide: WeChat or phone, under the agreement box.
 */
public final class ActivityGuideLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox loginAgree;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Private; reached only from bind once all three children are found, keeping the NonNull fields
   * true.
   */
  private ActivityGuideLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox loginAgree, @NonNull TextView tvPhoneLogin, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.loginAgree = loginAgree;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may lend layout params without the inflater attaching; attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is not found.
   */
  @NonNull
  public static ActivityGuideLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw, with id already set to
    // the id just tried.
    missingId: {
      // Order is login_agree, tv_phone_login, tv_wechat_login; with several absent, the earliest
      // in this order is the one reported.
      id = R.id.login_agree;
      CheckBox loginAgree = ViewBindings.findChildViewById(rootView, id);
      if (loginAgree == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGuideLoginBinding((ConstraintLayout) rootView, loginAgree, tvPhoneLogin, tvWechatLogin);
    }
    // E.g. if tv_wechat_login alone is missing, the first two lookups pass and the third breaks,
    // so getResourceName yields that id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
