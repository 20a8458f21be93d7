package cc.topop.oqishang.eggcabinet

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import account.AccountManager
import cc.topop.oqishang.bean.requestbean.ProtectRequestBean
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cc.topop.oqishang.data.db.OqsDatabase
import cc.topop.oqishang.data.db.entity.CabinetInfo
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.EggCabinetViewModel
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtectItemTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User())
    }

    private fun storedProtect(id: String): Pair<Boolean, Boolean>? =
        OqsDatabase(ApplicationProvider.getApplicationContext()).readableDatabase
            .rawQuery("SELECT is_protect, is_selling FROM cabinet_info WHERE id = ?", arrayOf(id)).use {
                if (it.moveToFirst()) Pair(it.getInt(0) == 1, it.getInt(1) == 1) else null
            }

    @Test
    fun anItemsDetailLoadsAndProtectingItIsSentAndStoredLocally() {
        val activity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FragmentEggCabinet3>().single()
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        // Tapping an item asks for its detail, which its dialog shows.
        fragment.cabinetAdapter.onItemClickListener.onItemClick(fragment.cabinetAdapter, fragment.view, 0)
        waitFor { server.received("GET", "/v1/me/cabinet/5001/detail").isNotEmpty() }
        assertEquals(1, server.received("GET", "/v1/me/cabinet/5001/detail").size)

        val model = EggCabinetViewModel()
        var protected = false
        model.productRes.observe(activity) {
            protected = true
            CabinetInfoRepository.getInstance().setProtectedToCabinet(activity.lifecycleScope, CabinetInfo("5001", true, false))
        }
        model.changeEggProtect(ProtectRequestBean(5001, true))
        waitFor { protected && storedProtect("5001") != null }
        assertEquals("""{"id":5001,"protect":true}""", server.received("POST", "/v1/cabinet/protect").single().body)
        assertEquals(Pair(true, false), storedProtect("5001"))

        // Releasing it replaces the stored row.
        CabinetInfoRepository.getInstance().setProtectedToCabinet(activity.lifecycleScope, CabinetInfo("5001", false, false))
        waitFor { storedProtect("5001")?.first == false }
        assertNotNull(storedProtect("5001"))
        assertEquals(false, storedProtect("5001")!!.first)
    }
}
