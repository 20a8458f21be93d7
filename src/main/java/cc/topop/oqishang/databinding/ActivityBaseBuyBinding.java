/*
 * Wraps a view tree that is already inflated, since only bind is offered. The root must be a
 * LinearLayout or the cast fails.
 */
package cc.topop.oqishang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cc.topop.oqishang.R;

/** Binding for activity_base_buy: the list of chosen cabinet items and its bottom bar. */
public final class ActivityBaseBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView recyData;
  @NonNull
  public final LayoutBaseBuyBottomBinding iBottom;

  private ActivityBaseBuyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyData,
      @NonNull LayoutBaseBuyBottomBinding iBottom) {
    this.rootView = rootView;
    this.recyData = recyData;
    this.iBottom = iBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBuyBinding bind(@NonNull View rootView) {
    // The view with id i_bottom is handed to LayoutBaseBuyBottomBinding.bind, so its own children
    // are looked up inside it rather than in the whole screen.
    return new ActivityBaseBuyBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recy_data),
        LayoutBaseBuyBottomBinding.bind(rootView.findViewById(R.id.i_bottom)));
  }
}
