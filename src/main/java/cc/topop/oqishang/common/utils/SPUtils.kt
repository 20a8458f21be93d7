package cc.topop.oqishang.common.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value settings of the app, kept in MMKV's default store. MMKV must have been initialised
 * (OQiApplication.onCreate does it) before the first getInstance().
 */
class SPUtils private constructor() {

    private val kv: MMKV
        get() = MMKV.defaultMMKV()!!

    fun getBoolean(key: String, defValue: Boolean): Boolean = kv.decodeBool(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun getInt(key: String, defValue: Int): Int = kv.decodeInt(key, defValue)

    fun putInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    /**
     * Never null: a missing key gives defValue.
     */
    fun getString(key: String, defValue: String): String = kv.decodeString(key, defValue) ?: defValue

    fun putString(key: String, value: String?) {
        kv.encode(key, value)
    }

    fun removeKey(key: String) {
        kv.removeValueForKey(key)
    }

    companion object {
        private val sInstance = SPUtils()

        fun getInstance(): SPUtils = sInstance
    }
}
