/*
 * Shows a paged box list in a RecyclerView inside GachaSwipeRefreshLayout, loading through
 * OqsCommonViewModel. The hot argument chooses between the hot list and the filtered list.
 * Pull-to-refresh, a nav tag tap and each view creation load page 0, while load-more asks for the
 * next page. Each result posted to listData ends both indicators, then either appends rows or
 * replaces the rows and nav tags. The params map is filled from the arguments and its sTag key is
 * changed by nav taps, so later loads keep the chosen tag.
 */
package cc.topop.oqishang.ui.yifan.ouqi.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnSecondNavTabClickListener
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.OuQiTag
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.ui.widget.refresh.GachaSwipeRefreshLayout
import cc.topop.oqishang.ui.yifan.ouqi.model.OqsCommonViewModel
import cc.topop.oqishang.ui.yifan.ouqi.view.SecondNavLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A box list (OuQiActivity): the boxes of /v2/yifan/list filtered by the list's params, with the
 * second-level nav of the list's tags above them. A tapped tag filters the list by sTag; tapping it
 * again clears that filter. A tapped box opens its page.
 */
class OqsCommonFragment : Fragment() {

    companion object {
        fun newInstance(
            tag: String?,
            sTag: String?,
            params: HashMap<String, String>,
            showSearch: Boolean,
            selectTag: String?
        ): OqsCommonFragment {
            val fragment = OqsCommonFragment()
            val args = Bundle()
            args.putString("tag", tag)
            args.putString("sTag", sTag)
            // Stored as a Serializable and read back in onViewCreated as the filter for every list
            // load.
            args.putSerializable("params", params)
            args.putBoolean("showSearch", showSearch)
            args.putString("selectTag", selectTag)
            fragment.arguments = args
            return fragment
        }

        /** The hot box list (OuQiHotListActivity): the boxes ranked by the server, no nav. */
        fun newHotInstance(): OqsCommonFragment {
            val fragment = OqsCommonFragment()
            // Only the hot flag is set, so params stays empty and load uses the hot list.
            fragment.arguments = Bundle().apply { putBoolean("hot", true) }
            return fragment
        }
    }

    /**
     * Read from the arguments at each use; false when the arguments or the key are missing.
     */
    private val hot: Boolean
        get() = arguments?.getBoolean("hot") ?: false

    private lateinit var mViewModel: OqsCommonViewModel
    private val params = HashMap<String, String>()
    private val adapter = BoxAdapter()
    lateinit var secondNav: SecondNavLayout
    lateinit var swipeRefreshLayout: GachaSwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_oqs_common, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // putAll keeps keys the arguments lack, such as an sTag picked before the view was
        // recreated.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable("params") as? HashMap<String, String>)?.let { params.putAll(it) }
        mViewModel = ViewModelProvider(this).get(OqsCommonViewModel::class.java)
        secondNav = view.findViewById(R.id.second_nav)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recy_data)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> DIntent.showYiFanDetailActivity(context, adapter.data[position].id) }
        secondNav.mSecondNavTabClick = object : OnSecondNavTabClickListener {
            override fun onItemClick(tag: OuQiTag?) {
                val title = tag?.title
                // A tag with no title, or no tag at all, removes sTag; either way the list reloads
                // from page 0.
                if (title == null) params.remove("sTag") else params["sTag"] = title
                load(false)
            }
        }
        swipeRefreshLayout.setOnRefreshListener { load(false) }
        swipeRefreshLayout.setOnLoadMoreListener { load(true) }
        // Both indicators are ended on every result, since one observer serves refresh and
        // load-more alike.
        mViewModel.listData.observe(viewLifecycleOwner) { (isMore, res) ->
            swipeRefreshLayout.finishRefresh()
            swipeRefreshLayout.finishLoadMore()
            val boxes = res.boxes ?: emptyList()
            if (isMore) {
                adapter.addData(boxes)
                // An empty load-more page is taken as the end of the list. Only a pull-to-refresh
                // clears that mark again, through the layout's startRefresh.
                if (boxes.isEmpty()) swipeRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Only a first-page result replaces the rows and the nav tags.
                adapter.setNewData(boxes.toMutableList())
                secondNav.setData(res.tags?.toMutableList())
            }
        }
        // Page 0 is loaded on each view creation.
        load(false)
    }

    private fun load(isMore: Boolean) {
        // The endpoint is chosen per call from the hot argument. Page counting lives in the view
        // model, so isMore only decides whether the page advances.
        if (hot) mViewModel.loadHotList(isMore) else mViewModel.loadList(isMore, params)
    }

    /** One row a box: cover, name, price and the draws left of all. */
    class BoxAdapter : BaseQuickAdapter<OuQiClassifyBox, BaseViewHolder>(R.layout.item_ouqi_common) {
        override fun convert(helper: BaseViewHolder?, item: OuQiClassifyBox?) {
            if (helper == null || item == null) return
            helper.setText(R.id.tv_name, item.name)
            helper.setText(
                R.id.tv_price,
                mContext.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.price)
            )
            // Shown as quantity/amount, e.g. 12/80.
            helper.setText(R.id.tv_count, item.quantity.toString() + "/" + item.amount)
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item.cover)
        }
    }
}
