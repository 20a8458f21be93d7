/*
 * Binds layout_oqi_detail_balance, whose root is a LinearLayout holding three project widgets: a
 * BalanceView, an EnergyView and a CookieView. inflate produces the root and hands it to bind.
 * bind looks up each widget by id and stops at the first absent one with a NullPointerException
 * naming it; otherwise it builds the binding.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.BalanceView;
import cc.topop.oqishang.ui.widget.CookieView;
import cc.topop.oqishang.ui.widget.EnergyView;

public final class LayoutOqiDetailBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  /**
   * Field name and type differ: the id yinliView is bound as an EnergyView, so the layout must
   * declare that class there or bind throws ClassCastException.
   */
  @NonNull
  public final EnergyView yinliView;

  /**
   * Likewise, the id yunshiView is bound as a CookieView.
   */
  @NonNull
  public final CookieView yunshiView;

  private LayoutOqiDetailBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull BalanceView balanceView, @NonNull EnergyView yinliView,
      @NonNull CookieView yunshiView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.yinliView = yinliView;
    this.yunshiView = yunshiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqiDetailBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOqiDetailBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is this layout's own root rather than the parent, which
    // inflating with attach set to true would return; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_oqi_detail_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOqiDetailBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.yinliView;
      EnergyView yinliView = ViewBindings.findChildViewById(rootView, id);
      if (yinliView == null) {
        break missingId;
      }

      id = R.id.yunshiView;
      CookieView yunshiView = ViewBindings.findChildViewById(rootView, id);
      if (yunshiView == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutOqiDetailBalanceBinding((LinearLayout) rootView, balanceView, yinliView,
          yunshiView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
