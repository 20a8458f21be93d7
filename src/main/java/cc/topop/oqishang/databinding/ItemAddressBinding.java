/*
 * Binds the item_address layout to typed fields. inflate builds the tree, and bind resolves twelve
 * child views by their snake_case ids; for example, R.id.tv_phone_num becomes tvPhoneNum. The
 * private constructor stores those views together with the root. A lookup that finds nothing ends
 * bind with an exception naming that id, so any instance returned has all twelve fields set.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.SelectCheckView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemAddressBinding implements ViewBinding {
    /**
     * Root of the item; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    /**
     * topbg, midbg and bottombg share one type, so the compiler cannot tell them apart. Their
     * order in bind, in the constructor parameters and in the assignments must stay aligned, or
     * views get swapped with no error.
     */
    @NonNull
    public final SleTextButton bottombg;

    @NonNull
    public final ConstraintLayout conAlterAddress;

    @NonNull
    public final ConstraintLayout conDeleteAddress;

    @NonNull
    public final SelectCheckView ivDefaultAddressIcon;

    @NonNull
    public final LinearLayout llDefaultAddress;

    @NonNull
    public final SleTextButton midbg;

    @NonNull
    public final SleTextButton topbg;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final View viewAddressItemBottomGe1;

    /**
     * Reached only from bind, after each argument passed its null check.
     */
    private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull SleTextButton bottombg, @NonNull ConstraintLayout conAlterAddress,
            @NonNull ConstraintLayout conDeleteAddress, @NonNull SelectCheckView ivDefaultAddressIcon,
            @NonNull LinearLayout llDefaultAddress, @NonNull SleTextButton midbg,
            @NonNull SleTextButton topbg, @NonNull TextView tvAddress, @NonNull TextView tvName,
            @NonNull TextView tvPhoneNum, @NonNull View viewAddressItemBottomGe1) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.bottombg = bottombg;
        this.conAlterAddress = conAlterAddress;
        this.conDeleteAddress = conDeleteAddress;
        this.ivDefaultAddressIcon = ivDefaultAddressIcon;
        this.llDefaultAddress = llDefaultAddress;
        this.midbg = midbg;
        this.topbg = topbg;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhoneNum = tvPhoneNum;
        this.viewAddressItemBottomGe1 = viewAddressItemBottomGe1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false even when attachToParent is true, then calls addView
     * itself. This way bind always gets the item root, which the inflater would not return if it
     * attached.
     */
    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss, so only the first absent id is ever
     * reported, even if several are missing.
     */
    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any check below skips the return and lands on the error code after the
        // block.
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottombg;
            SleTextButton bottombg = ViewBindings.findChildViewById(rootView, id);
            if (bottombg == null) {
                break missingId;
            }

            id = R.id.con_alter_address;
            ConstraintLayout conAlterAddress = ViewBindings.findChildViewById(rootView, id);
            if (conAlterAddress == null) {
                break missingId;
            }

            id = R.id.con_delete_address;
            ConstraintLayout conDeleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (conDeleteAddress == null) {
                break missingId;
            }

            id = R.id.iv_default_address_icon;
            SelectCheckView ivDefaultAddressIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultAddressIcon == null) {
                break missingId;
            }

            id = R.id.ll_default_address;
            LinearLayout llDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultAddress == null) {
                break missingId;
            }

            id = R.id.midbg;
            SleTextButton midbg = ViewBindings.findChildViewById(rootView, id);
            if (midbg == null) {
                break missingId;
            }

            id = R.id.topbg;
            SleTextButton topbg = ViewBindings.findChildViewById(rootView, id);
            if (topbg == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = R.id.view_address_item_bottom_ge_1;
            View viewAddressItemBottomGe1 = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressItemBottomGe1 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the item's root element is not a
            // ConstraintLayout.
            return new ItemAddressBinding((ConstraintLayout) rootView, bottomLine, bottombg, conAlterAddress, conDeleteAddress, ivDefaultAddressIcon, llDefaultAddress, midbg, topbg, tvAddress, tvName, tvPhoneNum, viewAddressItemBottomGe1);
        }
        // Turns the failing numeric id back into its resource name, such as package:id/tv_name
        // when tvName is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException; callers that want to recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
