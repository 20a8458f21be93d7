/*
 * Gives typed access to the five child views of the item_free_conflate_list_dark layout plus its
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind checks each
 * child in declaration order and builds the instance only when all are present. Otherwise it
 * throws with the missing ID's resource name.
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
import cc.topop.oqishang.ui.widget.RoundImageView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class ItemFreeConflateListDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final RoundImageView imgContent;

  @NonNull
  public final ImageView ivContentBg;

  /**
   * Declared as SleTextButton, so a view with this ID of another class makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SleTextButton maskTv;

  @NonNull
  public final TextView nameTv;

  private ItemFreeConflateListDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countTv, @NonNull RoundImageView imgContent, @NonNull ImageView ivContentBg,
      @NonNull SleTextButton maskTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.imgContent = imgContent;
    this.ivContentBg = ivContentBg;
    this.maskTv = maskTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeConflateListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params; they come later from whatever
    // container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeConflateListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned root is always
    // the item itself. Attachment is done separately through addView.
    View root = inflater.inflate(R.layout.item_free_conflate_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeConflateListDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set. For example, a missing maskTv leaves id equal to R.id.maskTv.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.imgContent;
      RoundImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.maskTv;
      SleTextButton maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search never inspects
      // rootView itself.
      return new ItemFreeConflateListDarkBinding((ConstraintLayout) rootView, countTv, imgContent,
          ivContentBg, maskTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
