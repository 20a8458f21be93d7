/*
 * Binds the light_header_oqs_noob_main tree, which has a ConstraintLayout root, to three
 * ImageViews: ivBack, ivNoobBg and ivNoobHelp. bind finds them by id in that order and builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class LightHeaderOqsNoobMainBinding implements ViewBinding {
  /**
   * Set only through the private constructor called by bind; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoobBg;

  @NonNull
  public final ImageView ivNoobHelp;

  private LightHeaderOqsNoobMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoobBg, @NonNull ImageView ivNoobHelp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoobBg = ivNoobBg;
    this.ivNoobHelp = ivNoobHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightHeaderOqsNoobMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightHeaderOqsNoobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, so the returned view is this layout's root
    // rather than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.light_header_oqs_noob_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightHeaderOqsNoobMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_noob_bg;
      ImageView ivNoobBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoobBg == null) {
        break missingId;
      }

      id = R.id.iv_noob_help;
      ImageView ivNoobHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoobHelp == null) {
        break missingId;
      }

      return new LightHeaderOqsNoobMainBinding((ConstraintLayout) rootView, ivBack, ivNoobBg,
          ivNoobHelp);
    }
    // Resolves the failing id to its resource name for the message. Throwing here means callers
    // never receive a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
