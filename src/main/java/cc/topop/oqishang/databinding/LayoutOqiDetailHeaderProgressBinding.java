/*
 * Holds a ConstraintLayout root with one TextView and two ProgressBars located by id. bind checks
 * them through nested ifs instead of a labeled block; any null lookup falls out to the shared
 * error path, and only when all three are found is the binding built. Both inflate overloads end
 * in bind.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Holds the views of R.layout.layout_oqi_detail_header_progress: the plain bar, the bar used for a
 * small remainder, and the text over them.
 */
public final class LayoutOqiDetailHeaderProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProgressMsg;

  @NonNull
  public final ProgressBar yifanDetailProgress;

  @NonNull
  public final ProgressBar yifanProgress;

  private LayoutOqiDetailHeaderProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProgressMsg, @NonNull ProgressBar yifanDetailProgress,
      @NonNull ProgressBar yifanProgress) {
    this.rootView = rootView;
    this.tvProgressMsg = tvProgressMsg;
    this.yifanDetailProgress = yifanDetailProgress;
    this.yifanProgress = yifanProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOqiDetailHeaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOqiDetailHeaderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root; the parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_oqi_detail_header_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOqiDetailHeaderProgressBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the nesting is left early it still holds the
    // failing id: if yifan_detail_progress is absent, id equals R.id.yifan_detail_progress and
    // yifan_progress is never searched.
    int id = R.id.tv_progress_msg;
    TextView tvProgressMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvProgressMsg != null) {
      id = R.id.yifan_detail_progress;
      ProgressBar yifanDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (yifanDetailProgress != null) {
        id = R.id.yifan_progress;
        ProgressBar yifanProgress = ViewBindings.findChildViewById(rootView, id);
        if (yifanProgress != null) {
          return new LayoutOqiDetailHeaderProgressBinding((ConstraintLayout) rootView, tvProgressMsg,
              yifanDetailProgress, yifanProgress);
        }
      }
    }
    // Reached from any failed level of the nested ifs; a successful bind returns before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
