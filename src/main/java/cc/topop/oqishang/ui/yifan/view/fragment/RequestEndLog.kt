/*
 * Writes an error-level log line marking the end of a request.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import cc.topop.oqishang.common.utils.TLog

class RequestEndLog{
    fun invoke(){
        TLog.e("OqsApiservice", "请求结束")
    }
}
