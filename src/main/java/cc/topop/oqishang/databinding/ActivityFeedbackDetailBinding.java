/*
 * Binds activity_feedback_detail: a ScrollView root over five required TextViews. The inflate
 * overloads build the tree and call bind; bind looks each TextView up once, throws
 * NullPointerException naming the first one missing, and otherwise returns a binding whose final
 * fields hold the five views.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.activity_feedback_detail. */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvReply;

  /**
   * Private; every instance comes from bind after its five checks pass.
   */
  private ActivityFeedbackDetailBinding(@NonNull ScrollView rootView, @NonNull TextView tvType, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and the root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the addView below attaches the root and
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run tv_type, tv_content, tv_time, tv_status, tv_reply; that order decides
      // which id is reported when several are absent.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }
      // The unchecked cast throws ClassCastException when the root is not a ScrollView.
      return new ActivityFeedbackDetailBinding((ScrollView) rootView, tvType, tvContent, tvTime, tvStatus, tvReply);
    }
    // E.g. with only tv_reply missing, four lookups pass and the fifth breaks with id =
    // R.id.tv_reply, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
