package cc.topop.oqishang.ui.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * Shows prizes of a box (or any product) full screen: picture, name, when it arrives ("现货" or
 * its predict info), from how many items it ships free, and, when showBianMai is on, whether it can be sold back.
 * A tap moves to the next product and closes the viewer after the last one.
 */
class YifanImageWatcherDialog(context: Context) : ImageWatcherPopup<Product>(context) {

    private var showBianMai = true

    override fun getImplLayoutId(): Int = R.layout.layout_yifan_image_watcher_dialog

    fun setImgDatas(products: MutableList<Product>, index: Int): YifanImageWatcherDialog = also { setItems(products, index) }

    /** Whether the "可变卖" tag of a sellable product is shown. */
    fun showBianMai(show: Boolean): YifanImageWatcherDialog {
        showBianMai = show
        return this
    }

    override fun bind(product: Product) {
        LoadImageUtils.loadImage(popupImplView.findViewById<ImageView>(R.id.iv_watch_image), product.image)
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
