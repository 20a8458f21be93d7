/*
 * Wraps fragment_points_store, a LinearLayout root with rvPointsStore and tvMyPoints as typed
 * fields. Both inflate paths end in bind, which checks both children before constructing the
 * binding. getRoot returns the LinearLayout to whatever hosts it.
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

/** Binding for R.layout.fragment_points_store. */
public final class FragmentPointsStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvPointsStore;

  @NonNull
  public final TextView tvMyPoints;

  private FragmentPointsStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPointsStore, @NonNull TextView tvMyPoints) {
    this.rootView = rootView;
    this.rvPointsStore = rvPointsStore;
    this.tvMyPoints = tvMyPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams; attaching happens by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_points_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsStoreBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so on failure it holds the id that was not found. For
    // example, rv_points_store present and tv_my_points absent gives a message naming
    // tv_my_points.
    int id;
    missingId: {
      id = R.id.rv_points_store;
      RecyclerView rvPointsStore = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsStore == null) {
        break missingId;
      }

      id = R.id.tv_my_points;
      TextView tvMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoints == null) {
        break missingId;
      }

      return new FragmentPointsStoreBinding((LinearLayout) rootView, rvPointsStore, tvMyPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
