/*
 * Binds the views of oqi_detail_bottom_view, seven required child views under a ConstraintLayout
 * root, into final fields. inflate builds the tree and passes it to bind. bind resolves each ID in
 * turn and either returns a filled binding or throws a NullPointerException naming the first ID
 * that was not found. The fields are set once and never reassigned.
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

public final class OqiDetailBottomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alltipsText;

    /**
     * Typed as a plain View, so any kind of view carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View alltipsline;

    @NonNull
    public final ConstraintLayout conRootView;

    @NonNull
    public final ImageView ivBuyAll;

    @NonNull
    public final ImageView ivBuyFive;

    @NonNull
    public final ImageView ivBuyOne;

    @NonNull
    public final ImageView ivBuyTen;

    /**
     * Private, so every instance comes from bind after all seven lookups have returned non-null
     * views.
     */
    private OqiDetailBottomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alltipsText, @NonNull View alltipsline,
            @NonNull ConstraintLayout conRootView, @NonNull ImageView ivBuyAll,
            @NonNull ImageView ivBuyFive, @NonNull ImageView ivBuyOne, @NonNull ImageView ivBuyTen) {
        this.rootView = rootView;
        this.alltipsText = alltipsText;
        this.alltipsline = alltipsline;
        this.conRootView = conRootView;
        this.ivBuyAll = ivBuyAll;
        this.ivBuyFive = ivBuyFive;
        this.ivBuyOne = ivBuyOne;
        this.ivBuyTen = ivBuyTen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OqiDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OqiDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always off in this call, so the returned view is the new root and not the
        // parent. The parent is used only for layout params.
        View view = inflater.inflate(R.layout.oqi_detail_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static OqiDetailBottomViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Control reaches the code after this block only by a break, and id then holds the ID
        // whose lookup returned null.
        missingId: {
            id = R.id.alltipsText;
            TextView alltipsText = ViewBindings.findChildViewById(rootView, id);
            if (alltipsText == null) {
                break missingId;
            }

            id = R.id.alltipsline;
            View alltipsline = ViewBindings.findChildViewById(rootView, id);
            if (alltipsline == null) {
                break missingId;
            }

            id = R.id.con_root_view;
            ConstraintLayout conRootView = ViewBindings.findChildViewById(rootView, id);
            if (conRootView == null) {
                break missingId;
            }

            // The four buy image views are checked one, five, all, ten order-independently of
            // their names: all, five, one, ten, so a message naming iv_buy_all means that was the
            // first of them absent.
            id = R.id.iv_buy_all;
            ImageView ivBuyAll = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyAll == null) {
                break missingId;
            }

            id = R.id.iv_buy_five;
            ImageView ivBuyFive = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyFive == null) {
                break missingId;
            }

            id = R.id.iv_buy_one;
            ImageView ivBuyOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyOne == null) {
                break missingId;
            }

            id = R.id.iv_buy_ten;
            ImageView ivBuyTen = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyTen == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new OqiDetailBottomViewBinding((ConstraintLayout) rootView, alltipsText,
                    alltipsline, conRootView, ivBuyAll, ivBuyFive, ivBuyOne, ivBuyTen);
        }
        // Converts the failing numeric ID to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
