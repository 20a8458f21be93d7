/*
 * Wraps the views of the fragment_egg_cabinet layout in one object, so a fragment reads typed
 * fields instead of calling findViewById for each view. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up fourteen child views by id in a fixed order, and only
 * after all of them are found does it call the private constructor. If any lookup fails, no
 * instance is made and bind throws, so every public field of a returned binding is non-null.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cc.topop.oqishang.ui.widget.SortAndFilterLayout;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class FragmentEggCabinetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBtnLayout;

  @NonNull
  public final OqsCommonButtonRoundView btnConflate;

  @NonNull
  public final OqsCommonButtonRoundView btnPlaceOrder;

  @NonNull
  public final RecyclerView cabinetRecycle;

  @NonNull
  public final SortAndFilterLayout cabinetSort;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgSearchEgg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivMineToysStore;

  @NonNull
  public final RecyclerView recommendRecycle;

  @NonNull
  public final GachaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCabinetPastDueTip;

  @NonNull
  public final SleTextButton tvDontWant;

  @NonNull
  public final TextView tvTitleLeft;

  private FragmentEggCabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBtnLayout, @NonNull OqsCommonButtonRoundView btnConflate,
      @NonNull OqsCommonButtonRoundView btnPlaceOrder, @NonNull RecyclerView cabinetRecycle,
      @NonNull SortAndFilterLayout cabinetSort, @NonNull ConstraintLayout content,
      @NonNull ImageView imgSearchEgg, @NonNull ImageView ivBack, @NonNull TextView ivMineToysStore,
      @NonNull RecyclerView recommendRecycle, @NonNull GachaSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCabinetPastDueTip, @NonNull SleTextButton tvDontWant,
      @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.btnConflate = btnConflate;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cabinetRecycle = cabinetRecycle;
    this.cabinetSort = cabinetSort;
    this.content = content;
    this.imgSearchEgg = imgSearchEgg;
    this.ivBack = ivBack;
    this.ivMineToysStore = ivMineToysStore;
    this.recommendRecycle = recommendRecycle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCabinetPastDueTip = tvCabinetPastDueTip;
    this.tvDontWant = tvDontWant;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEggCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEggCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent instead of the layout's root, and bind would then search the wrong tree; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_egg_cabinet, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEggCabinetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it with id still holding the
    // id that failed, while full success returns from inside, so the throw below runs only when a
    // view is missing.
    missingId: {
      id = R.id.bottomBtnLayout;
      // findChildViewById is generic, so the type comes from the variable; a view with this id but
      // a different class fails here with ClassCastException rather than returning null.
      ConstraintLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.btnConflate;
      OqsCommonButtonRoundView btnConflate = ViewBindings.findChildViewById(rootView, id);
      if (btnConflate == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      OqsCommonButtonRoundView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cabinetRecycle;
      RecyclerView cabinetRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cabinetRecycle == null) {
        break missingId;
      }

      id = R.id.cabinetSort;
      SortAndFilterLayout cabinetSort = ViewBindings.findChildViewById(rootView, id);
      if (cabinetSort == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgSearchEgg;
      ImageView imgSearchEgg = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchEgg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_toys_store;
      TextView ivMineToysStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMineToysStore == null) {
        break missingId;
      }

      id = R.id.recommendRecycle;
      RecyclerView recommendRecycle = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      GachaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_past_due_tip;
      TextView tvCabinetPastDueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetPastDueTip == null) {
        break missingId;
      }

      id = R.id.tvDontWant;
      SleTextButton tvDontWant = ViewBindings.findChildViewById(rootView, id);
      if (tvDontWant == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all the lookups have passed.
      return new FragmentEggCabinetBinding((ConstraintLayout) rootView, bottomBtnLayout, btnConflate,
          btnPlaceOrder, cabinetRecycle, cabinetSort, content, imgSearchEgg, ivBack, ivMineToysStore,
          recommendRecycle, swipeRefreshLayout, tvCabinetPastDueTip, tvDontWant, tvTitleLeft);
    }
    // Turns the numeric id into its resource name, so a missing tvDontWant is reported by its
    // package:type/entry name instead of a number; only the first missing view in the order above
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
