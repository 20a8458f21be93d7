/*
 * Wraps an inflated layout_free_conflate_confirm tree, exposing its LinearLayout root through
 * getRoot and three children as final public fields. Both inflate overloads lead into bind, which
 * looks up each child by id and is the sole caller of the private constructor, so every instance
 * comes from a completed lookup.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cc.topop.oqishang.ui.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the layout_free_conflate_confirm layout. All children are required.
 */
public final class LayoutFreeConflateConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgContent;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView text1Desc;

  private LayoutFreeConflateConfirmBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgContent, @NonNull TextView tv3, @NonNull TextView text1Desc) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.tv3 = tv3;
    this.text1Desc = text1Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeConflateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeConflateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself instead of the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_free_conflate_confirm, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeConflateConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the child that was not
    // found.
    missingId: {
      id = R.id.imgContent;
      RoundImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.text1Desc;
      TextView text1Desc = ViewBindings.findChildViewById(rootView, id);
      if (text1Desc == null) {
        break missingId;
      }

      return new LayoutFreeConflateConfirmBinding((LinearLayout) rootView, imgContent, tv3, text1Desc);
    }
    // getResourceName turns the int id into a package-qualified name, so a missing tv3 produces a
    // message ending in id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
