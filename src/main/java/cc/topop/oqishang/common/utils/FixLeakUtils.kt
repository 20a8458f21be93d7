/*
 * Clears references that the platform's InputMethodManager and the static pool of
 * ViewGroup$ViewLocationHolder keep to views, by reaching private framework fields through
 * reflection. The three methods are independent entry points. fixInputMethodManagerLeak clears a
 * field only when it holds a View of the given context. fixLeak clears one field on every call and
 * caches its Field in shared object state. fixViewHolderLocationLeak clears pooled holders' mRoot
 * on API 26 and above. Reflection failures are caught and logged inside each method rather than
 * thrown to the caller.
 */
package cc.topop.oqishang.common.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import cc.topop.oqishang.common.ext.asActivity
import java.lang.reflect.Field

object FixLeakUtils {

    val TAG = "FixLeakUtils"
    /**
     * Field cached by fixLeak after its first lookup and reused on later calls from any caller,
     * since the object is a singleton.
     */
    private var field: Field? = null
    /**
     * Gate for fixLeak: while false, fixLeak returns before touching InputMethodManager.
     */
    private var hasField = true

    /**
     * A null context does nothing; otherwise each named field is read and set to null only when it
     * holds a View whose context is this very instance, so views of other contexts stay
     * referenced.
     */
    fun fixInputMethodManagerLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }
        try {
            TLog.d(TAG, "start")
            val inputMethodManager: InputMethodManager =
                destContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A name absent on the running platform throws inside the inner try, so the remaining
            // names are still tried.
            val arr: Array<out String> = arrayOf("mCurRootView", "mServedView", "mNextServedView", "mLastSrvView")

            for (i in arr.indices) {
                val param: String = arr[i];
                TLog.d(TAG, "fixing -> " + arr[i])
                try {
                    val f: Field = inputMethodManager.javaClass.getDeclaredField(param)
                    if (f != null && !f.isAccessible) {
                        f.isAccessible = true
                    }
                    val obj_get: Any? = f?.get(inputMethodManager)
                    if (obj_get != null && obj_get is View) {
                        // Reference equality: a wrapper around destContext would not match, even
                        // if it wraps the same activity.
                        if (obj_get.context === destContext) {
                            f?.set(inputMethodManager, null)
                            TLog.d(TAG, "fixing ->  嘿嘿！终于找到想要销毁的了")
                        } else {
                            TLog.d(TAG, "fixing ->  呀！不是想要目标销毁的 继续。。。")
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    TLog.d(TAG, "fixing ->  呀！出错了 Throwable -> " + e)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TLog.d(TAG, "fixing ->  呀！出错了 Exception $e")
        }
    }

    /**
     * Unlike fixInputMethodManagerLeak, this clears mLastSrvView whatever context its view belongs
     * to.
     */
    fun fixLeak(context: Context) {
        if (!hasField) return
        val imm: InputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val arr = arrayOf("mLastSrvView")
        for (param in arr) {
            try {
                // The lookup only runs while the cache is empty; with one name in arr, the cache
                // always holds mLastSrvView's Field.
                if (field == null) field = imm.javaClass.getDeclaredField(param)
                if (field == null) hasField = false
                if (field != null) {
                    field?.isAccessible = true
                    field?.set(imm, null)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Returns early unless the context resolves to an activity and the API level is at least O
     * (26), then reads sPool and its superclass's mPool array and mPoolSize, and nulls mRoot on
     * the first mPoolSize entries.
     */
    @Suppress("DEPRECATION")
    fun fixViewHolderLocationLeak(context: Context) {
        context.asActivity() ?: return
        TLog.d(TAG, "API LEVEL -> ${Build.VERSION.SDK_INT}")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        Result.runCatching {
            // The escaped dollar yields the binary name of the nested class
            // ViewGroup$ViewLocationHolder.
            val clazz = Class.forName("android.view.ViewGroup${'$'}ViewLocationHolder")
            var field = clazz.getDeclaredField("sPool")
            field.isAccessible = true

            // sPool is static, so get takes a null receiver; a null pool throws and is caught by
            // runCatching.
            val holderPool = field.get(null)!!

            // mPool and mPoolSize are declared on the pool's superclass, not on its runtime class.
            val superClass = holderPool.javaClass.superclass

            field = superClass?.getDeclaredField("mPool")
            field?.isAccessible = true
            val mPool = field?.get(holderPool)
            val poolArray = mPool as Array<Any?>

            field = superClass!!.getDeclaredField("mPoolSize")
            field.isAccessible = true
            val poolSize = field.get(holderPool) as Int

            val arrayLength = java.lang.reflect.Array.getLength(poolArray)
            TLog.d(TAG, "pool array length is $arrayLength")
            // Each non-null slot's mRoot is only logged here; the clearing is done by the inner
            // loop below.
            if (arrayLength > 0) {
                for (i in 0 until arrayLength) {
                    val mRootNode = poolArray[i]
                    if (mRootNode == null) {
                        TLog.d(TAG, "poolArray[$i] is null")
                        continue
                    }

                    val mRootField = mRootNode.javaClass.getDeclaredField("mRoot")
                    mRootField.isAccessible = true
                    if (mRootField.get(mRootNode) == null) {
                        TLog.d(TAG, "poolArray[$i].mRoot is null")
                    } else {
                        TLog.d(TAG, "Found leak! poolArray[$i].mRoot is not null")
                    }

                    TLog.d(TAG, "poolSize = $poolSize")
                    if (poolSize > 0) {
                        // Clears slots 0 to poolSize-1, e.g. poolSize 3 clears slots 0, 1 and 2;
                        // null slots are passed over by the safe calls.
                        for (j in 0 until poolSize) {
                            val child = poolArray[j]
                            val myFieldField = child?.javaClass?.getDeclaredField("mRoot")
                            myFieldField?.isAccessible = true
                            myFieldField?.set(child, null)
                        }
                    }
                }
            }
        }.onFailure {
            TLog.d(TAG, "An error occurred in the program -> ${it.printStackTrace()}")
        }
    }
}
