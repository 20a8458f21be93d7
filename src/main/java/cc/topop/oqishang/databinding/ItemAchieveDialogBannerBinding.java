/*
 * Gives typed access to the views of the item_achieve_dialog_banner layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind finds thirteen child
 * views by id and hands them, with the root, to the private constructor. If any id is absent, bind
 * stops at the first gap and throws rather than returning a partly filled object. Callers then
 * read the public final fields and obtain the root through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

public final class ItemAchieveDialogBannerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView achiBannerImg;

    @NonNull
    public final ConstraintLayout achiPrizeLayout;

    @NonNull
    public final View achieveDialogBg;

    @NonNull
    public final OqsCommonButtonRoundView achieveDialogBtn;

    @NonNull
    public final RecyclerView achieveDialogRecy;

    @NonNull
    public final TextView achieveName;

    @NonNull
    public final TextView achieveTv1;

    @NonNull
    public final TextView achieveTv2;

    @NonNull
    public final ConstraintLayout bannerContent;

    @NonNull
    public final View bannerDialogBg;

    @NonNull
    public final View bannerImg;

    @NonNull
    public final ImageView bgTv2;

    /**
     * A ConstraintLayout Group shows or hides the views it references together, so changing its
     * visibility can affect several of the views bound here at once.
     */
    @NonNull
    public final Group showGroup;

    private ItemAchieveDialogBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView achiBannerImg, @NonNull ConstraintLayout achiPrizeLayout,
            @NonNull View achieveDialogBg, @NonNull OqsCommonButtonRoundView achieveDialogBtn,
            @NonNull RecyclerView achieveDialogRecy, @NonNull TextView achieveName,
            @NonNull TextView achieveTv1, @NonNull TextView achieveTv2,
            @NonNull ConstraintLayout bannerContent, @NonNull View bannerDialogBg,
            @NonNull View bannerImg, @NonNull ImageView bgTv2, @NonNull Group showGroup) {
        this.rootView = rootView;
        this.achiBannerImg = achiBannerImg;
        this.achiPrizeLayout = achiPrizeLayout;
        this.achieveDialogBg = achieveDialogBg;
        this.achieveDialogBtn = achieveDialogBtn;
        this.achieveDialogRecy = achieveDialogRecy;
        this.achieveName = achieveName;
        this.achieveTv1 = achieveTv1;
        this.achieveTv2 = achieveTv2;
        this.bannerContent = bannerContent;
        this.bannerDialogBg = bannerDialogBg;
        this.bannerImg = bannerImg;
        this.bgTv2 = bgTv2;
        this.showGroup = showGroup;
    }

    /**
     * Returns the object bind received, already cast to ConstraintLayout; no lookup happens here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is attached nowhere, so
     * the caller must add it to a hierarchy.
     */
    @NonNull
    public static ItemAchieveDialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root gets matching layout params; attach is
     * always false there. Attaching, when requested, is a separate addView, so bind still receives
     * the layout's own root rather than the parent.
     */
    @NonNull
    public static ItemAchieveDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_achieve_dialog_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view found under the right id but of another class fails with a ClassCastException at its
     * assignment, not with the missing-view message. The final cast of rootView behaves the same
     * way if the root is not a ConstraintLayout.
     */
    @NonNull
    public static ItemAchieveDialogBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every null check breaks out of this labeled block, so the code after it runs only on
        // failure, with id holding the last id tried.
        missingId: {
            id = R.id.achiBannerImg;
            ImageView achiBannerImg = ViewBindings.findChildViewById(rootView, id);
            if (achiBannerImg == null) {
                break missingId;
            }

            id = R.id.achiPrizeLayout;
            ConstraintLayout achiPrizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (achiPrizeLayout == null) {
                break missingId;
            }

            id = R.id.achieveDialogBg;
            View achieveDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (achieveDialogBg == null) {
                break missingId;
            }

            id = R.id.achieveDialogBtn;
            OqsCommonButtonRoundView achieveDialogBtn = ViewBindings.findChildViewById(rootView, id);
            if (achieveDialogBtn == null) {
                break missingId;
            }

            id = R.id.achieveDialogRecy;
            RecyclerView achieveDialogRecy = ViewBindings.findChildViewById(rootView, id);
            if (achieveDialogRecy == null) {
                break missingId;
            }

            id = R.id.achieveName;
            TextView achieveName = ViewBindings.findChildViewById(rootView, id);
            if (achieveName == null) {
                break missingId;
            }

            id = R.id.achieveTv1;
            TextView achieveTv1 = ViewBindings.findChildViewById(rootView, id);
            if (achieveTv1 == null) {
                break missingId;
            }

            id = R.id.achieveTv2;
            TextView achieveTv2 = ViewBindings.findChildViewById(rootView, id);
            if (achieveTv2 == null) {
                break missingId;
            }

            id = R.id.bannerContent;
            ConstraintLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
            if (bannerContent == null) {
                break missingId;
            }

            id = R.id.bannerDialogBg;
            View bannerDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (bannerDialogBg == null) {
                break missingId;
            }

            id = R.id.bannerImg;
            View bannerImg = ViewBindings.findChildViewById(rootView, id);
            if (bannerImg == null) {
                break missingId;
            }

            id = R.id.bgTv2;
            ImageView bgTv2 = ViewBindings.findChildViewById(rootView, id);
            if (bgTv2 == null) {
                break missingId;
            }

            id = R.id.showGroup;
            Group showGroup = ViewBindings.findChildViewById(rootView, id);
            if (showGroup == null) {
                break missingId;
            }

            return new ItemAchieveDialogBannerBinding((ConstraintLayout) rootView, achiBannerImg,
                    achiPrizeLayout, achieveDialogBg, achieveDialogBtn, achieveDialogRecy,
                    achieveName, achieveTv1, achieveTv2, bannerContent, bannerDialogBg, bannerImg,
                    bgTv2, showGroup);
        }
        // Example: if achieveName is absent, id equals R.id.achieveName here, and getResourceName
        // gives a name of the form package:id/achieveName for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps a missing view from surfacing later as a null field
        // deep in caller code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
