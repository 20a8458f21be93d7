/*
 * Gives typed access to the eleven child views of the item_oqi_reward2 layout through final
 * fields, so callers skip repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind, which resolves every child id and only then calls the private constructor.
 * bind can also be called directly on a root inflated elsewhere. The view references are fixed
 * once construction ends and are the only state.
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

public final class ItemOqiReward2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is
   * typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgbg;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final RoundImageView ivRewardOpened;

  @NonNull
  public final SleTextButton numBg;

  @NonNull
  public final ConstraintLayout rewardContent;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final ImageView rewardStatus;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final SleTextButton tvRewardOpened;

  @NonNull
  public final SleTextButton tvRewardRange;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private ItemOqiReward2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgbg,
      @NonNull RoundImageView ivContent, @NonNull RoundImageView ivRewardOpened,
      @NonNull SleTextButton numBg, @NonNull ConstraintLayout rewardContent,
      @NonNull TextView rewardName, @NonNull ImageView rewardStatus, @NonNull TextView tvRemain,
      @NonNull TextView tvReward, @NonNull SleTextButton tvRewardOpened,
      @NonNull SleTextButton tvRewardRange) {
    this.rootView = rootView;
    this.imgbg = imgbg;
    this.ivContent = ivContent;
    this.ivRewardOpened = ivRewardOpened;
    this.numBg = numBg;
    this.rewardContent = rewardContent;
    this.rewardName = rewardName;
    this.rewardStatus = rewardStatus;
    this.tvRemain = tvRemain;
    this.tvReward = tvReward;
    this.tvRewardOpened = tvRewardOpened;
    this.tvRewardRange = tvRewardRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOqiReward2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so the caller must give
    // it params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOqiReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from it, while attach stays false so
    // inflate returns the layout root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_oqi_reward2, parent, false);
    // If attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOqiReward2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // The first missing child breaks out of this labeled block, and the later lookups are skipped;
    // for example, if iv_content is absent, id stays R.id.iv_content. Reaching the return means
    // all eleven were found.
    missingId: {
      id = R.id.imgbg;
      ImageView imgbg = ViewBindings.findChildViewById(rootView, id);
      if (imgbg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_reward_opened;
      RoundImageView ivRewardOpened = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardOpened == null) {
        break missingId;
      }

      id = R.id.numBg;
      SleTextButton numBg = ViewBindings.findChildViewById(rootView, id);
      if (numBg == null) {
        break missingId;
      }

      id = R.id.rewardContent;
      ConstraintLayout rewardContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardContent == null) {
        break missingId;
      }

      id = R.id.rewardName;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.rewardStatus;
      ImageView rewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatus == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_opened;
      SleTextButton tvRewardOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOpened == null) {
        break missingId;
      }

      id = R.id.tvRewardRange;
      SleTextButton tvRewardRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemOqiReward2Binding((ConstraintLayout) rootView, imgbg, ivContent,
          ivRewardOpened, numBg, rewardContent, rewardName, rewardStatus, tvRemain, tvReward,
          tvRewardOpened, tvRewardRange);
    }
    // Reached only through a break, so the message names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
