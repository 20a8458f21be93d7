/*
 * Binds layout_free_conflate_detail, a LinearLayout root with seven required children of five view
 * types, to final public fields. The one-argument inflate delegates to the three-argument one,
 * which inflates without attaching, optionally adds the root to the parent, and calls bind. bind
 * resolves the children in field order and constructs the binding only when every lookup returned
 * a view.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the layout_free_conflate_detail layout. All children are required.
 */
public final class LayoutFreeConflateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GachaSwipeRefreshLayout conflateDetailRefresh;

  @NonNull
  public final RecyclerView conflateDetailRecy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView progressPro;

  @NonNull
  public final TextView progressTipTv;

  @NonNull
  public final OqsCommonButtonRoundView conflateBtn;

  private LayoutFreeConflateDetailBinding(@NonNull LinearLayout rootView, @NonNull GachaSwipeRefreshLayout conflateDetailRefresh, @NonNull RecyclerView conflateDetailRecy, @NonNull ProgressBar progressBar, @NonNull TextView progressTv, @NonNull TextView progressPro, @NonNull TextView progressTipTv, @NonNull OqsCommonButtonRoundView conflateBtn) {
    this.rootView = rootView;
    this.conflateDetailRefresh = conflateDetailRefresh;
    this.conflateDetailRecy = conflateDetailRecy;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.progressPro = progressPro;
    this.progressTipTv = progressTipTv;
    this.conflateBtn = conflateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeConflateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeConflateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the inflated root, not the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.layout_free_conflate_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeConflateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first miss ends the search: if both progressBar and
      // progressTv were absent, only progressBar's id is reported.
      id = R.id.conflateDetailRefresh;
      GachaSwipeRefreshLayout conflateDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conflateDetailRefresh == null) {
        break missingId;
      }

      id = R.id.conflateDetailRecy;
      RecyclerView conflateDetailRecy = ViewBindings.findChildViewById(rootView, id);
      if (conflateDetailRecy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressPro;
      TextView progressPro = ViewBindings.findChildViewById(rootView, id);
      if (progressPro == null) {
        break missingId;
      }

      id = R.id.progressTipTv;
      TextView progressTipTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTipTv == null) {
        break missingId;
      }

      id = R.id.conflateBtn;
      OqsCommonButtonRoundView conflateBtn = ViewBindings.findChildViewById(rootView, id);
      if (conflateBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout,
      // for example a child view of this layout.
      return new LayoutFreeConflateDetailBinding((LinearLayout) rootView, conflateDetailRefresh, conflateDetailRecy, progressBar, progressTv, progressPro, progressTipTv, conflateBtn);
    }
    // Reached only through break missingId, with id naming the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
