/*
 * Wraps an activity_change_name view tree so callers reach the nickname EditText and the save
 * Button through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each child once and fails on the first one absent.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.activity_change_name. */
public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final Button tvSave;

  /**
   * Private, so instances come only from bind, which has already found both children.
   */
  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname, @NonNull Button tvSave) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params, while the
    // addView below does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw below, and id still holds the id last tried,
    // which is the missing one.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }
      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      return new ActivityChangeNameBinding((LinearLayout) rootView, etNickname, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
