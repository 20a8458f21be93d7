/*
 * Wraps one inflated search screen, exposing the input field, its search button, the hot/history
 * keyword view, the two tab labels and two FrameLayout containers. The only entry points are
 * inflate with an explicit parent, or bind on an existing root. bind resolves seven children in
 * order and constructs the binding only when all are found; the fields are final afterwards.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqiSearchHotHistoryView;

/**
 * Typed references to R.layout.activity_search: the search bar, the hot/history keywords and the
 * result tabs.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * flSearchResult and flSearchList are separate FrameLayouts and are looked up under different
   * IDs.
   */
  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final OqiSearchHotHistoryView searchHotHistory;

  @NonNull
  public final FrameLayout flSearchList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTabBox;

  @NonNull
  public final TextView tvTabGacha;

  /**
   * The parameter order differs from the field order: tvSearch comes before flSearchList. The call
   * in bind uses this order, and any new caller must as well.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchResult, @NonNull OqiSearchHotHistoryView searchHotHistory, @NonNull TextView tvSearch,
      @NonNull FrameLayout flSearchList, @NonNull TextView tvTabBox, @NonNull TextView tvTabGacha) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchResult = flSearchResult;
    this.searchHotHistory = searchHotHistory;
    this.tvSearch = tvSearch;
    this.flSearchList = flSearchList;
    this.tvTabBox = tvTabBox;
    this.tvTabGacha = tvTabGacha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without attaching it; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Lookups run from the search field down to the tabs; each one first stores its ID in id, so a
    // break leaves the first missing ID for the exception. For example, if tv_search is absent,
    // the message names it and fl_search_list and the tab views are never searched.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.fl_search_result;
      FrameLayout flSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResult == null) {
        break missingId;
      }
      id = R.id.search_hot_history;
      OqiSearchHotHistoryView searchHotHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHotHistory == null) {
        break missingId;
      }
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }
      id = R.id.fl_search_list;
      FrameLayout flSearchList = ViewBindings.findChildViewById(rootView, id);
      if (flSearchList == null) {
        break missingId;
      }
      id = R.id.tv_tab_box;
      TextView tvTabBox = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBox == null) {
        break missingId;
      }
      id = R.id.tv_tab_gacha;
      TextView tvTabGacha = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGacha == null) {
        break missingId;
      }
      // Arguments match the constructor's order, not the field order; the root is cast to
      // LinearLayout and a different root type throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, flSearchResult, searchHotHistory,
          tvSearch, flSearchList, tvTabBox, tvTabGacha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
