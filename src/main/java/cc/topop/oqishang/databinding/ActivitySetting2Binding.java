/*
 * Binds the activity_setting2 layout to typed references: one SleTextButton and fourteen
 * MineSettingItemView descendants under a ConstraintLayout root. Callers can inflate the layout
 * through either inflate overload, which both end in bind, or pass an already inflated root to
 * bind directly. bind looks up each required view by ID in a fixed order and builds the binding
 * only when every one is present, so every public field of a returned instance is non-null. A
 * missing view, or a root that is not a ConstraintLayout, makes bind throw instead of returning a
 * partial binding.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.mine.myinfo.view.MineSettingItemView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ActivitySetting2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once in the private constructor, so callers can read
   * the views bind found but cannot replace them.
   */
  @NonNull
  public final SleTextButton oqsBtnExitLogin;

  @NonNull
  public final MineSettingItemView viewAboutApp;

  @NonNull
  public final MineSettingItemView viewAddressManage;

  @NonNull
  public final MineSettingItemView viewBlacklist;

  @NonNull
  public final MineSettingItemView viewCheckUpdate;

  @NonNull
  public final MineSettingItemView viewCommonSetting;

  @NonNull
  public final MineSettingItemView viewComplainFeekback;

  @NonNull
  public final MineSettingItemView viewDevTest;

  @NonNull
  public final MineSettingItemView viewModifyData;

  @NonNull
  public final MineSettingItemView viewOpenNotification;

  @NonNull
  public final MineSettingItemView viewPrivacyPolicy;

  @NonNull
  public final MineSettingItemView viewQualPolicy;

  @NonNull
  public final MineSettingItemView viewTheme;

  @NonNull
  public final MineSettingItemView viewUserInfoSecurityComplaint;

  @NonNull
  public final MineSettingItemView viewUserPolicy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references and does no lookups of its own.
   */
  private ActivitySetting2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton oqsBtnExitLogin, @NonNull MineSettingItemView viewAboutApp,
      @NonNull MineSettingItemView viewAddressManage, @NonNull MineSettingItemView viewBlacklist,
      @NonNull MineSettingItemView viewCheckUpdate,
      @NonNull MineSettingItemView viewCommonSetting,
      @NonNull MineSettingItemView viewComplainFeekback, @NonNull MineSettingItemView viewDevTest,
      @NonNull MineSettingItemView viewModifyData,
      @NonNull MineSettingItemView viewOpenNotification,
      @NonNull MineSettingItemView viewPrivacyPolicy,
      @NonNull MineSettingItemView viewQualPolicy, @NonNull MineSettingItemView viewTheme,
      @NonNull MineSettingItemView viewUserInfoSecurityComplaint,
      @NonNull MineSettingItemView viewUserPolicy) {
    this.rootView = rootView;
    this.oqsBtnExitLogin = oqsBtnExitLogin;
    this.viewAboutApp = viewAboutApp;
    this.viewAddressManage = viewAddressManage;
    this.viewBlacklist = viewBlacklist;
    this.viewCheckUpdate = viewCheckUpdate;
    this.viewCommonSetting = viewCommonSetting;
    this.viewComplainFeekback = viewComplainFeekback;
    this.viewDevTest = viewDevTest;
    this.viewModifyData = viewModifyData;
    this.viewOpenNotification = viewOpenNotification;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewQualPolicy = viewQualPolicy;
    this.viewTheme = viewTheme;
    this.viewUserInfoSecurityComplaint = viewUserInfoSecurityComplaint;
    this.viewUserPolicy = viewUserPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params for that parent's type,
   * while the inflater never attaches it; attaching by hand keeps the returned View the layout
   * root rather than the parent, which bind needs. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at construction throws ClassCastException;
   * that cast runs only after all fifteen lookups succeed.
   */
  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id still names the view that
      // failed. The checks run in this order, so if both view_blacklist and view_theme are
      // missing, only view_blacklist is reported.
      id = R.id.oqs_btn_exit_login;
      SleTextButton oqsBtnExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (oqsBtnExitLogin == null) {
        break missingId;
      }

      id = R.id.view_about_app;
      MineSettingItemView viewAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutApp == null) {
        break missingId;
      }

      id = R.id.view_address_manage;
      MineSettingItemView viewAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressManage == null) {
        break missingId;
      }

      id = R.id.view_blacklist;
      MineSettingItemView viewBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (viewBlacklist == null) {
        break missingId;
      }

      id = R.id.view_check_update;
      MineSettingItemView viewCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckUpdate == null) {
        break missingId;
      }

      id = R.id.view_common_setting;
      MineSettingItemView viewCommonSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonSetting == null) {
        break missingId;
      }

      id = R.id.view_complain_feekback;
      MineSettingItemView viewComplainFeekback = ViewBindings.findChildViewById(rootView, id);
      if (viewComplainFeekback == null) {
        break missingId;
      }

      id = R.id.view_dev_test;
      MineSettingItemView viewDevTest = ViewBindings.findChildViewById(rootView, id);
      if (viewDevTest == null) {
        break missingId;
      }

      id = R.id.view_modify_data;
      MineSettingItemView viewModifyData = ViewBindings.findChildViewById(rootView, id);
      if (viewModifyData == null) {
        break missingId;
      }

      id = R.id.view_open_notification;
      MineSettingItemView viewOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenNotification == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      MineSettingItemView viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_qual_policy;
      MineSettingItemView viewQualPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewQualPolicy == null) {
        break missingId;
      }

      id = R.id.view_theme;
      MineSettingItemView viewTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewTheme == null) {
        break missingId;
      }

      id = R.id.view_user_info_security_complaint;
      MineSettingItemView viewUserInfoSecurityComplaint = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfoSecurityComplaint == null) {
        break missingId;
      }

      id = R.id.view_user_policy;
      MineSettingItemView viewUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPolicy == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the arguments follow the
      // constructor's parameter order.
      return new ActivitySetting2Binding((ConstraintLayout) rootView, oqsBtnExitLogin,
          viewAboutApp, viewAddressManage, viewBlacklist, viewCheckUpdate, viewCommonSetting,
          viewComplainFeekback, viewDevTest, viewModifyData, viewOpenNotification,
          viewPrivacyPolicy, viewQualPolicy, viewTheme, viewUserInfoSecurityComplaint,
          viewUserPolicy);
    }
    // This String can share the label's name because labels and variables live in separate
    // namespaces. getResourceName turns the numeric ID into a name of the form package:id/entry,
    // for example one ending in id/view_theme, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller receives either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
