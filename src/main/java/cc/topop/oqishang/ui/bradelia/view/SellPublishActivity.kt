/*
 * Lets the user set a consignment price for a cabinet product and submit it, either as a new
 * listing or as a change to an existing price. titleInit reads the product from the intent.
 * initView asks the view model for the consignment detail using that product's id. The observer
 * stores the detail and fills the screen. The custom keyboard's done key and the title button both
 * call submitPrice. It validates the whole-yuan text, converts it to cents and checks the limits.
 * It may then show a warning dialog before the final confirmation dialog, which sends the request.
 * Each success response shows a toast, posts an event bus message and closes the page.
 */
package cc.topop.oqishang.ui.bradelia.view

import android.graphics.Typeface
import android.inputmethodservice.Keyboard
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.bean.requestbean.CabinetConsignmentRequest
import cc.topop.oqishang.bean.requestbean.CabinetSellProduct
import cc.topop.oqishang.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.oqishang.common.ext.BradeLiaSellContract
import cc.topop.oqishang.common.ext.removeBeginWord
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RegexUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.ScrollViewClickListener
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivitySellToysPublishBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.jishou.FleaViewModel
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView
import cc.topop.oqishang.ui.widget.gachakeybord.GachaKeyBoard

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @description:出售商品信息发布页
 */
