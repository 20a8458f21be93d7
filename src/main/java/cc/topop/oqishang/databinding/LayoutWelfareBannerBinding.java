/*
 * Gives typed access to the two views of the layout_welfare_banner layout. Both inflate overloads
 * end in bind, which looks up luckDogImg and then luckDogImgBg beneath the root ConstraintLayout.
 * The binding is built only when both are found; otherwise bind throws an exception naming the
 * first missing id.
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

public final class LayoutWelfareBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView luckDogImg;

  @NonNull
  public final ConstraintLayout luckDogImgBg;

  private LayoutWelfareBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView luckDogImg, @NonNull ConstraintLayout luckDogImgBg) {
    this.rootView = rootView;
    this.luckDogImg = luckDogImg;
    this.luckDogImgBg = luckDogImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps bind working on the layout root, not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_welfare_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.luckDogImg;
      ImageView luckDogImg = ViewBindings.findChildViewById(rootView, id);
      if (luckDogImg == null) {
        break missingId;
      }

      // Reached only once luckDogImg is found, so if both views are missing the message names
      // luckDogImg.
      id = R.id.luckDogImgBg;
      ConstraintLayout luckDogImgBg = ViewBindings.findChildViewById(rootView, id);
      if (luckDogImgBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutWelfareBannerBinding((ConstraintLayout) rootView, luckDogImg, luckDogImgBg);
    }
    // Turns the failing integer id into its resource name, of the form package:id/name, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
