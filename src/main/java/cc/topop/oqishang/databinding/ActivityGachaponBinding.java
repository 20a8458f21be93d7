/*
 * Binds activity_gachapon, a FrameLayout tree of twenty-three required children: seven TextViews,
 * eight ImageViews, two RecyclerViews, a Lottie animation view, a FrameLayout, a NestedScrollView,
 * a GachaSwipeRefreshLayout, a ConstraintLayout, and one included layout wrapped in its own
 * LayoutGachaponDetailBinding. Callers inflate through the inflate overloads or pass an existing
 * root to bind. bind resolves the children one at a time in a fixed order, wraps the included
 * layout as soon as its view is found, and throws on the first missing id, so a returned binding
 * has every view field non-null.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for activity_gachapon, a twist-egg machine's page (GachaponActivity2). Every view must exist, or bind throws.
 */
public final class ActivityGachaponBinding implements ViewBinding {
    /**
     * Held privately; getRoot returns this same object, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A FrameLayout child distinct from the root; only rootView comes back from getRoot.
     */
    @NonNull
    public final FrameLayout gachaAnimLayout;

    /**
     * Stored only; this class starts no animation and sets no composition on it.
     */
    @NonNull
    public final LottieAnimationView gachaAnimView;

    /**
     * gachaBtnOne, gachaBtnTen and gachaBtnThree are plain TextViews here, each found by its own
     * id; no listener is attached by this class.
     */
    @NonNull
    public final TextView gachaBtnOne;

    @NonNull
    public final TextView gachaBtnTen;

    @NonNull
    public final TextView gachaBtnThree;

    /**
     * gachaCommentRecy and gachaGoodRecy are held as found; this class sets no adapter or layout
     * manager on either.
     */
    @NonNull
    public final RecyclerView gachaCommentRecy;

    /**
     * Holds a binding object, not a View; it is built in bind from the view found under
     * R.id.gachaDetailLayout.
     */
    @NonNull
    public final LayoutGachaponDetailBinding gachaDetailLayout;

    @NonNull
    public final NestedScrollView gachaDetailScroll;

    @NonNull
    public final TextView gachaGoodName;

    @NonNull
    public final TextView gachaGoodNum;

    @NonNull
    public final TextView gachaGoodPrice;

    @NonNull
    public final RecyclerView gachaGoodRecy;

    @NonNull
    public final ImageView gachaImgBack;

    @NonNull
    public final ImageView gachaImgKefu;

    @NonNull
    public final ImageView gachaImgRule;

    /**
     * A project widget looked up and cast like the framework views; its refresh behaviour is not
     * touched here.
     */
    @NonNull
    public final GachaSwipeRefreshLayout gachaRefLayout;

    @NonNull
    public final TextView gahcaRecord;

    @NonNull
    public final ImageView imgGachaCollect;

    @NonNull
    public final ImageView imgGachaMusic;

    @NonNull
    public final ImageView imgGachaShare;

    @NonNull
    public final ImageView imgGachaToping;

    @NonNull
    public final ImageView imgProBtn;

    /**
     * toplayout is the last lookup in bind, so it is reported missing only when all twenty-two
     * before it were found.
     */
    @NonNull
    public final ConstraintLayout toplayout;

