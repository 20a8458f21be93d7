/*
 * Gives typed access to the sixteen child views of the item_egg_cabinet_new layout, whose root is
 * a ConstraintLayout. The inflate methods build that tree from the layout resource, optionally
 * attach it to a parent, and pass the root to bind. bind looks up every child by id in field order
 * and, only when all sixteen are present, passes them to the private constructor, which stores
 * each in a public final field. The fields are never reassigned, so a holder keeps the views it
 * was bound to for its whole life, and one missing id makes bind throw instead.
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
import cc.topop.oqishang.ui.widget.RewardTextView;
import cc.topop.oqishang.ui.widget.RoundImageView;
import cc.topop.oqishang.ui.widget.SelectCheckView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemEggCabinetNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTrade;

    @NonNull
    public final ImageView energyImg;

    @NonNull
    public final GachaCatPawImageView gachaCatPawView;

    @NonNull
    public final RoundImageView ivContent;

    @NonNull
    public final ImageView ivContentBg;

    @NonNull
    public final ImageView ivLock;

    /**
     * Typed as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View ivTradeLabelBg;

    @NonNull
    public final ImageView ivTradeSell;

    @NonNull
    public final RewardTextView levelTitle;

    @NonNull
    public final SelectCheckView selectCheckView;

    @NonNull
    public final TextView tvFillingPayGo;

    @NonNull
    public final SleTextButton tvMsgMask;

    @NonNull
    public final SleTextButton tvPrice;

    @NonNull
    public final SleTextButton tvTime;

    @NonNull
    public final TextView tvTradeSellChina;

    @NonNull
    public final TextView tvTradeSellEnglish;

    /**
     * Arguments must stay in the order bind passes them; several share a type (four ImageView,
     * three SleTextButton, three TextView, and two ConstraintLayout counting the root), so
     * swapping two of them still compiles but puts the wrong widget in a field.
     */
    private ItemEggCabinetNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTrade, @NonNull ImageView energyImg,
            @NonNull GachaCatPawImageView gachaCatPawView, @NonNull RoundImageView ivContent,
            @NonNull ImageView ivContentBg, @NonNull ImageView ivLock,
            @NonNull View ivTradeLabelBg, @NonNull ImageView ivTradeSell,
            @NonNull RewardTextView levelTitle, @NonNull SelectCheckView selectCheckView,
            @NonNull TextView tvFillingPayGo, @NonNull SleTextButton tvMsgMask,
            @NonNull SleTextButton tvPrice, @NonNull SleTextButton tvTime,
            @NonNull TextView tvTradeSellChina, @NonNull TextView tvTradeSellEnglish) {
        this.rootView = rootView;
        this.clTrade = clTrade;
        this.energyImg = energyImg;
        this.gachaCatPawView = gachaCatPawView;
        this.ivContent = ivContent;
        this.ivContentBg = ivContentBg;
        this.ivLock = ivLock;
        this.ivTradeLabelBg = ivTradeLabelBg;
        this.ivTradeSell = ivTradeSell;
        this.levelTitle = levelTitle;
        this.selectCheckView = selectCheckView;
        this.tvFillingPayGo = tvFillingPayGo;
        this.tvMsgMask = tvMsgMask;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTradeSellChina = tvTradeSellChina;
        this.tvTradeSellEnglish = tvTradeSellEnglish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEggCabinetNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEggCabinetNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; false keeps the inflater from
        // adding the root, which the next step does on request.
        View root = inflater.inflate(R.layout.item_egg_cabinet_new, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEggCabinetNewBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup breaks out of this block at the first null, so later ids are never checked
        // and the constructor is skipped; for example, with the first fifteen views found and
        // tv_trade_sell_english absent, id ends as R.id.tv_trade_sell_english and the exception
        // names it.
        missingId: {
            id = R.id.cl_trade;
            ConstraintLayout clTrade = ViewBindings.findChildViewById(rootView, id);
            if (clTrade == null) {
                break missingId;
            }

            id = R.id.energyImg;
            // findChildViewById is generic: a view with this id but of another type than the
            // declared one fails with ClassCastException on the assignment rather than returning
            // null, so only absence reaches the null checks.
            ImageView energyImg = ViewBindings.findChildViewById(rootView, id);
            if (energyImg == null) {
                break missingId;
            }

            id = R.id.gacha_cat_paw_view;
            GachaCatPawImageView gachaCatPawView = ViewBindings.findChildViewById(rootView, id);
            if (gachaCatPawView == null) {
                break missingId;
            }

            id = R.id.iv_content;
            RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.iv_content_bg;
            ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
            if (ivContentBg == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_trade_label_bg;
            // Any View subclass satisfies this lookup, so the null check is the only requirement
            // for iv_trade_label_bg.
            View ivTradeLabelBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTradeLabelBg == null) {
                break missingId;
            }

            id = R.id.iv_trade_sell;
            ImageView ivTradeSell = ViewBindings.findChildViewById(rootView, id);
            if (ivTradeSell == null) {
                break missingId;
            }

            id = R.id.levelTitle;
            RewardTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
            if (levelTitle == null) {
                break missingId;
            }

            id = R.id.select_check_view;
            SelectCheckView selectCheckView = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckView == null) {
                break missingId;
            }

            id = R.id.tv_filling_pay_go;
            TextView tvFillingPayGo = ViewBindings.findChildViewById(rootView, id);
            if (tvFillingPayGo == null) {
                break missingId;
            }

            id = R.id.tv_msg_mask;
            SleTextButton tvMsgMask = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgMask == null) {
                break missingId;
            }

            id = R.id.tv_price;
            SleTextButton tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            SleTextButton tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_trade_sell_china;
            TextView tvTradeSellChina = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeSellChina == null) {
                break missingId;
            }

            id = R.id.tv_trade_sell_english;
            TextView tvTradeSellEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeSellEnglish == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout for this cast to succeed; the
            // sixteen views follow the constructor's parameter order.
            return new ItemEggCabinetNewBinding((ConstraintLayout) rootView, clTrade, energyImg,
                    gachaCatPawView, ivContent, ivContentBg, ivLock, ivTradeLabelBg, ivTradeSell,
                    levelTitle, selectCheckView, tvFillingPayGo, tvMsgMask, tvPrice, tvTime,
                    tvTradeSellChina, tvTradeSellEnglish);
        }
        // Reached only by a break; id then holds the one lookup that came back null, and
        // getResourceName turns it into package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
