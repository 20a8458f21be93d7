/*
 * Binds the views of the layout_conflate_search_pop layout resource to typed final fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up fourteen child views by ID in a fixed order and calls the
 * private constructor only once every lookup has succeeded. An instance holds nothing but these
 * references, and getRoot returns the top-level ConstraintLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import com.angcyo.tablayout.DslTabLayout;

public final class LayoutConflateSearchPopBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to ConstraintLayout before it is stored
   * here, so a layout whose root has another type fails with a ClassCastException at bind time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ConstraintLayout conTopContainer;

  @NonNull
  public final RecyclerView conflateSearchRecy;

  @NonNull
  public final GachaSwipeRefreshLayout conflateSearchRefsh;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView freeConflateSearchRecy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View keyboardMask;

  @NonNull
  public final DslTabLayout searchConflateTab;

  @NonNull
  public final View searchMask;

  @NonNull
  public final ImageView searchPopBgimg;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView viewGe;

  /**
   * Only bind calls this constructor, and only after checking every view for null, so each public
   * field of an instance is non-null.
   */
  private LayoutConflateSearchPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearImg, @NonNull ConstraintLayout conTopContainer,
      @NonNull RecyclerView conflateSearchRecy,
      @NonNull GachaSwipeRefreshLayout conflateSearchRefsh, @NonNull EditText etSearch,
      @NonNull RecyclerView freeConflateSearchRecy, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull View keyboardMask,
      @NonNull DslTabLayout searchConflateTab, @NonNull View searchMask,
      @NonNull ImageView searchPopBgimg, @NonNull TextView tvSearch, @NonNull TextView viewGe) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.conTopContainer = conTopContainer;
    this.conflateSearchRecy = conflateSearchRecy;
    this.conflateSearchRefsh = conflateSearchRefsh;
    this.etSearch = etSearch;
    this.freeConflateSearchRecy = freeConflateSearchRecy;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.keyboardMask = keyboardMask;
    this.searchConflateTab = searchConflateTab;
    this.searchMask = searchMask;
    this.searchPopBgimg = searchPopBgimg;
    this.tvSearch = tvSearch;
    this.viewGe = viewGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConflateSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConflateSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater returns the parent rather than the inflated
    // view when it attaches, and bind needs the layout's own root. Passing the parent still lets
    // it supply layout params.
    View root = inflater.inflate(R.layout.layout_conflate_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConflateSearchPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path. id keeps the last
    // ID tried, so the message names exactly the view that was missing.
    missingId: {
      id = R.id.clearImg;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.con_top_container;
      ConstraintLayout conTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (conTopContainer == null) {
        break missingId;
      }

      id = R.id.conflateSearchRecy;
      RecyclerView conflateSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (conflateSearchRecy == null) {
        break missingId;
      }

      id = R.id.conflateSearchRefsh;
      GachaSwipeRefreshLayout conflateSearchRefsh = ViewBindings.findChildViewById(rootView, id);
      if (conflateSearchRefsh == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.freeConflateSearchRecy;
      RecyclerView freeConflateSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (freeConflateSearchRecy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.keyboardMask;
      View keyboardMask = ViewBindings.findChildViewById(rootView, id);
      if (keyboardMask == null) {
        break missingId;
      }

      id = R.id.searchConflateTab;
      DslTabLayout searchConflateTab = ViewBindings.findChildViewById(rootView, id);
      if (searchConflateTab == null) {
        break missingId;
      }

      id = R.id.searchMask;
      View searchMask = ViewBindings.findChildViewById(rootView, id);
      if (searchMask == null) {
        break missingId;
      }

      id = R.id.searchPopBgimg;
      ImageView searchPopBgimg = ViewBindings.findChildViewById(rootView, id);
      if (searchPopBgimg == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_ge;
      TextView viewGe = ViewBindings.findChildViewById(rootView, id);
      if (viewGe == null) {
        break missingId;
      }

      return new LayoutConflateSearchPopBinding((ConstraintLayout) rootView, clearImg,
          conTopContainer, conflateSearchRecy, conflateSearchRefsh, etSearch, freeConflateSearchRecy,
          ivBack, ivSearch, keyboardMask, searchConflateTab, searchMask, searchPopBgimg, tvSearch,
          viewGe);
    }
    // Example: if keyboardMask is absent, the block is left at that check with id still holding
    // R.id.keyboardMask. The message is "Missing required view with ID: " plus that full resource
    // name, and searchConflateTab and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
