/*
 * Binds the message cover item layout, whose ConstraintLayout root holds a centre image, four text
 * views and a plain top view. The inflate overloads create the view tree and defer to bind, which
 * is the single place where children are resolved. bind checks six ids in a fixed order, stopping
 * at the first absent child. It then either returns a holder whose public fields give direct
 * access to every child, or throws a NullPointerException naming that child's id.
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

public final class ItemMessageCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterImg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying id v_top_ge satisfies the lookup.
   */
  @NonNull
  public final View vTopGe;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every child.
   */
  private ItemMessageCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterImg, @NonNull TextView tvMsg, @NonNull TextView tvSeeDetail,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vTopGe) {
    this.rootView = rootView;
    this.ivCenterImg = ivCenterImg;
    this.tvMsg = tvMsg;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vTopGe = vTopGe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens below through addView, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCoverBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, and that is the value the error path reports.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so with tv_msg and tv_time both absent
      // the error names tv_msg and nothing after it is searched.
      id = R.id.iv_center_img;
      ImageView ivCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDetail == null) {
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

      id = R.id.v_top_ge;
      View vTopGe = ViewBindings.findChildViewById(rootView, id);
      if (vTopGe == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type, before any holder is built.
      return new ItemMessageCoverBinding((ConstraintLayout) rootView, ivCenterImg, tvMsg,
          tvSeeDetail, tvTime, tvTitle, vTopGe);
    }
    // The numeric id is resolved to its package:id/name form so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
