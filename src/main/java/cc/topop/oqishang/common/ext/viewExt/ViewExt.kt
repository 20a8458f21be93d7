package cc.topop.oqishang.common.ext.viewExt

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cc.topop.oqishang.R

/*
 * Small View helpers used all over the screens: visibility, lookup, padding, margins, text style.
 */

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/** VISIBLE when show, GONE otherwise. */
fun View?.visibleOrGone(show: Boolean) {
    this?.visibility = if (show) View.VISIBLE else View.GONE
}

/** VISIBLE when show, INVISIBLE (space kept) otherwise. */
fun View?.visibleOrInvisible(show: Boolean) {
    this?.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/** The same as view.visibleOrGone(show), for callers that pass the view. */
@JvmName("visibleOrGoneOf")
fun visibleOrGone(view: View?, show: Boolean) = view.visibleOrGone(show)

/** The same as view.visibleOrInvisible(show), for callers that pass the view. */
@JvmName("visibleOrInvisibleOf")
fun visibleOrInvisible(view: View?, show: Boolean) = view.visibleOrInvisible(show)

/** Whether the view's own visibility is VISIBLE (its parents are not looked at). */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** isVisible() as a property. */
@get:JvmName("isVisibleProperty")
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** findViewById, short. */
fun <T : View> View.fbi(id: Int): T = findViewById(id)

/** The top of the view in screen coordinates, in pixels. */
val View.screenY: Int
    get() {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[1]
    }

/** Fake bold on or off, so any typeface (also the custom font) can be made bold. */
fun TextView.bold(isBold: Boolean) {
    paint.isFakeBoldText = isBold
    invalidate()
}

/** The app's custom number/title font (res/font/cust_font). */
fun TextView.setCustFont() {
    typeface = ResourcesCompat.getFont(context, R.font.cust_font)
}

fun View.setPaddingLeft(left: Int) = setPadding(left, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingRight(right: Int) = setPadding(paddingLeft, paddingTop, right, paddingBottom)

fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

/*
 * Margins of a view in a ConstraintLayout (any parent whose layout params have margins), in
 * pixels.
 */

private inline fun View.updateMargin(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.block()
    layoutParams = params
}

fun View.setLeftMarginCon(margin: Int) = updateMargin { leftMargin = margin }

fun View.setTopMarginCon(margin: Int) = updateMargin { topMargin = margin }

fun View.setRightMarginCon(margin: Int) = updateMargin { rightMargin = margin }

fun View.setBottomMarginCon(margin: Int) = updateMargin { bottomMargin = margin }

/**
 * Sizes a progress bar's filled part: its width becomes the share cur/max of totalWidth (empty
 * when max is 0, full at most). For example 3 of 10 over 900px gives 270px.
 */
fun View.setProgressLinear(cur: Float, max: Float, totalWidth: Int) {
    val ratio = if (max <= 0f) 0f else (cur / max).coerceIn(0f, 1f)
    val params = layoutParams ?: return
    params.width = (totalWidth * ratio).toInt()
    layoutParams = params
}
