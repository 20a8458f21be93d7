/*
 * Calls RetrofitClient's api directly against the test backend. It checks that replies parse into
 * the app's beans and that a write call sends the expected JSON. The second test routes an error
 * reply through NewBaseViewModel.requestNet. The api getter reads RetrofitClient.apiService again
 * on each use instead of keeping it from construction.
 */
package cc.topop.oqishang.data.http

import android.os.Looper
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {

    private val server = TestBackend.server
    private val api get() = RetrofitClient.apiService

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    @Test
    fun listDetailAndWriteEndpointsGiveTheServersBeans() = runBlocking {
        val related = api.getGachaMachineRelated(7, 1)
        assertTrue(related.isSuccess())
        assertEquals(listOf(101L, 102L, 103L), related.data!!.machines.map { it.id })
        assertTrue(related.data!!.machines[2].is_sell_out())
        assertEquals("1", server.received("GET", "/v1/gacha/machine/7/related").single().query["page"])

        val shop = api.getGachaShopDetail(201).data!!
        assertEquals("限定手办直购", shop.machine!!.title)
        assertTrue(shop.products!![1].isPreOrder)
        assertEquals(2000, shop.products!![1].getPreOrderMoney(2))

        val renamed = api.updateNickname(mapOf("nickname" to "小欧"))
        assertTrue(renamed.isSuccess())
        assertEquals("""{"nickname":"小欧"}""", server.received("POST", "/v1/me/nickname").single().body)
    }

    @Test
    fun anErrorEnvelopeReachesTheErrorBlockAndNoData() {
        // The reply has code 4001 and null data on this route. requestNet must pass its msg to the
        // error block.
        server.answer("GET", "/v1/gacha/shop/5", """{"code":4001,"msg":"商品已下架","data":null}""")
        val model = NewBaseViewModel()
        var error: String? = null
        var success = false
        model.requestNet(requestBlock = { api.getGachaShopDetail(5) }, successBlock = { success = true }, errorBlock = { error = it })
        // Polls for at most 200 × 50 ms, which is 10 s. Each round idles the main looper so the
        // posted callback can run. It stops sleeping once the error block has been called.
        repeat(200) {
            if (error == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals("商品已下架", error)
        // An error reply must never reach the success block.
        assertFalse(success)
    }
}
