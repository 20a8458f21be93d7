/*
 * Wraps the conflate_left_search_view layout so its single image view is reached through a typed
 * field. inflate builds the view tree and defers to bind, which checks for the child and then
 * constructs the binding.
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

/**
 * Holds the views of the conflate_left_search_view layout. All children are required.
 */
public final class ConflateLeftSearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSearchConflate;

  private ConflateLeftSearchViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSearchConflate) {
    this.rootView = rootView;
    this.imgSearchConflate = imgSearchConflate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConflateLeftSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConflateLeftSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only lends LayoutParams. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.conflate_left_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConflateLeftSearchViewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried. After the break it therefore names the view that was missing,
    // and the message below is built from it.
    int id;
    missingId: {
      id = R.id.img_search_conflate;
      ImageView imgSearchConflate = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchConflate == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ConflateLeftSearchViewBinding((FrameLayout) rootView, imgSearchConflate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
