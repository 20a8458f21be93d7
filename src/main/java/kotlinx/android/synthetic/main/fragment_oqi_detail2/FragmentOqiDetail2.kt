// View accessors for R.layout.fragment_oqi_detail2, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the fragment view; read by OqiDetailFragment.
package kotlinx.android.synthetic.main.fragment_oqi_detail2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.widget.FloatButtonGroup
import cc.topop.oqishang.ui.widget.GachaYiFanRefreshView
import cc.topop.oqishang.ui.widget.OqiDetailBalanceView
import cc.topop.oqishang.ui.widget.OqiDetailBottomView
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Every accessor here calls requireView, which throws IllegalStateException when the fragment has
 * no view, so read them only after onCreateView has returned and before onDestroyView; nothing is
 * cached, so each read searches the view tree again.
 */
val Fragment.animation_view: LottieAnimationView get() = requireView().findViewById(R.id.animation_view)
val Fragment.btn_to_new: ImageView get() = requireView().findViewById(R.id.btn_to_new)
val Fragment.con_back: ConstraintLayout get() = requireView().findViewById(R.id.con_back)
val Fragment.detailTransBg: View get() = requireView().findViewById(R.id.detailTransBg)
val Fragment.guidiLayout: ConstraintLayout get() = requireView().findViewById(R.id.guidiLayout)
val Fragment.include_title: ConstraintLayout get() = requireView().findViewById(R.id.include_title)
val Fragment.iv_cust_service: ImageView get() = requireView().findViewById(R.id.iv_cust_service)
val Fragment.iv_detail_like: ImageView get() = requireView().findViewById(R.id.iv_detail_like)
val Fragment.iv_detail_music: ImageView get() = requireView().findViewById(R.id.iv_detail_music)
val Fragment.iv_play_explain: ImageView get() = requireView().findViewById(R.id.iv_play_explain)
/**
 * Declared as the custom GachaYiFanRefreshView, not an ImageView, so the layout's view with this
 * id must be of that class for the reader to use it as one.
 */
val Fragment.iv_refresh: GachaYiFanRefreshView get() = requireView().findViewById(R.id.iv_refresh)
val Fragment.iv_share: ImageView get() = requireView().findViewById(R.id.iv_share)
val Fragment.new_yifan_layout: ConstraintLayout get() = requireView().findViewById(R.id.new_yifan_layout)
/**
 * These extend every Fragment, not only the detail page, so calling one on a fragment whose view
 * lacks the id finds no view.
 */
val Fragment.oqi_detail_balance_view: OqiDetailBalanceView get() = requireView().findViewById(R.id.oqi_detail_balance_view)
val Fragment.oqi_detail_bottom_view: OqiDetailBottomView get() = requireView().findViewById(R.id.oqi_detail_bottom_view)
val Fragment.recy_data: RecyclerView get() = requireView().findViewById(R.id.recy_data)
/**
 * The refresh container is looked up by id like the rest, so its listeners must be set again if
 * the fragment's view is recreated, since a new view holds a new instance.
 */
val Fragment.swipe_refresh_layout: GachaSwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.yifanFloatLayout: FloatButtonGroup get() = requireView().findViewById(R.id.yifanFloatLayout)
/**
 * The loading overlay is a plain FrameLayout; showing or hiding it is left to the reader.
 */
val Fragment.yifanLoading: FrameLayout get() = requireView().findViewById(R.id.yifanLoading)
