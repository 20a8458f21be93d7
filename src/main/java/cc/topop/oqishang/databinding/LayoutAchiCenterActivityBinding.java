/*
 * Wraps an inflated layout whose root is a FrameLayout and holds five required children: two
 * images, a frame, a text view and a RecyclerView. Both inflate overloads end in bind. bind looks
 * up every child by id and either returns a full binding or throws naming the first id it could
 * not find, so a caller never gets a partly filled binding.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Binding for R.layout.layout_achi_center_activity. */
public final class LayoutAchiCenterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView achibgbottom;

  @NonNull
  public final ImageView achibgtop;

  @NonNull
  public final FrameLayout achiTimeBg;

  @NonNull
  public final TextView achiTimeTv;

  @NonNull
  public final RecyclerView achieveRecy;

  private LayoutAchiCenterActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView achibgbottom, @NonNull ImageView achibgtop,
      @NonNull FrameLayout achiTimeBg, @NonNull TextView achiTimeTv,
      @NonNull RecyclerView achieveRecy) {
    this.rootView = rootView;
    this.achibgbottom = achibgbottom;
    this.achibgtop = achibgtop;
    this.achiTimeBg = achiTimeBg;
    this.achiTimeTv = achiTimeTv;
    this.achieveRecy = achieveRecy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAchiCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's layout_ attributes are not applied and the root starts unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAchiCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, even when a parent is given, so the parent only shapes
    // the root's layout params. The manual addView below does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_achi_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAchiCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view in the
    // order achibgbottom, achibgtop, achiTimeBg, achiTimeTv, achieveRecy. For example, if only
    // achiTimeTv is absent, the lookups stop there and achieveRecy is never searched.
    missingId: {
      id = R.id.achibgbottom;
      ImageView achibgbottom = ViewBindings.findChildViewById(rootView, id);
      if (achibgbottom == null) {
        break missingId;
      }
      id = R.id.achibgtop;
      ImageView achibgtop = ViewBindings.findChildViewById(rootView, id);
      if (achibgtop == null) {
        break missingId;
      }
      id = R.id.achiTimeBg;
      FrameLayout achiTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (achiTimeBg == null) {
        break missingId;
      }
      id = R.id.achiTimeTv;
      TextView achiTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (achiTimeTv == null) {
        break missingId;
      }
      id = R.id.achieveRecy;
      RecyclerView achieveRecy = ViewBindings.findChildViewById(rootView, id);
      if (achieveRecy == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new LayoutAchiCenterActivityBinding((FrameLayout) rootView, achibgbottom, achibgtop,
          achiTimeBg, achiTimeTv, achieveRecy);
    }
    // getResourceName turns the int id into its package:type/name string, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
