/*
 * Builds its layout in code: a vertical LinearLayout with the inflated search bar on top and a
 * FrameLayout under it that holds recommendFragment. The FrameLayout's id is generated at runtime
 * and written to the saved state, so a recreated view gets the same id and the fragment manager
 * finds the container of the restored child.
 */
package cc.topop.oqishang.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cc.topop.oqishang.databinding.HomeTopSearchViewBinding
import cc.topop.oqishang.ui.search.view.SearchActivity

/**
 * The home tab: the top search bar over the recommended box list (HomeRecommendFragment). A tap on
 * the search bar opens the search page.
 */
class OqiHomeFragment : Fragment() {

    lateinit var topSearch: HomeTopSearchViewBinding
    val recommendFragment = HomeRecommendFragment()
    /**
     * Generated per instance; onCreateView replaces it with the saved value after a restore.
     */
    private var listContainerId = View.generateViewId()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The saved id is reused because a freshly generated one would not match the container the
        // restored child was attached to.
        savedInstanceState?.let { listContainerId = it.getInt(KEY_LIST_CONTAINER_ID, listContainerId) }
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        topSearch = HomeTopSearchViewBinding.inflate(inflater, root, true)
        root.addView(
            FrameLayout(inflater.context).apply { id = listContainerId },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the bar and its text view open search, so a tap on either reaches it.
        topSearch.root.setOnClickListener { openSearch() }
        topSearch.tvTopSearch.setOnClickListener { openSearch() }
        // The check is by identity. After a restore, the container holds a restored instance
        // rather than this field's, so the check fails and recommendFragment replaces it.
        // commitNow attaches it before onViewCreated returns.
        if (childFragmentManager.findFragmentById(listContainerId) !== recommendFragment) {
            childFragmentManager.beginTransaction().replace(listContainerId, recommendFragment).commitNow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_LIST_CONTAINER_ID, listContainerId)
    }

    private companion object {
        const val KEY_LIST_CONTAINER_ID = "list_container_id"
    }

    private fun openSearch() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }
}
