/*
 * Gives typed access to four child views of the item_exp_prize layout. inflate builds the tree
 * from that layout and passes the root to bind. bind looks each child up by id in field order and
 * builds the holder through the private constructor, or throws with the resource name of the first
 * id not found.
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
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class ItemExpPrizeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivContent;

    @NonNull
    public final ImageView ivOkState;

    @NonNull
    public final TextView tvMsg;

    /**
     * Typed as plain View, so any view class in the layout with this id is accepted by bind.
     */
    @NonNull
    public final View viewBottomGe;

    private ItemExpPrizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivContent, @NonNull ImageView ivOkState,
            @NonNull TextView tvMsg, @NonNull View viewBottomGe) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.ivOkState = ivOkState;
        this.tvMsg = tvMsg;
        this.viewBottomGe = viewBottomGe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, supplies only the root's layout params; the inflater does not
        // attach, leaving that to the check below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_exp_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpPrizeBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // If iv_content, iv_ok_state and tv_msg are found but view_bottom_ge is missing, the break
        // leaves id at R.id.view_bottom_ge and control jumps to the throw, skipping the
        // constructor.
        missingId: {
            id = R.id.iv_content;
            RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_ok_state;
            ImageView ivOkState = ViewBindings.findChildViewById(rootView, id);
            if (ivOkState == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.view_bottom_ge;
            View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomGe == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new ItemExpPrizeBinding((ConstraintLayout) rootView, ivContent, ivOkState, tvMsg,
                    viewBottomGe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
