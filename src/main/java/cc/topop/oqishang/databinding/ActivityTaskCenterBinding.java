/*
 * Wraps one inflated task-center screen: a LinearLayout root holding a points label and a task
 * list. inflate builds the tree and passes its root to bind, which resolves the label and then the
 * list, returning the binding only if both are found.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Binding for R.layout.activity_task_center. */
public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final RecyclerView rvTaskCenter;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private ActivityTaskCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoints, @NonNull RecyclerView rvTaskCenter) {
    this.rootView = rootView;
    this.tvPoints = tvPoints;
    this.rvTaskCenter = rvTaskCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is left to addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterBinding bind(@NonNull View rootView) {
    // The label is searched first, so if both views are missing the exception names tv_points.
    int id;
    missingId: {
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.rv_task_center;
      RecyclerView rvTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskCenter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ActivityTaskCenterBinding((LinearLayout) rootView, tvPoints, rvTaskCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
