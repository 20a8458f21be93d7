/*
 * Binds layout_oqi_detail_options, a LinearLayout root with three ImageView children. The inflate
 * overloads inflate it and pass the root to bind. bind finds iv_detail_like, iv_detail_music and
 * iv_share in that order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it wraps the root and the three views in a new instance.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class LayoutOqiDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children are typed as plain ImageView, so AppCompatImageView or other subclasses in
   * the layout are still accepted by the cast in bind.
   */
  @NonNull
  public final ImageView ivDetailLike;

  @NonNull
  public final ImageView ivDetailMusic;

  @NonNull
  public final ImageView ivShare;

  private LayoutOqiDetailOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetailLike, @NonNull ImageView ivDetailMusic,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivDetailLike = ivDetailLike;
    this.ivDetailMusic = ivDetailMusic;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqiDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOqiDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_oqi_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOqiDetailOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_detail_like;
      ImageView ivDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLike == null) {
        break missingId;
      }

      id = R.id.iv_detail_music;
      ImageView ivDetailMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMusic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      return new LayoutOqiDetailOptionsBinding((LinearLayout) rootView, ivDetailLike,
          ivDetailMusic, ivShare);
    }
    // Only reached by a break, so id names the failing lookup, for example
    // cc.topop.oqishang:id/iv_share when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
