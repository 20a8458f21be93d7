/*
 * Binds page_banner_layout: a banner widget, a page label button and an included sub-layout whose
 * views are wrapped in their own LayoutYifanLikeContainerBinding. inflate builds the tree and
 * hands it to bind. bind finds each ID in order. For the included layout it finds only the
 * container view here and passes it to the nested binding's bind, so checks on that layout's inner
 * views happen in that class and not in this one.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.NormalBannerLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class PageBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NormalBannerLayout bannerLayout;

    /**
     * Holds a nested binding rather than a View, so callers reach the included layout's children
     * through that binding's fields.
     */
    @NonNull
    public final LayoutYifanLikeContainerBinding likeLayout;

    @NonNull
    public final SleTextButton tvPage;

    private PageBannerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull NormalBannerLayout bannerLayout, @NonNull LayoutYifanLikeContainerBinding likeLayout,
            @NonNull SleTextButton tvPage) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.likeLayout = likeLayout;
        this.tvPage = tvPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off in the inflater so that bind receives the new root; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.page_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PageBannerLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.banner_layout;
            NormalBannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.like_layout;
            // Looked up as a plain View because only its presence is checked here; its children
            // are bound on the next step.
            View likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }
            // Runs before tv_page is looked up, so if the nested bind throws, a missing tv_page is
            // never reached or reported.
            LayoutYifanLikeContainerBinding binding_likeLayout = LayoutYifanLikeContainerBinding.bind(likeLayout);

            id = R.id.tv_page;
            SleTextButton tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException rather than the missing-view message.
            return new PageBannerLayoutBinding((ConstraintLayout) rootView, bannerLayout,
                    binding_likeLayout, tvPage);
        }
        // id still holds the last ID tried, which is the one found missing, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
