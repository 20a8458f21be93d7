package pay

/** Gets a pay panel's commit. */
interface PayListener {
    fun onPay(request: PayRequest)
}
