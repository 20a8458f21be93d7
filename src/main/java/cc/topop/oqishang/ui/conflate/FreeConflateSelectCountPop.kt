/*
 * A full-screen popup for choosing how many of one item to redeem, from 0 up to the item's
 * owner_quantity. The add, subtract and max buttons and typed text all pass through selectedCount.
 * Each change is written to item.selected_count at once and onSelectedLis is invoked, so the
 * caller sees live updates. Confirm keeps the last value, while cancel or a tap outside restores
 * the count the popup opened with. onCreate must bind mBinding before initView wires the
 * listeners.
 */
package cc.topop.oqishang.ui.conflate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.PopFreeConflateSelectCountBinding

import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 兑换数量
 */
class FreeConflateSelectCountPop(
    val acti: AppCompatActivity,
    val item: ConflateDetailRes.ConflateDetailItem,
    val onSelectedLis: () -> Unit
) : FullScreenPopupView(acti) {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var mBinding: PopFreeConflateSelectCountBinding
    private var minCount = 0//最小购买值
    private var maxCount = item.owner_quantity//最大购买值
    private var selectedCount = item.selected_count//初始化便是当前选中的数量
    /**
     * Snapshot taken at construction; cancel and outside taps roll back to it.
     */
    private val initialCount = item.selected_count

    private fun initView() {
        val mIvAdd = mBinding.ivAdd
        val mIvSub = mBinding.ivSub
        val mEtValue = mBinding.etVaule
        val mTvMax = mBinding.tvMax
        // The text is filled before the watcher is attached, so the initial value does not trigger
        // it.
        mEtValue.setText(selectedCount.toString())
        mEtValue.addTextChangedListener(SelectCountTextWatcher(mEtValue, this, mIvSub, mIvAdd))
        mIvAdd.setOnClickListener(this::onAddClick)
        mIvSub.setOnClickListener(this::onSubClick)
        mTvMax.setOnClickListener(this::onMaxClick)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopFreeConflateSelectCountBinding.bind(popupImplView)
        // The empty listener consumes taps on the content area so they do not reach the root's
        // dismiss-and-rollback handler.
        mBinding.conInnerContent.setOnClickListener { }
        mBinding.root.setOnClickListener(this::onOutsideClick)
        mBinding.confirmBtnView.setOnClickListener(this::onConfirmClick)
        mBinding.cancelBtnView.setOnClickListener(this::onCancelClick)
        LoadImageUtils.loadImage(mBinding.productImg, item.product_image)
        initView()
    }

    private fun onAddClick(view: View) {
        if (selectedCount + 1 <= maxCount) {
            selectedCount += 1
            item.selected_count = selectedCount
            onSelectedLis.invoke()
            // setText re-enters SelectCountTextWatcher, which writes the same value to the item
            // and invokes the callback again.
            mBinding.etVaule.setText(selectedCount.toString())
            mBinding.etVaule.setSelection(mBinding.etVaule.text.toString().length)
        } else {
            ToastUtils.showShortToast("玩具柜数量不足")
        }
        refreshButtons(mBinding.ivSub, mBinding.ivAdd)
    }

    private fun onSubClick(view: View) {
        if (selectedCount - 1 >= minCount) {
            selectedCount -= 1
            item.selected_count = selectedCount
            onSelectedLis.invoke()
            mBinding.etVaule.setText(selectedCount.toString())
            mBinding.etVaule.setSelection(mBinding.etVaule.text.toString().length)
        } else {
            ToastUtils.showShortToast("兑换数量不可小于0")
        }
        refreshButtons(mBinding.ivSub, mBinding.ivAdd)
    }

    private fun onMaxClick(view: View) {
        try {
            // toInt throws on empty or non-numeric text; the catch only skips the toast.
            if (mBinding.etVaule.text.toString().toInt() == maxCount) {
                ToastUtils.showShortToast("已是当前可消耗最大数量")
            }
        } catch (e: Throwable) {
            // unparsable input is simply replaced by the maximum below
        }
        // selectedCount is not set here; the watcher picks up the new text and stores it.
        mBinding.etVaule.setText(maxCount.toString())
    }

    //刷新右边的加减按钮状态
    private fun refreshButtons(mIvSub: TextView, mIvAdd: TextView) {
        // The selected state follows the limits; with max 3 and count 3, add shows unselected and
        // subtract selected.
        mIvAdd.setSelected(selectedCount < maxCount)
        mIvSub.setSelected(selectedCount > minCount)
    }

    /**
     * Same rollback as cancel: the item gets its opening count back before dismiss.
     */
    private fun onOutsideClick(view: View) {
        item.selected_count = initialCount
        onSelectedLis.invoke()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        item.selected_count = selectedCount
        onSelectedLis.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        item.selected_count = initialCount
        onSelectedLis.invoke()
        dismiss()
    }
    /**
     * The library inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_free_conflate_select_count
    }


    private class SelectCountTextWatcher(private val etValue: EditText, private val pop: FreeConflateSelectCountPop, private val ivSub: TextView, private val ivAdd: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val input = etValue.text.toString()
            // Blank text or a leading "00" becomes "0". That setText runs this watcher again, and
            // the "0" then takes the in-range branch.
            if (input.startsWith("00") || input.isBlank()) {
                etValue.setText("0")
                etValue.setSelection(1)
                return
            }
            //如果大于0则记录下正确的值
            val value = input.toIntOrNull() ?: Int.MAX_VALUE
            if (value < pop.minCount) {
                pop.selectedCount = pop.minCount
                pop.item.selected_count = pop.selectedCount
                pop.onSelectedLis.invoke()
                etValue.setText(pop.minCount.toString())
                etValue.setSelection(1)
                ToastUtils.showShortToast("兑换数量不可小于0")
            } else if (value > pop.maxCount) {
                pop.selectedCount = pop.maxCount
                pop.item.selected_count = pop.selectedCount
                pop.onSelectedLis.invoke()
                etValue.setText(pop.selectedCount.toString())
                etValue.setSelection(pop.selectedCount.toString().length)
                ToastUtils.showShortToast("玩具柜数量不足")
            } else {
                pop.selectedCount = value
                pop.item.selected_count = pop.selectedCount
                pop.onSelectedLis.invoke()
            }
            // Runs after every branch except the early return, so the buttons match the stored
            // count.
            pop.refreshButtons(ivSub, ivAdd)
        }
    }
}
