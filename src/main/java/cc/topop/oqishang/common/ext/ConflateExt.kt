package cc.topop.oqishang.common.ext

import cc.topop.oqishang.data.http.ApiService

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cc.topop.oqishang.ui.widget.OqsTabTextView
import com.angcyo.tablayout.DslTabLayout

/** The web page with the fusion rules, opened through the router. */
val conflateTip: String
    get() = ApiService.getFrontendUrl() + "/fusion/rule"

/** Adds one OqsTabTextView tab per title, in order; the first tab has no left padding. */
fun DslTabLayout.addOqsTextView(context: Context, titles: List<String>) {
    titles.forEachIndexed { index, title ->
        addView(OqsTabTextView(context, index == 0).apply { text = title })
    }
}

/** Shows fragments as the pages of this pager, one page each, in order. */
fun ViewPager2.bindCommonAdapter(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
}
