/*
 * Binds the left_item_achi_center_recy tree to eight typed children under a ConstraintLayout root:
 * three SleTextButton widgets, a plain View named achieveLine, an ImageView and three TextViews.
 * inflate creates the tree and passes it to bind. bind looks the ids up in declaration order and
 * either returns a complete binding or throws for the first absent id. Every field is final and
 * non-null once built, so a caller can keep one binding per inflated tree and reach the views
 * without further lookups.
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

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LeftItemAchiCenterRecyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton achiLevel;

  @NonNull
  public final SleTextButton achiStatus;

  /**
   * Declared as a plain View, so bind accepts a view of any type with this id, and only View
   * methods are available through it.
   */
  @NonNull
  public final View achieveLine;

  @NonNull
  public final SleTextButton btnAchieve;

  @NonNull
  public final ImageView ivAchieve;

  @NonNull
  public final TextView tvAchieveName;

  @NonNull
  public final TextView tvAchieveTip1;

  @NonNull
  public final TextView tvAchieveTip2;

  private LeftItemAchiCenterRecyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton achiLevel, @NonNull SleTextButton achiStatus,
      @NonNull View achieveLine, @NonNull SleTextButton btnAchieve, @NonNull ImageView ivAchieve,
      @NonNull TextView tvAchieveName, @NonNull TextView tvAchieveTip1,
      @NonNull TextView tvAchieveTip2) {
    this.rootView = rootView;
    this.achiLevel = achiLevel;
    this.achiStatus = achiStatus;
    this.achieveLine = achieveLine;
    this.btnAchieve = btnAchieve;
    this.ivAchieve = ivAchieve;
    this.tvAchieveName = tvAchieveName;
    this.tvAchieveTip1 = tvAchieveTip1;
    this.tvAchieveTip2 = tvAchieveTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftItemAchiCenterRecyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to produce LayoutParams from.
    // Use the three-argument overload when the tree goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftItemAchiCenterRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the tree's own root, which is what bind needs.
    // Attaching, if requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.left_item_achi_center_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftItemAchiCenterRecyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnAchieve is missing, achiLevel, achiStatus and achieveLine are found first, id is
    // R.id.btnAchieve at the break, and ivAchieve and the later ids are never searched.
    missingId: {
      id = R.id.achiLevel;
      SleTextButton achiLevel = ViewBindings.findChildViewById(rootView, id);
      if (achiLevel == null) {
        break missingId;
      }

      id = R.id.achiStatus;
      SleTextButton achiStatus = ViewBindings.findChildViewById(rootView, id);
      if (achiStatus == null) {
        break missingId;
      }

      id = R.id.achieveLine;
      View achieveLine = ViewBindings.findChildViewById(rootView, id);
      if (achieveLine == null) {
        break missingId;
      }

      id = R.id.btnAchieve;
      SleTextButton btnAchieve = ViewBindings.findChildViewById(rootView, id);
      if (btnAchieve == null) {
        break missingId;
      }

      id = R.id.ivAchieve;
      ImageView ivAchieve = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieve == null) {
        break missingId;
      }

      id = R.id.tvAchieveName;
      TextView tvAchieveName = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveName == null) {
        break missingId;
      }

      id = R.id.tvAchieveTip1;
      TextView tvAchieveTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveTip1 == null) {
        break missingId;
      }

      id = R.id.tvAchieveTip2;
      TextView tvAchieveTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchieveTip2 == null) {
        break missingId;
      }

      return new LeftItemAchiCenterRecyBinding((ConstraintLayout) rootView, achiLevel, achiStatus,
          achieveLine, btnAchieve, ivAchieve, tvAchieveName, tvAchieveTip1, tvAchieveTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
