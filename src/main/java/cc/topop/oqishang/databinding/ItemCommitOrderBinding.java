/*
 * Binds the item_commit_order layout to seven typed child views plus the root. inflate builds the
 * tree and delegates to bind, which looks up each child by id and passes them to the private
 * constructor. If an id is absent, bind throws, naming that id, so any returned instance has all
 * seven fields set.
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
import cc.topop.oqishang.ui.widget.GachaCatPawImageView;

public final class ItemCommitOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A GachaCatPawImageView; bind fails with ClassCastException rather than the missing-view
     * message if this id names another view type.
     */
    @NonNull
    public final GachaCatPawImageView ccpvPawNumber;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPostcardDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only by bind, after every argument has passed its null check.
     */
    private ItemCommitOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull GachaCatPawImageView ccpvPawNumber, @NonNull ImageView ivContent,
            @NonNull TextView tvCount, @NonNull TextView tvPostcardDesc, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceLabel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ccpvPawNumber = ccpvPawNumber;
        this.ivContent = ivContent;
        this.tvCount = tvCount;
        this.tvPostcardDesc = tvPostcardDesc;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without parent-derived layout params.
     */
    @NonNull
    public static ItemCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. Attaching, if requested, is done
     * afterwards with addView, so bind gets the item root rather than the parent.
     */
    @NonNull
    public static ItemCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_commit_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the ids in field order and stops at the first one not found. The root must be a
     * ConstraintLayout, or the final cast throws.
     */
    @NonNull
    public static ItemCommitOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every null check breaks out of this labeled block to the error path below, with id left
        // on the failing lookup.
        missingId: {
            id = R.id.ccpv_paw_number;
            GachaCatPawImageView ccpvPawNumber = ViewBindings.findChildViewById(rootView, id);
            if (ccpvPawNumber == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_postcard_desc;
            TextView tvPostcardDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPostcardDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_label;
            TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ItemCommitOrderBinding((ConstraintLayout) rootView, ccpvPawNumber, ivContent,
                    tvCount, tvPostcardDesc, tvPrice, tvPriceLabel, tvTitle);
        }
        // Example: if tv_count is missing, id is R.id.tv_count here, and the resource name has the
        // form package:id/tv_count.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the view's name, rather than leaving a null field for later code
        // to trip over.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
