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

    // egg cabinet and orders

    // home and search

    // market

    // conflate

    // posts

    // main screen, web, customer service
}
