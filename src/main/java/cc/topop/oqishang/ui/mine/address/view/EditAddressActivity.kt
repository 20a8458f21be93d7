/*
 * Fills a form from the "address" extra, checks it and hands it to
 * MineAddressViewModel.saveAddress, closing once changedRes reports the save. titleInit parses the
 * extra into address, which the title, initView's prefill and save all read; save sends that
 * address's id, or -1 when there is none, so the model adds instead of edits.
 */
package cc.topop.oqishang.ui.mine.address.view

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.oqishang.bean.responsebean.AddressesBean
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.address.model.MineAddressViewModel
import com.google.gson.Gson

/** Adds a delivery address, or edits the one given as "address" (JSON). */
class EditAddressActivity : NewBaseVMActivity<MineAddressViewModel, ViewBinding>() {

    /**
     * Null means a new address; it is set only in titleInit, so initView must run after it.
     */
    private var address: AddressesBean? = null

    override fun getLayoutId(): Int = R.layout.activity_edit_address

    override fun titleInit() {
        address = intent.getStringExtra("address")?.let { Gson().fromJson(it, AddressesBean::class.java) }
        initTitle(title = if (address == null) "新增地址" else "编辑地址")
    }

    override fun initView() {
        address?.let {
            findViewById<EditText>(R.id.et_name).setText(it.user_name)
            findViewById<EditText>(R.id.et_phone).setText(it.user_tel)
            findViewById<EditText>(R.id.et_province).setText(it.province)
            findViewById<EditText>(R.id.et_city).setText(it.city)
            findViewById<EditText>(R.id.et_district).setText(it.district)
            findViewById<EditText>(R.id.et_detail).setText(it.detail)
            findViewById<CheckBox>(R.id.cb_default).isChecked = it.isIs_default
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener { save() }
    }

    /**
     * Trims the text, so a field holding only spaces counts as empty in save.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun save() {
        val name = text(R.id.et_name)
        val phone = text(R.id.et_phone)
        val province = text(R.id.et_province)
        val city = text(R.id.et_city)
        val district = text(R.id.et_district)
        val detail = text(R.id.et_detail)
        // All six fields must be non-empty after trimming, and this check runs before the phone
        // check.
        if (listOf(name, phone, province, city, district, detail).any { it.isEmpty() }) {
            ToastUtils.showShortToast(getString(R.string.please_write_validate_address_info))
            return
        }
        // Only the trimmed length is checked: exactly 11 characters pass.
        if (phone.length != 11) {
            ToastUtils.showShortToast(getString(R.string.no_valide_num))
            return
        }
        // An id of -1 makes saveAddress (id < 0) add; an existing address keeps its id and is
        // edited.
        mModel().saveAddress(address?.id ?: -1, AddUpdateAddressRequestBean(name, phone, province, city, district,
            detail, findViewById<CheckBox>(R.id.cb_default).isChecked))
    }

    override fun registerObserver() {
        // changedRes is only posted from saveAddress's success block, so the form stays open when
        // nothing is saved.
        mModel().changedRes.observe(this) { finish() }
    }
}
