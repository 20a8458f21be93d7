/*
 * Gives typed access to the conflate_success_layout views, an image and a count text view under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which checks both children in
 * turn before constructing the binding.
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
 * Holds the views of the conflate_success_layout layout. All children are required.
 */
public final class ConflateSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgContent;

  @NonNull
  public final TextView countTv;

  private ConflateSuccessLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgContent, @NonNull TextView countTv) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.countTv = countTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConflateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConflateSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.conflate_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConflateSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching. If imgContent is found but countTv is missing, the
    // break leaves id at R.id.countTv and the exception names countTv, not imgContent.
    int id;
    missingId: {
      id = R.id.imgContent;
      RoundImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children have been found.
      return new ConflateSuccessLayoutBinding((LinearLayout) rootView, imgContent, countTv);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
