/*
 * Binds the mine feedback item layout. Its ConstraintLayout root is exposed twice, through getRoot
 * and as the public container field, alongside a title RelativeLayout, a SleTextButton status
 * view, three text views and a bottom view. The inflate overloads produce the tree and call bind.
 * bind takes the root as container without any lookup, then resolves the six remaining children by
 * id in a fixed order. It throws a NullPointerException naming the first id it cannot find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemMineFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final SleTextButton tvStatusDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToSeeMore;

  @NonNull
  public final View viewBottomGe;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private ItemMineFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout rlTitleLayout,
      @NonNull SleTextButton tvStatusDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToSeeMore, @NonNull View viewBottomGe) {
    this.rootView = rootView;
    this.container = container;
    this.rlTitleLayout = rlTitleLayout;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToSeeMore = tvToSeeMore;
    this.viewBottomGe = viewBottomGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes the layout params, and attaching
    // is done below if asked.
    View root = inflater.inflate(R.layout.item_mine_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break leaves id equal to the child that was
      // missing; for example, with tv_time absent, tv_title and later ids are never checked.
      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      SleTextButton tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_see_more;
      TextView tvToSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeeMore == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge;
      // A plain View type, so any view class with id view_bottom_ge is accepted.
      View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe == null) {
        break missingId;
      }

      // The two root arguments are the same object, already known to be a ConstraintLayout from
      // the earlier cast.
      return new ItemMineFeedbackBinding((ConstraintLayout) rootView, container, rlTitleLayout,
          tvStatusDesc, tvTime, tvTitle, tvToSeeMore, viewBottomGe);
    }
    // The id is resolved to its full package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
