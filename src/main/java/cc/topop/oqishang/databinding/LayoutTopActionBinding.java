/*
 * Gives typed access to the image and text views of the layout_top_action layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up actionImg and then actionText
 * beneath the root. The binding is built only if both are found; otherwise bind throws an
 * exception naming the first absent id.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class LayoutTopActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final TextView actionText;

  private LayoutTopActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImg,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionImg = actionImg;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but not attached here, so bind gets the inflated root and not the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_top_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionImg;
      ImageView actionImg = ViewBindings.findChildViewById(rootView, id);
      if (actionImg == null) {
        break missingId;
      }

      // Tried only after actionImg is found, so if both views are missing the message names
      // actionImg.
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutTopActionBinding((LinearLayout) rootView, actionImg, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