class SellPublishActivity(private val layoutId: Int = R.layout.activity_sell_toys_publish) :
    NewBaseVMActivity<FleaViewModel, ActivitySellToysPublishBinding>(),
    GachaKeyBoard.OnGachaKeyClickListener {

    /**
     * Set in initKeyBoard. onBackPressed and onDestroy use it without a check, so initView must
     * have run before either of them.
     */
    private lateinit var gachaKeyBoard: GachaKeyBoard
    /**
     * Read from the "product" intent extra and null when it is missing or cannot be cast. It
     * supplies the id, the modify flag, shopPrice and isSellable.
     */
    private var sellProduct: CabinetSellProduct? = null
    /**
     * Filled by the consignmentDetailRes observer. While it is null, submitPrice stops after its
     * text checks and shows nothing.
     */
    private var consignmentDetail: BradeLiaConsignmentDetail? = null

    /**
     * Returning true lets onBackPressed consume the back press, so the first press only hides the
     * keyboard and does not leave the page.
     */
    private fun dismissKeyBoardIfNeeded(): Boolean {
        if (gachaKeyBoard.stillNeedOptManually(false)) {
            gachaKeyBoard.hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Changing a price costs no points, so modify mode gives 0. Otherwise it gives use_point, or 0
     * while the detail is not loaded.
     */
    private fun getConsumedPoints(): Int = if (isModifyPrice()) {
        0
    } else {
        consignmentDetail?.use_point ?: 0
    }

    private fun hideKeyBoard() {
        if (gachaKeyBoard.isShow()) {
            gachaKeyBoard.hideKeyboard()
        }
    }

    /**
     * Called each time a detail arrives. The points line shows the cost from getConsumedPoints
     * next to the total my_point.
     */
    private fun bindConsignmentDetail(detail: BradeLiaConsignmentDetail) {
        LoadImageUtils.loadImage(mBinding().ivCover, detail.image)
        mBinding().tvProductName.text = detail.product_name
        mBinding().tvProductDesc.text = detail.machine_name
        mBinding().tvServiceCharge.text =
            "${getConsumedPoints()}小陨石（总共${detail.my_point}）"
        // Prefers the server's fee title. Otherwise it builds one from the percentage, e.g.
        // handling_fee 5 gives "5%手续费", and a null fee gives "0%手续费".
        mBinding().tvHandllingFee.text = detail.handling_fee_title ?: "${detail.handling_fee ?: 0}%手续费"
        mBinding().tvSellDesc.text = detail.description.removeBeginWord("\n")
    }

    private fun initKeyBoard() {
        gachaKeyBoard = GachaKeyBoard(
            applicationContext,
            mBinding().layoutKeyBoard,
            R.layout.item_key_board,
            R.id.kv_key_board,
            mBinding().mainRoot,
            mBinding().scrollView
        )
        // Registers this activity, so key presses reach onKeyClick.
        gachaKeyBoard.setOnKeyClickListener(this)
        gachaKeyBoard.putEditText(mBinding().etOfferingPriceLabel)
        mBinding().etOfferingPriceLabel.requestFocus()

        // Runs 100 ms after the focus request. It hides the system keyboard for the price field
        // and shows the custom one instead.
        mBinding().etOfferingPriceLabel.postDelayed({
            gachaKeyBoard.hideSystemKeyBoard(mBinding().etOfferingPriceLabel)
            gachaKeyBoard.showKeyboard()
        }, 100)
    }

    /**
     * False when no product was read.
     */
    private fun isModifyPrice(): Boolean = sellProduct?.modifyPrice ?: false

    /**
     * price is in cents. This dialog is the only place that sends the publish or modify request.
     */
    private fun showSellConfirmDialog(price: Long, fleaDetail: BradeLiaConsignmentDetail) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.fragment_dialog_bradelia_sell_product, null)
        val sell_info = view.findViewById<TextView>(R.id.tv_product_sell_info)
        val tv_product_tip = view.findViewById<TextView>(R.id.tv_product_tip)
        val tv_sell_contract = view.findViewById<TextView>(R.id.tv_sell_contract)
        tv_sell_contract.setOnClickListener {
            RouterUtils.startActivity(this, BradeLiaSellContract)
        }

        // Uses the same point rule as the screen, so modify mode shows 0.
        val service = getConsumedPoints()
        val segmentationRatio = fleaDetail.handling_fee ?: 0
        val segmentationRatioDes = fleaDetail.handling_fee_title ?: "${fleaDetail.handling_fee}%手续费"
        val priceTxt = "￥${ConvertUtil.convertPrice(price)}"
        val serviceTxt = "${service}"
        // The fee is computed in cents with integer division (fractions of a cent are dropped) and
        // shown in yuan. E.g. fee 5 on 1500 gives "￥0.75". A fee of 0 shows "暂免" instead.
        val segmentationRatioTxt =
            if (segmentationRatio == 0) "暂免" else "￥${ConvertUtil.convertPrice(segmentationRatio * price / 100)}($segmentationRatioDes)"

        val sellTip =
            "请确认当前寄售信息\n寄售价：$priceTxt\n消耗小陨石：$serviceTxt\n手续费：${segmentationRatioTxt}"
        val spannableStringBuilder = GachaSpannableStringBuilder(sellTip)
        // Each span colours the first matching text in orange-red.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ThemeUtils.getColor(
                    this,
                    R.attr.appTextColor_Orange_Red
                )
            ), priceTxt
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ThemeUtils.getColor(
                    this,
                    R.attr.appTextColor_Orange_Red
                )
            ), serviceTxt,
            false
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ThemeUtils.getColor(
                    this,
                    R.attr.appTextColor_Orange_Red
                )
            ), segmentationRatioTxt,
            false
        )
        sell_info.text = spannableStringBuilder.build()

        tv_product_tip.text = "注意：寄售商品收入的奇点币不可提现"
        // The confirm action sends the product id and the cent price. In modify mode it calls
        // modifyConsignmentPrice, otherwise consignmentPublish. Nothing is sent when sellProduct
        // is null. The results come back through the observers in registerObserver.
        TipsPop(this,
            "商品寄售提示",
            "",
            null,
            view, false, false, "确认", "取消", {
                val product = sellProduct
                if (isModifyPrice()) {
                    if (product != null) {
                        mModel().modifyConsignmentPrice(
                            CabinetConsignmentRequest(
                                product.id, price
                            )
                        )
                    }
                } else {
                    if (product != null) {
                        mModel().consignmentPublish(
                            CabinetConsignmentRequest(
                                product.id, price
                            )
                        )
                    }
                }

            }).showOqsPop()
    }

    /**
     * confirmLis runs when the user taps "继续发布". These warnings only add one more step before
     * showSellConfirmDialog.
     */
    private fun showConfirmDialog(msg: String, titles: String = "提示", confirmLis: () -> Unit) {
        TipsPop(
            this,
            titles,
            msg,
            null,
            null,
            false,
            false,
            "继续发布",
            "再想想", confirmLis
        ).showOqsPop()
    }

    /**
     * Warns about a price below worth only when the product is sellable. For example, worth 1500
     * and price 1000 with isSellable true shows the warning first. With isSellable false or null,
     * the sell dialog opens directly.
     */
    private fun checkWorthAndPublish(detail: BradeLiaConsignmentDetail, price: Long) {
        if (price < detail.worth) {
            // 警示只有在可正常售出的情况下
            if (sellProduct?.isSellable == true) {
                showConfirmDialog(
                    "当前设置的寄售价格${ConvertUtil.convertPrice(price)}元，已经低于变卖价格${ConvertUtil.convertPrice(detail.worth)}元,是否继续发布寄售？",
                    titles = "低于变卖价格"
                ) {
                    showSellConfirmDialog(price, detail)
                }
                return
            }
        }
        showSellConfirmDialog(price, detail)
    }

    /**
     * The checks run in order, and each failure toasts and returns. The order is: integer text,
     * dot count, leading zero, length, loaded detail, max and min limits, then the half and double
     * shopPrice warnings, then the worth check.
     */
    private fun submitPrice() {
        val priceTxt = mBinding().etOfferingPriceLabel.text.toString().trim()
        val isPricePoint = RegexUtils.isInteger(priceTxt)
        if (!isPricePoint) {
            ToastUtils.showShortToast("请输入整数")
            return
        }
        // Rejects text with more than one dot, e.g. "1.2.3" splits into three parts.
        if (priceTxt.isNotEmpty() && (priceTxt.split(".")).size > 2) {
            ToastUtils.showShortToast("请输入有效价格")
            return
        }

        // Rejects "0" as well as padded values such as "012".
        if (priceTxt.startsWith("0")) {
            ToastUtils.showShortToast("请输入有效价格")
            return
        }
        // Eight digits at most, so the largest value is 99999999 yuan. toLong and the ×100 below
        // stay well inside Long.
        if (priceTxt.length > 8) {
            Toast.makeText(this, "请输入合理的价格", Toast.LENGTH_SHORT).show()
            return
        }
        val detail = consignmentDetail ?: return

        // Whole yuan to cents, e.g. "15" becomes 1500.
        val price = (priceTxt.toLong()) * 100

        // Compared directly with the cent price. It is 0 when the product or its shopPrice is
        // missing.
        val shopPrice = sellProduct?.shopPrice ?: 0
        if (price > detail.max_limit) {
            ToastUtils.showShortToast("该商品售卖价格不能大于￥${ConvertUtil.convertPrice(detail.max_limit)}")
            return
        }
        if (price < detail.min_limit) {
            ToastUtils.showShortToast("该商品售卖价格不能小于￥${ConvertUtil.convertPrice(detail.min_limit)}")
            return
        }

        // For example, shopPrice 4000 and price 1500 is below 2000, so a warning shows. Confirming
        // goes straight to the sell dialog and skips the worth check. With shopPrice 0 this test
        // never fires for a positive price.
        if (price < shopPrice / 2) {
            showConfirmDialog("您填写的价格可能大幅低于商品价值，有可能会给您造成损失，确定要以此价格寄售吗？") {
                showSellConfirmDialog(price, detail)
            }
            return
        }
        // For example, shopPrice 4000 and price 9000 is above 8000, so a warning shows. The zero
        // guard skips this test when no shop price is known.
        if (shopPrice != 0 && price > shopPrice * 2) {
            showConfirmDialog("您填写的价格可能大幅高于商品价值，可能难以售出，确定要以此价格寄售吗？") {
                showSellConfirmDialog(price, detail)
            }
            return
        }
        checkWorthAndPublish(detail, price)
    }

    override fun getLayoutId(): Int = layoutId

    override fun initView() {
        mBinding().scrollView.setOnTouchListener(ScrollViewClickListener {
            hideKeyBoard()
        })
        initKeyBoard()
        // Asks for id 0 when no product was read.
        mModel().getConsignmentDetail(sellProduct?.id ?: 0)
    }

    override fun onBackPressed() {
        if (dismissKeyBoardIfNeeded()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the keyboard before the base class tears down.
        gachaKeyBoard.release()
        super.onDestroy()
    }

    /**
     * Only the done key submits. Other keys are not handled here.
     */
    override fun onKeyClick(keyCode: Int, text: String) {
        when (keyCode) {
            Keyboard.KEYCODE_DONE -> {
                submitPrice()
            }
        }
    }


    override fun registerObserver() {
        mModel().consignmentDetailRes.observe(this) {
            consignmentDetail = it
            // Every new detail replaces the old one and redraws the screen.
            bindConsignmentDetail(consignmentDetail!!)
        }
        mModel().consignmentPublishRes.observe(this) {
            ToastUtils.show(this, "寄售成功")

            // A new listing posts its event after 300 ms, while a price change posts at once. Both
            // then finish the page.
            LiveEventBus.get<String>("PUBLISH_CABINET_BRADELIA").postDelay(
                "PUBLISH_CABINET_BRADELIA",
                300
            )
            finish()
        }
        mModel().consignmentModifyRes.observe(this) {
            ToastUtils.show(this, "寄售修改成功")
            LiveEventBus.get<String>("MODIFY_CABINET_BRADELIA")
                .post("MODIFY_CABINET_BRADELIA")
            finish()
        }
    }

    override fun titleInit() {
        sellProduct =
            runCatching { intent.getSerializableExtra("product") as CabinetSellProduct }.getOrNull()
        // A 52×26 dp bold "发布" button, placed in the title bar and wired to submitPrice.
        val button = OqsCommonButtonRoundView(this, null, 0)
        button.layoutParams = FrameLayout.LayoutParams(
            DensityUtil.dip2px(button.context, 52f),
            DensityUtil.dip2px(button.context, 26f)
        )
        button.setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
        button.textView.setTextColor(ThemeUtils.getColor(this, R.attr.appTextColor))
        button.textView.textSize = 12f
        button.textView.typeface = Typeface.DEFAULT_BOLD
        button.textView.setPadding(0, 0, 0, 0)
        button.text = "发布"
        button.setOnClickListener {
            submitPrice()
        }
        initTitle(false, 0, null, null, "寄售扭蛋", "", false, 0, null, button)
    }
}
