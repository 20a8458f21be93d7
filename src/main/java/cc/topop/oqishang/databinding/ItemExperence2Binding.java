/*
 * Gives typed access to three child views of the item_experence2 layout: a LinearLayout, a
 * TextView and a plain View. inflate builds the tree and passes its root to bind. bind finds the
 * children by id in field order and either builds the holder or throws naming the first id it
 * could not find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class ItemExperence2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Exposed as LinearLayout, so callers can add or remove child views in it through the
     * ViewGroup methods.
     */
    @NonNull
    public final LinearLayout llPrizeContainer;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final View viewBottomGe;

    private ItemExperence2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llPrizeContainer, @NonNull TextView tvVip,
            @NonNull View viewBottomGe) {
        this.rootView = rootView;
        this.llPrizeContainer = llPrizeContainer;
        this.tvVip = tvVip;
        this.viewBottomGe = viewBottomGe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExperence2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExperence2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root without attaching it;
        // when attachToParent is true the next step adds it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_experence2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExperence2Binding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // With ll_prize_container present but tv_vip missing, the break leaves id at R.id.tv_vip,
        // so view_bottom_ge is never looked up and the message names tv_vip.
        missingId: {
            id = R.id.ll_prize_container;
            LinearLayout llPrizeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPrizeContainer == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.view_bottom_ge;
            View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomGe == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root, or the cast throws.
            return new ItemExperence2Binding((ConstraintLayout) rootView, llPrizeContainer, tvVip,
                    viewBottomGe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
