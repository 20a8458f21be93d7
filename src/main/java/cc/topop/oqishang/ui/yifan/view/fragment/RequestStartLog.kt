/*
 * Writes an error-level log line marking the start of a request.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import cc.topop.oqishang.common.utils.TLog

class RequestStartLog{
    fun invoke(){
        TLog.e("OqsApiservice", "请求开始")
    }
}
