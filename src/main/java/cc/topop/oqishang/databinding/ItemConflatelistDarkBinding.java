/*
 * Gives typed access to the five child views of the item_conflatelist_dark layout. The inflate
 * methods build the view tree from that layout, optionally add it to a parent, and pass the root
 * to bind, which finds each child by id and feeds them to the private constructor. Holders come
 * only from inflate or bind, and bind throws instead of returning a holder with a view missing.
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

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemConflatelistDarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final RoundImageView imgContent;

    @NonNull
    public final ImageView ivContentBg;

    @NonNull
    public final SleTextButton maskTv;

    @NonNull
    public final TextView nameTv;

    private ItemConflatelistDarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countTv, @NonNull RoundImageView imgContent,
            @NonNull ImageView ivContentBg, @NonNull SleTextButton maskTv,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.countTv = countTv;
        this.imgContent = imgContent;
        this.ivContentBg = ivContentBg;
        this.maskTv = maskTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConflatelistDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConflatelistDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can build the root's layout params from it, while false
        // stops the inflater adding the view; the attach happens just below instead.
        View root = inflater.inflate(R.layout.item_conflatelist_dark, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConflatelistDarkBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order and the first null breaks out, skipping the rest and the
        // constructor; if countTv is found but imgContent is not, id still holds R.id.imgContent,
        // so the error names imgContent.
        missingId: {
            id = R.id.countTv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.imgContent;
            RoundImageView imgContent = ViewBindings.findChildViewById(rootView, id);
            if (imgContent == null) {
                break missingId;
            }

            id = R.id.iv_content_bg;
            ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
            if (ivContentBg == null) {
                break missingId;
            }

            id = R.id.maskTv;
            SleTextButton maskTv = ViewBindings.findChildViewById(rootView, id);
            if (maskTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemConflatelistDarkBinding((ConstraintLayout) rootView, countTv,
                    imgContent, ivContentBg, maskTv, nameTv);
        }
        // getResourceName turns the int id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
