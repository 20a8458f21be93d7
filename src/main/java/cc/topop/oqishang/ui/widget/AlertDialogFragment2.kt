/*
 * Shows a message dialog with a title, a center message, and either one confirm button or a
 * cancel/confirm pair. Each setter only stores a value in a field and returns the builder for
 * chaining. initView reads those fields once the layout is inflated, so every setter except
 * setContainerPL and setContainerPR must be called before the view is created. Two flags choose
 * the buttons: confirm alone gives the single blue button, and confirm plus cancel gives the
 * two-button row. Every button click calls the listener first and then dismisses the dialog.
 */
package cc.topop.oqishang.ui.widget

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.common.callback.DlgBuilder
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DlgFragmentBuilder
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

import com.qidianluck.R

import kotlinx.android.synthetic.main.alert_dlg_msg_new2.*

@SuppressLint("ValidFragment")
open class AlertDialogFragment2 : BaseDialogFragment(), DlgBuilder {

    protected var mCenterDlgView: ConstraintLayout? = null
    protected var mCancelBtn: OqsCommonButtonRoundView? = null
    // Message shown in tv_center_msg; it may carry spans, which only react to taps when
    // isAddClickSpan is set.
    protected var mCenterText: CharSequence = ""

    protected var mConfirmBtn: OqsCommonButtonRoundView? = null
    private var mConfirmText: String? = null
    private var mCancelText: String? = null
    private var mCancelBgRes: Int? = null
    // Both backgrounds are applied at the very end of initView, after text and setCommonBtnType
    // have been set on the buttons.
    private var mConfirmBgRes: Int? = null

    //弹窗容器
    protected var mLinearLayoutContainer: LinearLayout? = null
    //底部按钮容器
    protected var mBtnLayout: ConstraintLayout? = null

    /**
     * 内部两个按钮的回掉接口
     */
    private var mOnAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener? = null

    /**
     * 是否显示右侧的按钮
     */
    private var mIsShowConfirmBtn: Boolean = true

    /**
     * 是否显示左侧按钮
     */
    private var mIsShowCancelBtn: Boolean = false

    // When true, a tap on the dimmed root outside the inner content dismisses the dialog.
    private var mCanceledOnTouchOutside: Boolean = true

    private var mTitleText: String? = null

    private var mGravity: Int = Gravity.START

    private var mCenterMsgTextSize: Int? = null

    //确认按钮样式
    private var btnType: OqsCommonBtnType? = null

    //文案对齐
    private var mTextGravity: Int = Gravity.START

    //是否转换可点击的span
    private var isAddClickSpan: Boolean = false

    override fun getLayout(): Int {
        return cc.topop.oqishang.R.layout.alert_dlg_msg_new2
    }

    override fun initView() {
        mLinearLayoutContainer = getMContentView().findViewById(R.id.egg_guest_layout)
        mBtnLayout = getMContentView().findViewById(cc.topop.oqishang.R.id.con_double_oqs_btn_container)
        getMContentView().findViewById<View>(R.id.con_dlg_root).setOnClickListener {
            if (mCanceledOnTouchOutside) {
                dismissAllowingStateLoss()
            }
        }
        //设置内部内容的区域
        mCenterDlgView = getMContentView().findViewById<ConstraintLayout>(R.id.con_inner_content)
        // The flag is read here, so setRootViewTranspaent must be called before the view is
        // created.
        if (mIsRootTransparent) mCenterDlgView?.background = null
        // Consumes taps on the inner content so they do not reach the root listener above, which
        // would otherwise close the dialog.
        mCenterDlgView?.setOnClickListener {
            //防止事件穿透

        }

        getMContentView().findViewById<TextView>(R.id.tv_tip).apply {
            // A null title falls back to the shared tip string.
            text =  mTitleText ?: getString(cc.topop.oqishang.R.string.tip)
        }
        //设置中间文案
        getMContentView().findViewById<TextView>(R.id.tv_center_msg).apply {
            text = mCenterText
            if (isAddClickSpan) {
                // ClickableSpan parts of mCenterText need this to receive taps; without it they
                // are drawn but do nothing when touched.
                movementMethod = LinkMovementMethod.getInstance()
            }
            mCenterMsgTextSize?.run {
                // The stored size is applied as raw pixels, not sp, so callers must pass a value
                // already converted to pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,this.toFloat())
            }
            gravity = mTextGravity
        }

        mConfirmBtn = getMContentView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_single_confirm_btn_view)
        // Single-button mode: confirm on, cancel off. The defaults (true, false) land here and
        // show oqs_single_confirm_btn_view in blue.
        if (mIsShowConfirmBtn && !mIsShowCancelBtn) {
            mConfirmBtn!!.apply {
                setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
                mConfirmText?.let { text = it }
                // Runs only when mConfirmText is null, giving the default ok label.
                mConfirmText ?: run { text = getString(cc.topop.oqishang.R.string.ok) }
                setOnClickListener {
                    mOnAlertBtnClickListener?.onConfirmBtnClick(this@AlertDialogFragment2)
                    dismissAllowingStateLoss()
                }
            }
        }
        // Hides the single button whenever cancel is also requested or confirm is off.
        visibleOrGone(mConfirmBtn!!,mIsShowConfirmBtn&&!mIsShowCancelBtn)
        // At this point mConfirmBtn still points at the single button, so the type overrides
        // TYPE_BLUE there. It never reaches the right button of the two-button row.
        btnType?.let {
            mConfirmBtn!!.setCommonBtnType(it)
        }


