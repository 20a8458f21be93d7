/*
 * Gives typed access to the eight views of the root layout: title texts, left and right action
 * areas, an image, a frame container, a plain view and a nested ConstraintLayout. Callers build it
 * through inflate, which always ends in bind, or call bind directly on a tree they inflated
 * themselves. bind resolves each view by id, in order, and throws naming the first one missing.
 * The finished object is immutable, and getRoot returns the top-level layout to install.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class ActivityRootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actiRightTitle;

  @NonNull
  public final TextView actiTitle;

  @NonNull
  public final RelativeLayout actionLeftLayout;

  @NonNull
  public final RelativeLayout actionRightLayout;

  @NonNull
  public final ImageView backImg;

  /**
   * This is a child FrameLayout found by id. It is a different view from the top-level
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so bind is the only way to create an instance. It assigns the arguments with no
   * checks of its own.
   */
  private ActivityRootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actiRightTitle, @NonNull TextView actiTitle,
      @NonNull RelativeLayout actionLeftLayout, @NonNull RelativeLayout actionRightLayout,
      @NonNull ImageView backImg, @NonNull FrameLayout rootLayout, @NonNull View statusBarView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.actiRightTitle = actiRightTitle;
    this.actiTitle = actiTitle;
    this.actionLeftLayout = actionLeftLayout;
    this.actionRightLayout = actionRightLayout;
    this.backImg = backImg;
    this.rootLayout = rootLayout;
    this.statusBarView = statusBarView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only shapes its layout params. Attaching
    // happens in the next step and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out past the return with id still naming that view, which the throw
    // below reports. Lookups stop at the first miss, so if actiTitle and titleLayout were both
    // missing, only actiTitle would appear in the message.
    missingId: {
      id = R.id.actiRightTitle;
      TextView actiRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (actiRightTitle == null) {
        break missingId;
      }

      id = R.id.actiTitle;
      TextView actiTitle = ViewBindings.findChildViewById(rootView, id);
      if (actiTitle == null) {
        break missingId;
      }

      id = R.id.actionLeftLayout;
      RelativeLayout actionLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLeftLayout == null) {
        break missingId;
      }

      id = R.id.actionRightLayout;
      RelativeLayout actionRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionRightLayout == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view is not a ConstraintLayout, even after
      // all eight lookups have succeeded.
      return new ActivityRootLayoutBinding((ConstraintLayout) rootView, actiRightTitle, actiTitle,
          actionLeftLayout, actionRightLayout, backImg, rootLayout, statusBarView, titleLayout);
    }
    // Converts the numeric id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
