/*
 * Binds the views of pop_common_prize into final fields: a prize list, two text views, two
 * OqsCommonButtonRoundView buttons, two inner ConstraintLayouts and a plain View. Both inflate
 * overloads build the tree from the layout and pass it to bind. bind checks all eight IDs in a
 * fixed order, casts the root to ConstraintLayout and returns a filled binding, or throws a
 * NullPointerException naming the first ID it did not find. The fields are assigned once in the
 * private constructor.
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

public final class PopCommonPrizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any kind of view with this ID passes the lookup.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final OqsCommonButtonRoundView cancelBtnView;

    @NonNull
    public final ConstraintLayout conDoubleOqsBtnContainer;

    @NonNull
    public final ConstraintLayout conInnerContent;

    @NonNull
    public final OqsCommonButtonRoundView confirmBtnView;

    /**
     * Only the RecyclerView itself is bound here; its adapter and items are left to whoever uses
     * the binding.
     */
    @NonNull
    public final RecyclerView prizeRecy;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvTipTitle;

    /**
     * Private, so each instance comes from bind after all eight lookups returned non-null views.
     */
    private PopCommonPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
            @NonNull OqsCommonButtonRoundView cancelBtnView,
            @NonNull ConstraintLayout conDoubleOqsBtnContainer,
            @NonNull ConstraintLayout conInnerContent,
            @NonNull OqsCommonButtonRoundView confirmBtnView, @NonNull RecyclerView prizeRecy,
            @NonNull TextView tip, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.cancelBtnView = cancelBtnView;
        this.conDoubleOqsBtnContainer = conDoubleOqsBtnContainer;
        this.conInnerContent = conInnerContent;
        this.confirmBtnView = confirmBtnView;
        this.prizeRecy = prizeRecy;
        this.tip = tip;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCommonPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCommonPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the new root rather than the parent. The root
        // is added to the parent separately when attachToParent is true.
        View view = inflater.inflate(R.layout.pop_common_prize, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopCommonPrizeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Every failed lookup breaks out of this block with id still holding the ID just tried.
        // The only normal exit is the return at the end of the block.
        missingId: {
            // Order matters for the error message: if bottom and tip are both absent, only bottom
            // is reported because the search stops at the first null.
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.cancel_btn_view;
            OqsCommonButtonRoundView cancelBtnView = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtnView == null) {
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

            id = R.id.confirm_btn_view;
            OqsCommonButtonRoundView confirmBtnView = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtnView == null) {
                break missingId;
            }

            id = R.id.prizeRecy;
            RecyclerView prizeRecy = ViewBindings.findChildViewById(rootView, id);
            if (prizeRecy == null) {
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

            // Reached only when all eight views were found. The root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new PopCommonPrizeBinding((ConstraintLayout) rootView, bottom, cancelBtnView,
                    conDoubleOqsBtnContainer, conInnerContent, confirmBtnView, prizeRecy, tip,
                    tvTipTitle);
        }
        // Maps the failing numeric ID to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
