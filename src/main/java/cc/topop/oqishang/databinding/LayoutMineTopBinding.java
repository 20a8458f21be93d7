/*
 * Gives typed access to the seven child views of the mine-screen top bar layout. The inflate
 * overloads inflate the layout, optionally add it to a parent and hand the root to bind. bind
 * looks up each child in a fixed order and builds the instance only after every lookup succeeds.
 * The first absent child stops binding with a NullPointerException naming its resource id, and the
 * root must be a ConstraintLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class LayoutMineTopBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeTheme;

  @NonNull
  public final ImageView ivMineNotify;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView mineBack;

  /**
   * statusBarView and topBgView are typed View, so any widget with these ids is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final View topBgView;

  @NonNull
  public final TextView tvMineNotifyCount;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView changeTheme,
      @NonNull ImageView ivMineNotify, @NonNull ImageView ivMineSetting,
      @NonNull ImageView mineBack, @NonNull View statusBarView, @NonNull View topBgView,
      @NonNull TextView tvMineNotifyCount) {
    this.rootView = rootView;
    this.changeTheme = changeTheme;
    this.ivMineNotify = ivMineNotify;
    this.ivMineSetting = ivMineSetting;
    this.mineBack = mineBack;
    this.statusBarView = statusBarView;
    this.topBgView = topBgView;
    this.tvMineNotifyCount = tvMineNotifyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately below, so addView is
    // never called twice.
    View root = inflater.inflate(R.layout.layout_mine_top, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; for example, if
    // changeTheme is found but iv_mine_notify is not, the message names iv_mine_notify.
    missingId: {
      id = R.id.changeTheme;
      ImageView changeTheme = ViewBindings.findChildViewById(rootView, id);
      if (changeTheme == null) {
        break missingId;
      }

      id = R.id.iv_mine_notify;
      ImageView ivMineNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivMineNotify == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.mineBack;
      ImageView mineBack = ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      // The last check is reached only when the six earlier children were all found.
      id = R.id.tv_mine_notify_count;
      TextView tvMineNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNotifyCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutMineTopBinding((ConstraintLayout) rootView, changeTheme, ivMineNotify,
          ivMineSetting, mineBack, statusBarView, topBgView, tvMineNotifyCount);
    }
    // Resolves the failing id to its "package:type/entry" name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
