/*
 * Binds a header layout made of three CardView and RoundImageView pairs to typed fields. The
 * inflate methods build the view tree from R.layout.header_layout_recy_2menu and hand its root to
 * bind. bind finds each of the six children by id, and the private constructor stores them with
 * the root so callers can reach them directly.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;
import cc.topop.oqishang.ui.widget.RoundImageView;

public final class HeaderLayoutRecy2menuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bigCard;

  @NonNull
  public final RoundImageView bigCardImg;

  @NonNull
  public final CardView medCard;

  @NonNull
  public final RoundImageView medCardImg;

  @NonNull
  public final CardView miniCard1;

  @NonNull
  public final RoundImageView miniCard1Img;

  /**
   * Private, so bind is the only source of instances, and it passes only views it has already
   * checked for null.
   */
  private HeaderLayoutRecy2menuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bigCard, @NonNull RoundImageView bigCardImg, @NonNull CardView medCard,
      @NonNull RoundImageView medCardImg, @NonNull CardView miniCard1,
      @NonNull RoundImageView miniCard1Img) {
    this.rootView = rootView;
    this.bigCard = bigCard;
    this.bigCardImg = bigCardImg;
    this.medCard = medCard;
    this.medCardImg = medCardImg;
    this.miniCard1 = miniCard1;
    this.miniCard1Img = miniCard1Img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutRecy2menuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutRecy2menuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. It is added to the parent
    // below, and only when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.header_layout_recy_2menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutRecy2menuBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the view that was missing.
    int id;
    missingId: {
      // Cards and images are checked in a fixed order, and the first absent one ends the search.
      // For example, with medCard missing, medCardImg is never looked up.
      id = R.id.bigCard;
      CardView bigCard = ViewBindings.findChildViewById(rootView, id);
      if (bigCard == null) {
        break missingId;
      }

      id = R.id.bigCardImg;
      RoundImageView bigCardImg = ViewBindings.findChildViewById(rootView, id);
      if (bigCardImg == null) {
        break missingId;
      }

      id = R.id.medCard;
      CardView medCard = ViewBindings.findChildViewById(rootView, id);
      if (medCard == null) {
        break missingId;
      }

      id = R.id.medCardImg;
      RoundImageView medCardImg = ViewBindings.findChildViewById(rootView, id);
      if (medCardImg == null) {
        break missingId;
      }

      id = R.id.miniCard1;
      CardView miniCard1 = ViewBindings.findChildViewById(rootView, id);
      if (miniCard1 == null) {
        break missingId;
      }

      id = R.id.miniCard1Img;
      RoundImageView miniCard1Img = ViewBindings.findChildViewById(rootView, id);
      if (miniCard1Img == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new HeaderLayoutRecy2menuBinding((ConstraintLayout) rootView, bigCard, bigCardImg,
          medCard, medCardImg, miniCard1, miniCard1Img);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout without one of these ids fails at bind time
    // instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
