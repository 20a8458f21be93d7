package cc.topop.oqishang.ui.noob.view

import android.content.Context
import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * The returning-user pop-up of the main screen: one of the server's returning-user icons, its pop-up picture
 * (setData) that opens the icon's link when tapped.
 */
class UserBackTipDialogFragment(context: Context) : FullScreenPopupView(context) {

    private var image: String? = null
    private var uri: String? = null

    fun setData(image: String?, uri: String?): UserBackTipDialogFragment {
        this.image = image
        this.uri = uri
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.pop_user_back_tip

    override fun onCreate() {
        super.onCreate()
        val imageView = popupImplView.findViewById<ImageView>(R.id.iv_user_back)
        LoadImageUtils.loadImage(imageView, image)
        imageView.setOnClickListener {
            dismiss()
            uri?.let { RouterUtils.startActivity(context, it) }
        }
        popupImplView.findViewById<ImageView>(R.id.iv_user_back_close).setOnClickListener { dismiss() }
    }
}
