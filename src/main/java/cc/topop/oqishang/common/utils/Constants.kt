package cc.topop.oqishang.common.utils

import com.google.gson.Gson

object Constants {

    /** One shared Gson for reading JSON kept in settings and extras. */
    @JvmField
    val GLOBAL_GSON: Gson = Gson()
}
