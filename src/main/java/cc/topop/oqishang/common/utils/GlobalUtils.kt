package cc.topop.oqishang.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GlobalUtils {

    /**
     * Counts down from total to 1, one tick a second, on the main thread of scope: onStart first,
     * onTick with the seconds left, then onFinish. Cancelling scope stops it.
     */
    fun countDownCoroutine(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job = scope.launch(Dispatchers.Main) {
        onStart?.invoke()
        for (left in total downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish?.invoke()
    }
}
