package cc.topop.oqishang.bean.responsebean

/** A user's illustration (图鉴): how far each series has been collected. */
class CollectionResponseBean {
    var collects: List<IllustrationResponseBean.CollectBean> = ArrayList()
}
