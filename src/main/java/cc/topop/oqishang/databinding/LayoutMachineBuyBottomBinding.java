/*
 * Wraps the ConstraintLayout root of layout_machine_buy_bottom without looking up any child, so
 * bind succeeds for any non-null ConstraintLayout.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.topop.oqishang.R;

/** Binding of layout_machine_buy_bottom: its root holds no views with ids. */
public final class LayoutMachineBuyBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutMachineBuyBottomBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMachineBuyBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMachineBuyBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so inflate returns it rather than the parent.
        View root = inflater.inflate(R.layout.layout_machine_buy_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMachineBuyBottomBinding bind(@NonNull View rootView) {
        // Without child lookups nothing else here dereferences rootView, so this check is what
        // stops a null root from yielding a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new LayoutMachineBuyBottomBinding((ConstraintLayout) rootView);
    }
}
