/*
 * Binds the layout_yifan_buy_result_viewpager_item tree, exposing its ConstraintLayout root and
 * its single RecyclerView, buyResultContent. inflate passes into bind, which either finds
 * buyResultContent below the root and builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class LayoutYifanBuyResultViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView buyResultContent;

  private LayoutYifanBuyResultViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView buyResultContent) {
    this.rootView = rootView;
    this.buyResultContent = buyResultContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYifanBuyResultViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYifanBuyResultViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_yifan_buy_result_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYifanBuyResultViewpagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup so that, if the search under the root returns null, the message
    // below can name it.
    missingId: {
      id = R.id.buyResultContent;
      RecyclerView buyResultContent = ViewBindings.findChildViewById(rootView, id);
      if (buyResultContent == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new LayoutYifanBuyResultViewpagerItemBinding((ConstraintLayout) rootView,
          buyResultContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
