/*
 * Wraps one inflated photo screen: a LinearLayout root holding the photo image and the button to
 * change it. inflate builds the tree and passes the root to bind, which finds both children and
 * returns an instance only when both exist.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.activity_my_photo. */
public final class ActivityMyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Button tvChangePhoto;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private ActivityMyPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto, @NonNull Button tvChangePhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvChangePhoto = tvChangePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams while attach stays false; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves the ID of the first missing view; if
    // iv_photo is absent, tv_change_photo is never searched.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }
      id = R.id.tv_change_photo;
      Button tvChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoto == null) {
        break missingId;
      }
      // The cast to LinearLayout assumes the layout's root type; another type throws
      // ClassCastException.
      return new ActivityMyPhotoBinding((LinearLayout) rootView, ivPhoto, tvChangePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
