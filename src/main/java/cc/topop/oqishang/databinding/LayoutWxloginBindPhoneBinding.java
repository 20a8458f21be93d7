/*
 * Gives typed access to the views of the layout_wxlogin_bind_phone layout. These are two
 * AppCompatEditText inputs, a TextView etSend, four AppCompatTextView labels and an
 * OqsCommonButtonRoundView. Both inflate overloads hand the inflated root to bind, which finds
 * each of the eight children by id in field order and passes them to the private constructor. The
 * class reads no input and sets no listeners; it only holds the references. If any child is
 * missing, bind throws an exception naming the first one not found.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

/**
 * 微信登陆需要绑定手机
 */
public final class LayoutWxloginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPhoneNum;

  /**
   * Typed as plain TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etSend;

  @NonNull
  public final AppCompatEditText etVertify;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tips3;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final OqsCommonButtonRoundView tvCommit;

  /**
   * Private; only bind creates instances, after all eight lookups succeed.
   */
  private LayoutWxloginBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPhoneNum, @NonNull TextView etSend,
      @NonNull AppCompatEditText etVertify, @NonNull AppCompatTextView tips1,
      @NonNull AppCompatTextView tips2, @NonNull AppCompatTextView tips3,
      @NonNull AppCompatTextView title, @NonNull OqsCommonButtonRoundView tvCommit) {
    this.rootView = rootView;
    this.etPhoneNum = etPhoneNum;
    this.etSend = etSend;
    this.etVertify = etVertify;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWxloginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the other overload with a null parent and false; the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWxloginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. If
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.layout_wxlogin_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWxloginBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries the failing id out of the
    // block. For example, with et_vertify missing, etPhoneNum and etSend are found, the break
    // happens at the third step, and tips1 and the later ids are never tried.
    missingId: {
      id = R.id.et_phone_num;
      AppCompatEditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_send;
      TextView etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.et_vertify;
      AppCompatEditText etVertify = ViewBindings.findChildViewById(rootView, id);
      if (etVertify == null) {
        break missingId;
      }

      id = R.id.tips1;
      AppCompatTextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatTextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      AppCompatTextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      OqsCommonButtonRoundView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new LayoutWxloginBindPhoneBinding((ConstraintLayout) rootView, etPhoneNum, etSend,
          etVertify, tips1, tips2, tips3, title, tvCommit);
    }
    // Only a break reaches here. getResourceName gives the id's name, of the form package:id/name,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
