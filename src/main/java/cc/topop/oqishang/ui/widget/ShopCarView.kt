package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import cc.topop.oqishang.databinding.LayoutShopCarBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The floating cabinet ("shop car") button: shows how many items the user's cabinet holds (hidden at 0),
 * following the count that GlobalViewModel.getMyCabinetCount posts on "CABINET_COUNT"; a tap opens the cabinet.
 */
class ShopCarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = LayoutShopCarBinding.inflate(LayoutInflater.from(context), this, true)

    private val countObserver = Observer<Int> { setCount(it) }

    init {
        setCount(0)
        setOnClickListener { cc.topop.oqishang.common.utils.RouterUtils.startActivity(context, cc.topop.oqishang.common.utils.RouterUtils.ROUTER_CABINET) }
    }

    fun setCount(count: Int) {
        binding.cabinetCount.text = if (count > 99) "99+" else count.toString()
        binding.cabinetCount.visibility = if (count > 0) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get<Int>("CABINET_COUNT").observeForever(countObserver)
    }

    override fun onDetachedFromWindow() {
        LiveEventBus.get<Int>("CABINET_COUNT").removeObserver(countObserver)
        super.onDetachedFromWindow()
    }
}
