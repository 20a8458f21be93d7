/*
 * Gives typed access to a LinearLayout root holding a RecyclerView, two TextViews and an
 * OqsCommonButtonView. Only bind is offered, so callers inflate activity_commit_order themselves
 * and pass its root in.
 */
package cc.topop.oqishang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonView;

/** Binding for activity_commit_order: the order's list (address header, items, costs footer) and its commit bar. */
public final class ActivityCommitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView recyData;
  @NonNull
  public final TextView tvPostageShow;
  @NonNull
  public final TextView emptyAddrTips;
  @NonNull
  public final OqsCommonButtonView tvCommitButton;

  /**
   * Takes the root and the four children in field order; bind is its only caller.
   */
  private ActivityCommitOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyData,
      @NonNull TextView tvPostageShow, @NonNull TextView emptyAddrTips,
      @NonNull OqsCommonButtonView tvCommitButton) {
    this.rootView = rootView;
    this.recyData = recyData;
    this.tvPostageShow = tvPostageShow;
    this.emptyAddrTips = emptyAddrTips;
    this.tvCommitButton = tvCommitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    // Each child comes from View.findViewById, which searches the root itself as well as its
    // descendants and returns null when nothing matches; the results go to the constructor as
    // found, in parameter order, and the cast throws ClassCastException if the root is not a
    // LinearLayout.
    return new ActivityCommitOrderBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recy_data), rootView.findViewById(R.id.tv_postage_show),
        rootView.findViewById(R.id.empty_addr_tips), rootView.findViewById(R.id.tv_commit_button));
  }
}
