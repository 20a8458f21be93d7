/*
 * Wraps item_yifan_relate_head, whose ConstraintLayout root holds an inner ConstraintLayout,
 * clLayout, plus a cover image, a title and a price text view. bind looks up clLayout, ivCover,
 * tvTitle and tvPrice in that order and builds the binding only when each one is found. inflate
 * just produces the tree for bind.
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

/** Binding for item_yifan_relate_head. */
public final class ItemYifanRelateHeadBinding implements ViewBinding {
  /**
   * The outer root that getRoot returns; clLayout is a separate ConstraintLayout found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemYifanRelateHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYifanRelateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYifanRelateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_yifan_relate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYifanRelateHeadBinding bind(@NonNull View rootView) {
    // For example, with clLayout and ivCover present but tvTitle missing, id is R.id.tvTitle at
    // the break, and tvPrice is not looked up.
    int id;
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemYifanRelateHeadBinding((ConstraintLayout) rootView, clLayout, ivCover, tvTitle, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
