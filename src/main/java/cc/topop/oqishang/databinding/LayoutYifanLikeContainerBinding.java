/*
 * Binds the layout_yifan_like_container tree, whose root is a SleConstraintLayout, to the
 * ImageView ivLike and the TextView tvLikeCount. bind finds both by id under the root and throws a
 * NullPointerException naming whichever is absent first.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class LayoutYifanLikeContainerBinding implements ViewBinding {
  /**
   * Typed as the library's SleConstraintLayout because bind casts the root to it; getRoot returns
   * it with that type.
   */
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  private LayoutYifanLikeContainerBinding(@NonNull SleConstraintLayout rootView,
      @NonNull ImageView ivLike, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYifanLikeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYifanLikeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_yifan_like_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYifanLikeContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource ids iv_like and tv_like_count map to the camelCase fields ivLike and
      // tvLikeCount. Lookups go by the ids, not the field names.
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // A root that is not a SleConstraintLayout makes this cast throw ClassCastException.
      return new LayoutYifanLikeContainerBinding((SleConstraintLayout) rootView, ivLike, tvLikeCount);
    }
    // id still holds the id that failed, so the message names iv_like or tv_like_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
