/*
 * Wraps the sort pop-up's FrameLayout root and its RecyclerView. inflate builds the tree,
 * optionally attaches it, then passes it to bind. bind looks up the list by ID and throws when it
 * is absent.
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

/**
 * Typed references to R.layout.layout_sort_pop: the list of sort options.
 */
public final class LayoutSortPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView sortPopList;

  private LayoutSortPopBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView sortPopList) {
    this.rootView = rootView;
    this.sortPopList = sortPopList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment is done separately below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_sort_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortPopBinding bind(@NonNull View rootView) {
    int id = R.id.sort_pop_list;
    RecyclerView sortPopList = ViewBindings.findChildViewById(rootView, id);
    if (sortPopList == null) {
      // The message carries the full resource name, in the form package:id/entry, not the raw
      // integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new LayoutSortPopBinding((FrameLayout) rootView, sortPopList);
  }
}
