/*
 * Binds a FrameLayout root and two children found by id, a nested FrameLayout and a TextView. Both
 * inflate overloads end in bind, which requires both children and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Binding for R.layout.layout_oqs_commit, the body of OqsCommonButtonView: commonBtnContent
 * carries the button background and holds the label tvOqsBtnMsg.
 */
public final class LayoutOqsCommitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout separate from rootView: the lookup skips the root, so the root's own id could
   * never fill this field.
   */
  @NonNull
  public final FrameLayout commonBtnContent;

  @NonNull
  public final TextView tvOqsBtnMsg;

  private LayoutOqsCommitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout commonBtnContent, @NonNull TextView tvOqsBtnMsg) {
    this.rootView = rootView;
    this.commonBtnContent = commonBtnContent;
    this.tvOqsBtnMsg = tvOqsBtnMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqsCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOqsCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_oqs_commit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOqsCommitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_btn_content;
      FrameLayout commonBtnContent = ViewBindings.findChildViewById(rootView, id);
      if (commonBtnContent == null) {
        break missingId;
      }

      // Checked only after common_btn_content is found; if both are absent the message names
      // common_btn_content.
      id = R.id.tv_oqs_btn_msg;
      TextView tvOqsBtnMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOqsBtnMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a FrameLayout.
      return new LayoutOqsCommitBinding((FrameLayout) rootView, commonBtnContent, tvOqsBtnMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
