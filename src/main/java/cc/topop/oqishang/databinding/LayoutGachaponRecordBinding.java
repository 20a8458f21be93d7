/*
 * Binds the layout_gachapon_record view tree: it finds seven required children by id, keeps them
 * in final fields and also keeps the root. Both inflate overloads hand the new tree to bind, which
 * runs the lookups in a fixed order and builds the binding only when all of them succeed. On the
 * first miss it throws, naming that id. The root doubles as recordContent and must be a
 * ConstraintLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

public final class LayoutGachaponRecordBinding implements ViewBinding {
  /**
   * Same object as recordContent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the bottom id is accepted.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout conInnerContent;

  @NonNull
  public final OqsCommonButtonRoundView confirmBtnView;

  @NonNull
  public final GachaSwipeRefreshLayout gachaRefLayout;

  /**
   * Not searched for: bind assigns the cast root, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout recordContent;

  @NonNull
  public final RecyclerView recordRecy;

  @NonNull
  public final RecyclerView recordTabRecy;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private; only bind calls it, once every child has been found.
   */
  private LayoutGachaponRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout conInnerContent,
      @NonNull OqsCommonButtonRoundView confirmBtnView,
      @NonNull GachaSwipeRefreshLayout gachaRefLayout,
      @NonNull ConstraintLayout recordContent, @NonNull RecyclerView recordRecy,
      @NonNull RecyclerView recordTabRecy, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.conInnerContent = conInnerContent;
    this.confirmBtnView = confirmBtnView;
    this.gachaRefLayout = gachaRefLayout;
    this.recordContent = recordContent;
    this.recordRecy = recordRecy;
    this.recordTabRecy = recordTabRecy;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGachaponRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGachaponRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gachapon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGachaponRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Any break skips the return and leaves id set to the child that was not found.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Resource ids here mix naming styles, such as con_inner_content and gachaRefLayout; each
      // must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.confirm_btn_view;
      OqsCommonButtonRoundView confirmBtnView = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnView == null) {
        break missingId;
      }

      id = R.id.gachaRefLayout;
      GachaSwipeRefreshLayout gachaRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (gachaRefLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup; a root of another type throws ClassCastException only after
      // the four lookups above succeed.
      ConstraintLayout recordContent = (ConstraintLayout) rootView;

      id = R.id.record_recy;
      RecyclerView recordRecy = ViewBindings.findChildViewById(rootView, id);
      if (recordRecy == null) {
        break missingId;
      }

      id = R.id.record_tab_recy;
      RecyclerView recordTabRecy = ViewBindings.findChildViewById(rootView, id);
      if (recordTabRecy == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new LayoutGachaponRecordBinding((ConstraintLayout) rootView, bottom, conInnerContent,
          confirmBtnView, gachaRefLayout, recordContent, recordRecy, recordTabRecy, tvTipTitle);
    }
    // getResourceName turns the failed numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