    /**
     * Private, taking the root and the twenty-three children in field order; bind calls it only
     * after every lookup has succeeded.
     */
    private ActivityGachaponBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout gachaAnimLayout,
            @NonNull LottieAnimationView gachaAnimView,
            @NonNull TextView gachaBtnOne,
            @NonNull TextView gachaBtnTen,
            @NonNull TextView gachaBtnThree,
            @NonNull RecyclerView gachaCommentRecy,
            @NonNull LayoutGachaponDetailBinding gachaDetailLayout,
            @NonNull NestedScrollView gachaDetailScroll,
            @NonNull TextView gachaGoodName,
            @NonNull TextView gachaGoodNum,
            @NonNull TextView gachaGoodPrice,
            @NonNull RecyclerView gachaGoodRecy,
            @NonNull ImageView gachaImgBack,
            @NonNull ImageView gachaImgKefu,
            @NonNull ImageView gachaImgRule,
            @NonNull GachaSwipeRefreshLayout gachaRefLayout,
            @NonNull TextView gahcaRecord,
            @NonNull ImageView imgGachaCollect,
            @NonNull ImageView imgGachaMusic,
            @NonNull ImageView imgGachaShare,
            @NonNull ImageView imgGachaToping,
            @NonNull ImageView imgProBtn,
            @NonNull ConstraintLayout toplayout) {
        this.rootView = rootView;
        this.gachaAnimLayout = gachaAnimLayout;
        this.gachaAnimView = gachaAnimView;
        this.gachaBtnOne = gachaBtnOne;
        this.gachaBtnTen = gachaBtnTen;
        this.gachaBtnThree = gachaBtnThree;
        this.gachaCommentRecy = gachaCommentRecy;
        this.gachaDetailLayout = gachaDetailLayout;
        this.gachaDetailScroll = gachaDetailScroll;
        this.gachaGoodName = gachaGoodName;
        this.gachaGoodNum = gachaGoodNum;
        this.gachaGoodPrice = gachaGoodPrice;
        this.gachaGoodRecy = gachaGoodRecy;
        this.gachaImgBack = gachaImgBack;
        this.gachaImgKefu = gachaImgKefu;
        this.gachaImgRule = gachaImgRule;
        this.gachaRefLayout = gachaRefLayout;
        this.gahcaRecord = gahcaRecord;
        this.imgGachaCollect = imgGachaCollect;
        this.imgGachaMusic = imgGachaMusic;
        this.imgGachaShare = imgGachaShare;
        this.imgGachaToping = imgGachaToping;
        this.imgProBtn = imgProBtn;
        this.toplayout = toplayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received or that inflate created.
        return rootView;
    }

    @NonNull
    public static ActivityGachaponBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGachaponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater never attaches; the addView below attaches only
        // when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_gachapon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGachaponBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks straight to the throw after this block, leaving id set to the
        // id that was not found.
        missingId: {
            id = R.id.gachaAnimLayout;
            FrameLayout gachaAnimLayout = ViewBindings.findChildViewById(rootView, id);
            if (gachaAnimLayout == null) {
                break missingId;
            }

            id = R.id.gachaAnimView;
            LottieAnimationView gachaAnimView = ViewBindings.findChildViewById(rootView, id);
            if (gachaAnimView == null) {
                break missingId;
            }

            id = R.id.gachaBtnOne;
            TextView gachaBtnOne = ViewBindings.findChildViewById(rootView, id);
            if (gachaBtnOne == null) {
                break missingId;
            }

            id = R.id.gachaBtnTen;
            TextView gachaBtnTen = ViewBindings.findChildViewById(rootView, id);
            if (gachaBtnTen == null) {
                break missingId;
            }

            id = R.id.gachaBtnThree;
            TextView gachaBtnThree = ViewBindings.findChildViewById(rootView, id);
            if (gachaBtnThree == null) {
                break missingId;
            }

            id = R.id.gachaCommentRecy;
            RecyclerView gachaCommentRecy = ViewBindings.findChildViewById(rootView, id);
            if (gachaCommentRecy == null) {
                break missingId;
            }

            id = R.id.gachaDetailLayout;
            // Fetched as a plain View because only its presence is checked here; the nested bind
            // does its own lookups inside it.
            View gachaDetailLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (gachaDetailLayoutView == null) {
                break missingId;
            }
            // Built before the later lookups, so a failure inside the included layout comes out of
            // LayoutGachaponDetailBinding.bind even when views further down this list are also
            // absent, and any exception it throws passes out of this method.
            LayoutGachaponDetailBinding gachaDetailLayout = LayoutGachaponDetailBinding.bind(gachaDetailLayoutView);

            id = R.id.gachaDetailScroll;
            NestedScrollView gachaDetailScroll = ViewBindings.findChildViewById(rootView, id);
            if (gachaDetailScroll == null) {
                break missingId;
            }

            id = R.id.gachaGoodName;
            TextView gachaGoodName = ViewBindings.findChildViewById(rootView, id);
            if (gachaGoodName == null) {
                break missingId;
            }

            id = R.id.gachaGoodNum;
            TextView gachaGoodNum = ViewBindings.findChildViewById(rootView, id);
            if (gachaGoodNum == null) {
                break missingId;
            }

            id = R.id.gachaGoodPrice;
            TextView gachaGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (gachaGoodPrice == null) {
                break missingId;
            }

            id = R.id.gachaGoodRecy;
            RecyclerView gachaGoodRecy = ViewBindings.findChildViewById(rootView, id);
            if (gachaGoodRecy == null) {
                break missingId;
            }

            id = R.id.gachaImgBack;
            ImageView gachaImgBack = ViewBindings.findChildViewById(rootView, id);
            if (gachaImgBack == null) {
                break missingId;
            }

            id = R.id.gachaImgKefu;
            ImageView gachaImgKefu = ViewBindings.findChildViewById(rootView, id);
            if (gachaImgKefu == null) {
                break missingId;
            }

            id = R.id.gachaImgRule;
            ImageView gachaImgRule = ViewBindings.findChildViewById(rootView, id);
            if (gachaImgRule == null) {
                break missingId;
            }

            id = R.id.gachaRefLayout;
            // Cast to the declared widget type at this assignment, so a view with this id of
            // another class throws ClassCastException rather than yielding null.
            GachaSwipeRefreshLayout gachaRefLayout = ViewBindings.findChildViewById(rootView, id);
            if (gachaRefLayout == null) {
                break missingId;
            }

            id = R.id.gahcaRecord;
            TextView gahcaRecord = ViewBindings.findChildViewById(rootView, id);
            if (gahcaRecord == null) {
                break missingId;
            }

            id = R.id.imgGachaCollect;
            ImageView imgGachaCollect = ViewBindings.findChildViewById(rootView, id);
            if (imgGachaCollect == null) {
                break missingId;
            }

            id = R.id.imgGachaMusic;
            ImageView imgGachaMusic = ViewBindings.findChildViewById(rootView, id);
            if (imgGachaMusic == null) {
                break missingId;
            }

            id = R.id.imgGachaShare;
            ImageView imgGachaShare = ViewBindings.findChildViewById(rootView, id);
            if (imgGachaShare == null) {
                break missingId;
            }

            id = R.id.imgGachaToping;
            ImageView imgGachaToping = ViewBindings.findChildViewById(rootView, id);
            if (imgGachaToping == null) {
                break missingId;
            }

            id = R.id.imgProBtn;
            ImageView imgProBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgProBtn == null) {
                break missingId;
            }

            id = R.id.toplayout;
            ConstraintLayout toplayout = ViewBindings.findChildViewById(rootView, id);
            if (toplayout == null) {
                break missingId;
            }

            // The root is cast unchecked; a root of another class throws ClassCastException here.
            return new ActivityGachaponBinding((FrameLayout) rootView, gachaAnimLayout, gachaAnimView, gachaBtnOne, gachaBtnTen, gachaBtnThree, gachaCommentRecy, gachaDetailLayout, gachaDetailScroll, gachaGoodName, gachaGoodNum, gachaGoodPrice, gachaGoodRecy, gachaImgBack, gachaImgKefu, gachaImgRule, gachaRefLayout, gahcaRecord, imgGachaCollect, imgGachaMusic, imgGachaShare, imgGachaToping, imgProBtn, toplayout);
        }
        // E.g. with gachaBtnTen and toplayout both absent, lookups stop at the fourth, id holds
        // R.id.gachaBtnTen, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
