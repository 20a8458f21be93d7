package cc.topop.oqishang.common.utils

/**
 * Opens the app's screens. Each method starts one screen with the extras it reads.
 */
object DIntent {

    // log-in and account

    // mine, settings, profile, feedback

    // wallet, energy, experience, achievements, orders, addresses, collections, coupons

    // welfare, newcomer, tasks, points store, recharge

    // gacha machines

    // boxes (YiFan / Oqi)
    /** A box list (OuQiActivity) filtered by params (tag, sTag, title, ...), passed as JSON. */
    fun showOqiActivity(context: android.content.Context?, params: HashMap<String, String>) {
        val intent = android.content.Intent(context, cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiActivity::class.java)
        intent.putExtra("params", com.google.gson.Gson().toJson(params))
        context?.startActivity(intent)
    }

    /** The box home (OqiActivity), its list filtered by params, passed as JSON. */
    fun showOqiHomeActivity(context: android.content.Context?, params: HashMap<String, String>) {
        val intent = android.content.Intent(context, cc.topop.oqishang.ui.yifan.view.activity.OqiActivity::class.java)
        intent.putExtra("params", com.google.gson.Gson().toJson(params))
        context?.startActivity(intent)
    }

    // egg cabinet and orders

    // home and search

    // market

    // conflate

    // posts

    // main screen, web, customer service
}
