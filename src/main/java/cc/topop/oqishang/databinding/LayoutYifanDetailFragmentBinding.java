/*
 * Binds the layout_yifan_detail_fragment tree, whose root is a LinearLayout, to three
 * RecyclerViews, a ConstraintLayout named rewardLayout and the TextView tipsTitle. Callers either
 * inflate or pass an existing root to bind. bind looks each id up in the listed order and returns
 * a binding only when all five are present; otherwise it throws, naming the first one missing.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class LayoutYifanDetailFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it so the tree can be added
   * to a screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView oqiDetailConRecy;

  @NonNull
  public final RecyclerView oqiDetailFragRecy;

  @NonNull
  public final RecyclerView oqiDetailProRecy;

  /**
   * A child ConstraintLayout, separate from the LinearLayout root, found by its own id.
   */
  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView tipsTitle;

  private LayoutYifanDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView oqiDetailConRecy, @NonNull RecyclerView oqiDetailFragRecy,
      @NonNull RecyclerView oqiDetailProRecy, @NonNull ConstraintLayout rewardLayout,
      @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.oqiDetailConRecy = oqiDetailConRecy;
    this.oqiDetailFragRecy = oqiDetailFragRecy;
    this.oqiDetailProRecy = oqiDetailProRecy;
    this.rewardLayout = rewardLayout;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYifanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYifanDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, optionally calls addView, then binds. A null parent only works with
    // attachToParent false.
    View root = inflater.inflate(R.layout.layout_yifan_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYifanDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error. If oqiDetailFragRecy is missing, oqiDetailConRecy is found
    // first, id then holds R.id.oqiDetailFragRecy, and the message reports that name.
    missingId: {
      id = R.id.oqiDetailConRecy;
      RecyclerView oqiDetailConRecy = ViewBindings.findChildViewById(rootView, id);
      if (oqiDetailConRecy == null) {
        break missingId;
      }

      id = R.id.oqiDetailFragRecy;
      RecyclerView oqiDetailFragRecy = ViewBindings.findChildViewById(rootView, id);
      if (oqiDetailFragRecy == null) {
        break missingId;
      }

      id = R.id.oqiDetailProRecy;
      RecyclerView oqiDetailProRecy = ViewBindings.findChildViewById(rootView, id);
      if (oqiDetailProRecy == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tipsTitle;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a root of another type.
      return new LayoutYifanDetailFragmentBinding((LinearLayout) rootView, oqiDetailConRecy,
          oqiDetailFragRecy, oqiDetailProRecy, rewardLayout, tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
