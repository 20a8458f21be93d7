/*
 * A banner list item whose getUrl returns image rather than the url held by BizerBannerBean, and
 * which reports item type 100 to the adapter.
 */
package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.BizerBannerBean

import com.chad.library.adapter.base.entity.ItemTypeProvider

class Banner : BizerBannerBean, ItemTypeProvider {
    var image: String = ""
    var target_uri: String = ""
    var color: String? = null
    var isTopicList: Boolean = false
    var type: String? = null
    var id: Any? = null
    var showTitle: String? = null
    var state: Any? = null

    constructor() : super("", "") {
        this.image = ""
        this.target_uri = ""
        super.setUrl("")
    }

    /**
     * Passes an empty url and the given title to the base; only image feeds getUrl.
     */
    constructor(
        image: String,
        title: String?,
        color: String?
    ) : super("",title) {
        this.image = image
        this.color = color
    }

    override fun getUrl(): String {
        return image
    }




    override fun getItemType(): Int = 100
}
