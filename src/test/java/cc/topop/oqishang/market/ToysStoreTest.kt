/*
 * Checks the flea-market shop lists as logged-in user 11. The user's own store asks for page 0
 * with no user_id. Another user's store, opened through DIntent with a User, asks for that user's
 * id. Both expect three items from the backend.
 */
package cc.topop.oqishang.market

import android.content.Intent
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.bradelia.view.MyToysStoreActivity
import cc.topop.oqishang.ui.bradelia.view.UserToysStoreActivity2
import account.AccountManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToysStoreTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 11; nickname = "小欧" })
    }


    @Test
    fun myStoreListsMyItemsForSale() {
        val activity = Robolectric.buildActivity(MyToysStoreActivity::class.java).setup().get()
        val list = activity.mBinding().recyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        val sent = server.received("GET", "/v1/fleaMarket/shop").first()
        assertEquals("0", sent.query["page"])
        // The own store is requested by leaving user_id out of the query, not by sending the
        // logged-in id 11.
        assertNull(sent.query["user_id"])
    }

    @Test
    fun anotherUsersStoreOpensThroughDIntentAndAsksForThatUser() {
        val from = Robolectric.buildActivity(MyToysStoreActivity::class.java).setup().get()
        DIntent.showUserToysStoreActivity(from, User().apply { id = 12; nickname = "扭蛋达人" })
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(UserToysStoreActivity2::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(UserToysStoreActivity2::class.java, intent).setup().get()
        val list: RecyclerView = activity.mBinding().recyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        // last() picks the newest shop request, because the origin MyToysStoreActivity has already
        // made one of its own.
        assertEquals("12", server.received("GET", "/v1/fleaMarket/shop").last().query["user_id"])
    }
}
