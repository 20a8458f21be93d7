/*
 * Shows a dialog listing received items once the caller has passed them through init. initView
 * runs them through TotalNotifyDataGenerator into a CouponDialogAdapter-backed RecyclerView, and
 * may then add a coupon hint line below the list.
 */
package cc.topop.oqishang.ui.widget

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean
import cc.topop.oqishang.ui.mine.mecoupon.adapter.CouponDialogAdapter

import generator.DataGenerating
import generator.TotalNotifyDataGenerator

class TotalNotifyDialogFragment : AlertDialogFragment2() {

    /**
     * Set only through init and read in initView, so init must run before the view is built; a
     * null list leaves the adapter empty.
     */
    var mDatas: List<ItemBean<Any>>? = null
    /**
     * Assigned in initView, so reading it before initView throws because it is lateinit.
     */
    lateinit var mDataGenerating: DataGenerating<ItemBean<Any>>

    /**
     * Returns this so it can be chained. It sets the title, hides the cancel button and makes the
     * root transparent.
     */
    fun init(mDatas: List<ItemBean<Any>>?): TotalNotifyDialogFragment {
        setTitleTxt("恭喜您获得")
        showCancelBtn(false)
        setRootViewTranspaent(true)
        this.mDatas = mDatas
        return this
    }

    override fun initView() {
        super.initView()
        // Clears whatever the base dialog put in the container, so it holds only the list and the
        // optional hint.
        mLinearLayoutContainer?.removeAllViews()
        val itemMargin = resources.getDimension(R.dimen.dp_5).toInt()
        val rv = RecyclerView(requireContext())
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A null list counts as 0. With four or more items the list height is capped at three
        // dp_100 rows plus two dp_5 margins, so it scrolls. With three or fewer it wraps its
        // content.
        if (mDatas?.size ?: 0 > 3) {
            lp.height = (resources.getDimension(R.dimen.dp_100) * 3).toInt() + itemMargin * 2
        }
        rv.layoutParams = lp
        rv.layoutManager = LinearLayoutManager(context)
        val mAdapter = CouponDialogAdapter()
        mDataGenerating = TotalNotifyDataGenerator()
        // generate runs only when the list is non-null; otherwise the adapter stays empty.
        mDatas?.let { mAdapter.setNewData(mDataGenerating.generate(it)) }
        rv.adapter = mAdapter
        mLinearLayoutContainer?.addView(rv, lp)

        // showHint is asked only after generate has run on the data in this same call.
        if ((mDataGenerating as TotalNotifyDataGenerator).showHint()) {
            val hint = TextView(context)
            hint.textSize = 12f
            hint.setTextColor(Color.WHITE)
            val hintLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            hintLp.topMargin = resources.getDimension(R.dimen.gacha_space_small_y).toInt()
            hintLp.gravity = Gravity.CENTER
            hint.gravity = Gravity.CENTER
            hint.text = "优惠券可在【 我的 - 优惠券 】中查看"
            hint.layoutParams = hintLp
            mLinearLayoutContainer?.addView(hint)
        }
    }

    override fun isShowStatusBar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
