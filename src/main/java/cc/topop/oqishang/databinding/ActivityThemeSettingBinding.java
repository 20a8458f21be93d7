/*
 * Binds the activity_theme_setting layout to typed fields for its ten required descendants: a
 * SimpleSelectCheckView, two ImageViews, four TextViews, two nested ConstraintLayouts and a plain
 * View. inflate builds the tree from the layout resource and hands it to bind, which searches
 * under the root for each ID in turn and constructs the binding only once all ten are found. A
 * returned binding therefore never has a null field, and a layout missing any of these IDs fails
 * inside bind rather than when a field is first used.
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
import cc.topop.oqishang.ui.widget.SimpleSelectCheckView;

public final class ActivityThemeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleSelectCheckView changeTheme;

  @NonNull
  public final ImageView lightCheck;

  @NonNull
  public final TextView lightTv;

  /**
   * Typed as plain View, so any view class under the line ID is accepted, and callers get only
   * View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView nightCheck;

  @NonNull
  public final TextView nightTv;

  /**
   * settingLayout and themeLayout are descendant ConstraintLayouts found by ID, distinct from the
   * private rootView, which is the layout's root.
   */
  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters are positional and several share a type, such as the four TextViews, so a swapped
   * argument here or in bind would still compile; the order must stay aligned with bind's call.
   */
  private ActivityThemeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleSelectCheckView changeTheme, @NonNull ImageView lightCheck,
      @NonNull TextView lightTv, @NonNull View line, @NonNull ImageView nightCheck,
      @NonNull TextView nightTv, @NonNull ConstraintLayout settingLayout,
      @NonNull ConstraintLayout themeLayout, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.changeTheme = changeTheme;
    this.lightCheck = lightCheck;
    this.lightTv = lightTv;
    this.line = line;
    this.nightCheck = nightCheck;
    this.nightTv = nightTv;
    this.settingLayout = settingLayout;
    this.themeLayout = themeLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately so bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run from changeTheme to tv2, and this order decides which ID is reported when
      // several are missing.
      id = R.id.changeTheme;
      SimpleSelectCheckView changeTheme = ViewBindings.findChildViewById(rootView, id);
      if (changeTheme == null) {
        break missingId;
      }

      id = R.id.lightCheck;
      // findChildViewById is generic, so its result is cast to the local variable's type; a view
      // of an incompatible class under this ID throws ClassCastException here instead of breaking
      // out.
      ImageView lightCheck = ViewBindings.findChildViewById(rootView, id);
      if (lightCheck == null) {
        break missingId;
      }

      id = R.id.lightTv;
      TextView lightTv = ViewBindings.findChildViewById(rootView, id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nightCheck;
      ImageView nightCheck = ViewBindings.findChildViewById(rootView, id);
      if (nightCheck == null) {
        break missingId;
      }

      id = R.id.nightTv;
      TextView nightTv = ViewBindings.findChildViewById(rootView, id);
      if (nightTv == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.themeLayout;
      ConstraintLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityThemeSettingBinding((ConstraintLayout) rootView, changeTheme, lightCheck,
          lightTv, line, nightCheck, nightTv, settingLayout, themeLayout, tv1, tv2);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first absent
    // view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
