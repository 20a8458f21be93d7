/*
 * Binds one inflated layout to typed fields for its seven named children and its ConstraintLayout
 * root. inflate inflates the layout and passes the root to bind. bind looks each child up by id in
 * declaration order and builds the binding only when all seven exist; otherwise it throws
 * NullPointerException naming the first absent id. The constructor is private and reached only
 * from bind, so no field of a built binding is null.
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

public final class LayoutTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeNum;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView detailsTask;

  /**
   * Plain View type: bind checks only that a view carries this id, not its class.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView ivGoChai;

  @NonNull
  public final ImageView ivGoJifen;

  @NonNull
  public final ImageView ivYunshi;

  private LayoutTaskHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeNum,
      @NonNull TextView codeText, @NonNull TextView detailsTask, @NonNull View headerBg,
      @NonNull ImageView ivGoChai, @NonNull ImageView ivGoJifen, @NonNull ImageView ivYunshi) {
    this.rootView = rootView;
    this.codeNum = codeNum;
    this.codeText = codeText;
    this.detailsTask = detailsTask;
    this.headerBg = headerBg;
    this.ivGoChai = ivGoChai;
    this.ivGoJifen = ivGoJifen;
    this.ivYunshi = ivYunshi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. A true attachToParent with a null parent
    // throws NullPointerException on the next step.
    View root = inflater.inflate(R.layout.layout_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Searches rootView's descendants in the order below. The first miss leaves id set to that
      // view's resource id.
      id = R.id.codeNum;
      TextView codeNum = ViewBindings.findChildViewById(rootView, id);
      if (codeNum == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.detailsTask;
      TextView detailsTask = ViewBindings.findChildViewById(rootView, id);
      if (detailsTask == null) {
        break missingId;
      }

      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_go_chai;
      ImageView ivGoChai = ViewBindings.findChildViewById(rootView, id);
      if (ivGoChai == null) {
        break missingId;
      }

      id = R.id.iv_go_jifen;
      ImageView ivGoJifen = ViewBindings.findChildViewById(rootView, id);
      if (ivGoJifen == null) {
        break missingId;
      }

      id = R.id.iv_yunshi;
      ImageView ivYunshi = ViewBindings.findChildViewById(rootView, id);
      if (ivYunshi == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs rootView to be a
      // ConstraintLayout.
      return new LayoutTaskHeaderBinding((ConstraintLayout) rootView, codeNum, codeText, detailsTask,
          headerBg, ivGoChai, ivGoJifen, ivYunshi);
    }
    // For example, if codeNum and codeText were found but detailsTask is missing, id is the
    // detailsTask id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
