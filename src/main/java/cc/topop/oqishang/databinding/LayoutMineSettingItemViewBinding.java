/*
 * Gives typed access to the views of a settings-row layout and builds itself only after checking
 * that every required child exists. The two inflate overloads inflate the layout and pass the root
 * to bind, which callers may also use on an existing view. Unlike the children, content is not
 * looked up: it is the root itself, cast to ConstraintLayout. bind then fetches the seven other
 * children in a fixed order, and the first one missing raises a NullPointerException naming its
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class LayoutMineSettingItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so content and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightMsg;

  @NonNull
  public final TextView tvSettingMessage;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewBottomGe;

  @NonNull
  public final View viewBottomGe2;

  @NonNull
  public final View viewTopGe2;

  /**
   * Private; bind is the only caller, and it passes non-null views.
   */
  private LayoutMineSettingItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivRightArrow,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvRightMsg,
      @NonNull TextView tvSettingMessage, @NonNull View viewBottomGe, @NonNull View viewBottomGe2,
      @NonNull View viewTopGe2) {
    this.rootView = rootView;
    this.content = content;
    this.ivRightArrow = ivRightArrow;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightMsg = tvRightMsg;
    this.tvSettingMessage = tvSettingMessage;
    this.viewBottomGe = viewBottomGe;
    this.viewBottomGe2 = viewBottomGe2;
    this.viewTopGe2 = viewTopGe2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineSettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineSettingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, so the root is added
    // once at most.
    View root = inflater.inflate(R.layout.layout_mine_setting_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineSettingItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A missing child breaks out of this block with id left at that child's id, which the lines
    // after the block report.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-child check.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_msg;
      TextView tvRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMsg == null) {
        break missingId;
      }

      id = R.id.tv_setting_message;
      TextView tvSettingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMessage == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge;
      View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe == null) {
        break missingId;
      }

      id = R.id.view_bottom_ge2;
      View viewBottomGe2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGe2 == null) {
        break missingId;
      }

      id = R.id.view_top_ge2;
      View viewTopGe2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGe2 == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object as content.
      return new LayoutMineSettingItemViewBinding((ConstraintLayout) rootView, content, ivRightArrow,
          tvLeftTitle, tvRightMsg, tvSettingMessage, viewBottomGe, viewBottomGe2, viewTopGe2);
    }
    // The id's full resource name goes into the exception message; for example, a missing
    // tv_right_msg names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
