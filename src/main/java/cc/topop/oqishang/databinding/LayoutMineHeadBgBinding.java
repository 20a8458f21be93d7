/*
 * Binds layout_mine_head_bg: a FrameLayout root and one required ImageView, iv_user_avatar.
 * inflate builds the tree, optionally adds it to a parent and passes it to bind, the only place an
 * instance is created.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.layout_mine_head_bg. */
public final class LayoutMineHeadBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  private LayoutMineHeadBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root; attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_head_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeadBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_avatar;
      // The search covers the root's descendants but not the root itself, so an id set on the
      // FrameLayout root would not satisfy it.
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }
      return new LayoutMineHeadBgBinding((FrameLayout) rootView, ivUserAvatar);
    }
    // Reached only when iv_user_avatar is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
