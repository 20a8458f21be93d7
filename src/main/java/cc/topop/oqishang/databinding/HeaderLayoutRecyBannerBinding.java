/*
 * Binds the banner header layout, R.layout.header_layout_recy_banner, to typed fields. The inflate
 * methods build the view tree and call bind, which finds the background image and the Banner by id
 * and passes them, with the root, to the private constructor.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

import com.youth.banner.Banner;

public final class HeaderLayoutRecyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImgBg;

  @NonNull
  public final Banner headerBanner;

  private HeaderLayoutRecyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImgBg, @NonNull Banner headerBanner) {
    this.rootView = rootView;
    this.bannerImgBg = bannerImgBg;
    this.headerBanner = headerBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutRecyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutRecyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. It attaches next only if asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.header_layout_recy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutRecyBannerBinding bind(@NonNull View rootView) {
    // The id being looked up is stored first, so after a break it names the missing view.
    int id;
    missingId: {
      // bannerImgBg is checked before headerBanner. If both are absent, the message names
      // bannerImgBg.
      id = R.id.bannerImgBg;
      ImageView bannerImgBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgBg == null) {
        break missingId;
      }

      id = R.id.headerBanner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new HeaderLayoutRecyBannerBinding((ConstraintLayout) rootView, bannerImgBg,
          headerBanner);
    }
    // Converts the leftover id into its resource name and throws a NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
