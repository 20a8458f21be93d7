/*
 * Gives typed access to the top section of a multi-logistics screen, whose root is a LinearLayout
 * rather than a ConstraintLayout. The two inflate overloads inflate the layout, optionally add it
 * to a parent and pass it to bind; bind also accepts a root inflated elsewhere. bind resolves the
 * ten children in a fixed order, including two RecyclerViews and two SleConstraintLayout
 * containers, and constructs the binding only when all ten exist. A missing child ends binding
 * with a NullPointerException naming the first absent id. A child of the wrong class ends it with
 * a ClassCastException at its assignment.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class LayoutMuiltLogisticTopviewBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleConstraintLayout conTop;

  @NonNull
  public final SleTextButton copyOrder;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView lookAllLogistic;

  /**
   * Exposes the RecyclerView itself; adapters and layout managers are not set here, so callers
   * must set them.
   */
  @NonNull
  public final RecyclerView muiltLogisticRecy;

  @NonNull
  public final SleConstraintLayout totalItemLayout;

  /**
   * A second, separate RecyclerView under the totallogistic_recy id, distinct from
   * muiltLogisticRecy.
   */
  @NonNull
  public final RecyclerView totallogisticRecy;

  @NonNull
  public final TextView totalogistic;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private; bind passes it only views that passed its null checks.
   */
  private LayoutMuiltLogisticTopviewBinding(@NonNull LinearLayout rootView,
      @NonNull SleConstraintLayout conTop, @NonNull SleTextButton copyOrder,
      @NonNull ImageView ivBox, @NonNull TextView lookAllLogistic,
      @NonNull RecyclerView muiltLogisticRecy, @NonNull SleConstraintLayout totalItemLayout,
      @NonNull RecyclerView totallogisticRecy, @NonNull TextView totalogistic,
      @NonNull TextView tvLogisticsName, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.conTop = conTop;
    this.copyOrder = copyOrder;
    this.ivBox = ivBox;
    this.lookAllLogistic = lookAllLogistic;
    this.muiltLogisticRecy = muiltLogisticRecy;
    this.totalItemLayout = totalItemLayout;
    this.totallogisticRecy = totallogisticRecy;
    this.totalogistic = totalogistic;
    this.tvLogisticsName = tvLogisticsName;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMuiltLogisticTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the LinearLayout root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMuiltLogisticTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below, so the root is added once at most.
    View root = inflater.inflate(R.layout.layout_muilt_logistic_topview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMuiltLogisticTopviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that was not found,
    // so the message names the first gap; for example, if con_top, copy_order and iv_box are found
    // but lookAllLogistic is not, the message names lookAllLogistic.
    missingId: {
      id = R.id.con_top;
      // The lookup result is cast to SleConstraintLayout on assignment, so a view of another class
      // under con_top throws ClassCastException instead of the missing-view exception.
      SleConstraintLayout conTop = ViewBindings.findChildViewById(rootView, id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.copy_order;
      SleTextButton copyOrder = ViewBindings.findChildViewById(rootView, id);
      if (copyOrder == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.lookAllLogistic;
      TextView lookAllLogistic = ViewBindings.findChildViewById(rootView, id);
      if (lookAllLogistic == null) {
        break missingId;
      }

      id = R.id.muiltLogisticRecy;
      RecyclerView muiltLogisticRecy = ViewBindings.findChildViewById(rootView, id);
      if (muiltLogisticRecy == null) {
        break missingId;
      }

      id = R.id.totalItemLayout;
      SleConstraintLayout totalItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalItemLayout == null) {
        break missingId;
      }

      // The id is totallogistic_recy, while the field is named totallogisticRecy; renaming either
      // side in the layout breaks this lookup.
      id = R.id.totallogistic_recy;
      RecyclerView totallogisticRecy = ViewBindings.findChildViewById(rootView, id);
      if (totallogisticRecy == null) {
        break missingId;
      }

      // The id and field are both spelled totalogistic, distinct from the totallogistic_recy id
      // above.
      id = R.id.totalogistic;
      TextView totalogistic = ViewBindings.findChildViewById(rootView, id);
      if (totalogistic == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Runs only when all ten children were found; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutMuiltLogisticTopviewBinding((LinearLayout) rootView, conTop, copyOrder,
          ivBox, lookAllLogistic, muiltLogisticRecy, totalItemLayout, totallogisticRecy, totalogistic,
          tvLogisticsName, tvOrderNum);
    }
    // getResourceName gives the "package:type/entry" form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
