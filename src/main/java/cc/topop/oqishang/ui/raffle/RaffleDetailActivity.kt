/*
 * Shows one raffle and lets the user join it. initView reads the id, wires the join button and
 * asks the model for the detail, and the detail observer fills the views through showRaffle. After
 * a successful join the page shows a toast and fetches the detail again, so the label and the
 * button's enabled state follow the server's joined flag.
 */
package cc.topop.oqishang.ui.raffle

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Raffle
import cc.topop.oqishang.bean.responsebean.RaffleState
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ItemRaffleDetailHeaderBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity

/**
 * A raffle's page: cover, title, opening time and the join button. The raffle id comes in the
 * "id" extra (a Long from DIntent, the path's text from a qds:// link).
 */
class RaffleDetailActivity : NewBaseVMActivity<RaffleViewModel, ItemRaffleDetailHeaderBinding>() {

    private var raffleId = 0L

    override fun getLayoutId(): Int = R.layout.item_raffle_detail_header

    override fun titleInit() {
        initTitle(title = "抽赏详情")
    }

    override fun initView() {
        // A Long extra of 0 counts as absent, so the String extra is tried next. If both are
        // missing, or the text is not a number, the id stays 0 and is still requested.
        raffleId = intent.getLongExtra("id", 0L).takeIf { it != 0L }
            ?: intent.getStringExtra("id")?.toLongOrNull() ?: 0L
        mBinding().llJoinLayout.setOnClickListener { mModel().joinRaffle(raffleId) }
        mModel().getRaffleDetail(raffleId)
    }

    override fun registerObserver() {
        mModel().raffleDetailRes.observe(this) { detail -> detail.raffle?.let { showRaffle(it) } }
        mModel().joinRaffleRes.observe(this) {
            ToastUtils.showShortToast("参与成功")
            mModel().getRaffleDetail(raffleId)
        }
    }

    private fun showRaffle(raffle: Raffle) {
        LoadImageUtils.loadImage(mBinding().ivCover, raffle.image)
        mBinding().tvRaffleTitle.text = raffle.title
        // start_time is taken as seconds and multiplied into milliseconds, so 1700000000 becomes
        // 1700000000000. A null start_time gives time 0.
        mBinding().tvStartTimeDesc.text = "开奖时间：" + TimeUtils.getTime((raffle.start_time ?: 0L) * 1000L)
        // Finished is checked before joined, so a finished raffle reads 已开奖 even when joined is
        // true. The button is disabled in both cases, so only an open raffle the user has not
        // joined can be joined.
        mBinding().tvRaffleActivity.text = when {
            raffle.status == RaffleState.STATE_FINISH -> "已开奖"
            raffle.joined == true -> "已参与"
            else -> "立即参与"
        }
        mBinding().llJoinLayout.isEnabled = raffle.status != RaffleState.STATE_FINISH && raffle.joined != true
    }
}
