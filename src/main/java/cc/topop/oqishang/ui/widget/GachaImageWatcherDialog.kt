package cc.topop.oqishang.ui.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Shows the products of a gacha machine full screen (picture, name and level), starting at one of
 * them. A tap moves to the next product and closes the viewer after the last one.
 */
class GachaImageWatcherDialog(context: Context) : FullScreenPopupView(context) {

    private var products: List<EggDetailResponseBean.ProductsBean> = ArrayList()
    private var index = 0

    override fun getImplLayoutId(): Int = R.layout.layout_gacha_image_watcher_dialog

    fun setImgDatas(products: ArrayList<EggDetailResponseBean.ProductsBean>, index: Int): GachaImageWatcherDialog {
        this.products = products
        this.index = index
        return this
    }

    override fun onCreate() {
        super.onCreate()
        showCurrent()
        popupImplView.setOnClickListener {
            if (index + 1 < products.size) {
                index++
                showCurrent()
            } else {
                dismiss()
            }
        }
    }

    private fun showCurrent() {
        if (products.isEmpty()) return
        val product = products[index]
        LoadImageUtils.loadImage(popupImplView.findViewById<ImageView>(R.id.iv_watch_image), product.image)
        popupImplView.findViewById<TextView>(R.id.tv_watch_index).text = "${index + 1}/${products.size}"
        popupImplView.findViewById<TextView>(R.id.tv_watch_name).text = product.name
        popupImplView.findViewById<TextView>(R.id.tv_watch_level).text = product.level_name ?: ""
    }
}
