/*
 * Wraps one inflated logistics screen whose root is itself the pull-to-refresh layout holding the
 * tracking list. inflate creates the tree and passes the root to bind, which finds the list and
 * reuses the root for the refresh field. Both references are set once and do not change.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

/**
 * Binding for activity_logistics: the tracking list under a pull-to-refresh.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final GachaSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyLogisticData;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  private ActivityLogisticsBinding(@NonNull GachaSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyLogisticData, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyLogisticData = recyLogisticData;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public GachaSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the root's layout attributes;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Only one child is required, so this bind reports a missing view inline instead of with a
    // labelled block.
    int id = R.id.recyLogisticData;
    RecyclerView recyLogisticData = ViewBindings.findChildViewById(rootView, id);
    if (recyLogisticData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the list check, so a missing list is reported before a wrong root type
    // would throw ClassCastException.
    GachaSwipeRefreshLayout swipeRefreshLayout = (GachaSwipeRefreshLayout) rootView;
    return new ActivityLogisticsBinding(swipeRefreshLayout, recyLogisticData, swipeRefreshLayout);
  }
}
