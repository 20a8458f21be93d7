/*
 * Binds a ConstraintLayout root and twelve children found by id: one ImageView, one LinearLayout
 * and ten TextViews, eight of which are numbered 1 to 4 in the ouvardNum and ouvardTv groups.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind, the
 * only caller of the private constructor. All fields are final, so a binding refers to the same
 * views for its whole life.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Typed handles to the views of R.layout.layout_oqs_emperor that carry an id read by its
 * users. All fields are non-null once bind returns, because a missing view makes bind throw.
 */
public final class LayoutOqsEmperorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOucardRedpoint;

  @NonNull
  public final LinearLayout ouCardLayout3;

  @NonNull
  public final TextView ouvardNum1;

  @NonNull
  public final TextView ouvardNum2;

  @NonNull
  public final TextView ouvardNum3;

  @NonNull
  public final TextView ouvardNum4;

  @NonNull
  public final TextView ouvardTv1;

  @NonNull
  public final TextView ouvardTv2;

  @NonNull
  public final TextView ouvardTv3;

  @NonNull
  public final TextView ouvardTv4;

  @NonNull
  public final TextView tvOucardStatus;

  @NonNull
  public final TextView tvOucardTimeend;

  /**
   * Parameter order must match the call in bind; ten parameters are TextViews, so a misordered
   * call still compiles.
   */
  private LayoutOqsEmperorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOucardRedpoint,
      @NonNull LinearLayout ouCardLayout3,
      @NonNull TextView ouvardNum1,
      @NonNull TextView ouvardNum2,
      @NonNull TextView ouvardNum3,
      @NonNull TextView ouvardNum4,
      @NonNull TextView ouvardTv1,
      @NonNull TextView ouvardTv2,
      @NonNull TextView ouvardTv3,
      @NonNull TextView ouvardTv4,
      @NonNull TextView tvOucardStatus,
      @NonNull TextView tvOucardTimeend) {
    this.rootView = rootView;
    this.ivOucardRedpoint = ivOucardRedpoint;
    this.ouCardLayout3 = ouCardLayout3;
    this.ouvardNum1 = ouvardNum1;
    this.ouvardNum2 = ouvardNum2;
    this.ouvardNum3 = ouvardNum3;
    this.ouvardNum4 = ouvardNum4;
    this.ouvardTv1 = ouvardTv1;
    this.ouvardTv2 = ouvardTv2;
    this.ouvardTv3 = ouvardTv3;
    this.ouvardTv4 = ouvardTv4;
    this.tvOucardStatus = tvOucardStatus;
    this.tvOucardTimeend = tvOucardTimeend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqsEmperorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOqsEmperorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_oqs_emperor, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child in field order and stops at the first absent one, naming only that id.
   */
  @NonNull
  public static LayoutOqsEmperorBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and lands on the error path with id
    // naming the child that was not found.
    missingId: {
      id = R.id.iv_oucard_redpoint;
      ImageView ivOucardRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (ivOucardRedpoint == null) {
        break missingId;
      }

      // Field names follow the ids: snake_case ids such as iv_oucard_redpoint become camelCase
      // ivOucardRedpoint, while camelCase ids like ouCardLayout3 are kept as they are.
      id = R.id.ouCardLayout3;
      LinearLayout ouCardLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ouCardLayout3 == null) {
        break missingId;
      }

      // The four ouvardNum views are checked before any ouvardTv view; with ouvardNum4 and
      // ouvardTv1 both absent, the message names ouvardNum4.
      id = R.id.ouvardNum1;
      TextView ouvardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardNum1 == null) {
        break missingId;
      }

      id = R.id.ouvardNum2;
      TextView ouvardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardNum2 == null) {
        break missingId;
      }

      id = R.id.ouvardNum3;
      TextView ouvardNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardNum3 == null) {
        break missingId;
      }

      id = R.id.ouvardNum4;
      TextView ouvardNum4 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardNum4 == null) {
        break missingId;
      }

      id = R.id.ouvardTv1;
      TextView ouvardTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardTv1 == null) {
        break missingId;
      }

      id = R.id.ouvardTv2;
      TextView ouvardTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardTv2 == null) {
        break missingId;
      }

      id = R.id.ouvardTv3;
      TextView ouvardTv3 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardTv3 == null) {
        break missingId;
      }

      id = R.id.ouvardTv4;
      TextView ouvardTv4 = ViewBindings.findChildViewById(rootView, id);
      if (ouvardTv4 == null) {
        break missingId;
      }

      // Last two lookups; reaching the return below means all twelve returned a view.
      id = R.id.tv_oucard_status;
      TextView tvOucardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOucardStatus == null) {
        break missingId;
      }

      id = R.id.tv_oucard_timeend;
      TextView tvOucardTimeend = ViewBindings.findChildViewById(rootView, id);
      if (tvOucardTimeend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutOqsEmperorBinding((ConstraintLayout) rootView,
          ivOucardRedpoint,
          ouCardLayout3,
          ouvardNum1,
          ouvardNum2,
          ouvardNum3,
          ouvardNum4,
          ouvardTv1,
          ouvardTv2,
          ouvardTv3,
          ouvardTv4,
          tvOucardStatus,
          tvOucardTimeend);
    }
    // getResourceName yields the package-qualified name, for example one ending in
    // id/tv_oucard_timeend when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
