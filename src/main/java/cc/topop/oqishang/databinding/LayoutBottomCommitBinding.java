/*
 * Wraps a ConstraintLayout root that has no child lookups, so binding only checks the root for
 * null and casts it.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cc.topop.oqishang.R;

/** Binding for layout_bottom_commit, which binds no child views. */
public final class LayoutBottomCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBottomCommitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root's layout_ attributes are ignored
    // and the view is returned unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params; attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCommitBinding bind(@NonNull View rootView) {
    // This is the only validation here. A null root throws NullPointerException with the message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutBottomCommitBinding((ConstraintLayout) rootView);
  }
}
