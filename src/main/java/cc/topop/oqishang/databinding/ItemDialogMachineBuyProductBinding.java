/*
 * Gives typed access to three child views of the item_dialog_machine_buy_product layout, whose
 * ConstraintLayout root contains another ConstraintLayout, clContainer. The inflate methods build
 * the tree and hand the root to bind. bind finds each child by id in field order, then either
 * builds the holder through the private constructor or throws naming the first id it could not
 * find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundCircleWithBorderImageView;

public final class ItemDialogMachineBuyProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RoundCircleWithBorderImageView ivImage;

    @NonNull
    public final TextView tvName;

    private ItemDialogMachineBuyProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull RoundCircleWithBorderImageView ivImage,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivImage = ivImage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogMachineBuyProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogMachineBuyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_machine_buy_product, parent, false);
        // Needs a non-null parent when attachToParent is true; the inflater call above never
        // attaches, so this is the only place the root is added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogMachineBuyProductBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // If cl_container and iv_image are found but tv_name is not, the break leaves id at
        // R.id.tv_name and control skips to the throw below.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // findChildViewById is generic, so a view with this id that is not a
            // RoundCircleWithBorderImageView fails with ClassCastException on this assignment
            // rather than returning null.
            RoundCircleWithBorderImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemDialogMachineBuyProductBinding((ConstraintLayout) rootView, clContainer,
                    ivImage, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
