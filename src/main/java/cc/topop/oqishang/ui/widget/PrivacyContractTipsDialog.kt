/*
 * Shows the privacy prompt as a TipsPop wrapped around an inflated content layout. Agreeing runs
 * the caller's action, and declining calls AppActivityManager.AppExit().
 */
package cc.topop.oqishang.ui.widget

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity

import cc.topop.oqishang.common.ext.getPrivacyContractText
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.databinding.DialogPrivacyContractTipsBinding
import cc.topop.oqishang.ui.pop.TipsPop

/**
 * 隐私弹窗
 */
class PrivacyContractTipsDialog(val activity: AppCompatActivity) {

    fun show(action: () -> Unit) {
        val binding = DialogPrivacyContractTipsBinding.inflate(LayoutInflater.from(activity))

        binding.run {
            // The layout's own text is passed through getPrivacyContractText. LinkMovementMethod
            // is set so that clickable spans in the result respond to taps.
            tcPrivacy2.let {
                it.text = getPrivacyContractText(activity, it.text.toString())
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        TipsPop(
            activity,
            "用户隐私保护提示",
            "", null,
            binding.root,
            dismissTouchOut = false,
            isCenterText = false,
            "同意",
            "不同意",
            {
                // action runs only from the agree button, never from show itself.
                action()
            }, {
                // 不同意直接退出软件
                AppActivityManager.AppExit()
            }
        ).showOqsPop(false)
    }
}
