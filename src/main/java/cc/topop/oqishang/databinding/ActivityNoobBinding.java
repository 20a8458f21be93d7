/*
 * Wraps one inflated screen whose LinearLayout root holds a single task list. inflate creates the
 * tree and hands the root to bind, which finds the list or throws, naming its ID.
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

/** Binding for R.layout.activity_noob. */
public final class ActivityNoobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNoobTasks;

  /**
   * Only bind calls this, after the list lookup has succeeded.
   */
  private ActivityNoobBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNoobTasks) {
    this.rootView = rootView;
    this.rvNoobTasks = rvNoobTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens in addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_noob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobBinding bind(@NonNull View rootView) {
    // The labelled block keeps the same shape as multi-view bindings even with one lookup; a miss
    // jumps to the exception with id still set.
    int id;
    missingId: {
      id = R.id.rv_noob_tasks;
      RecyclerView rvNoobTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvNoobTasks == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; otherwise ClassCastException.
      return new ActivityNoobBinding((LinearLayout) rootView, rvNoobTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
