/*
 * Wraps the item_filter_button_list layout, whose root is itself a TextView, so there are no child
 * lookups: bind exposes that one view both as the root and as sortItemTv.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.topop.oqishang.R;

public final class ItemFilterButtonListBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView sortItemTv;

    private ItemFilterButtonListBinding(@NonNull TextView rootView, @NonNull TextView sortItemTv) {
        this.rootView = rootView;
        this.sortItemTv = sortItemTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterButtonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_filter_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterButtonListBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name when the root is null, before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so it is cast and reused rather than searched by id; a root
        // that is not a TextView throws ClassCastException.
        TextView sortItemTv = (TextView) rootView;

        return new ItemFilterButtonListBinding((TextView) rootView, sortItemTv);
    }
}
