/*
 * Binds activity_delete_account: a LinearLayout root with the tvAccountInfo TextView and the
 * tvDelete Button. The inflate overloads create the tree and pass it to bind; bind finds each
 * child once and the binding then holds them in final fields, so later access costs no further
 * lookups.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.activity_delete_account. */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final Button tvDelete;

  /**
   * Private; bind calls it only after both lookups succeed, which keeps the NonNull fields
   * non-null.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccountInfo, @NonNull Button tvDelete) {
    this.rootView = rootView;
    this.tvAccountInfo = tvAccountInfo;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the inflater attaching; attaching is left to the
    // addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id, which is what the null checks test.
      id = R.id.tv_account_info;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      Button tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      // Casts the root unchecked; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, tvAccountInfo, tvDelete);
    }
    // E.g. if only tv_delete is absent, the first lookup passes and the second breaks with id =
    // R.id.tv_delete, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