        // Two-button mode. Calling setCancelText alone reaches it, because that sets
        // mIsShowCancelBtn and confirm defaults to true. With confirm off and cancel on, neither
        // branch runs and no button is visible.
        if(mIsShowConfirmBtn && mIsShowCancelBtn){

            mCancelBtn = getMContentView().findViewById(R.id.oqs_double_left_cancel_btn_view)
            mCancelBtn!!.apply {
                mCancelText?.let {
                    text = it
                }
                mCancelText ?: run {
                    text = getString(cc.topop.oqishang.R.string.cancel)
                }
                setOnClickListener {
                    mOnAlertBtnClickListener?.onCancelBtnClick(this@AlertDialogFragment2)
                    dismissAllowingStateLoss()
                }
            }
            // Repoints mConfirmBtn at the right button, so later code, including mConfirmBgRes
            // below, targets it.
            mConfirmBtn = getMContentView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_double_right_confirm_btn_view)
            mConfirmBtn!!.apply {
                mConfirmText?.let { text = it }
                mConfirmText ?: run { text = getString(cc.topop.oqishang.R.string.ok) }
                setOnClickListener {
                    mOnAlertBtnClickListener?.onConfirmBtnClick(this@AlertDialogFragment2)
                    dismissAllowingStateLoss()
                }
            }
        }

        oqs_double_left_cancel_btn_view.run {
            visibleOrGone(this,mIsShowConfirmBtn&&mIsShowCancelBtn)
        }
        oqs_double_right_confirm_btn_view.run {
            visibleOrGone(this,mIsShowConfirmBtn&&mIsShowCancelBtn)
        }
        // mCancelBtn is only assigned in two-button mode, so a cancel background has no effect
        // otherwise.
        mCancelBgRes?.let { mCancelBtn?.setBackgroundResource(it) }
        mConfirmBgRes?.let { mConfirmBtn?.setBackgroundResource(it) }
    }

    // When true, the inner content has no background of its own and only the dimmed root shows.
    private var mIsRootTransparent: Boolean = false

    fun setRootViewTranspaent(isTransparent: Boolean): AlertDialogFragment2 {
        this.mIsRootTransparent = isTransparent
        return this
    }

    fun setConfirmBtnType(type: OqsCommonBtnType): AlertDialogFragment2 {
        this.btnType = type
        return this
    }

    fun setTextGraviey(gravity :Int) : DlgBuilder {
        this.mTextGravity = gravity
        return this
    }


    override fun setOnAlertBtnListener(onAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener?): DlgBuilder {
        mOnAlertBtnClickListener = onAlertBtnClickListener
        return this
    }

    override fun setCenterMsgTextSize(textSize: Int): DlgBuilder {
        mCenterMsgTextSize = textSize
        return this
    }


    override fun setConfirmText(confirmText: String): DlgBuilder {
        mConfirmText = confirmText
        // Setting a label also turns the confirm button on, overriding an earlier
        // showConfirmBtn(false).
        mIsShowConfirmBtn = true
        return this
    }

    override fun setCancelText(cancelText: String): DlgBuilder {
        mCancelText = cancelText
        // Turns cancel on, which switches initView to the two-button row.
        mIsShowCancelBtn = true
        return this
    }

    override fun setCancelBgRes(resId: Int): DlgBuilder {
        mCancelBgRes = resId
        return this
    }

    override fun setConfirmBgRes(resId: Int): DlgBuilder {
        mConfirmBgRes = resId
        return this
    }

    override fun showConfirmBtn(isShowConfirmBtn: Boolean): DlgBuilder {
        mIsShowConfirmBtn = isShowConfirmBtn
        return this
    }

    override fun showCancelBtn(isShowCancelBtn: Boolean): DlgBuilder {
        mIsShowCancelBtn = isShowCancelBtn
        return this
    }

    override fun setCenterMsg(msg: CharSequence): DlgBuilder {
        mCenterText = msg
        return this
    }

    override fun setIsClickSpan(isClickSpan :Boolean): DlgBuilder {
        this.isAddClickSpan = isClickSpan
        return this
    }


    override fun setTitleTxt(titleTxt: String?): DlgBuilder {
        mTitleText=titleTxt
        return this
    }

    override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): DlgBuilder {
        mCanceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    override fun setGraviey(gravity: Int): DlgBuilder {
        mGravity = gravity
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Unlike the other setters, this acts on the view directly. It only has an effect after
    // initView has found mLinearLayoutContainer and does nothing before that. Inside apply the
    // parameter shadows the receiver's paddingLeft, so only the left padding changes.
    override fun setContainerPL(paddingLeft: Int): DlgBuilder {
        mLinearLayoutContainer?.apply {
            setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)
        }
        return this
    }

    override fun setContainerPR(paddingRight: Int): DlgBuilder {
        mLinearLayoutContainer?.apply {
            setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)
        }
        return this
    }

}
