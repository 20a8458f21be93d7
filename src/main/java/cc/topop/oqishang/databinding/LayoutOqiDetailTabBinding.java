/*
 * Holds a LinearLayout root and eight required children found by id: four TextViews and four
 * ImageViews, named in matching tv_ and iv_ pairs. bind checks every TextView before any ImageView
 * and creates the binding only after all eight lookups succeed; the inflate overloads create the
 * view tree and defer to bind.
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
 * Holds the views of R.layout.layout_oqi_detail_tab: the text and the icon of each of the four tabs
 * of a box's page (prizes, probability, records, ranks).
 */
public final class LayoutOqiDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ImageView ivProbability;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRank;

  /**
   * Private and called only from bind, so each parameter is a view that was found; the argument
   * order in that call must match this parameter order.
   */
  private LayoutOqiDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReward,
      @NonNull TextView tvProbability,
      @NonNull TextView tvRecord,
      @NonNull TextView tvRank,
      @NonNull ImageView ivReward,
      @NonNull ImageView ivProbability,
      @NonNull ImageView ivRecord,
      @NonNull ImageView ivRank) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.tvProbability = tvProbability;
    this.tvRecord = tvRecord;
    this.tvRank = tvRank;
    this.ivReward = ivReward;
    this.ivProbability = ivProbability;
    this.ivRecord = ivRecord;
    this.ivRank = ivRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqiDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOqiDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.layout_oqi_detail_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOqiDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id holding the child that was missing.
    missingId: {
      // Lookup order decides the reported id: with tv_rank and iv_reward both absent, tv_rank is
      // checked first and is the one named.
      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }
      id = R.id.tv_probability;
      TextView tvProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvProbability == null) {
        break missingId;
      }
      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }
      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }
      id = R.id.iv_probability;
      ImageView ivProbability = ViewBindings.findChildViewById(rootView, id);
      if (ivProbability == null) {
        break missingId;
      }
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }
      // Several arguments share a type, so swapping two TextViews or two ImageViews would still
      // compile but bind the wrong views to the fields.
      return new LayoutOqiDetailTabBinding((LinearLayout) rootView, tvReward, tvProbability,
          tvRecord, tvRank, ivReward, ivProbability, ivRecord, ivRank);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/iv_rank when
    // only that view is absent.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
