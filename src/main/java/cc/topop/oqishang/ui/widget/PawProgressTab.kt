package cc.topop.oqishang.ui.widget

import android.graphics.RectF

/**
 * One segment of MachinePawProgress: its rectangle, its corner radii and its colours (a gradient
 * from startColor to endColor when filled, from topColor to bottomColor when empty; null is unset).
 */
class PawProgressTab(
    val rectF: RectF,
    val topLeftRadius: Float,
    val topRightRadius: Float,
    val bottomRightRadius: Float,
    val bottomLeftRadius: Float
) {
    var startColor: Int? = null
    var endColor: Int? = null
    var topColor: Int? = null
    var bottomColor: Int? = null
}
