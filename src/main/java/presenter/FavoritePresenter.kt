package presenter

import cc.topop.oqishang.ui.yifan.model.FavoriteModel
import contract.YiFanView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Liking a box and taking the like back. index is the row the box is on (-1 for the page's own
 * box); it comes back with the result so the page can update that row.
 */
class FavoritePresenter(private val view: YiFanView, private val model: FavoriteModel) {

    private val scope = MainScope()

    fun addFavorite(id: Long, index: Int) {
        scope.launch {
            try {
                val res = model.addFavorite(id)
                if (res.isSuccess()) view.onFavoriteResult(id, index) else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
        }
    }

    fun cancelFavorite(id: Long, index: Int) {
        scope.launch {
            try {
                val res = model.cancelFavorite(id)
                if (res.isSuccess()) view.onUnfavoriteResult(id, index) else view.showError(res.msg ?: "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view.showError(e.message ?: "")
            }
        }
    }
}
