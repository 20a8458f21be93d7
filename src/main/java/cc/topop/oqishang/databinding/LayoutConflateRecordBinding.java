/*
 * Wraps a LinearLayout root with two required children, a GachaSwipeRefreshLayout and a
 * RecyclerView. Both inflate overloads defer to bind, which checks recordRefresh and then
 * recordRecy and throws for whichever is missing first.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the layout_conflate_record layout. All children are required.
 */
public final class LayoutConflateRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GachaSwipeRefreshLayout recordRefresh;

  @NonNull
  public final RecyclerView recordRecy;

  private LayoutConflateRecordBinding(@NonNull LinearLayout rootView, @NonNull GachaSwipeRefreshLayout recordRefresh, @NonNull RecyclerView recordRecy) {
    this.rootView = rootView;
    this.recordRefresh = recordRefresh;
    this.recordRecy = recordRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConflateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attach false give an unattached root with no layout params taken from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConflateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_conflate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConflateRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if recordRefresh is absent the message names it, even when
    // recordRecy is also missing.
    missingId: {
      id = R.id.recordRefresh;
      GachaSwipeRefreshLayout recordRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recordRefresh == null) {
        break missingId;
      }

      id = R.id.recordRecy;
      RecyclerView recordRecy = ViewBindings.findChildViewById(rootView, id);
      if (recordRecy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutConflateRecordBinding((LinearLayout) rootView, recordRefresh, recordRecy);
    }
    // Turns the id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
