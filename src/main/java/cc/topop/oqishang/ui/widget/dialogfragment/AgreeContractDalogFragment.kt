/*
 * Payment-agreement dialog that swaps the base content for a web page showing the contract plus an
 * agree checkbox. The confirm button is blocked with a toast until the box is checked. After that
 * it forwards to the listener saved in setOnAlertBtnListener and closes the dialog.
 */
package cc.topop.oqishang.ui.widget.dialogfragment

import android.net.http.SslError
import android.view.LayoutInflater
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout

import cc.topop.oqishang.R
import cc.topop.oqishang.common.callback.DlgBuilder
import cc.topop.oqishang.common.ext.loadGachaUrl
import cc.topop.oqishang.common.ext.setGachaWebViewSetting
import cc.topop.oqishang.common.utils.DlgFragmentBuilder
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.ui.widget.AlertDialogFragment2
import cc.topop.oqishang.ui.widget.SelectCheckView

import com.tencent.qapmsdk.impl.instrumentation.QAPMWebViewClient

class AgreeContractDalogFragment : AlertDialogFragment2() {

    /**
     * Kept here because this class replaces the confirm click handler and must call the listener
     * itself.
     */
    private var alertBtnListener: DlgFragmentBuilder.OnAlertBtnClickListener? = null

    /**
     * Title, buttons and outside-touch behaviour are set before super.initView runs.
     */
    override fun initView() {
        setTitleTxt("服务须知")
        showCancelBtn(false)
        setConfirmText("继续支付")
        setCanceledOnTouchOutside(false)
        super.initView()
        // Removes the base content so the container holds only the contract layout.
        mLinearLayoutContainer?.removeAllViews()

        val containerView = LayoutInflater.from(context).inflate(R.layout.item_agree_contract, null)
        val checkAgree = containerView.findViewById<SelectCheckView>(R.id.check_agree)
        val wv = containerView.findViewById<WebView>(R.id.wv_contract)
        wv?.webViewClient = object : QAPMWebViewClient() {
            // Cancels the page load on any SSL error instead of proceeding.
            override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                sslErrorHandler.cancel()
            }
        }
        wv?.webChromeClient = object : WebChromeClient() {

        }

        mLinearLayoutContainer?.addView(containerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        // The check state is taken from isSelected, so each tap flips it.
        checkAgree.setOnClickListener {
            checkAgree.setChecked(!checkAgree.isSelected)
        }

        // Overrides any confirm handler set by the base class.
        mConfirmBtn?.setOnClickListener {
            if (checkAgree != null && !checkAgree.isSelected) {
                ToastUtils.showShortToast("请勾选《示例用户协议》")
                return@setOnClickListener
            }
            // Only reached once the box is checked. The dialog is then dismissed even if state was
            // already saved.
            alertBtnListener?.onConfirmBtnClick(this)
            this.dismissAllowingStateLoss()
        }

        // The WebView settings are applied before the page is loaded.
        if (wv != null)
            setGachaWebViewSetting(wv)
        if (wv != null)
            wv.loadGachaUrl("https://api.service.example/v1/notice/552")

    }

    /**
     * Stores the listener and also hands it to the base class.
     */
    override fun setOnAlertBtnListener(onAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener?): DlgBuilder {
        this.alertBtnListener = onAlertBtnClickListener
        return super.setOnAlertBtnListener(onAlertBtnClickListener)
    }

    override fun isShowStatusBar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
