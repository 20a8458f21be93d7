/*
 * Binds the poster fragment layout to typed fields. Either inflate method builds the view tree
 * from R.layout.fragment_poster and passes its root to bind. bind finds sixteen required children
 * by id, takes the root itself as rootContent, and passes all of them to the private constructor,
 * which stores them in public final fields. Callers reach the root through getRoot() and the
 * children through the fields, so they never call findViewById themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

public final class FragmentPosterBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot(). It is the same object as rootContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ConstraintLayout clMyToysStore;

  @NonNull
  public final SleConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareDownload;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final RecyclerView llPosterList;

  @NonNull
  public final ConstraintLayout posterLoading;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ConstraintLayout shareContentLayout;

  @NonNull
  public final LinearLayout shareLinearLayout;

  @NonNull
  public final TextView tvDialogSellTip;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final OqsCommonButtonRoundView tvToGoMyToysStore;

  @NonNull
  public final View vShareBg;

  private FragmentPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContent, @NonNull ConstraintLayout clMyToysStore,
      @NonNull SleConstraintLayout content, @NonNull ImageView ivClose,
      @NonNull ImageView ivShareDownload, @NonNull ImageView ivShareWechat,
      @NonNull RecyclerView llPosterList, @NonNull ConstraintLayout posterLoading,
      @NonNull ConstraintLayout rootContent, @NonNull ConstraintLayout shareContentLayout,
      @NonNull LinearLayout shareLinearLayout, @NonNull TextView tvDialogSellTip,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareWechat, @NonNull OqsCommonButtonRoundView tvToGoMyToysStore,
      @NonNull View vShareBg) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.clMyToysStore = clMyToysStore;
    this.content = content;
    this.ivClose = ivClose;
    this.ivShareDownload = ivShareDownload;
    this.ivShareWechat = ivShareWechat;
    this.llPosterList = llPosterList;
    this.posterLoading = posterLoading;
    this.rootContent = rootContent;
    this.shareContentLayout = shareContentLayout;
    this.shareLinearLayout = shareLinearLayout;
    this.tvDialogSellTip = tvDialogSellTip;
    this.tvDialogTitle = tvDialogTitle;
    this.tvShareDownload = tvShareDownload;
    this.tvShareWechat = tvShareWechat;
    this.tvToGoMyToysStore = tvToGoMyToysStore;
    this.vShareBg = vShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its concrete ConstraintLayout type instead of plain View, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container until
    // some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams suited to
    // that parent without adding the root to it. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so when a break leaves the block, id still
    // holds the id of the view that was not found.
    int id;
    // The label and the String declared after the block share a name but live in separate Java
    // namespaces. Any failed lookup breaks to the code that follows this block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both iv_close
      // and tv_share_wechat are absent, only iv_close is reported.
      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cl_my_toys_store;
      ConstraintLayout clMyToysStore = ViewBindings.findChildViewById(rootView, id);
      if (clMyToysStore == null) {
        break missingId;
      }

      id = R.id.content;
      SleConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_download;
      ImageView ivShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDownload == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_poster_list;
      RecyclerView llPosterList = ViewBindings.findChildViewById(rootView, id);
      if (llPosterList == null) {
        break missingId;
      }

      id = R.id.posterLoading;
      ConstraintLayout posterLoading = ViewBindings.findChildViewById(rootView, id);
      if (posterLoading == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so this step has no null check. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      id = R.id.shareContentLayout;
      ConstraintLayout shareContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareContentLayout == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sell_tip;
      TextView tvDialogSellTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSellTip == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_to_go_my_toys_store;
      OqsCommonButtonRoundView tvToGoMyToysStore = ViewBindings.findChildViewById(rootView, id);
      if (tvToGoMyToysStore == null) {
        break missingId;
      }

      id = R.id.v_share_bg;
      View vShareBg = ViewBindings.findChildViewById(rootView, id);
      if (vShareBg == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views. The root is cast again for
      // the private rootView field.
      return new FragmentPosterBinding((ConstraintLayout) rootView, cardContent, clMyToysStore,
          content, ivClose, ivShareDownload, ivShareWechat, llPosterList, posterLoading,
          rootContent, shareContentLayout, shareLinearLayout, tvDialogSellTip, tvDialogTitle,
          tvShareDownload, tvShareWechat, tvToGoMyToysStore, vShareBg);
    }
    // Turns the numeric id into its "package:type/entry" name, such as "…:id/iv_close", so the
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException. Inflating a layout that lacks any of
    // these ids fails here instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
