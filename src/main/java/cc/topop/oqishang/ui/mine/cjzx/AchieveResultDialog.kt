/*
 * Full-screen pop-up that lists prizes. setPrizeList stores them, and onCreate binds the layout
 * and builds an adapter over that list. The list must be set before the pop-up is created, since
 * the adapter takes whatever prizes holds at onCreate.
 */
package cc.topop.oqishang.ui.mine.cjzx

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.databinding.DialogAchieveResultBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * The rewards just taken in the achievement centre, one line each.
 */
class AchieveResultDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Empty until setPrizeList; an empty list shows the title and button with no rows.
     */
    private var prizes: List<BaseBeanNoData.ReceiveBean.TypeValueBean> = emptyList()

    override fun getImplLayoutId(): Int = R.layout.dialog_achieve_result

    fun setPrizeList(prizes: List<BaseBeanNoData.ReceiveBean.TypeValueBean>): AchieveResultDialog {
        this.prizes = prizes
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAchieveResultBinding.bind(popupImplView)
        binding.tvTipTitle.text = "恭喜获得"
        binding.achieveResultRecy.layoutManager = LinearLayoutManager(context)
        binding.achieveResultRecy.adapter =
            object : BaseQuickAdapter<BaseBeanNoData.ReceiveBean.TypeValueBean, BaseViewHolder>(R.layout.item_achieve_result_prize, prizes) {
                override fun convert(helper: BaseViewHolder, item: BaseBeanNoData.ReceiveBean.TypeValueBean) {
                    // A prize with no title shows its name instead.
                    helper.setText(R.id.tv_achieve_prize_name, item.title ?: item.name)
                        .setText(R.id.tv_achieve_prize_desc, item.description)
                }
            }
        binding.achieveResultDialogBtn.setText("确认")
        // Confirm only closes the pop-up.
        binding.achieveResultDialogBtn.setOnClickListener { dismiss() }
    }
}
