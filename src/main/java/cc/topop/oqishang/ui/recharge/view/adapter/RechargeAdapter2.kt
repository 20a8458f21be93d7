/*
 * Binds each Deposit as one of two row kinds: a custom-amount input when customPriceDesc is
 * non-blank, or a fixed-price button otherwise. The last two calls show exactly one of the two
 * layouts per row. The input row swaps the system keyboard for the shared GachaKeyBoard on touch,
 * and enables its Done key only while text is entered. The button row sizes the price text and
 * reflects selection.
 */
package cc.topop.oqishang.ui.recharge.view.adapter

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.bean.responsebean.Deposit
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.ui.widget.OqsCommonButtonView
import cc.topop.oqishang.ui.widget.gachakeybord.GachaKeyBoard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargeAdapter2(val mRechargeKeyBoard: GachaKeyBoard?)
    : BaseQuickAdapter<Deposit, BaseViewHolder>(R.layout.item_recharge2){

    /**
     * Told just before the custom keyboard opens from a touch on the input; when null, no one is
     * told.
     */
    var keyboardListener: KeyboardListener?  = null
    /**
     * Holds the EditText of the most recently bound input row, and stays set when button rows are
     * bound later.
     */
    var customPriceEditText: EditText? = null
    interface KeyboardListener{
        fun onKeyboardOpen()
    }

    override fun convert(helper: BaseViewHolder, item: Deposit) {
        if(!item.customPriceDesc.isBlank()){
            val editText = helper.getView<EditText>(R.id.customPriceEd)
            customPriceEditText = editText
            val ss = SpannableString(item.customPriceDesc)
            ss.setSpan(AbsoluteSizeSpan(10, true), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editText.hint = ss
            // A touch opens the custom keyboard only when it exists and is hidden, hiding the
            // system keyboard first; returning false lets the EditText still handle the touch
            // itself.
            editText.setOnTouchListener(
                    fun(view: View?, event: MotionEvent?): Boolean {
                        val keyBoard = mRechargeKeyBoard
                        if (keyBoard != null && !keyBoard.isShow()) {
                            keyBoard.hideSystemKeyBoard(editText!!)
                            keyboardListener?.onKeyboardOpen()
                            keyBoard.showKeyboard()
                        }
                        return false
                    })

            (editText.getTag(R.id.customPriceEd) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
            val priceWatcher = object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Done is enabled only while the text has at least one non-whitespace
                        // character.
                        mRechargeKeyBoard?.mKeyBoardView?.setDoneEnable(!s.toString().isBlank())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            editText.setTag(R.id.customPriceEd, priceWatcher)
            editText.addTextChangedListener(priceWatcher)
        } else {
            val commonButtonView= helper.getView<OqsCommonButtonView>(R.id.oqs_common_btn_view)
            commonButtonView!!.setTextshadow(0f, 0f, 0f)
            // For "¥30", the first character is drawn at 14dp and "30" at 22dp.
            val builder = SpannableString(item.priceDescribe)
            //人民币符号设置字体大小
            builder.setSpan(
                    AbsoluteSizeSpan(14, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //数字大小
            builder.setSpan(
                    AbsoluteSizeSpan(22, true),
                    1,
                    (item.priceDescribe?.length ?: 0),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            commonButtonView.msgTextView.text  = builder
            commonButtonView.setTextColor(ThemeUtils.getColor(mContext, R.attr.appTextColor_Normal))
            if (item.isSelected) {
                commonButtonView.setCommonBtnType(OqsCommonBtnType.TYPE_SELECTED)
            } else {
                commonButtonView.setCommonBtnType(OqsCommonBtnType.TYPE_UN_SELECT)
            }
        }
        helper.setGone(R.id.customRechargeLayout,!item.customPriceDesc.isBlank())

        helper.setGone(R.id.oqs_common_btn_view,item.customPriceDesc.isBlank())
    }
}
