/*
 * Binds the activity_splash layout, whose ConstraintLayout root must contain an ImageView with ID
 * iv_bottom_channel; inflate builds the view tree and hands it to bind, which checks that single
 * child and throws if it is absent.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomChannel;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomChannel) {
    this.rootView = rootView;
    this.ivBottomChannel = ivBottomChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so the returned root stays
    // the layout root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The ImageView type of the local variable decides the cast applied to the generic lookup
      // result.
      id = R.id.iv_bottom_channel;
      ImageView ivBottomChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomChannel == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBottomChannel);
    }
    // With only one lookup, id here can only be iv_bottom_channel, so the message names that
    // resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
