/*
 * Turns the fragment_mine layout into one object that holds typed references to its required
 * views. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each required view below that root and wraps the included card in its own binding. If
 * any view is absent, bind throws and names that view's id. Both paths end in the private
 * constructor, so an instance exists only when every view was found.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.MineHeadTopView;
import cc.topop.oqishang.ui.widget.MineHeadView2;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included card layout, not a View; the card's own views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutOqsEmperorBinding includeOqsCard;

  @NonNull
  public final ImageView ivShareKe;

  @NonNull
  public final MineHeadTopView mineHeadTopView;

  @NonNull
  public final MineHeadView2 mineHeadView;

  @NonNull
  public final RecyclerView mineMenuRecy;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOqsEmperorBinding includeOqsCard, @NonNull ImageView ivShareKe,
      @NonNull MineHeadTopView mineHeadTopView, @NonNull MineHeadView2 mineHeadView,
      @NonNull RecyclerView mineMenuRecy, @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.includeOqsCard = includeOqsCard;
    this.ivShareKe = ivShareKe;
    this.mineHeadTopView = mineHeadTopView;
    this.mineHeadView = mineHeadView;
    this.mineMenuRecy = mineMenuRecy;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachToParent true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view that
    // was not found; later views are not searched.
    missingId: {
      id = R.id.includeOqsCard;
      View includeOqsCard = ViewBindings.findChildViewById(rootView, id);
      if (includeOqsCard == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if a view inside the card is missing.
      LayoutOqsEmperorBinding binding_includeOqsCard = LayoutOqsEmperorBinding.bind(includeOqsCard);

      id = R.id.ivShareKe;
      ImageView ivShareKe = ViewBindings.findChildViewById(rootView, id);
      if (ivShareKe == null) {
        break missingId;
      }

      id = R.id.mine_head_top_view;
      MineHeadTopView mineHeadTopView = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadTopView == null) {
        break missingId;
      }

      id = R.id.mine_head_view;
      MineHeadView2 mineHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadView == null) {
        break missingId;
      }

      id = R.id.mineMenuRecy;
      RecyclerView mineMenuRecy = ViewBindings.findChildViewById(rootView, id);
      if (mineMenuRecy == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown instead.
      return new FragmentMineBinding((ConstraintLayout) rootView, binding_includeOqsCard, ivShareKe,
          mineHeadTopView, mineHeadView, mineMenuRecy, nestedScroll);
    }
    // Example: if mine_head_view is absent, id still holds R.id.mine_head_view, and the message
    // ends with a name of the form package:id/mine_head_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
