package cc.topop.oqishang.ui.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * Shows the products of a gacha machine full screen (picture, name and level), starting at one of
 * them. A tap moves to the next product and closes the viewer after the last one.
 */
class GachaImageWatcherDialog(context: Context) : ImageWatcherPopup<EggDetailResponseBean.ProductsBean>(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_gacha_image_watcher_dialog

    fun setImgDatas(products: ArrayList<EggDetailResponseBean.ProductsBean>, index: Int): GachaImageWatcherDialog =
        also { setItems(products, index) }

    override fun bind(item: EggDetailResponseBean.ProductsBean) {
        LoadImageUtils.loadImage(popupImplView.findViewById<ImageView>(R.id.iv_watch_image), item.image)
        popupImplView.findViewById<TextView>(R.id.tv_watch_name).text = item.name
        popupImplView.findViewById<TextView>(R.id.tv_watch_level).text = item.level_name ?: ""
    }
}
