/*
 * Wraps a LinearLayout root and its three text views, which are found with plain findViewById
 * calls.
 */
package cc.topop.oqishang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cc.topop.oqishang.R;

/** Binding for layout_base_buy_bottom: the total and the confirm button under a buy list. */
public final class LayoutBaseBuyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvAllCompute;
  @NonNull
  public final TextView tvNeedFreight;
  @NonNull
  public final TextView tvBuyCommit;

  private LayoutBaseBuyBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllCompute,
      @NonNull TextView tvNeedFreight, @NonNull TextView tvBuyCommit) {
    this.rootView = rootView;
    this.tvAllCompute = tvAllCompute;
    this.tvNeedFreight = tvNeedFreight;
    this.tvBuyCommit = tvBuyCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBuyBottomBinding bind(@NonNull View rootView) {
    // None of the three results is checked, so an id that isn't found leaves its field null and no
    // exception is raised. findViewById also matches the root itself if it carries one of these
    // ids. A null rootView throws NullPointerException at the first lookup.
    return new LayoutBaseBuyBottomBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_all_compute), rootView.findViewById(R.id.tv_need_freight),
        rootView.findViewById(R.id.tv_buy_commit));
  }
}
