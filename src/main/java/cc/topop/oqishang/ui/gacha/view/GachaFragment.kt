/*
 * Hosts GachaFilterFragment, created with a null argument, inside a bare FrameLayout whose id is
 * R.id.fl_container, so the child can be placed by the view's id.
 */
package cc.topop.oqishang.ui.gacha.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.home.GachaFilterFragment

/** The gacha tab: every machine, under the sort and filter bar. */
class GachaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply { id = R.id.fl_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after a restore, the fragment manager puts the child back
        // itself, and replacing it would drop that state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, GachaFilterFragment.newInstance(null))
                .commit()
        }
    }
}
