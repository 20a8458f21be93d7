/*
 * Gives typed access to a LinearLayout root and four children found by id: two TextViews and two
 * RecyclerViews. Callers obtain an instance from inflate or bind; the inflate overloads create the
 * tree, optionally attach it to a parent, and hand it to bind, which throws NullPointerException
 * naming the first id it cannot find.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/**
 * Binding for layout_gachapon_detail, the lower part of a machine's page: description, photos and the related machines.
 */
public final class LayoutGachaponDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final RecyclerView gachaFooterRecy;

    @NonNull
    public final RecyclerView llPhotos;

    @NonNull
    public final TextView tvGoodDetailDescription;

    /**
     * Private: bind is the only caller, and it passes only views whose lookups succeeded.
     */
    private LayoutGachaponDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView footerTitle,
            @NonNull RecyclerView gachaFooterRecy,
            @NonNull RecyclerView llPhotos,
            @NonNull TextView tvGoodDetailDescription) {
        this.rootView = rootView;
        this.footerTitle = footerTitle;
        this.gachaFooterRecy = gachaFooterRecy;
        this.llPhotos = llPhotos;
        this.tvGoodDetailDescription = tvGoodDetailDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGachaponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGachaponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value the root view, so bind receives this
        // layout's LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.layout_gachapon_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGachaponDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that was missing.
        missingId: {
            id = R.id.footer_title;
            TextView footerTitle = ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = R.id.gacha_footer_recy;
            RecyclerView gachaFooterRecy = ViewBindings.findChildViewById(rootView, id);
            if (gachaFooterRecy == null) {
                break missingId;
            }

            // The lookup result is cast to the declared type at this assignment, so a view with id
            // ll_photos that is not a RecyclerView causes ClassCastException rather than a null.
            id = R.id.ll_photos;
            RecyclerView llPhotos = ViewBindings.findChildViewById(rootView, id);
            if (llPhotos == null) {
                break missingId;
            }

            id = R.id.tv_good_detail_description;
            TextView tvGoodDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDetailDescription == null) {
                break missingId;
            }

            return new LayoutGachaponDetailBinding((LinearLayout) rootView, footerTitle, gachaFooterRecy, llPhotos, tvGoodDetailDescription);
        }
        // The message uses the full resource name, for example one ending in id/footer_title when
        // the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
