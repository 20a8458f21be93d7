/*
 * Gives typed access to the seven child views of the user-info block on the mine screen. Both
 * inflate overloads funnel into bind, which can also take a root inflated elsewhere. bind fetches
 * each child in declaration order, and each lookup result is cast to its declared field type. It
 * constructs the binding only after all seven are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundCircleWithBorderImageView;

public final class LayoutMineUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RoundCircleWithBorderImageView, so the view with id iv_avatar must be that class;
   * another type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundCircleWithBorderImageView ivAvatar;

  @NonNull
  public final View ivAvatarBg;

  @NonNull
  public final View ivVipAvatarBg;

  @NonNull
  public final View lvproMask;

  /**
   * Must be a ProgressBar; the generic lookup result is cast on assignment.
   */
  @NonNull
  public final ProgressBar proUserExp;

  @NonNull
  public final TextView tvUserLvtext;

  @NonNull
  public final TextView tvUserNick;

  /**
   * Private; reached only from bind once every view is non-null.
   */
  private LayoutMineUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCircleWithBorderImageView ivAvatar, @NonNull View ivAvatarBg,
      @NonNull View ivVipAvatarBg, @NonNull View lvproMask, @NonNull ProgressBar proUserExp,
      @NonNull TextView tvUserLvtext, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivVipAvatarBg = ivVipAvatarBg;
    this.lvproMask = lvproMask;
    this.proUserExp = proUserExp;
    this.tvUserLvtext = tvUserLvtext;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is honoured by addView below instead, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.layout_mine_user_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup, break leaves id holding the missing view's id, which the lines after the
    // block resolve and report.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // throws ClassCastException here rather than the missing-view exception below.
      RoundCircleWithBorderImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      View ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_bg;
      View ivVipAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarBg == null) {
        break missingId;
      }

      id = R.id.lvpro_mask;
      View lvproMask = ViewBindings.findChildViewById(rootView, id);
      if (lvproMask == null) {
        break missingId;
      }

      id = R.id.pro_user_exp;
      ProgressBar proUserExp = ViewBindings.findChildViewById(rootView, id);
      if (proUserExp == null) {
        break missingId;
      }

      id = R.id.tv_user_lvtext;
      TextView tvUserLvtext = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLvtext == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      // Only reached after all seven children are found; the root cast requires a
      // ConstraintLayout.
      return new LayoutMineUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ivAvatarBg,
          ivVipAvatarBg, lvproMask, proUserExp, tvUserLvtext, tvUserNick);
    }
    // For example, if only tv_user_nick is absent, this yields its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
