/*
 * Shows the remaining and total counts as text and fills one of two progress bars, chosen by the
 * remaining percentage.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.oqishang.common.ext.viewExt.invisible
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.databinding.LayoutOqiDetailHeaderProgressBinding

class OqiDetailProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutOqiDetailHeaderProgressBinding.inflate(LayoutInflater.from(context),this,true)

    fun setCurProgress(curProgress: Float, totalProgress: Float) {
        binding.tvProgressMsg.text = " 剩余${curProgress.toInt()}/总数${totalProgress.toInt()} "
        // This is the remaining share in percent, so 7 of 100 gives 7. A total of 0 gives NaN or
        // infinity, which falls through to the last branch.
        val value = ((curProgress / totalProgress) * 100).toFloat()
        //是百一可以分出段的
        if (value in 4f..10f) {
            binding.yifanDetailProgress.visible()
            binding.yifanProgress.invisible()
            binding.yifanDetailProgress.max = totalProgress.toInt()
            binding.yifanDetailProgress.progress = curProgress.toInt()
        }else{
            //进度小于4%有剩余数量显示最低进度
            if (value <= 4f && curProgress != 0f){
                binding.yifanDetailProgress.visible()
                binding.yifanProgress.invisible()
                binding.yifanDetailProgress.max = 100
                binding.yifanDetailProgress.progress = 5
            }else {
                // Above 10%, or with nothing left, yifanProgress shows the real counts.
                binding.yifanProgress.visible()
                binding.yifanDetailProgress.invisible()
                binding.yifanProgress.max = totalProgress.toInt()
                binding.yifanProgress.progress = curProgress.toInt()
            }
        }
    }
}
