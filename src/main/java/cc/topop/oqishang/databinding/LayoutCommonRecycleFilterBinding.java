package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.FloatButtonGroup;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

/**
 * Typed references to R.layout.layout_common_recycle_filter: a list inside a pull-to-refresh
 * layout.
 */
public final class LayoutCommonRecycleFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatButtonGroup flBtnGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  private LayoutCommonRecycleFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FloatButtonGroup flBtnGroup, @NonNull RecyclerView recyclerView, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flBtnGroup = flBtnGroup;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecycleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_recycle_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecycleFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_btn_group;
      FloatButtonGroup flBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (flBtnGroup == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swipeRefreshLayout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      return new LayoutCommonRecycleFilterBinding((FrameLayout) rootView, flBtnGroup, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
