/*
 * Lists the addresses from addressesRes and acts on each row's buttons: set default, edit in
 * EditAddressActivity, delete. Every load goes through getAddresses: on resume, on pull-to-refresh
 * and after changedRes reports a saved change. Each result replaces the whole list. Edits are made
 * in another activity with its own model, so this page sees them only through the onResume reload.
 */
package cc.topop.oqishang.ui.mine.address.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.AddressesBean
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.address.model.MineAddressViewModel
import cc.topop.oqishang.ui.mine.address.view.adapter.MineAddressAdapter
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The user's delivery addresses ("收货地址"). Opened with "isSelect" true, a tapped address is
 * posted on "CHOOSE_ADDRESS_SUCCESS" (the order screen waits for it) and the page closes.
 */
class MineAddressActivity : NewBaseVMActivity<MineAddressViewModel, LayoutCommonRecyviewBinding>() {

    /**
     * The click handlers index into its data by position, and each addressesRes result replaces
     * that data.
     */
    private val addressAdapter = MineAddressAdapter()

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "收货地址", rightTitle = "新增地址", rightTitleClick = {
            startActivity(Intent(this, EditAddressActivity::class.java))
        })
    }

    override fun initView() {
        val isSelect = intent.getBooleanExtra("isSelect", false)
        addressAdapter.setEmptyView(DefaultEmptyView(this))
        addressAdapter.setOnItemChildClickListener { _, view, position ->
            val address = addressAdapter.data[position]
            when (view.id) {
                // A tap on an address that is already default does nothing; otherwise the address
                // is saved again with the default flag set.
                R.id.ll_default_address -> if (!address.isIs_default) mModel().setDefaultAddress(address)
                // "address" is the key EditAddressActivity parses to switch to edit mode.
                R.id.con_alter_address -> startActivity(
                    Intent(this, EditAddressActivity::class.java).putExtra("address", Gson().toJson(address))
                )
                R.id.con_delete_address -> mModel().deleteAddress(address.id)
            }
        }
        // Without isSelect a row tap does nothing; only the row's buttons act.
        if (isSelect) {
            addressAdapter.setOnItemClickListener { _, _, position ->
                LiveEventBus.get<AddressesBean>("CHOOSE_ADDRESS_SUCCESS").post(addressAdapter.data[position])
                finish()
            }
        }
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = addressAdapter
        // All addresses come in one request, so there is no load-more.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
        mBinding().swipeRefreshLayout.setOnRefreshListener { mModel().getAddresses() }
    }

    override fun onResume() {
        super.onResume()
        // Also reloads after the editor closes.
        mModel().getAddresses()
    }

    override fun registerObserver() {
        mModel().addressesRes.observe(this) {
            mBinding().swipeRefreshLayout.finishRefresh()
            addressAdapter.setNewData(it.addresses)
        }
        // Set default and delete post changedRes on this page's model; the reload shows the
        // server's new state.
        mModel().changedRes.observe(this) { mModel().getAddresses() }
    }
}
