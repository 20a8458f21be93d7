/*
 * Shows an item's title, paid amount and balance in a layout built in code, each amount prefixed
 * with the gacha_money_label string and formatted by ConvertUtil.convertPrice. The button launches
 * the payment in lifecycleScope, and the outcome is folded into one nullable message, where null
 * means paid. A message is shown as a toast and the screen stays open; otherwise the success
 * toast, the cabinet event and finish follow, in that order.
 */
package cc.topop.oqishang.ui.buy.view

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.MachineBuyCompleteRequest
import cc.topop.oqishang.bean.responsebean.CabinetDetailProduct
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.http.RetrofitClient
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Pays the balance (尾款) of a pre-ordered cabinet item from the account, opened from the item's
 * dialog: the item, what was paid and what is due. Once paid the cabinet reloads
 * ("BUY_CABINET_SUCCESS") and the screen closes; a refusal shows the server's message.
 */
class SupplementMoneyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: without it, casting null to the non-null type throws and the
        // screen cannot open.
        val product = intent.getSerializableExtra(KEY_PRODUCT) as CabinetDetailProduct
        title = "补款"
        val money = resources.getString(R.string.gacha_money_label)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // setPadding takes pixels, so this spacing varies with screen density.
            setPadding(48, 48, 48, 48)
        }
        root.addView(TextView(this).apply { text = product.title; textSize = 16f })
        root.addView(TextView(this).apply { text = "已付金额 $money${ConvertUtil.convertPrice(product.payment.cost)}" })
        root.addView(TextView(this).apply { text = "尾款金额 $money${ConvertUtil.convertPrice(product.payment.payment_due)}" })
        root.addView(Button(this).apply {
            id = R.id.gbv_commit
            text = "立即补款"
            setOnClickListener { pay(product) }
        })
        setContentView(root)
    }

    private fun pay(product: CabinetDetailProduct) {
        lifecycleScope.launch {
            val msg = try {
                val res = RetrofitClient.apiService.completeCabinetBuy(product.id, MachineBuyCompleteRequest())
                // A refused request with no msg falls back to the generic failure text: isSuccess
                // false with msg null gives 补款失败.
                if (res.isSuccess()) null else res.msg ?: "补款失败"
            } catch (e: CancellationException) {
                // Rethrown so that leaving the screen, which cancels lifecycleScope, ends the
                // coroutine instead of toasting the cancellation as an error.
                throw e
            } catch (e: Exception) {
                e.message ?: "网络异常"
            }
            if (msg != null) {
                ToastUtils.showShortToast(msg)
                return@launch
            }
            ToastUtils.showShortToast("补款成功")
            LiveEventBus.get<String>("BUY_CABINET_SUCCESS").post("BUY_CABINET_SUCCESS")
            finish()
        }
    }

    companion object {
        const val KEY_PRODUCT = "product"
    }
}
