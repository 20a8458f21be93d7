/*
 * Wraps one inflated sell-publish screen and exposes the cover image, product name and
 * description, price input, fee and service-charge lines, sell description, scroll view and
 * keyboard slot. inflate builds the tree and passes the root to bind, which resolves nine children
 * by ID and takes mainRoot from the root itself. rootView and mainRoot are one object, so getRoot
 * and mainRoot return the same LinearLayout. All fields are final and set once.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/**
 * Binding for activity_sell_toys_publish: the item being put on sale, the price field, the
 * points and fee lines, and the slot at the bottom that holds the price keyboard. mainRoot is the
 * root itself.
 */
public final class ActivitySellToysPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOfferingPriceLabel;

  @NonNull
  public final ImageView ivCover;

  /**
   * The container meant to hold the price keyboard; the binding only references it and does not
   * add anything to it.
   */
  @NonNull
  public final FrameLayout layoutKeyBoard;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHandllingFee;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellDesc;

  @NonNull
  public final TextView tvServiceCharge;

  /**
   * Only bind calls this; rootView and mainRoot receive the same object.
   */
  private ActivitySellToysPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOfferingPriceLabel, @NonNull ImageView ivCover,
      @NonNull FrameLayout layoutKeyBoard, @NonNull LinearLayout mainRoot,
      @NonNull ScrollView scrollView, @NonNull TextView tvHandllingFee,
      @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull TextView tvSellDesc, @NonNull TextView tvServiceCharge) {
    this.rootView = rootView;
    this.etOfferingPriceLabel = etOfferingPriceLabel;
    this.ivCover = ivCover;
    this.layoutKeyBoard = layoutKeyBoard;
    this.mainRoot = mainRoot;
    this.scrollView = scrollView;
    this.tvHandllingFee = tvHandllingFee;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvSellDesc = tvSellDesc;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellToysPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellToysPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root's layout attributes become matching
    // LayoutParams; addView attaches it afterwards only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_sell_toys_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellToysPublishBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, after a break, it names the first view not
    // found in this sequence.
    int id;
    missingId: {
      id = R.id.et_offering_price_label;
      EditText etOfferingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (etOfferingPriceLabel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_key_board;
      FrameLayout layoutKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyBoard == null) {
        break missingId;
      }

      // mainRoot comes from a cast, not a lookup, because findChildViewById searches the root's
      // children and would not match the root itself. The cast runs before the scrollView check,
      // so a wrong root type throws ClassCastException even if later views are also missing.
      LinearLayout mainRoot = (LinearLayout) rootView;

      // A miss here or in any lookup below skips the constructor and reports this ID; for example,
      // with tv_product_name absent, the message names it and the sell description and service
      // charge are never searched.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_handlling_fee;
      TextView tvHandllingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandllingFee == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sell_desc;
      TextView tvSellDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same view as mainRoot.
      return new ActivitySellToysPublishBinding((LinearLayout) rootView, etOfferingPriceLabel,
          ivCover, layoutKeyBoard, mainRoot, scrollView, tvHandllingFee, tvProductDesc,
          tvProductName, tvSellDesc, tvServiceCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
