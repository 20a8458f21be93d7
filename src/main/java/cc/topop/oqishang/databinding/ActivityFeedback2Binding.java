/*
 * Binds activity_feedback2, whose root is a ScrollView holding seven required children: a
 * LinearLayout container, three TextViews, an EditText, an AddPhotoView and a Button. Inflation
 * goes through the inflate overloads into bind, which resolves the children in a fixed order and
 * throws on the first one absent, so a returned binding has every field set. The fields are final
 * and the binding keeps no other state, so callers read the views directly from it.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import cc.topop.oqishang.ui.widget.AddPhotoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cc.topop.oqishang.R;

/** Holds the child views of R.layout.activity_feedback2. */
public final class ActivityFeedback2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout conFeedBackContainer;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final TextView tvWordNumber;

  @NonNull
  public final AddPhotoView addPhotoview;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final Button oqsBtnPublish;

  /**
   * Private and only reached from bind, once all seven lookups have returned non-null views.
   */
  private ActivityFeedback2Binding(@NonNull ScrollView rootView, @NonNull LinearLayout conFeedBackContainer, @NonNull TextView tvFeedbackContent, @NonNull EditText etEvaluate, @NonNull TextView tvWordNumber, @NonNull AddPhotoView addPhotoview, @NonNull TextView tvPhoneNum, @NonNull Button oqsBtnPublish) {
    this.rootView = rootView;
    this.conFeedBackContainer = conFeedBackContainer;
    this.tvFeedbackContent = tvFeedbackContent;
    this.etEvaluate = etEvaluate;
    this.tvWordNumber = tvWordNumber;
    this.addPhotoview = addPhotoview;
    this.tvPhoneNum = tvPhoneNum;
    this.oqsBtnPublish = oqsBtnPublish;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; the inflater does not attach, and the addView
    // below does so only when asked, with parent then required to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedback2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches every descendant of the root, so the container and any views
      // nested inside it are found the same way.
      id = R.id.con_feed_back_container;
      LinearLayout conFeedBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (conFeedBackContainer == null) {
        break missingId;
      }
      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }
      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }
      id = R.id.tv_word_number;
      TextView tvWordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNumber == null) {
        break missingId;
      }
      id = R.id.add_photoview;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // of another class throws ClassCastException here rather than returning null.
      AddPhotoView addPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoview == null) {
        break missingId;
      }
      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }
      id = R.id.oqs_btn_publish;
      Button oqsBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (oqsBtnPublish == null) {
        break missingId;
      }
      // The root cast to ScrollView throws ClassCastException if the layout's root is some other
      // class.
      return new ActivityFeedback2Binding((ScrollView) rootView, conFeedBackContainer, tvFeedbackContent, etEvaluate, tvWordNumber, addPhotoview, tvPhoneNum, oqsBtnPublish);
    }
    // E.g. if et_evaluate and tv_phone_num are both absent, the first two lookups pass, the third
    // breaks with id = R.id.et_evaluate, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
