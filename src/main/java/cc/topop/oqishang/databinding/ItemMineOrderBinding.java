/*
 * Binds the mine order item layout, whose ConstraintLayout root holds twenty-one required
 * children. These are divider views, a nested ConstraintLayout, an image, two
 * OqsCommonButtonRoundView buttons, a RecyclerView and many label and value text views. Both
 * inflate overloads build the tree and funnel into bind, which is the only code that constructs
 * the holder. bind resolves the children one by one in declaration order. It returns a holder only
 * when every child is found; otherwise it throws a NullPointerException naming the first absent
 * id, and the children after it are never looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

public final class ItemMineOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine, boxLine, line and viewTopLine are typed as plain View, so their lookups accept any
   * view class with the matching id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View boxLine;

  /**
   * The lookup result is assigned to ConstraintLayout, so a view with id fl_data of another class
   * causes a ClassCastException in bind rather than the missing-id error.
   */
  @NonNull
  public final ConstraintLayout flData;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final View line;

  /**
   * The typed assignment applies here too: each of the two ids must belong to an
   * OqsCommonButtonRoundView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final OqsCommonButtonRoundView oqsBtnOrderLeft;

  @NonNull
  public final OqsCommonButtonRoundView oqsBtnOrderRight;

  /**
   * Only the RecyclerView view itself is bound; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyData;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView tvBottomMsg;

  @NonNull
  public final TextView tvBottomTransMoney;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvOrderAddress;

  @NonNull
  public final TextView tvOrderAddressLabel;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumLabel;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvReceivePersonLabel;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceivePhoneLabel;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so every instance comes from bind, and all twenty-one child fields plus the root are
   * non-null.
   */
  private ItemMineOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View boxLine, @NonNull ConstraintLayout flData, @NonNull ImageView ivBox,
      @NonNull View line, @NonNull OqsCommonButtonRoundView oqsBtnOrderLeft,
      @NonNull OqsCommonButtonRoundView oqsBtnOrderRight, @NonNull RecyclerView recyData,
      @NonNull TextView stateName, @NonNull TextView tvBottomMsg,
      @NonNull TextView tvBottomTransMoney, @NonNull TextView tvDateTime,
      @NonNull TextView tvOrderAddress, @NonNull TextView tvOrderAddressLabel,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumLabel,
      @NonNull TextView tvReceivePerson, @NonNull TextView tvReceivePersonLabel,
      @NonNull TextView tvReceivePhone, @NonNull TextView tvReceivePhoneLabel,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.boxLine = boxLine;
    this.flData = flData;
    this.ivBox = ivBox;
    this.line = line;
    this.oqsBtnOrderLeft = oqsBtnOrderLeft;
    this.oqsBtnOrderRight = oqsBtnOrderRight;
    this.recyData = recyData;
    this.stateName = stateName;
    this.tvBottomMsg = tvBottomMsg;
    this.tvBottomTransMoney = tvBottomTransMoney;
    this.tvDateTime = tvDateTime;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderAddressLabel = tvOrderAddressLabel;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumLabel = tvOrderNumLabel;
    this.tvReceivePerson = tvReceivePerson;
    this.tvReceivePersonLabel = tvReceivePersonLabel;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceivePhoneLabel = tvReceivePhoneLabel;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrderBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the twenty-one lookups and is read only on the error path,
    // where it names the lookup that failed.
    int id;
    missingId: {
      // Order matters for error reporting: if tv_order_num and view_top_line are both absent, the
      // exception names tv_order_num because the scan stops there.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.boxLine;
      View boxLine = ViewBindings.findChildViewById(rootView, id);
      if (boxLine == null) {
        break missingId;
      }

      id = R.id.fl_data;
      ConstraintLayout flData = ViewBindings.findChildViewById(rootView, id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The two order buttons are resolved left before right; a layout lacking both reports
      // oqs_btn_order_left.
      id = R.id.oqs_btn_order_left;
      OqsCommonButtonRoundView oqsBtnOrderLeft = ViewBindings.findChildViewById(rootView, id);
      if (oqsBtnOrderLeft == null) {
        break missingId;
      }

      id = R.id.oqs_btn_order_right;
      OqsCommonButtonRoundView oqsBtnOrderRight = ViewBindings.findChildViewById(rootView, id);
      if (oqsBtnOrderRight == null) {
        break missingId;
      }

      // The nested list is resolved like any other child; a missing recy_data stops binding before
      // state_name and every text view after it.
      id = R.id.recy_data;
      RecyclerView recyData = ViewBindings.findChildViewById(rootView, id);
      if (recyData == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_msg;
      TextView tvBottomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMsg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_trans_money;
      TextView tvBottomTransMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTransMoney == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_address;
      TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_address_label;
      TextView tvOrderAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddressLabel == null) {
        break missingId;
      }

      // Each label and value text view is resolved in adjacent pairs, such as tv_order_num then
      // tv_order_num_label, and each member of a pair is checked on its own.
      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_label;
      TextView tvOrderNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_person;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_receive_person_label;
      TextView tvReceivePersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone_label;
      TextView tvReceivePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhoneLabel == null) {
        break missingId;
      }

      // The last lookup; reaching it means the twenty preceding children were all found.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type, even after every child was found.
      return new ItemMineOrderBinding((ConstraintLayout) rootView, bottomLine, boxLine, flData,
          ivBox, line, oqsBtnOrderLeft, oqsBtnOrderRight, recyData, stateName, tvBottomMsg,
          tvBottomTransMoney, tvDateTime, tvOrderAddress, tvOrderAddressLabel, tvOrderNum,
          tvOrderNumLabel, tvReceivePerson, tvReceivePersonLabel, tvReceivePhone,
          tvReceivePhoneLabel, viewTopLine);
    }
    // The failed id is resolved to its package:id/name form so the exception states which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
