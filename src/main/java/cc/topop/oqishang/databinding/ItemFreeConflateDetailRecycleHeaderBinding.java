/*
 * Wraps item_free_conflate_detail_recycle_header, a LinearLayout holding one image and eight text
 * views, as typed fields. inflate creates the tree and passes it to bind. bind walks the nine ids
 * in a fixed order, recording each in id, and breaks out at the first one that is absent. The
 * constructor is called only when all nine are found, so a missing view throws
 * NullPointerException naming that id, and later ids are not checked.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import cc.topop.oqishang.ui.widget.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the item_free_conflate_detail_recycle_header layout. All children are required.
 */
public final class ItemFreeConflateDetailRecycleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgContent;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView countTv;

  /**
   * Typed as TextView; the layout entry must be a TextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView gachaCatPawView;

  @NonNull
  public final TextView xinTv;

  @NonNull
  public final TextView tv3;

  /**
   * sortCount and sortXin are held as plain text views; any behaviour on them is wired by the
   * caller.
   */
  @NonNull
  public final TextView sortCount;

  @NonNull
  public final TextView sortXin;

  private ItemFreeConflateDetailRecycleHeaderBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgContent, @NonNull TextView maskTv, @NonNull TextView nameTv, @NonNull TextView countTv, @NonNull TextView gachaCatPawView, @NonNull TextView xinTv, @NonNull TextView tv3, @NonNull TextView sortCount, @NonNull TextView sortXin) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.maskTv = maskTv;
    this.nameTv = nameTv;
    this.countTv = countTv;
    this.gachaCatPawView = gachaCatPawView;
    this.xinTv = xinTv;
    this.tv3 = tv3;
    this.sortCount = sortCount;
    this.sortXin = sortXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeConflateDetailRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeConflateDetailRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies LayoutParams; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_free_conflate_detail_recycle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeConflateDetailRecycleHeaderBinding bind(@NonNull View rootView) {
    // Example: if the first five views exist and xinTv does not, the break leaves id at R.id.xinTv
    // and the message ends in id/xinTv. tv3, sortCount and sortXin are never looked up.
    int id;
    missingId: {
      id = R.id.imgContent;
      RoundImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.maskTv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.gachaCatPawView;
      TextView gachaCatPawView = ViewBindings.findChildViewById(rootView, id);
      if (gachaCatPawView == null) {
        break missingId;
      }

      id = R.id.xinTv;
      TextView xinTv = ViewBindings.findChildViewById(rootView, id);
      if (xinTv == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.sortCount;
      TextView sortCount = ViewBindings.findChildViewById(rootView, id);
      if (sortCount == null) {
        break missingId;
      }

      id = R.id.sortXin;
      TextView sortXin = ViewBindings.findChildViewById(rootView, id);
      if (sortXin == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two TextView arguments here would still
      // compile, so this list must stay aligned with the field names.
      return new ItemFreeConflateDetailRecycleHeaderBinding((LinearLayout) rootView, imgContent, maskTv, nameTv, countTv, gachaCatPawView, xinTv, tv3, sortCount, sortXin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
