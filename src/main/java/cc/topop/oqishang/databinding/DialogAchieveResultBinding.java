/*
 * Binds the dialog_achieve_result layout, exposing its button, RecyclerView, containers and text
 * views as typed fields on a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves the seven child ids in declaration order and builds the binding only after all are
 * found. Any missing id stops the sequence and is reported by resource name in a
 * NullPointerException. Callers can therefore rely on every public field being non-null once a
 * binding exists.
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

public final class DialogAchieveResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OqsCommonButtonRoundView achieveResultDialogBtn;

  /**
   * Only the view reference is held; this binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView achieveResultRecy;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout conDoubleOqsBtnContainer;

  @NonNull
  public final ConstraintLayout conInnerContent;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvTipTitle;

  private DialogAchieveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull OqsCommonButtonRoundView achieveResultDialogBtn,
      @NonNull RecyclerView achieveResultRecy, @NonNull View bottom,
      @NonNull ConstraintLayout conDoubleOqsBtnContainer,
      @NonNull ConstraintLayout conInnerContent, @NonNull TextView tip,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.achieveResultDialogBtn = achieveResultDialogBtn;
    this.achieveResultRecy = achieveResultRecy;
    this.bottom = bottom;
    this.conDoubleOqsBtnContainer = conDoubleOqsBtnContainer;
    this.conInnerContent = conInnerContent;
    this.tip = tip;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchieveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchieveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects, while parent, if given, still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_achieve_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchieveResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.achieveResultDialogBtn;
      // The generic lookup casts to OqsCommonButtonRoundView on assignment, so a different view
      // class under this id throws ClassCastException rather than the missing-view error.
      OqsCommonButtonRoundView achieveResultDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (achieveResultDialogBtn == null) {
        break missingId;
      }

      id = R.id.achieveResultRecy;
      RecyclerView achieveResultRecy = ViewBindings.findChildViewById(rootView, id);
      if (achieveResultRecy == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.con_double_oqs_btn_container;
      ConstraintLayout conDoubleOqsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (conDoubleOqsBtnContainer == null) {
        break missingId;
      }

      id = R.id.con_inner_content;
      ConstraintLayout conInnerContent = ViewBindings.findChildViewById(rootView, id);
      if (conInnerContent == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Reached only after all seven null checks pass; rootView is cast to ConstraintLayout to
      // match the return type of getRoot.
      return new DialogAchieveResultBinding((ConstraintLayout) rootView, achieveResultDialogBtn,
          achieveResultRecy, bottom, conDoubleOqsBtnContainer, conInnerContent, tip, tvTipTitle);
    }
    // id holds whichever lookup failed first; for example, it is R.id.bottom if the button and
    // RecyclerView were found but bottom was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
