// View accessors for R.layout.layout_oqi_detail_header, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the view that holds the layout; read by OqiDetailHeaderView.
package kotlinx.android.synthetic.main.layout_oqi_detail_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.widget.OqiDetailProgressView
import cc.topop.oqishang.ui.widget.OqiDetailTabView

/**
 * Each accessor searches this view and its descendants for the id on every read, so a caller
 * reading the same accessor repeatedly repeats the search; findViewById finds no view when the id
 * is absent from the inflated header.
 */
val View.btn_collect: TextView get() = findViewById(R.id.btn_collect)
/**
 * Collect, rule and share each have two ids, with and without the 2 suffix; each accessor reaches
 * only its own view, so a change to one must be made to its twin separately.
 */
val View.btn_collect2: TextView get() = findViewById(R.id.btn_collect2)
val View.btn_guize: TextView get() = findViewById(R.id.btn_guize)
val View.btn_guize2: TextView get() = findViewById(R.id.btn_guize2)
val View.btn_share: TextView get() = findViewById(R.id.btn_share)
val View.btn_share2: TextView get() = findViewById(R.id.btn_share2)
val View.detailLevelLimit: TextView get() = findViewById(R.id.detailLevelLimit)
val View.detailsHeaderBg: ConstraintLayout get() = findViewById(R.id.detailsHeaderBg)
val View.iv_oqi_head_center_img: ImageView get() = findViewById(R.id.iv_oqi_head_center_img)
/**
 * Four separate RecyclerViews sit in the header, each needing its own adapter and layout manager
 * set by the reader.
 */
val View.oqiDetailConRecy: RecyclerView get() = findViewById(R.id.oqiDetailConRecy)
val View.oqiDetailProRecy: RecyclerView get() = findViewById(R.id.oqiDetailProRecy)
val View.oqiDetailRecommendRecy: RecyclerView get() = findViewById(R.id.oqiDetailRecommendRecy)
val View.oqiDetailRecordRecy: RecyclerView get() = findViewById(R.id.oqiDetailRecordRecy)
/**
 * Declared as the custom progress and tab views, so the layout's views with these ids must be of
 * those classes.
 */
val View.oqi_detail_progress_view: OqiDetailProgressView get() = findViewById(R.id.oqi_detail_progress_view)
val View.oqi_detail_tab_view: OqiDetailTabView get() = findViewById(R.id.oqi_detail_tab_view)
/**
 * The recommendation block is a LinearLayout while the record block is a ConstraintLayout, so
 * their layout params differ.
 */
val View.recommendLayout: LinearLayout get() = findViewById(R.id.recommendLayout)
val View.recordLayout: ConstraintLayout get() = findViewById(R.id.recordLayout)
val View.tv_detail_mask_tip: TextView get() = findViewById(R.id.tv_detail_mask_tip)
val View.tv_price_label: TextView get() = findViewById(R.id.tv_price_label)
val View.tv_price_once: TextView get() = findViewById(R.id.tv_price_once)
val View.tv_record: TextView get() = findViewById(R.id.tv_record)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
