/*
 * Binds seventeen child views of the item_raffle_detail_header layout to final fields, so callers
 * set text and images without calling findViewById. The inflate overloads build the tree and pass
 * its root to bind. bind resolves the ids one at a time in declaration order and constructs the
 * object only after all seventeen are found. A missing id ends the process with an exception that
 * names it, and a view whose class differs from its field's type fails with a cast error instead.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

public final class ItemRaffleDetailHeaderBinding implements ViewBinding {
  /**
   * The root is reached through getRoot, and bind's cast means it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelectActivity;

  /**
   * Declared as plain View, so the layout may use any widget class under this id.
   */
  @NonNull
  public final View lineWhite1;

  @NonNull
  public final LinearLayout llJoinLayout;

  /**
   * Uses LinearLayoutCompat, unlike llJoinLayout above; the layout's widget class under each id
   * must match the field type.
   */
  @NonNull
  public final LinearLayoutCompat raffleTime;

  @NonNull
  public final TextView tvRaffleActivity;

  @NonNull
  public final TextView tvRaffleTitle;

  @NonNull
  public final TextView tvStartTimeDesc;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeDayDesc;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeHourDesc;

  @NonNull
  public final TextView tvTimeMinutes;

  @NonNull
  public final TextView tvTimeMinutesDesc;

  @NonNull
  public final TextView tvTimeSeconds;

  @NonNull
  public final TextView tvTimeSecondsDesc;

  /**
   * Seventeen views are passed by position and thirteen of them are TextViews, so a swapped pair
   * in bind's constructor call would compile and quietly bind the wrong views.
   */
  private ItemRaffleDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContent, @NonNull ImageView ivCover,
      @NonNull ImageView ivSelectActivity, @NonNull View lineWhite1,
      @NonNull LinearLayout llJoinLayout, @NonNull LinearLayoutCompat raffleTime,
      @NonNull TextView tvRaffleActivity, @NonNull TextView tvRaffleTitle,
      @NonNull TextView tvStartTimeDesc, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeDayDesc, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeHourDesc, @NonNull TextView tvTimeMinutes,
      @NonNull TextView tvTimeMinutesDesc, @NonNull TextView tvTimeSeconds,
      @NonNull TextView tvTimeSecondsDesc) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.ivCover = ivCover;
    this.ivSelectActivity = ivSelectActivity;
    this.lineWhite1 = lineWhite1;
    this.llJoinLayout = llJoinLayout;
    this.raffleTime = raffleTime;
    this.tvRaffleActivity = tvRaffleActivity;
    this.tvRaffleTitle = tvRaffleTitle;
    this.tvStartTimeDesc = tvStartTimeDesc;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeDayDesc = tvTimeDayDesc;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeHourDesc = tvTimeHourDesc;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvTimeMinutesDesc = tvTimeMinutesDesc;
    this.tvTimeSeconds = tvTimeSeconds;
    this.tvTimeSecondsDesc = tvTimeSecondsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaffleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no LayoutParams and needs them when a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaffleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutParams be built from it, while attach stays false so the
    // return value is the header root that bind needs.
    View root = inflater.inflate(R.layout.item_raffle_detail_header, parent, false);
    // When this flag is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaffleDetailHeaderBinding bind(@NonNull View rootView) {
    // Records the id of each lookup as it happens, so the failure path after the block knows which
    // one came back null.
    int id;
    // The first absent id breaks out of this block and the later lookups are skipped. For example,
    // if tv_time_hour is missing, the minute and second views are never searched and id stays
    // R.id.tv_time_hour.
    missingId: {
      id = R.id.headerContent;
      ConstraintLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select_activity;
      ImageView ivSelectActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectActivity == null) {
        break missingId;
      }

      id = R.id.line_white_1;
      View lineWhite1 = ViewBindings.findChildViewById(rootView, id);
      if (lineWhite1 == null) {
        break missingId;
      }

      id = R.id.ll_join_layout;
      LinearLayout llJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (llJoinLayout == null) {
        break missingId;
      }

      id = R.id.raffle_time;
      // The lookup's generic return is cast at this assignment, so a layout that declares a
      // different class here throws ClassCastException instead of taking the missing-id break.
      LinearLayoutCompat raffleTime = ViewBindings.findChildViewById(rootView, id);
      if (raffleTime == null) {
        break missingId;
      }

      id = R.id.tv_raffle_activity;
      TextView tvRaffleActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleActivity == null) {
        break missingId;
      }

      id = R.id.tv_raffle_title;
      TextView tvRaffleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaffleTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time_desc;
      TextView tvStartTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_day_desc;
      TextView tvTimeDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_hour_desc;
      TextView tvTimeHourDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHourDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_minutes;
      TextView tvTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinutes == null) {
        break missingId;
      }

      id = R.id.tv_time_minutes_desc;
      TextView tvTimeMinutesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinutesDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_seconds;
      TextView tvTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeconds == null) {
        break missingId;
      }

      id = R.id.tv_time_seconds_desc;
      TextView tvTimeSecondsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecondsDesc == null) {
        break missingId;
      }

      // All seventeen lookups succeeded by this point; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemRaffleDetailHeaderBinding((ConstraintLayout) rootView, headerContent, ivCover,
          ivSelectActivity, lineWhite1, llJoinLayout, raffleTime, tvRaffleActivity, tvRaffleTitle,
          tvStartTimeDesc, tvTimeDay, tvTimeDayDesc, tvTimeHour, tvTimeHourDesc, tvTimeMinutes,
          tvTimeMinutesDesc, tvTimeSeconds, tvTimeSecondsDesc);
    }
    // Only a break leads here, so the message names the first missing view in lookup order,
    // resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
