/*
 * Hosts an OqsCommonFragment configured from the JSON "params" intent extra; initView parses the
 * extra, sets the title, creates the fragment and only then calls super.initView. createFragment
 * returns the lateinit field, so calling it before initView assigns it throws.
 */
package cc.topop.oqishang.ui.yifan.ouqi.view.activity

import androidx.viewbinding.ViewBinding

import cc.topop.oqishang.common.ext.jsonToParams
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.yifan.ouqi.view.fragment.OqsCommonFragment

import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class OuQiActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    private lateinit var mOqsCommonFragment: OqsCommonFragment

    override fun titleInit() {
    }

    override fun createFragment(): OqsCommonFragment {
        return mOqsCommonFragment
    }

    override fun initView() {
        val params = intent?.getStringExtra("params")?.jsonToParams() ?: hashMapOf()
        // The title prefers sTag, then tag, then title, else an empty string.
        val title = params["sTag"] ?: params["tag"] ?: params["title"] ?: ""
        initTitle(title = title)
        val showSearch = params.containsKey("couponId")
        mOqsCommonFragment = OqsCommonFragment.newInstance(params["tag"], params["sTag"], params, showSearch, null)
        super.initView()

    }

}
