/*
 * Binds the item_oqi_detail_related_title layout, whose only referenced child is one ImageView.
 * inflate creates the tree and passes it to bind, which looks the image up, fails with a
 * NullPointerException naming the ID if it is absent, and otherwise wraps the root and the image.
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

public final class ItemOqiDetailRelatedTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvOqiDetailRelatedTitle;

  private ItemOqiDetailRelatedTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvOqiDetailRelatedTitle) {
    this.rootView = rootView;
    this.tvOqiDetailRelatedTitle = tvOqiDetailRelatedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOqiDetailRelatedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOqiDetailRelatedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oqi_detail_related_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOqiDetailRelatedTitleBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the check and the error message use the ID
    // directly.
    ImageView tvOqiDetailRelatedTitle = ViewBindings.findChildViewById(rootView,
        R.id.tv_oqi_detail_related_title);
    if (tvOqiDetailRelatedTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_oqi_detail_related_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
    // even when the image was found.
    return new ItemOqiDetailRelatedTitleBinding((ConstraintLayout) rootView,
        tvOqiDetailRelatedTitle);
  }
}
