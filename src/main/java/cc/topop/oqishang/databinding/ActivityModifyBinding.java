/*
 * Wraps one inflated profile-editing screen inside a scroll view and exposes its rows: avatar with
 * its VIP background, ID, nickname, phone, the WeChat row with its sync icon, and the
 * delete-account text. Each row pairs a LinearLayout container with the TextView or ImageView that
 * shows its value. inflate builds the tree and hands the root to bind; bind resolves all thirteen
 * children one after another and returns an instance only when every one is present. No field
 * changes after construction.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.activity_modify. */
public final class ActivityModifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Container of the avatar row; ivAvatar and ivVipAvatarBg are looked up separately, not as its
   * children.
   */
  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipAvatarBg;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Container of the WeChat row, holding separate references to its value text and its sync icon.
   */
  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView tvWeixinNumber;

  @NonNull
  public final ImageView ivSyncWechat;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * Parameters follow the order bind finds the views in; only bind calls this, so every argument
   * is non-null.
   */
  private ActivityModifyBinding(@NonNull ScrollView rootView, @NonNull LinearLayout avatarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivVipAvatarBg, @NonNull LinearLayout idLayout, @NonNull TextView tvId, @NonNull LinearLayout nicknameLayout, @NonNull TextView tvNickName, @NonNull LinearLayout phoneLayout, @NonNull TextView tvPhoneNumber, @NonNull LinearLayout wechatLayout, @NonNull TextView tvWeixinNumber, @NonNull ImageView ivSyncWechat, @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.ivAvatar = ivAvatar;
    this.ivVipAvatarBg = ivVipAvatarBg;
    this.idLayout = idLayout;
    this.tvId = tvId;
    this.nicknameLayout = nicknameLayout;
    this.tvNickName = tvNickName;
    this.phoneLayout = phoneLayout;
    this.tvPhoneNumber = tvPhoneNumber;
    this.wechatLayout = wechatLayout;
    this.tvWeixinNumber = tvWeixinNumber;
    this.ivSyncWechat = ivSyncWechat;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // The lookups go top to bottom through the screen's rows, and each one first stores its ID
    // here. On a miss, control leaves the labelled block with that ID still in id, so exactly one
    // view is reported even if several are absent. For example, with both tv_phone_number and
    // iv_sync_wechat gone, the exception names only tv_phone_number because the later lookups
    // never run.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_vip_avatar_bg;
      ImageView ivVipAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarBg == null) {
        break missingId;
      }
      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }
      id = R.id.nickname_layout;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }
      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }
      id = R.id.wechat_layout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }
      id = R.id.tv_weixin_number;
      TextView tvWeixinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinNumber == null) {
        break missingId;
      }
      id = R.id.iv_sync_wechat;
      ImageView ivSyncWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncWechat == null) {
        break missingId;
      }
      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }
      // Casting the root to ScrollView assumes that is the layout's top element; any other type
      // throws ClassCastException.
      return new ActivityModifyBinding((ScrollView) rootView, avatarLayout, ivAvatar, ivVipAvatarBg, idLayout, tvId, nicknameLayout, tvNickName, phoneLayout, tvPhoneNumber, wechatLayout, tvWeixinNumber, ivSyncWechat, tvDeleteAccount);
    }
    // Reached only through a break; the resource name gives the readable form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
