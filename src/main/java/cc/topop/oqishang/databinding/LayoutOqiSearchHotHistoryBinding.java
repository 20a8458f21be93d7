/*
 * Binds layout_oqi_search_hot_history: a LinearLayout root holding two TagFlowLayout containers
 * from the com.zhy flowlayout library and three TextViews. Only the three-argument inflate is
 * declared, so callers must give the parent and the attach flag; it and direct calls to bind share
 * the same lookup sequence, which throws on the first absent id.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Typed references to R.layout.layout_oqi_search_hot_history: the history and hot keyword tags.
 */
public final class LayoutOqiSearchHotHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout historyFlowLayout;

  @NonNull
  public final TagFlowLayout hotFlowLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvHistorySearch;

  @NonNull
  public final TextView tvHotSearch;

  private LayoutOqiSearchHotHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout historyFlowLayout, @NonNull TagFlowLayout hotFlowLayout,
      @NonNull TextView tvClearHistory, @NonNull TextView tvHistorySearch,
      @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.historyFlowLayout = historyFlowLayout;
    this.hotFlowLayout = hotFlowLayout;
    this.tvClearHistory = tvClearHistory;
    this.tvHistorySearch = tvHistorySearch;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqiSearchHotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; parent, when non-null, still
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.layout_oqi_search_hot_history, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOqiSearchHotHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id of the child that was missing.
    missingId: {
      id = R.id.history_flow_layout;
      // The result is cast to the variable's type here, so a view with this id that is not a
      // TagFlowLayout causes ClassCastException instead of null.
      TagFlowLayout historyFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowLayout == null) {
        break missingId;
      }
      id = R.id.hot_flow_layout;
      TagFlowLayout hotFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowLayout == null) {
        break missingId;
      }
      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }
      id = R.id.tv_history_search;
      TextView tvHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySearch == null) {
        break missingId;
      }
      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }
      // The root cast fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new LayoutOqiSearchHotHistoryBinding((LinearLayout) rootView, historyFlowLayout,
          hotFlowLayout, tvClearHistory, tvHistorySearch, tvHotSearch);
    }
    // Reached only after a failed lookup; for example, if hot_flow_layout is absent the message
    // ends in id/hot_flow_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
