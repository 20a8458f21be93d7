// View accessors for R.layout.activity_post_detail, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the activity; read by PostDetailActivity.
package kotlinx.android.synthetic.main.activity_post_detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout

/**
 * Every getter runs a new findViewById on each read; nothing is cached, so code that reads one in
 * a loop repeats the lookup.
 */
val Activity.cl_bottom: ConstraintLayout get() = findViewById(R.id.cl_bottom)
val Activity.cl_machine: ConstraintLayout get() = findViewById(R.id.cl_machine)
val Activity.cont_bottom_send_comment: ConstraintLayout get() = findViewById(R.id.cont_bottom_send_comment)
val Activity.et_comment: EditText get() = findViewById(R.id.et_comment)
/**
 * iv_left and tv_title share their names with accessors in other layout packages; the import
 * decides which layout's accessor a file uses.
 */
val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.iv_post_comment: ImageView get() = findViewById(R.id.iv_post_comment)
val Activity.iv_post_detail_more: ImageView get() = findViewById(R.id.iv_post_detail_more)
val Activity.iv_post_detail_share: ImageView get() = findViewById(R.id.iv_post_detail_share)
val Activity.iv_post_like: ImageView get() = findViewById(R.id.iv_post_like)
val Activity.iv_post_machine: ImageView get() = findViewById(R.id.iv_post_machine)
val Activity.iv_right: ImageView get() = findViewById(R.id.iv_right)
/**
 * The declared type is cast on return, so a view of another class under this id throws
 * ClassCastException when read.
 */
val Activity.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
/**
 * The layout must hold a GachaSwipeRefreshLayout under this id; a plain refresh layout would fail
 * the cast.
 */
val Activity.swipe_refresh_layout: GachaSwipeRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
val Activity.tv_detail_post_comment_count: TextView get() = findViewById(R.id.tv_detail_post_comment_count)
val Activity.tv_post_like_count: TextView get() = findViewById(R.id.tv_post_like_count)
val Activity.tv_post_machine: TextView get() = findViewById(R.id.tv_post_machine)
val Activity.tv_post_price: TextView get() = findViewById(R.id.tv_post_price)
val Activity.tv_send: TextView get() = findViewById(R.id.tv_send)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
/**
 * The keyboard mask is typed as a plain View, so any view class under this id passes the cast.
 */
val Activity.view_keyboard_mask: View get() = findViewById(R.id.view_keyboard_mask)
