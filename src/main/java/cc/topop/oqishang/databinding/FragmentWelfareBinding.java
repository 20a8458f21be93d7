/*
 * Wraps fragment_welfare, whose LinearLayout root contains an included banner layout, a
 * RecyclerView and a text view. bind finds the include's root view and hands it to
 * LayoutWelfareBannerBinding.bind to get a nested binding, then finds the remaining two views. The
 * constructor runs only when all of that has succeeded.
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

/** Binding for R.layout.fragment_welfare; layoutWelfareBanner is the included banner. */
public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; the banner's root and children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutWelfareBannerBinding layoutWelfareBanner;

  @NonNull
  public final RecyclerView rvWelfareTasks;

  @NonNull
  public final TextView tvWelfarePoints;

  private FragmentWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWelfareBannerBinding layoutWelfareBanner, @NonNull RecyclerView rvWelfareTasks,
      @NonNull TextView tvWelfarePoints) {
    this.rootView = rootView;
    this.layoutWelfareBanner = layoutWelfareBanner;
    this.rvWelfareTasks = rvWelfareTasks;
    this.tvWelfarePoints = tvWelfarePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_welfare_banner;
      // Found as a plain View; any type check on it is left to LayoutWelfareBannerBinding.bind.
      View layoutWelfareBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareBanner == null) {
        break missingId;
      }
      // The nested bind runs before rv_welfare_tasks is checked. If it throws, that exception
      // surfaces first and this method's own message below is never built.
      LayoutWelfareBannerBinding binding_layoutWelfareBanner = LayoutWelfareBannerBinding.bind(layoutWelfareBanner);

      id = R.id.rv_welfare_tasks;
      RecyclerView rvWelfareTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfareTasks == null) {
        break missingId;
      }

      id = R.id.tv_welfare_points;
      TextView tvWelfarePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfarePoints == null) {
        break missingId;
      }

      return new FragmentWelfareBinding((LinearLayout) rootView, binding_layoutWelfareBanner,
          rvWelfareTasks, tvWelfarePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
