/*
 * Turns the light_item_layout_jishou_list layout into a holder of typed views, including a nested
 * holder for the fleaLike included layout. inflate builds the tree and passes it to bind. bind
 * resolves each child under the root in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The content field is the root cast to ConstraintLayout, so
 * content, rootView and getRoot all refer to one object.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.GachaCatPawImageView;
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class LightItemLayoutJishouListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conContainer;

  /**
   * Not looked up by id: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * A nested holder built from the fleaLike view, not the view itself, so its children are reached
   * through this field's own members.
   */
  @NonNull
  public final LayoutYifanLikeContainerBinding fleaLike;

  @NonNull
  public final GachaCatPawImageView gachaCatPawView;

  @NonNull
  public final ConstraintLayout gachaPriceLayout;

  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLeftLabel;

  @NonNull
  public final TextView tvUp;

  private LightItemLayoutJishouListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContainer, @NonNull ConstraintLayout content,
      @NonNull LayoutYifanLikeContainerBinding fleaLike,
      @NonNull GachaCatPawImageView gachaCatPawView,
      @NonNull ConstraintLayout gachaPriceLayout, @NonNull RoundImageView ivContent,
      @NonNull LinearLayout priceLl, @NonNull TextView tvContent, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLeftLabel, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.conContainer = conContainer;
    this.content = content;
    this.fleaLike = fleaLike;
    this.gachaCatPawView = gachaCatPawView;
    this.gachaPriceLayout = gachaPriceLayout;
    this.ivContent = ivContent;
    this.priceLl = priceLl;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvPriceLeftLabel = tvPriceLeftLabel;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightItemLayoutJishouListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent from which to resolve layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightItemLayoutJishouListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false fits the root's layout params to that parent
    // without adding it; the conditional below attaches.
    View root = inflater.inflate(R.layout.light_item_layout_jishou_list, parent, false);
    // parent must be non-null whenever attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightItemLayoutJishouListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is written before every lookup so a break carries the id that failed, and con_container
      // being first means it is reported ahead of any later missing view.
      id = R.id.con_container;
      ConstraintLayout conContainer = ViewBindings.findChildViewById(rootView, id);
      if (conContainer == null) {
        break missingId;
      }

      // The root cast comes after the con_container check, so a non-ConstraintLayout root that
      // still has con_container fails here with ClassCastException rather than with the
      // missing-view message.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fleaLike;
      // Fetched as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind call below.
      View fleaLike = ViewBindings.findChildViewById(rootView, id);
      if (fleaLike == null) {
        break missingId;
      }
      // Runs only after fleaLike was found, so the nested bind always receives a non-null view.
      LayoutYifanLikeContainerBinding binding_fleaLike = LayoutYifanLikeContainerBinding.bind(fleaLike);

      id = R.id.gacha_cat_paw_view;
      GachaCatPawImageView gachaCatPawView = ViewBindings.findChildViewById(rootView, id);
      if (gachaCatPawView == null) {
        break missingId;
      }

      id = R.id.gachaPriceLayout;
      ConstraintLayout gachaPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (gachaPriceLayout == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RoundImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.priceLl;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_left_label;
      TextView tvPriceLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // All ten lookups succeeded and the nested holder is built, so the root is cast again and
      // every field is set from the resolved views.
      return new LightItemLayoutJishouListBinding((ConstraintLayout) rootView, conContainer,
          content, binding_fleaLike, gachaCatPawView, gachaPriceLayout, ivContent, priceLl,
          tvContent, tvPrice, tvPriceLeftLabel, tvUp);
    }
    // Reached only through a break, and converts the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
