package cc.topop.oqishang.ui.raffle

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.RaffleAssist
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ItemRaffleDetailHeaderBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity

/**
 * A raffle's assist (助力) page: the raffle, its description and the button that opens its box.
 * The raffle id comes in the "id" extra (a Long, or the path's text from a qds:// link).
 */
class RaffleAssistActivity : NewBaseVMActivity<RaffleViewModel, ItemRaffleDetailHeaderBinding>() {

    private var raffleId = 0L

    override fun getLayoutId(): Int = R.layout.item_raffle_detail_header

    override fun titleInit() {
        initTitle(title = "抽赏助力")
    }

    override fun initView() {
        raffleId = intent.getLongExtra("id", 0L).takeIf { it != 0L }
            ?: intent.getStringExtra("id")?.toLongOrNull() ?: 0L
        mBinding().tvRaffleActivity.text = "开启宝箱"
        mBinding().llJoinLayout.setOnClickListener { mModel().openBox(raffleId) }
        mModel().getRaffleAssist(raffleId)
    }

    override fun registerObserver() {
        mModel().raffleAssistRes.observe(this) { showAssist(it) }
        mModel().openBoxRes.observe(this) { prize ->
            ToastUtils.showShortToast("恭喜获得" + (prize.title ?: ""))
        }
    }

    private fun showAssist(assist: RaffleAssist) {
        assist.raffle?.let {
            LoadImageUtils.loadImage(mBinding().ivCover, it.image)
            mBinding().tvRaffleTitle.text = it.title
        }
        mBinding().tvStartTimeDesc.text = assist.desc
    }
}
