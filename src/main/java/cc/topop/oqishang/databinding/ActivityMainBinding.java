/*
 * Wraps the activity_main layout's children, an AppBottomMenuLayout, a ViewPager2, a ShopCarView
 * and a plain View, in typed fields. inflate inflates the layout and delegates to bind. bind finds
 * the four children in order, stopping at the first absent one and throwing a NullPointerException
 * with its resource name. Otherwise it casts the root to ConstraintLayout and returns the holder.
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
import androidx.viewpager2.widget.ViewPager2;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.AppBottomMenuLayout;
import cc.topop.oqishang.ui.widget.ShopCarView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBottomMenuLayout mainBottomMenu;

  @NonNull
  public final ViewPager2 mainFragmentVp;

  @NonNull
  public final ShopCarView shopCar;

  /**
   * Typed as plain View, so bind accepts a view of any class under themeMask.
   */
  @NonNull
  public final View themeMask;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBottomMenuLayout mainBottomMenu, @NonNull ViewPager2 mainFragmentVp,
      @NonNull ShopCarView shopCar, @NonNull View themeMask) {
    this.rootView = rootView;
    this.mainBottomMenu = mainBottomMenu;
    this.mainFragmentVp = mainFragmentVp;
    this.shopCar = shopCar;
    this.themeMask = themeMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id holds the last ID tried. For example, if mainBottomMenu and mainFragmentVp exist but
    // shopCar does not, the break leaves id at R.id.shopCar and the message names it.
    missingId: {
      id = R.id.mainBottomMenu;
      AppBottomMenuLayout mainBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomMenu == null) {
        break missingId;
      }

      id = R.id.mainFragmentVp;
      ViewPager2 mainFragmentVp = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentVp == null) {
        break missingId;
      }

      id = R.id.shopCar;
      ShopCarView shopCar = ViewBindings.findChildViewById(rootView, id);
      if (shopCar == null) {
        break missingId;
      }

      id = R.id.themeMask;
      View themeMask = ViewBindings.findChildViewById(rootView, id);
      if (themeMask == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainBottomMenu, mainFragmentVp,
          shopCar, themeMask);
    }
    // Resolves the failed ID to its resource name for the message. An ID that cannot be resolved
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
