package cc.topop.oqishang.common.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecycleViewManagerUtils {

    /**
     * The adapter positions of the first and the last visible item (GridLayoutManager is a
     * LinearLayoutManager). Nothing visible, or no known layout manager, gives (-1, -1).
     */
    fun getVisibleFirstAndLastPosition(recyclerView: RecyclerView): Pair<Int, Int> {
        return when (val manager = recyclerView.layoutManager) {
            is LinearLayoutManager ->
                Pair(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
            is StaggeredGridLayoutManager -> {
                val first = manager.findFirstVisibleItemPositions(null).filter { it >= 0 }.minOrNull() ?: -1
                val last = manager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
                Pair(first, last)
            }
            else -> Pair(-1, -1)
        }
    }
}
