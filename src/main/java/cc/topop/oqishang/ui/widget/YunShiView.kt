/*
 * Panel that shows a balance value and opens the points screen when tapped. initYunshi fills it
 * from the login state and BalanceFetcher, setYunShi sets it directly, and getYunShi reads the
 * shown text back as a number.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.setDynamicContent
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.ui.base.view.activity.BaseActivity

import account.BalanceFetcher
import account.LoginManager

class YunShiView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_yunshi, this)
        setOnClickListener {
            DIntent.showPointsActivity(context)
        }
    }

    fun setYunShi(yunshi: String) {
        val yunshiText = findViewById<TextView>(R.id.mineYunshiNum)
        yunshiText.setDynamicContent(yunshi)
    }

    /**
     * Any text that does not parse as a whole number, including the not-logged-in label, yields 0.
     */
    fun getYunShi(): Long {
        try {
            val yunShi=findViewById<TextView>(R.id.mineYunshiNum).text.toString().toLong()
            return yunShi
        }catch (ex:Throwable){
            return 0L
        }
    }

    fun initYunshi(update: Boolean) {
        // An empty token counts as logged out and shows a label instead of fetching.
        if ("" == LoginManager.instance.token) {
            val yunshiText = findViewById<TextView>(R.id.mineYunshiNum)
            yunshiText.text = "未登录"
        } else {
            // Precondition: the view's context must be a BaseActivity, or the cast throws. The
            // callback returns the balance unchanged.
            BalanceFetcher.instance.fetchBalance(context as BaseActivity) {
                // The balance's cent value goes through ConvertUtil.convertPrice before it is
                // shown.
                val yunshi = ConvertUtil.convertPrice(it.cent).toString()
                val yunshiText = findViewById<TextView>(R.id.mineYunshiNum)
                yunshiText.setDynamicContent(yunshi)
                it
            }
        }
    }

}
