package mvp

/**
 * A screen that a presenter reports to: the loading view and a failed request's message.
 */
interface BaseView {
    fun showLoading() {}

    fun dismissLoading() {}

    fun showError(msg: String) {}
}
