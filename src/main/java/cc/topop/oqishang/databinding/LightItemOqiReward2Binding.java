/*
 * Binds the views of the light_item_oqi_reward2 layout into one object whose public final fields
 * each hold one required child view. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up all eleven IDs in a fixed order, casts the root to
 * ConstraintLayout and returns a filled binding, or throws a NullPointerException that names the
 * first ID it could not find. Callers can also call bind directly on a tree they already hold, as
 * long as it contains every one of those IDs.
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

public final class LightItemOqiReward2Binding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; it is the same view object that
     * bind received, cast to ConstraintLayout.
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
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null before calling this.
     */
    private LightItemOqiReward2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgbg,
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
    public static LightItemOqiReward2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root gets no layout params from a container
        // until someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LightItemOqiReward2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With
        // attaching on, inflate would return the parent instead of the new root, and bind would
        // then search the wrong tree. The parent here only supplies layout params for the root.
        View view = inflater.inflate(R.layout.light_item_oqi_reward2, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation, so the returned binding still wraps the inflated
            // root rather than the parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LightItemOqiReward2Binding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The block ends normally only through its return. Every failed lookup breaks out while id
        // still holds the ID just tried, so the code after the block reports exactly that one.
        missingId: {
            // The search stops at the first null. For example, if iv_content and tv_remain are
            // both absent, only iv_content is named because it is checked earlier.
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

            // Reached only when all eleven lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout; any other root type fails here with ClassCastException, not
            // with the missing-view message.
            return new LightItemOqiReward2Binding((ConstraintLayout) rootView, imgbg, ivContent,
                    ivRewardOpened, numBg, rewardContent, rewardName, rewardStatus, tvRemain,
                    tvReward, tvRewardOpened, tvRewardRange);
        }
        // Turns the numeric ID left in id into its resource name so that the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
