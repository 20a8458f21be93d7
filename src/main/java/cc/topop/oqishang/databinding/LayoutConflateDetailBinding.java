/*
 * Wraps a LinearLayout root holding a RoundImageView, two text views, a GachaSwipeRefreshLayout
 * and a RecyclerView. inflate always ends in bind. bind looks up the five children in order and
 * returns the binding only when all are present; otherwise it throws naming the first missing id.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cc.topop.oqishang.ui.widget.RoundImageView;
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of the layout_conflate_detail layout. All children are required.
 */
public final class LayoutConflateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final GachaSwipeRefreshLayout conflateDetailRefresh;

  @NonNull
  public final RecyclerView conflateDetailRecy;

  private LayoutConflateDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgContent, @NonNull TextView nameTv, @NonNull TextView countTv, @NonNull GachaSwipeRefreshLayout conflateDetailRefresh, @NonNull RecyclerView conflateDetailRecy) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.nameTv = nameTv;
    this.countTv = countTv;
    this.conflateDetailRefresh = conflateDetailRefresh;
    this.conflateDetailRecy = conflateDetailRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConflateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConflateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent, when present, only generates layout params. The
    // following addView attaches the root, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_conflate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConflateDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view not found. For example, if
    // imgContent and nameTv exist but countTv does not, the search stops at countTv, its name goes
    // into the message, and the two list views are never searched.
    missingId: {
      id = R.id.imgContent;
      // findChildViewById looks only below rootView, so the root is never matched. The found view
      // is cast to RoundImageView on assignment, and a view of another type with this id throws
      // ClassCastException.
      RoundImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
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

      id = R.id.conflateDetailRefresh;
      GachaSwipeRefreshLayout conflateDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (conflateDetailRefresh == null) {
        break missingId;
      }

      id = R.id.conflateDetailRecy;
      RecyclerView conflateDetailRecy = ViewBindings.findChildViewById(rootView, id);
      if (conflateDetailRecy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutConflateDetailBinding((LinearLayout) rootView, imgContent, nameTv, countTv, conflateDetailRefresh, conflateDetailRecy);
    }
    // Resolves the int id into a package:type/name string so the exception reports which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
