/*
 * Lets the user send feedback with a type, text and optional photos, then shows a thanks dialog.
 * Publishing without photos commits straight away; with photos it first uploads them through the
 * shared globalViewModel, and the upload-result observer then commits, reading the text field and
 * the chosen type at that later moment. The type can arrive through the "type" intent extra or
 * later on the "CHOOSE_FEEDBACK_TYPE" event key, and both write to feedbackType. Lifecycle
 * overrides at the end wrap each call to super with QAPM tracing calls.
 */
package cc.topop.oqishang.ui.mine.setting.view

import account.AccountManager
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.FeedBackRequest
import cc.topop.oqishang.bean.responsebean.FeedbackType
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.toArrayList
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.ImageUtil
import cc.topop.oqishang.common.utils.PermissionUtils
import cc.topop.oqishang.common.utils.SystemUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityFeedback2Binding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.widget.ImageWatcherDialog
import cc.topop.oqishang.ui.widget.dialogfragment.BottomDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine

@QAPMInstrumented
class FeedbackActivity(private val layoutId: Int = R.layout.activity_feedback2) :
        NewBaseVMActivity<SettingViewModel, ActivityFeedback2Binding>() {

  /**
   * Only shown as the denominator of the counter; nothing here limits input to this length.
   */
  private val maxWordCount = 200
  /**
   * Null until set by the intent extra or by a type chosen later; its id goes into the request as
   * null when no type has been set.
   */
  private var feedbackType: FeedbackType? = null

  override fun getLayoutId(): Int = this.layoutId

  override fun initView() {
    bindClickListeners()
    bindWordCounter()
  }

  /**
   * The commit request is built in two places: the upload observer here and onPublishClick for the
   * no-photo case.
   */
  override fun registerObserver() {
    (LiveEventBus.get<FeedbackType>("CHOOSE_FEEDBACK_TYPE").observe(this) { r ->
      onFeedbackTypeChosen(r as FeedbackType)
    })

    (globalViewModel.uploadImageListRes.observe(this) { list ->
      mModel().commitFeedBack(FeedBackRequest(list, mBinding().etEvaluate.text.toString().trim(), feedbackType?.id))
    })

    (mModel().commitFeedbackRes.observe(this) { showCommitSuccess() })
  }

  override fun titleInit() {
    // runCatching plus the safe cast leave feedbackType null when the extra is missing, fails to
    // read or has another type.
    feedbackType = runCatching {
      intent.getSerializableExtra("type")
    }.getOrNull() as? FeedbackType
    initTitle(title = "意见反馈")
  }

  /**
   * 绑定所有点击监听与控件初始化
   */
  private fun bindClickListeners() {
    mBinding().conFeedBackContainer.setOnClickListener(this::onFeedbackTypeClick)

    mBinding().addPhotoview.mRvPhoto
        .setOnTouchListener { view, event -> onPhotoAreaTouch(view, event) }

    val hintString = SpannableString("为了加快您的反馈审核，请尽量填写具体的信息，如订单编号/场次名称：我们在收到反馈后会尽快回复。")
    // The span uses dip units (the true flag) and covers characters 0 to 47 of the hint.
    hintString.setSpan(AbsoluteSizeSpan(12, true), 0, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    mBinding().etEvaluate.hint = hintString

    mBinding().oqsBtnPublish.setOnClickListener(this::onPublishClick)

    mBinding().addPhotoview.setAddPhotoClickListener(this::showPhotoSourceDialog)

    mBinding().addPhotoview.setOnItemPhotoClickListener { v, i -> showImagePreview(v, i) }

    // Sets a label only if feedbackType is already non-null when this runs; later choices update
    // it in onFeedbackTypeChosen.
    feedbackType?.let { mBinding().tvFeedbackContent.text = it.name }

    AccountManager.userLiveData().observe(this) { user ->
      mBinding().tvPhoneNum.text = user?.mobile.toString()
    }
  }

  private fun onFeedbackTypeClick(@Suppress("UNUSED_PARAMETER") view: View) {
    DIntent.showFeedBackSelectTypeActivity(this, true)
  }

  /**
   * Hides the keyboard on any touch in the photo list, then passes the event to the parent's
   * onTouchEvent and returns its result.
   */
  private fun onPhotoAreaTouch(v: View, event: MotionEvent): Boolean {
    SystemUtils.hideSoftInput(mBinding().etEvaluate)
    return (v.parent as ViewGroup).onTouchEvent(event)
  }

  private fun onPublishClick(@Suppress("UNUSED_PARAMETER") view: View) {
    // The == true check blocks only when the text is present and blank after trimming, such as
    // three spaces.
    if (mBinding().etEvaluate.text?.toString()?.trim()?.isEmpty() == true) {
      ToastUtils.showShortToast("反馈内容不能为空")
      return
    }

    // An empty photo list sends null images at once; otherwise the commit waits for the upload
    // result observed in registerObserver.
    if (mBinding().addPhotoview.getData().isEmpty())
      mModel().commitFeedBack(FeedBackRequest(null, mBinding().etEvaluate.text.toString().trim(), feedbackType?.id))
    else {
      globalViewModel.toUploadImageList(mBinding().addPhotoview.getData(), this)
    }
  }

  /**
   * 弹出相册/拍照底部弹窗
   */
  private fun showPhotoSourceDialog(index: Int) {
    BottomDialogFragment()
        .addTabView("从相册选择") { view -> pickFromAlbum(index, view) }
        .addTabView("拍照") { view -> takePhoto(index, view) }
        .showDialogFragment(this)
  }

  private fun pickFromAlbum(index: Int, @Suppress("UNUSED_PARAMETER") view: View) {
    checkPermissionAndPick(isCamera = false, newIndex = index)
  }

  private fun takePhoto(index: Int, @Suppress("UNUSED_PARAMETER") view: View) {
    checkPermissionAndPick(isCamera = true, newIndex = index)
  }

  private fun showImagePreview(@Suppress("UNUSED_PARAMETER") view: ImageView, currentIndex: Int) {
    ImageWatcherDialog(this)
        .setImgDatas(mBinding().addPhotoview.getData().toArrayList(), currentIndex, false, 1f)
        .showOqsPop()
  }

  private fun onFeedbackTypeChosen(type: FeedbackType) {
    feedbackType = type
    mBinding().tvFeedbackContent.text = type.name
  }

  /**
   * isCamera is passed to requestPermission, and the picker opens only from the granted callback.
   */
  private fun checkPermissionAndPick(isCamera: Boolean, newIndex: Int) {
    PermissionUtils.requestPermission({
      requestPictures(newIndex, isCamera, it)
    }, {
      onStoragePermissionDenied(it)
    }, isCamera)
  }

  /**
   * The granted-permission list is ignored; only index and isCamera reach the picker.
   */
  private fun requestPictures(index: Int, isCamera: Boolean, @Suppress("UNUSED_PARAMETER") permissions: List<String>) {
    openPictureSelector(index, isCamera)
  }

  private fun onStoragePermissionDenied(@Suppress("UNUSED_PARAMETER") permissions: List<String>) {
    ToastUtils.showShortToast("请授予存储权限")
  }

  private fun showCommitSuccess() {
    showTipsDialog()
  }

  /**
   * Dismissing the dialog in any way finishes the activity; the cancel button also opens the
   * user's feedback list first.
   */
  private fun showTipsDialog() {
    TipsPop(
        this,
        centerMsg = "感谢您提出的意见与反馈，请到【我的反馈】中查看反馈进度",
        cancelText = "我的反馈",
        confirmText = "知道了",
        cancelLis = {
          DIntent.showMineFeedbackActivity(this)
        }
    ).showOqsPop(onDismiss = this::finish)
  }

  /**
   * 绑定文字字数计数器
   */
  private fun bindWordCounter() {
    mBinding().etEvaluate.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Counts raw characters including spaces, so 15 typed characters show "15/200".
        mBinding().tvWordNumber.text = "${mBinding().etEvaluate.length()}/${maxWordCount}"
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
  }

  /**
   * 打开图片选择器，选中的图片显示到图片列表
   */
  private fun openPictureSelector(maxIndex: Int, isCamera: Boolean) {
    ImageUtil.createPictureSelector(this, isCamera, maxIndex, false) {
      mBinding().addPhotoview.displayData(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate so that setup is included; the end marker follows it.
    QAPMTraceEngine.startTracing(FeedbackActivity::class.java.name)
    super.onCreate(savedInstanceState)
    QAPMAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    QAPMActionInstrumentation.onKeyDownAction(keyCode, FeedbackActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    QAPMAppInstrumentation.activityRestartBeginIns(FeedbackActivity::class.java.name)
    super.onRestart()
    QAPMAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    QAPMAppInstrumentation.activityResumeBeginIns(FeedbackActivity::class.java.name)
    super.onResume()
    QAPMAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    // Start and stop are reported before super runs; only onStart also records an end marker after
    // it.
    QAPMApplicationStateMonitor.getInstance().activityStarted(FeedbackActivity::class.java.name)
    super.onStart()
    QAPMAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    QAPMApplicationStateMonitor.getInstance().activityStopped(FeedbackActivity::class.java.name)
    super.onStop()
  }
}
