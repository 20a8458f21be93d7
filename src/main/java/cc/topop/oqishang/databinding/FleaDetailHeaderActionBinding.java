/*
 * Wraps the flea_detail_header_action layout, a LinearLayout holding conShare, sellGuize and
 * sellGuizeNew, as typed fields. inflate builds the tree and calls bind, which looks up the three
 * children in that order and stops at the first one missing. A binding is produced only when the
 * full set is present.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Binding for flea_detail_header_action: the buy page's title actions, the sell rules link with
 * its new-badge and the share button.
 */
public final class FleaDetailHeaderActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare conShare as one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout conShare;

  @NonNull
  public final TextView sellGuize;

  @NonNull
  public final ImageView sellGuizeNew;

  private FleaDetailHeaderActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conShare, @NonNull TextView sellGuize,
      @NonNull ImageView sellGuizeNew) {
    this.rootView = rootView;
    this.conShare = conShare;
    this.sellGuize = sellGuize;
    this.sellGuizeNew = sellGuizeNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FleaDetailHeaderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FleaDetailHeaderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand when requested; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flea_detail_header_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FleaDetailHeaderActionBinding bind(@NonNull View rootView) {
    // Worked case: if conShare and sellGuize exist but sellGuizeNew does not, id is
    // R.id.sellGuizeNew at the break, and the message ends in id/sellGuizeNew.
    int id;
    missingId: {
      id = R.id.conShare;
      LinearLayout conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.sellGuize;
      TextView sellGuize = ViewBindings.findChildViewById(rootView, id);
      if (sellGuize == null) {
        break missingId;
      }

      id = R.id.sellGuizeNew;
      ImageView sellGuizeNew = ViewBindings.findChildViewById(rootView, id);
      if (sellGuizeNew == null) {
        break missingId;
      }

      return new FleaDetailHeaderActionBinding((LinearLayout) rootView, conShare, sellGuize,
          sellGuizeNew);
    }
    // Reached only through a break, since the successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
