/*
 * Wraps one inflated point-detail screen: a LinearLayout root holding one RecyclerView. inflate
 * builds the tree and passes its root to bind, which resolves the list and returns the binding, or
 * throws if the list is absent.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Binding for R.layout.activity_point_detail. */
public final class ActivityPointDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPointDetail;

  /**
   * Reached only from bind, so rvPointDetail is never null.
   */
  private ActivityPointDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPointDetail) {
    this.rootView = rootView;
    this.rvPointDetail = rvPointDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout attributes apply; addView
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointDetailBinding bind(@NonNull View rootView) {
    // id keeps the ID being looked up so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.rv_point_detail;
      RecyclerView rvPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPointDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ActivityPointDetailBinding((LinearLayout) rootView, rvPointDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
