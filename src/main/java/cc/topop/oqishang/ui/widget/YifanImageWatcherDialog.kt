package cc.topop.oqishang.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * Shows prizes of a box (or any product) full screen: picture, name, when it arrives ("现货" or
 * its predict info), from how many items it ships free, and, when showBianMai is on, whether it can be sold back.
 * A tap moves to the next product and closes the viewer after the last one.
 */
class YifanImageWatcherDialog(context: Context) : FullScreenPopupView(context) {

    private var products: List<Product> = ArrayList()
    private var index = 0
    private var showBianMai = true

    override fun getImplLayoutId(): Int = R.layout.layout_yifan_image_watcher_dialog

    fun setImgDatas(products: MutableList<Product>, index: Int): YifanImageWatcherDialog {
        this.products = products
        this.index = index
        return this
    }

    /** Whether the "可变卖" tag of a sellable product is shown. */
    fun showBianMai(show: Boolean): YifanImageWatcherDialog {
        showBianMai = show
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
        popupImplView.findViewById<TextView>(R.id.tv_watch_predict).text =
            if (product.reserve) product.predict_info ?: "" else "现货"
        popupImplView.findViewById<TextView>(R.id.tv_watch_free_shipping).apply {
            text = "满${product.free_shipping_quantity}件包邮"
            visibility = if (product.free_shipping_quantity > 0) View.VISIBLE else View.GONE
        }
        popupImplView.findViewById<TextView>(R.id.tv_watch_sellable).visibility =
            if (showBianMai && product.sellable) View.VISIBLE else View.GONE
    }
}
