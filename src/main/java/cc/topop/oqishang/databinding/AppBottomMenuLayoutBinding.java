/*
 * Binds app_bottom_menu_layout, whose root is a LinearLayout holding a RecyclerView with ID
 * bottomMenuRecy. bind checks only that one child; the root is cast rather than looked up, and it
 * fills both the private root and a public field.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class AppBottomMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomMenuRecy;

  /**
   * The same object as rootView, so callers can reach the root as a field as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout menuRootLayout;

  private AppBottomMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomMenuRecy, @NonNull LinearLayout menuRootLayout) {
    this.rootView = rootView;
    this.bottomMenuRecy = bottomMenuRecy;
    this.menuRootLayout = menuRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBottomMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bottom_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBottomMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomMenuRecy;
      RecyclerView bottomMenuRecy = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuRecy == null) {
        break missingId;
      }

      // Taken from the root itself, so it can never be missing and needs no break; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout menuRootLayout = (LinearLayout) rootView;

      return new AppBottomMenuLayoutBinding((LinearLayout) rootView, bottomMenuRecy,
          menuRootLayout);
    }
    // bottomMenuRecy is the only ID ever assigned to id, so it is always the one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
