/*
 * Holds a list of YiFanRecord entries, empty rather than null by default.
 */
package cc.topop.oqishang.bean.responsebean

class YiFanDetailRecordResponseBean {
    var yifan_records: List<YiFanRecord> = ArrayList()
}
