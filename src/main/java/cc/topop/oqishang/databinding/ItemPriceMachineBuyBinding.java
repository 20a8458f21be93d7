/*
 * Holds the three text views of the item_price_machine_buy layout under its LinearLayout root.
 * Both inflate overloads end in bind, which checks tv_final_pay_price_view,
 * tv_preorder_price_tip_view and tv_preorder_price_view in that order. The binding is built only
 * when all three are present.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Binding for item_price_machine_buy (the price lines of MachineBuyPriceView). All three text views
 * must exist, or bind throws.
 */
public final class ItemPriceMachineBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFinalPayPriceView;

    /**
     * The tip text and the price value are separate views, so each can be set on its own.
     */
    @NonNull
    public final TextView tvPreorderPriceTipView;

    @NonNull
    public final TextView tvPreorderPriceView;

    private ItemPriceMachineBuyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFinalPayPriceView, @NonNull TextView tvPreorderPriceTipView,
            @NonNull TextView tvPreorderPriceView) {
        this.rootView = rootView;
        this.tvFinalPayPriceView = tvFinalPayPriceView;
        this.tvPreorderPriceTipView = tvPreorderPriceTipView;
        this.tvPreorderPriceView = tvPreorderPriceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceMachineBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no container to produce
        // LayoutParams from until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceMachineBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand only when asked; parent must then
        // be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_price_machine_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceMachineBuyBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If the final pay view is found but
        // tv_preorder_price_tip_view is not, the break leaves id at that second id, and the
        // message names it rather than the view that was found.
        int id;
        missingId: {
            id = R.id.tv_final_pay_price_view;
            TextView tvFinalPayPriceView = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalPayPriceView == null) {
                break missingId;
            }

            id = R.id.tv_preorder_price_tip_view;
            TextView tvPreorderPriceTipView = ViewBindings.findChildViewById(rootView, id);
            if (tvPreorderPriceTipView == null) {
                break missingId;
            }

            id = R.id.tv_preorder_price_view;
            TextView tvPreorderPriceView = ViewBindings.findChildViewById(rootView, id);
            if (tvPreorderPriceView == null) {
                break missingId;
            }

            // The root cast is last, so a layout whose root is not a LinearLayout throws
            // ClassCastException only after every child was found.
            return new ItemPriceMachineBuyBinding((LinearLayout) rootView, tvFinalPayPriceView,
                    tvPreorderPriceTipView, tvPreorderPriceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
