/*
 * Wraps a lambda as a LiveData Observer of Feedbacks and passes each emitted value, null included,
 * straight to it.
 */
package cc.topop.oqishang.ui.mine.setting.view

import androidx.lifecycle.Observer
import cc.topop.oqishang.bean.responsebean.Feedbacks

class FeedbackObserver(val function: (value: Feedbacks?) -> Unit) : Observer<Feedbacks?> {
    override fun onChanged(feedbacks: Feedbacks?) {
        function(feedbacks)
    }
}
