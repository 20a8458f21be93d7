/*
 * Binds the activity_conflate_layout tree: a LinearLayout root holding a DslTabLayout and a
 * ViewPager2. Callers either inflate through one of the two inflate overloads or hand an existing
 * root to bind. Both routes end in bind, which resolves each child once by id and keeps them in
 * final fields for the life of the binding.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the activity_conflate_layout layout. All children are required.
 */
public final class ActivityConflateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout conflateTopTabLayout;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityConflateLayoutBinding(@NonNull LinearLayout rootView, @NonNull DslTabLayout conflateTopTabLayout, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.conflateTopTabLayout = conflateTopTabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConflateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConflateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, so the addView below is the one step that
    // adds the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conflate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConflateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so with both children absent the message names
      // conflate_top_tab_layout, not vp_content.
      id = R.id.conflate_top_tab_layout;
      DslTabLayout conflateTopTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (conflateTopTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityConflateLayoutBinding((LinearLayout) rootView, conflateTopTabLayout, vpContent);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
