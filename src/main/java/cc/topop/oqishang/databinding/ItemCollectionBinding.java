/*
 * Binds the item_collection layout to typed fields for one collection entry. bind looks up
 * thirteen child views by id and takes a fourteenth, clContainer, directly from the root. The
 * private constructor stores them all, and inflate just builds the tree and delegates to bind. If
 * a lookup finds nothing, bind throws an exception naming that id, so no instance exists with a
 * null field.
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
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;
import cc.topop.oqishang.ui.widget.RoundImageView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemCollectionBinding implements ViewBinding {
    /**
     * Layout root; clContainer holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cardView;

    /**
     * Not looked up: bind assigns the root itself here, so this field and getRoot always return
     * the same instance.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RoundImageView ivContent;

    @NonNull
    public final ImageView ivLabelReserve;

    /**
     * The three OqsCommonButtonRoundView fields are interchangeable to the compiler. Their order
     * in bind, in the constructor and in the return call must match, or clicks wire up to the
     * wrong button with no error.
     */
    @NonNull
    public final OqsCommonButtonRoundView oqsBtnCancelCollect;

    @NonNull
    public final OqsCommonButtonRoundView oqsBtnGoBuy;

    @NonNull
    public final OqsCommonButtonRoundView oqsBtnSimilar;

    @NonNull
    public final ImageView tvMachineBuy;

    @NonNull
    public final SleTextButton tvMask;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvSaleDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBottomGe;

    /**
     * Receives rootView twice, once as the root and once as clContainer, both from bind.
     */
    private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout clContainer,
            @NonNull RoundImageView ivContent, @NonNull ImageView ivLabelReserve,
            @NonNull OqsCommonButtonRoundView oqsBtnCancelCollect,
            @NonNull OqsCommonButtonRoundView oqsBtnGoBuy,
            @NonNull OqsCommonButtonRoundView oqsBtnSimilar, @NonNull ImageView tvMachineBuy,
            @NonNull SleTextButton tvMask, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceLabel, @NonNull TextView tvSaleDate,
            @NonNull TextView tvTitle, @NonNull View viewBottomGe) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clContainer = clContainer;
        this.ivContent = ivContent;
        this.ivLabelReserve = ivLabelReserve;
        this.oqsBtnCancelCollect = oqsBtnCancelCollect;
        this.oqsBtnGoBuy = oqsBtnGoBuy;
        this.oqsBtnSimilar = oqsBtnSimilar;
        this.tvMachineBuy = tvMachineBuy;
        this.tvMask = tvMask;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvSaleDate = tvSaleDate;
        this.tvTitle = tvTitle;
        this.viewBottomGe = viewBottomGe;
    }

    /**
     * Same object as clContainer; exposed through the ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller adds the root where it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the item root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(R.layout.item_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters: cardView is looked up before clContainer is taken. So a missing cardView is
     * reported by name even when the root is not a ConstraintLayout.
     */
    @NonNull
    public static ItemCollectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break below jumps past the return to the error code, with id still holding the
        // failed id.
        missingId: {
            id = R.id.cardView;
            ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The child lookup searches only beneath the root, so the root element is taken by
            // cast here. If the root is not a ConstraintLayout, this throws ClassCastException
            // before the remaining lookups run.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.iv_content;
            RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_label_reserve;
            ImageView ivLabelReserve = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelReserve == null) {
                break missingId;
            }

            id = R.id.oqs_btn_cancel_collect;
            OqsCommonButtonRoundView oqsBtnCancelCollect = ViewBindings.findChildViewById(rootView, id);
            if (oqsBtnCancelCollect == null) {
                break missingId;
            }

            id = R.id.oqs_btn_go_buy;
            OqsCommonButtonRoundView oqsBtnGoBuy = ViewBindings.findChildViewById(rootView, id);
            if (oqsBtnGoBuy == null) {
                break missingId;
            }

            id = R.id.oqs_btn_similar;
            OqsCommonButtonRoundView oqsBtnSimilar = ViewBindings.findChildViewById(rootView, id);
            if (oqsBtnSimilar == null) {
                break missingId;
            }

            id = R.id.tv_machine_buy;
            ImageView tvMachineBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineBuy == null) {
                break missingId;
            }

            id = R.id.tv_mask;
            SleTextButton tvMask = ViewBindings.findChildViewById(rootView, id);
            if (tvMask == null) {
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

            id = R.id.tv_sale_date;
            TextView tvSaleDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom_ge;
            View viewBottomGe = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomGe == null) {
                break missingId;
            }

            // Casts rootView again; it yields the same object already stored in clContainer.
            return new ItemCollectionBinding((ConstraintLayout) rootView, cardView, clContainer,
                    ivContent, ivLabelReserve, oqsBtnCancelCollect, oqsBtnGoBuy, oqsBtnSimilar,
                    tvMachineBuy, tvMask, tvPrice, tvPriceLabel, tvSaleDate, tvTitle, viewBottomGe);
        }
        // Example: if tv_sale_date is the first view not found, id is R.id.tv_sale_date, and the
        // message ends with a name of the form package:id/tv_sale_date.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent id is reported, because the lookups stop at the first miss.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
