package cc.topop.oqishang.ui.noob.view

import account.AccountManager
import android.content.Context
import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * The newcomer reward pop-up of the main screen. Its picture and link are the ones MainActivity keeps from
 * the server's newcomer prize config: "noobUnLoginImg" before log-in, "noobLoginImg" after. A tap on the
 * picture opens log-in, or, once logged in, the reward's link ("noobLoginUri").
 */
class NoobTipDialogFragment(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_noob_tip

    override fun onCreate() {
        super.onCreate()
        val image = popupImplView.findViewById<ImageView>(R.id.iv_noob_tip)
        val key = if (AccountManager.isLogin()) "noobLoginImg" else "noobUnLoginImg"
        LoadImageUtils.loadImage(image, SPUtils.getInstance().getString(key, ""))
        image.setOnClickListener {
            dismiss()
            if (AccountManager.isLogin()) {
                RouterUtils.startActivity(context, SPUtils.getInstance().getString("noobLoginUri", ""))
            } else {
                DIntent.showGuideLoginActivity(context)
            }
        }
        popupImplView.findViewById<ImageView>(R.id.iv_noob_close).setOnClickListener { dismiss() }
    }
}
