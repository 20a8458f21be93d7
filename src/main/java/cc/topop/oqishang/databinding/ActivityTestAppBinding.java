/*
 * Turns the activity_test_app layout into one object that holds typed references to its views, so
 * an activity looks each one up only once. Callers either go through inflate, which always ends in
 * bind, or pass an already inflated root straight to bind. bind resolves each id through the
 * private find helper, which throws on the first missing one. The private constructor runs only
 * after every lookup has succeeded, and getRoot then hands back the ScrollView for the activity to
 * use as its content.
 */
package cc.topop.oqishang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.topop.oqishang.R;

/** Binding for activity_test_app: the debug screen's server, DNS, router, token, channel and gray-mode controls. */
public final class ActivityTestAppBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ScrollView, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvCurService;

  @NonNull
  public final Button btnSwitchOnlineService;

  @NonNull
  public final Button btnSwitchOfflineService;

  @NonNull
  public final Button btnSwitchStageService;

  @NonNull
  public final Button dnsSwitch;

  @NonNull
  public final EditText etInputRouter;

  @NonNull
  public final Button btnJumpCustRouter;

  @NonNull
  public final Button btnTestRouter;

  @NonNull
  public final EditText inputToken;

  @NonNull
  public final Button reSetToken;

  @NonNull
  public final Button copyToekn;

  @NonNull
  public final EditText inputOqId;

  @NonNull
  public final Button jumpCusOq;

  @NonNull
  public final Button btnGrayModel;

  @NonNull
  public final TextView curChannel;

  @NonNull
  public final EditText inputChannel;

  @NonNull
  public final Button channelChange;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Each final field is therefore
   * set once, to a view found under rootView.
   */
  private ActivityTestAppBinding(@NonNull ScrollView rootView, TextView tvCurService, Button btnSwitchOnlineService, Button btnSwitchOfflineService, Button btnSwitchStageService, Button dnsSwitch, EditText etInputRouter, Button btnJumpCustRouter, Button btnTestRouter, EditText inputToken, Button reSetToken, Button copyToekn, EditText inputOqId, Button jumpCusOq, Button btnGrayModel, TextView curChannel, EditText inputChannel, Button channelChange) {
    this.rootView = rootView;
    this.tvCurService = tvCurService;
    this.btnSwitchOnlineService = btnSwitchOnlineService;
    this.btnSwitchOfflineService = btnSwitchOfflineService;
    this.btnSwitchStageService = btnSwitchStageService;
    this.dnsSwitch = dnsSwitch;
    this.etInputRouter = etInputRouter;
    this.btnJumpCustRouter = btnJumpCustRouter;
    this.btnTestRouter = btnTestRouter;
    this.inputToken = inputToken;
    this.reSetToken = reSetToken;
    this.copyToekn = copyToekn;
    this.inputOqId = inputOqId;
    this.jumpCusOq = jumpCusOq;
    this.btnGrayModel = btnGrayModel;
    this.curChannel = curChannel;
    this.inputChannel = inputChannel;
    this.channelChange = channelChange;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to be turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and, when asked, adds the view by hand, while the parent still
    // supplies the root's LayoutParams. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_test_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * T is inferred from the variable the result is assigned to. A view of a different class
   * therefore fails with ClassCastException at that assignment in bind, not in this method. A
   * missing id throws with the resource name in the form package:id/name.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @NonNull
  public static ActivityTestAppBinding bind(@NonNull View rootView) {
    // Lookups run in this order and stop at the first missing view. The exception names only that
    // one view, so a layout missing several views reports them one at a time.
    TextView tvCurService = find(rootView, R.id.tv_cur_service);
    Button btnSwitchOnlineService = find(rootView, R.id.btn_switch_online_service);
    Button btnSwitchOfflineService = find(rootView, R.id.btn_switch_offline_service);
    Button btnSwitchStageService = find(rootView, R.id.btn_switch_stage_service);
    Button dnsSwitch = find(rootView, R.id.dns_switch);
    EditText etInputRouter = find(rootView, R.id.et_input_router);
    Button btnJumpCustRouter = find(rootView, R.id.btn_jump_cust_router);
    Button btnTestRouter = find(rootView, R.id.btn_test_router);
    EditText inputToken = find(rootView, R.id.input_token);
    Button reSetToken = find(rootView, R.id.re_set_token);
    Button copyToekn = find(rootView, R.id.copy_toekn);
    EditText inputOqId = find(rootView, R.id.input_oq_id);
    Button jumpCusOq = find(rootView, R.id.jump_cus_oq);
    Button btnGrayModel = find(rootView, R.id.btn_gray_model);
    TextView curChannel = find(rootView, R.id.cur_channel);
    EditText inputChannel = find(rootView, R.id.input_channel);
    Button channelChange = find(rootView, R.id.channel_change);
    // The root cast comes after all child lookups, so a missing child is reported before a wrong
    // root type.
    return new ActivityTestAppBinding((ScrollView) rootView, tvCurService, btnSwitchOnlineService, btnSwitchOfflineService, btnSwitchStageService, dnsSwitch, etInputRouter, btnJumpCustRouter, btnTestRouter, inputToken, reSetToken, copyToekn, inputOqId, jumpCusOq, btnGrayModel, curChannel, inputChannel, channelChange);
  }
}
