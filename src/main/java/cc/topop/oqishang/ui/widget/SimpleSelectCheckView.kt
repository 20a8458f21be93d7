/*
 * Adds only getMIsChecked, which returns the isChecked state kept by SelectCheckView; drawing,
 * measuring and setChecked are inherited unchanged.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 简单勾选框（支付方式、主题跟随系统等的开关）：外观与 SelectCheckView 相同，
 * 选中状态由 setChecked 设置，getMIsChecked 读取。
 */
class SimpleSelectCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SelectCheckView(context, attrs, defStyleAttr) {

    fun getMIsChecked(): Boolean = isChecked
}
