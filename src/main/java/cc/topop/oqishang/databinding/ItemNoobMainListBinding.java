/*
 * Wraps the item_noob_main_list layout so callers reach its button, image, prize list, prizes
 * container and title text through typed final fields instead of repeated ID lookups. Either
 * inflate overload creates the view tree and hands it to bind, which looks up each child by ID and
 * builds the instance through the private constructor. bind can also be called directly on a view
 * that was inflated elsewhere. Lookups run in a fixed order and stop at the first missing ID,
 * which is reported by its resource name in a NullPointerException.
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
import cc.topop.oqishang.ui.widget.CustomRecyclerView;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

public final class ItemNoobMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OqsCommonButtonRoundView btnBuyNoob;

  @NonNull
  public final ImageView ivNaiping;

  @NonNull
  public final CustomRecyclerView noobPrizesRcy;

  @NonNull
  public final ConstraintLayout prizesLayout;

  @NonNull
  public final TextView tvNoobTaskTitle;

  private ItemNoobMainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull OqsCommonButtonRoundView btnBuyNoob, @NonNull ImageView ivNaiping,
      @NonNull CustomRecyclerView noobPrizesRcy, @NonNull ConstraintLayout prizesLayout,
      @NonNull TextView tvNoobTaskTitle) {
    this.rootView = rootView;
    this.btnBuyNoob = btnBuyNoob;
    this.ivNaiping = ivNaiping;
    this.noobPrizesRcy = noobPrizesRcy;
    this.prizesLayout = prizesLayout;
    this.tvNoobTaskTitle = tvNoobTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoobMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated without a parent's layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoobMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_noob_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoobMainListBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names exactly the first one
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_buy_noob;
      OqsCommonButtonRoundView btnBuyNoob = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNoob == null) {
        break missingId;
      }

      id = R.id.iv_naiping;
      ImageView ivNaiping = ViewBindings.findChildViewById(rootView, id);
      if (ivNaiping == null) {
        break missingId;
      }

      id = R.id.noob_prizes_rcy;
      CustomRecyclerView noobPrizesRcy = ViewBindings.findChildViewById(rootView, id);
      if (noobPrizesRcy == null) {
        break missingId;
      }

      id = R.id.prizes_layout;
      ConstraintLayout prizesLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizesLayout == null) {
        break missingId;
      }

      id = R.id.tv_noob_task_title;
      TextView tvNoobTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoobTaskTitle == null) {
        break missingId;
      }

      return new ItemNoobMainListBinding((ConstraintLayout) rootView, btnBuyNoob, ivNaiping,
          noobPrizesRcy, prizesLayout, tvNoobTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
