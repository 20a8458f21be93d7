/*
 * Binds the home top bar layout, R.layout.home_top_search_view, to typed fields: a notification
 * container with its count text, two images and a search text. The inflate methods build the view
 * tree and hand the root to bind, which finds each child by id and passes the results to the
 * private constructor. Callers read the fields and use getRoot() to place the bar in a hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class HomeTopSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conNotify;

  @NonNull
  public final ImageView ivImageBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvNotifyCount;

  @NonNull
  public final TextView tvTopSearch;

  /**
   * Private, so bind is the only way to create a binding, and it passes only non-null views.
   */
  private HomeTopSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNotify, @NonNull ImageView ivImageBack,
      @NonNull ImageView ivSearch, @NonNull TextView tvNotifyCount, @NonNull TextView tvTopSearch) {
    this.rootView = rootView;
    this.conNotify = conNotify;
    this.ivImageBack = ivImageBack;
    this.ivSearch = ivSearch;
    this.tvNotifyCount = tvNotifyCount;
    this.tvTopSearch = tvTopSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here. The root is added to it below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.home_top_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopSearchViewBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it holds the id of the absent view.
    int id;
    missingId: {
      // Checks run in a fixed order and stop at the first miss. For example, if both con_notify
      // and tv_top_search are absent, the message names con_notify.
      id = R.id.con_notify;
      ConstraintLayout conNotify = ViewBindings.findChildViewById(rootView, id);
      if (conNotify == null) {
        break missingId;
      }

      id = R.id.iv_image_back;
      ImageView ivImageBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_notify_count;
      TextView tvNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyCount == null) {
        break missingId;
      }

      id = R.id.tv_top_search;
      TextView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new HomeTopSearchViewBinding((ConstraintLayout) rootView, conNotify, ivImageBack,
          ivSearch, tvNotifyCount, tvTopSearch);
    }
    // Turns the failing id into its resource name so the exception below names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException, so no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
