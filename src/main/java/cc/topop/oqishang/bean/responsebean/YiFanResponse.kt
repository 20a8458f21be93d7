/*
 * Holds a list of OuQiClassifyBox entries, empty rather than null by default.
 */
package cc.topop.oqishang.bean.responsebean

class YiFanResponse {
    var boxes: List<OuQiClassifyBox> = ArrayList()
}
