/*
 * Wraps a FrameLayout root with three required children: a RecyclerView, a FrameLayout named
 * shopCar and a GachaSwipeRefreshLayout. The inflate overloads only create the view tree and defer
 * to bind. bind checks the children in field order and throws for the first one it cannot find.
 */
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
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

/**
 * Binding for layout_common_recyview: a refreshable list, with a corner slot (shopCar) that is
 * hidden until a page shows it.
 */
public final class LayoutCommonRecyviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout shopCar;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  private LayoutCommonRecyviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout shopCar,
      @NonNull GachaSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shopCar = shopCar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecyviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so root layout params are not derived from
    // the layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecyviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_recyview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecyviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id at the first missing child. For
    // example, a layout lacking shopCar stops there and never looks up swipeRefreshLayout.
    missingId: {
      id = R.id.recyclerView;
      // The search covers only the descendants of rootView, never the root itself.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopCar;
      FrameLayout shopCar = ViewBindings.findChildViewById(rootView, id);
      if (shopCar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new LayoutCommonRecyviewBinding((FrameLayout) rootView, recyclerView, shopCar,
          swipeRefreshLayout);
    }
    // The numeric id is turned into a package:type/name string for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
