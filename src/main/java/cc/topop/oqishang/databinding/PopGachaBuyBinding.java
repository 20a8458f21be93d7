/*
 * Collects the pay pop-up's views behind typed fields: the close icon, the payment list, and four
 * text views for buy, count, machine name and total price. Both inflate overloads end in bind,
 * which resolves the six IDs in declaration order. bind throws on the first ID not found, so a
 * binding object exists only with every field set.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.PayItemListView;

/**
 * Binding for pop_gacha_buy, the pay pop-up of a twist-egg machine (GachaBuyPop).
 */
public final class PopGachaBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The lookup's generic result is cast to this custom type on assignment, so a view of another
     * class under pay_list throws ClassCastException.
     */
    @NonNull
    public final PayItemListView payList;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvMachineName;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Private, so bind is the only way to build an instance, and it passes non-null views for
     * every parameter.
     */
    private PopGachaBuyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull PayItemListView payList,
            @NonNull TextView tvBuy,
            @NonNull TextView tvBuyCount,
            @NonNull TextView tvMachineName,
            @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.payList = payList;
        this.tvBuy = tvBuy;
        this.tvBuyCount = tvBuyCount;
        this.tvMachineName = tvMachineName;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopGachaBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGachaBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; with attachToParent true it must be non-null,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.pop_gacha_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGachaBuyBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which missing ID is reported. For example, with both tv_buy
        // and tv_total_price absent, the message names tv_buy.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pay_list;
            PayItemListView payList = ViewBindings.findChildViewById(rootView, id);
            if (payList == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_buy_count;
            TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyCount == null) {
                break missingId;
            }

            id = R.id.tv_machine_name;
            TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineName == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; four are TextViews, so
            // swapping two of them still compiles but binds the wrong views.
            return new PopGachaBuyBinding((LinearLayout) rootView, ivClose, payList, tvBuy, tvBuyCount, tvMachineName, tvTotalPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
