/*
 * Wraps a LinearLayout root with six required children: a bar holding sort and filter text views,
 * a GachaSwipeRefreshLayout, a RecyclerView and a FloatButtonGroup. Both inflate overloads finish
 * in bind. bind checks the six children in turn and returns a binding only when every one was
 * found; otherwise it throws NullPointerException naming the first id that was missing.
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

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.FloatButtonGroup;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

/** Binding of layout_common_recycle_filter: a sort/filter bar above a refreshable list with its float buttons. */
public final class LayoutCommonRecycleFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout filterBar;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final GachaSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FloatButtonGroup flBtnGroup;

    private LayoutCommonRecycleFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterBar,
            @NonNull TextView tvSort, @NonNull TextView tvFilter,
            @NonNull GachaSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull FloatButtonGroup flBtnGroup) {
        this.rootView = rootView;
        this.filterBar = filterBar;
        this.tvSort = tvSort;
        this.tvFilter = tvFilter;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.flBtnGroup = flBtnGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonRecycleFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns a free-standing root whose layout_ attributes
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonRecycleFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the parent, if any, only generates layout params; the
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_common_recycle_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonRecycleFilterBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup's id before each search, so a break exits with the id of the
        // first view not found, in the order filterBar, tvSort, tvFilter, swipeRefreshLayout,
        // recyclerView, fl_btn_group.
        missingId: {
            id = R.id.filterBar;
            // These lookups use View.findViewById, which checks the root as well as its
            // descendants, so the root itself would match if it carried this id.
            LinearLayout filterBar = rootView.findViewById(id);
            if (filterBar == null) break missingId;
            id = R.id.tvSort;
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) break missingId;
            id = R.id.tvFilter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) break missingId;
            id = R.id.swipeRefreshLayout;
            GachaSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;
            // The resource id is fl_btn_group while the field is flBtnGroup; the lookup goes by
            // the id.
            id = R.id.fl_btn_group;
            FloatButtonGroup flBtnGroup = rootView.findViewById(id);
            if (flBtnGroup == null) break missingId;
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutCommonRecycleFilterBinding((LinearLayout) rootView, filterBar, tvSort, tvFilter,
                    swipeRefreshLayout, recyclerView, flBtnGroup);
        }
        // Converts the int id to its package:type/name name, so the message shows which view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
