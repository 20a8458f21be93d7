/*
 * Exposes the views of the item_oqi_probability layout as typed fields: an image, three text
 * views, a reward text view, two containers and six plain View children. Either inflate overload
 * builds the tree and delegates to bind, which resolves the thirteen child IDs in the same order
 * as the fields and passes them to the private constructor. Lookup stops at the first missing ID,
 * whose resource name goes into a NullPointerException, so no partly filled instance is returned.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RewardTextView;
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class ItemOqiProbabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine, line1, line2, line3, topline and zhanWei are typed only as View; any subclass
   * behaviour needs a cast by the caller.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout proContent;

  @NonNull
  public final RoundImageView proImg;

  @NonNull
  public final ConstraintLayout proRewardLayout;

  @NonNull
  public final TextView proRewardName;

  @NonNull
  public final TextView proRewardNum;

  @NonNull
  public final TextView proRewardPro;

  @NonNull
  public final View topline;

  @NonNull
  public final RewardTextView tvProReward;

  @NonNull
  public final View zhanWei;

  private ItemOqiProbabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull ConstraintLayout proContent, @NonNull RoundImageView proImg,
      @NonNull ConstraintLayout proRewardLayout, @NonNull TextView proRewardName,
      @NonNull TextView proRewardNum, @NonNull TextView proRewardPro, @NonNull View topline,
      @NonNull RewardTextView tvProReward, @NonNull View zhanWei) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.proContent = proContent;
    this.proImg = proImg;
    this.proRewardLayout = proRewardLayout;
    this.proRewardName = proRewardName;
    this.proRewardNum = proRewardNum;
    this.proRewardPro = proRewardPro;
    this.topline = topline;
    this.tvProReward = tvProReward;
    this.zhanWei = zhanWei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view passed to bind, whether it came from inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static ItemOqiProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOqiProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens below only when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_oqi_probability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOqiProbabilityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a check breaks out of the block it holds the ID that
    // failed. For example, if proImg is missing, the checks stop at the sixth lookup and
    // R.id.proImg is reported, with the later seven never searched.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.proContent;
      ConstraintLayout proContent = ViewBindings.findChildViewById(rootView, id);
      if (proContent == null) {
        break missingId;
      }

      id = R.id.proImg;
      RoundImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.proRewardLayout;
      ConstraintLayout proRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (proRewardLayout == null) {
        break missingId;
      }

      id = R.id.proRewardName;
      TextView proRewardName = ViewBindings.findChildViewById(rootView, id);
      if (proRewardName == null) {
        break missingId;
      }

      id = R.id.proRewardNum;
      TextView proRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (proRewardNum == null) {
        break missingId;
      }

      id = R.id.proRewardPro;
      TextView proRewardPro = ViewBindings.findChildViewById(rootView, id);
      if (proRewardPro == null) {
        break missingId;
      }

      id = R.id.topline;
      View topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      id = R.id.tv_pro_reward;
      RewardTextView tvProReward = ViewBindings.findChildViewById(rootView, id);
      if (tvProReward == null) {
        break missingId;
      }

      id = R.id.zhanWei;
      View zhanWei = ViewBindings.findChildViewById(rootView, id);
      if (zhanWei == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. rootView is cast to
      // ConstraintLayout here, so a root of another type throws ClassCastException instead of the
      // missing-ID error.
      return new ItemOqiProbabilityBinding((ConstraintLayout) rootView, bottomLine, line1, line2,
          line3, proContent, proImg, proRewardLayout, proRewardName, proRewardNum, proRewardPro,
          topline, tvProReward, zhanWei);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
