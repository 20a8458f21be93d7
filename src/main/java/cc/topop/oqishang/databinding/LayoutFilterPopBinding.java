/*
 * Binds the five child views of the layout_filter_pop layout resource under a ConstraintLayout
 * root. inflate creates the tree and bind checks every required ID before constructing the
 * binding, so a caller either gets a complete object or an exception naming the missing view.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

import com.freddy.silhouette.widget.button.SleTextButton;

public final class LayoutFilterPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterButtonLayout;

  @NonNull
  public final OqsCommonButtonRoundView filterConfirm;

  @NonNull
  public final RecyclerView filterPopList;

  @NonNull
  public final SleTextButton filterReset;

  @NonNull
  public final SleTextButton filterReset2;

  /**
   * Called only from bind after each view has been found, so every public field is non-null.
   */
  private LayoutFilterPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterButtonLayout, @NonNull OqsCommonButtonRoundView filterConfirm,
      @NonNull RecyclerView filterPopList, @NonNull SleTextButton filterReset,
      @NonNull SleTextButton filterReset2) {
    this.rootView = rootView;
    this.filterButtonLayout = filterButtonLayout;
    this.filterConfirm = filterConfirm;
    this.filterPopList = filterPopList;
    this.filterReset = filterReset;
    this.filterReset2 = filterReset2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterPopBinding bind(@NonNull View rootView) {
    int id;
    // Example: if filterPopList is absent, the block is left with id equal to R.id.filterPopList,
    // filterReset and filterReset2 are never looked up, and the message names filterPopList's
    // resource.
    missingId: {
      id = R.id.filterButtonLayout;
      LinearLayout filterButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonLayout == null) {
        break missingId;
      }

      id = R.id.filterConfirm;
      OqsCommonButtonRoundView filterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirm == null) {
        break missingId;
      }

      id = R.id.filterPopList;
      RecyclerView filterPopList = ViewBindings.findChildViewById(rootView, id);
      if (filterPopList == null) {
        break missingId;
      }

      id = R.id.filterReset;
      SleTextButton filterReset = ViewBindings.findChildViewById(rootView, id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.filterReset2;
      SleTextButton filterReset2 = ViewBindings.findChildViewById(rootView, id);
      if (filterReset2 == null) {
        break missingId;
      }

      return new LayoutFilterPopBinding((ConstraintLayout) rootView, filterButtonLayout,
          filterConfirm, filterPopList, filterReset, filterReset2);
    }
    // Converts the numeric ID into its full resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
