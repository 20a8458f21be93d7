package cc.topop.oqishang.main

import android.app.Activity
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()

    /** Each qds:// link RouterUtils handles whose screen is in the build → that screen; link values arrive as Strings. */
    private val links = listOf(
        "qds://shop/7" to "machinebuy.view.MachineBuyActivity2",
        "qds://cabinet" to "eggcabinet.view.activity.CabinetActivity",
        "qds://orders/1" to "mine.order.view.MineOrderActivity",
        "qds://coupon" to "mine.mecoupon.view.MeCouponActivity",
        "qds://yifan/index" to "yifan.view.activity.OqiActivity",
        "qds://circle/post/101" to "post.view.activity.PostDetailActivity",
        "qds://circle/index" to "post.view.activity.PostActivity",
        "qds://circle/send" to "publish.view.PublishActivity",
        "qds://home" to "recommend.view.GachaActivity",
        "qds://point/index" to "mine.catchfish.view.TaskCenterActivity",
        "qds://circle/user/8" to "user.CircleUserDetailActivity",
        "qds://raffle/list" to "raffle.RaffleListActivity",
        "qds://circle/topic/扭蛋" to "post.view.activity.PostTopicActivity",
        "qds://search" to "search.view.SearchActivity",
        "qds://machines/index?tag=2" to "sort.view.GachaRouterListActivity",
        "qds://yifan/list" to "yifan.ouqi.view.activity.OuQiActivity",
        "qds://yifan/new/list" to "yifan.ouqi.view.activity.OuQiActivity",
        "qds://raffle/detail/5" to "raffle.RaffleDetailActivity",
        "qds://user/info/edit" to "mine.setting.view.ModifyUserInfoActivity",
        "qds://bradeLia/store/my" to "bradelia.view.MyToysStoreActivity",
        "qds://bradeLia/market/index" to "bradelia.view.PostSaleCenterActivity",
        "qds://bradeLia/store/user/8" to "bradelia.view.UserToysStoreActivity2",
        "qds://signIn" to "login.view.GuideLoginActivity",
        "qds://yifan/hot/list" to "yifan.ouqi.view.activity.OuQiHotListActivity",
        "qds://yifan/hot/list?energy=1" to "yifan.ouqi.view.activity.OuQiHotListActivity",
        "qds://redeem" to "mine.redeem.RedeemActivity",
        "qds://collection" to "mine.collection.view.activity.MineCollectionActivity",
        "qds://coin/cost/detail" to "mine.wallet.ConsumeDetailActivity",
        "qds://product/fusion" to "conflate.ConflateActivity",
        "qds://noob/index?tab=task" to "noob.view.NoobActivity",
        "qds://checkIn" to "web.WebActivity",
        "qds://machine/12" to "playegg.view.GachaponActivity2",
        "qds://deposit" to "recharge.view.RechargeActivity",
        "qds://raffle/assist/5" to "raffle.RaffleAssistActivity",
        "qds://earn/index" to "mine.eggguest.view.GachaGuestActivity2",
        "qds://user/achievement" to "mine.cjzx.AchiCenterActivity",
        "qds://luck" to "mine_energy.EnergyActivity",
        "qds://welfare" to "mine_energy.EnergyActivity",
        "qds://mine" to "mine.myinfo.view.MineActivity",
        "qds://welfare/cost/detail" to "welfare.CostDetailsActivity",
        "qds://yifan/box/3" to "yifan.view.activity.YiFanDetailActivity",
        "qds://point/detail?type=1&prizeId=2" to "mine.catchfish.view.ExCouponDetailActivity",
        "qds://point/detail?type=2&prizeId=2" to "mine.catchfish.view.ExProductDetailActivity",
        "qds://bradeLia/market/product/3" to "bradelia.view.PostSaleBuyActivity2",
        "qds://signOut" to "main.view.MainActivity",
        "qds://special/mystical" to "topic.view.MysticalTopicActivity",
        "qds://discount/list" to "playegg.view.CutPriceActivity",
    )

    @Test
    fun eachQdsLinkOpensItsScreen() {
        for ((link, screen) in links) {
            // The link is used as the failure message, so a failing entry names itself.
            assertTrue(link, RouterUtils.startActivity(activity, link))
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(link, "cc.topop.oqishang.ui.$screen", intent.component!!.className)
            // resolveActivity returns null for a class that is not declared in the manifest. This
            // check fails when a link names a screen the build cannot start.
            assertNotNull(link, activity.packageManager.resolveActivity(intent, 0))
        }
        // The screens that take a value from the link get it in the type they read, and ask the server for it.
        val server = TestBackend.fresh()
        // Each entry gives a link, the request path its screen must send and the query key that
        // carries the link's value. A null key means only the path is checked.
        val sent = listOf( // link, the request its screen sends, the query key that carries the link's value
            Triple("qds://circle/post/101", "/v1/circle/post/101", null),
            Triple("qds://raffle/detail/5", "/v1/raffle/5/detail", null),
            Triple("qds://shop/7", "/v1/gacha/shop/7", null),
            Triple("qds://circle/user/8", "/v1/circle/posts", "userId"),
            Triple("qds://bradeLia/store/user/8", "/v1/fleaMarket/shop", "user_id"),
            Triple("qds://special/mystical", "/v1/mystical/machines", null),
            Triple("qds://discount/list", "/v1/me/discounts", null),
        )
        for ((link, path, key) in sent) {
            RouterUtils.startActivity(activity, link)
            val intent = shadowOf(activity).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val sentIt = { server.received("GET", path).any { key == null || it.query[key] == "8" } }
            waitFor(sentIt)
            // The condition is checked again after waiting, so a missing request fails with the
            // link as the message.
            assertTrue(link, sentIt())
        }
    }

    @Test
    fun webLinksOpenTheWebScreenAndUnknownLinksToast() {
        assertTrue(RouterUtils.startActivity(activity, "https://api.shop.example/h5/x"))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Web links pass the full address as the "url" extra.
        assertEquals("https://api.shop.example/h5/x", web.getStringExtra("url"))

        assertFalse(RouterUtils.startActivity(activity, "qds://no/such/page"))
        // An unknown qds link returns false, starts nothing, and shows a toast asking the user to
        // upgrade.
        assertEquals("此版本暂不支持该链接，请升级至最新版本。", ShadowToast.getTextOfLatestToast())
    }
}
