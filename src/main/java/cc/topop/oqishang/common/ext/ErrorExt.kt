package cc.topop.oqishang.common.ext

import cc.topop.oqishang.common.utils.TLog

/** Reports an error nothing else caught (RxJava's global handler): logged for the monitoring SDK. */
fun Throwable.uploadError() {
    TLog.e("uploadError", this.stackTraceToString())
}
