/*
 * Binds the fifteen child views of the layout_eggsearch_activity layout resource to typed final
 * fields behind a ConstraintLayout root. Both inflate overloads create the tree and pass its root
 * to bind. bind resolves every ID in a fixed order and fails fast on the first one it cannot find.
 * The private constructor only stores references, so the object carries no state of its own and
 * stays valid as long as the caller keeps the views.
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
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LayoutEggsearchActivityBinding implements ViewBinding {
  /**
   * Held separately from the public fields and exposed only through getRoot. Its ConstraintLayout
   * type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBtnLayout;

  @NonNull
  public final OqsCommonButtonRoundView btnConflate;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final ConstraintLayout conTopContainer;

  @NonNull
  public final RecyclerView eggSearchRecy;

  @NonNull
  public final GachaSwipeRefreshLayout eggSearchRefsh;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OqsCommonButtonRoundView ivPlaceOrderShip;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View keyboardMask;

  @NonNull
  public final View searchMask;

  @NonNull
  public final SleTextButton tvDontWant;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView viewGe;

  /**
   * Each argument has already passed a null check in bind, which is the only caller, so no field
   * of a constructed instance is null.
   */
  private LayoutEggsearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBtnLayout, @NonNull OqsCommonButtonRoundView btnConflate,
      @NonNull ImageView clearImg, @NonNull ConstraintLayout conTopContainer,
      @NonNull RecyclerView eggSearchRecy,
      @NonNull GachaSwipeRefreshLayout eggSearchRefsh, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull OqsCommonButtonRoundView ivPlaceOrderShip,
      @NonNull ImageView ivSearch, @NonNull View keyboardMask, @NonNull View searchMask,
      @NonNull SleTextButton tvDontWant, @NonNull TextView tvSearch, @NonNull TextView viewGe) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnConflate = btnConflate;
    this.clearImg = clearImg;
    this.conTopContainer = conTopContainer;
    this.eggSearchRecy = eggSearchRecy;
    this.eggSearchRefsh = eggSearchRefsh;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivPlaceOrderShip = ivPlaceOrderShip;
    this.ivSearch = ivSearch;
    this.keyboardMask = keyboardMask;
    this.searchMask = searchMask;
    this.tvDontWant = tvDontWant;
    this.tvSearch = tvSearch;
    this.viewGe = viewGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEggsearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEggsearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root, and bind would search the wrong view. Adding the view by hand afterwards
    // keeps the bound view and the attached view identical.
    View root = inflater.inflate(R.layout.layout_eggsearch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEggsearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the construction and leaves id set to the lookup
    // that failed, which the error path turns into a readable name.
    missingId: {
      id = R.id.bottomBtnLayout;
      ConstraintLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btnConflate;
      OqsCommonButtonRoundView btnConflate = ViewBindings.findChildViewById(rootView, id);
      if (btnConflate == null) {
        break missingId;
      }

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

      id = R.id.eggSearchRecy;
      RecyclerView eggSearchRecy = ViewBindings.findChildViewById(rootView, id);
      if (eggSearchRecy == null) {
        break missingId;
      }

      id = R.id.eggSearchRefsh;
      GachaSwipeRefreshLayout eggSearchRefsh = ViewBindings.findChildViewById(rootView, id);
      if (eggSearchRefsh == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_place_order_ship;
      OqsCommonButtonRoundView ivPlaceOrderShip = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceOrderShip == null) {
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

      id = R.id.searchMask;
      View searchMask = ViewBindings.findChildViewById(rootView, id);
      if (searchMask == null) {
        break missingId;
      }

      id = R.id.tvDontWant;
      SleTextButton tvDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvDontWant == null) {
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

      // Reached only after all fifteen lookups succeeded; rootView is cast to ConstraintLayout
      // here.
      return new LayoutEggsearchActivityBinding((ConstraintLayout) rootView, bottomBtnLayout,
          btnConflate, clearImg, conTopContainer, eggSearchRecy, eggSearchRefsh, etSearch, ivBack,
          ivPlaceOrderShip, ivSearch, keyboardMask, searchMask, tvDontWant, tvSearch, viewGe);
    }
    // Example: if ivPlaceOrderShip is missing, bottomBtnLayout through ivBack are found, the check
    // on it breaks out, and the exception names R.id.iv_place_order_ship. ivSearch and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
