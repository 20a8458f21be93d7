/*
 * Binds a header layout with a background image, a back button, two images and a tip text to typed
 * fields. The inflate methods build R.layout.header_oqs_noob_main and pass the root to bind. bind
 * finds the five children by id, stopping at the first one missing, and the private constructor
 * stores them with the root in final fields.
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

public final class HeaderOqsNoobMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBgView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoobBg;

  @NonNull
  public final ImageView ivNoobHelp;

  @NonNull
  public final TextView tipContent;

  /**
   * Private, so every instance comes from bind and holds only views that passed its null checks.
   */
  private HeaderOqsNoobMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerBgView, @NonNull ImageView ivBack, @NonNull ImageView ivNoobBg,
      @NonNull ImageView ivNoobHelp, @NonNull TextView tipContent) {
    this.rootView = rootView;
    this.headerBgView = headerBgView;
    this.ivBack = ivBack;
    this.ivNoobBg = ivNoobBg;
    this.ivNoobHelp = ivNoobHelp;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOqsNoobMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root free to be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOqsNoobMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params. The root is added below
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.header_oqs_noob_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOqsNoobMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves the matching id here for the error
    // message.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's parameters. For example, a missing iv_back
      // stops the search before iv_noob_bg is tried.
      id = R.id.headerBgView;
      ImageView headerBgView = ViewBindings.findChildViewById(rootView, id);
      if (headerBgView == null) {
        break missingId;
      }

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

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new HeaderOqsNoobMainBinding((ConstraintLayout) rootView, headerBgView, ivBack,
          ivNoobBg, ivNoobHelp, tipContent);
    }
    // Resolves the failing id to its resource name and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
