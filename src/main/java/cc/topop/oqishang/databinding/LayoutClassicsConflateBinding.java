/*
 * Wraps a LinearLayout root holding three text views, a GachaSwipeRefreshLayout and a
 * RecyclerView. Both inflate overloads only build the view tree and hand it to bind. bind resolves
 * the five children one after another and builds the binding only when all five are found;
 * otherwise it throws for the first id it could not find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the layout_classics_conflate layout. All children are required.
 */
public final class LayoutClassicsConflateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tuijianTv;

  @NonNull
  public final TextView xinTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final GachaSwipeRefreshLayout conflateRefresh;

  @NonNull
  public final RecyclerView conflateRecy;

  private LayoutClassicsConflateBinding(@NonNull LinearLayout rootView, @NonNull TextView tuijianTv, @NonNull TextView xinTv, @NonNull TextView timeTv, @NonNull GachaSwipeRefreshLayout conflateRefresh, @NonNull RecyclerView conflateRecy) {
    this.rootView = rootView;
    this.tuijianTv = tuijianTv;
    this.xinTv = xinTv;
    this.timeTv = timeTv;
    this.conflateRefresh = conflateRefresh;
    this.conflateRecy = conflateRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicsConflateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicsConflateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false even when a parent exists, so the parent only supplies layout
    // params. The addView below attaches the root and would fail on a null parent.
    View root = inflater.inflate(R.layout.layout_classics_conflate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicsConflateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    // For example, if tuijianTv and xinTv exist but timeTv does not, the search stops at timeTv,
    // the message names that id, and conflateRefresh is never looked up.
    missingId: {
      id = R.id.tuijianTv;
      // findChildViewById searches only the descendants of rootView, so the root itself can never
      // match one of these ids.
      TextView tuijianTv = ViewBindings.findChildViewById(rootView, id);
      if (tuijianTv == null) {
        break missingId;
      }

      id = R.id.xinTv;
      TextView xinTv = ViewBindings.findChildViewById(rootView, id);
      if (xinTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.conflateRefresh;
      GachaSwipeRefreshLayout conflateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conflateRefresh == null) {
        break missingId;
      }

      id = R.id.conflateRecy;
      RecyclerView conflateRecy = ViewBindings.findChildViewById(rootView, id);
      if (conflateRecy == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new LayoutClassicsConflateBinding((LinearLayout) rootView, tuijianTv, xinTv, timeTv, conflateRefresh, conflateRecy);
    }
    // Resolves the int id to its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
