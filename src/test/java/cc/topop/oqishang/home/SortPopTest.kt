package cc.topop.oqishang.home

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Sort
import cc.topop.oqishang.ui.pop.SortPop
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SortPopTest {

    @Test
    fun choosingAnotherOrderChecksItAndReportsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Oqs_Light_Theme)
        val sorts = listOf("综合", "最新", "价格").mapIndexed { i, n ->
            Sort().apply { name = n; checked = i == 0 }
        }
        var chosen: Sort? = null
        val pop = SortPop(activity, sorts) { chosen = it }
        XPopup.Builder(activity).asCustom(pop).show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = pop.mBinding.sortPopList
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals("价格", chosen!!.name)
        assertFalse(sorts[0].checked)
        assertTrue(sorts[2].checked)
    }
}
