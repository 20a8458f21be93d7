/*
 * Binds the conflate_detail_header layout, a LinearLayout holding three TopActionView children
 * exposed as fields. inflate passes the new tree to bind, which looks up con_cabinet, con_share
 * and sell_guize in that order. If any is absent, bind throws naming the first one missing, before
 * any binding is built.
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
import cc.topop.oqishang.ui.widget.TopActionView;

public final class ConflateDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopActionView conCabinet;

  @NonNull
  public final TopActionView conShare;

  @NonNull
  public final TopActionView sellGuize;

  private ConflateDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TopActionView conCabinet, @NonNull TopActionView conShare,
      @NonNull TopActionView sellGuize) {
    this.rootView = rootView;
    this.conCabinet = conCabinet;
    this.conShare = conShare;
    this.sellGuize = sellGuize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConflateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConflateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; it is added below only when asked, and bind always
    // receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.conflate_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConflateDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_cabinet;
      TopActionView conCabinet = ViewBindings.findChildViewById(rootView, id);
      if (conCabinet == null) {
        break missingId;
      }

      id = R.id.con_share;
      TopActionView conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.sell_guize;
      TopActionView sellGuize = ViewBindings.findChildViewById(rootView, id);
      if (sellGuize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; with any other root type it throws
      // ClassCastException.
      return new ConflateDetailHeaderBinding((LinearLayout) rootView, conCabinet, conShare,
          sellGuize);
    }
    // For instance, if con_share is absent, sell_guize is never looked up and the message names
    // con_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
