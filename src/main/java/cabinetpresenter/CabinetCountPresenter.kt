/*
 * Fetches the cabinet count in a main-thread coroutine and passes it to the view only on a
 * successful answer with data. onDestroy cancels the scope, stopping pending loads; loads started
 * after it do not run.
 */
package cabinetpresenter

import cabinetcontract.CabinetView
import cabinetmodel.CabinetCountModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Loads the cabinet count for a screen; a failed request changes nothing. */
class CabinetCountPresenter(private val view: CabinetView, private val model: CabinetCountModel) {

    private val scope = MainScope()

    fun loadCabinetCount() {
        scope.launch {
            try {
                val res = model.getCabinetCount()
                val count = res.data
                if (res.isSuccess() && count != null) view.onCabinetCount(count)
            } catch (e: CancellationException) {
                // Rethrown so the cancel from onDestroy ends the coroutine rather than being
                // swallowed by the generic catch below.
                throw e
            } catch (e: Exception) {
            }
        }
    }

    fun onDestroy() {
        scope.cancel()
    }
}
