/*
 * Builds a bottom navigation bar of equally weighted tab views from a JSON menu list and keeps one
 * tab highlighted. At construction it inflates the tab layout and shows a built-in or saved menu.
 * Inside an AppCompatActivity it also listens on FlowBus for menus that replace the current one.
 * toUpdateMenu rebuilds the tab views, indexes them by id in menuMap and restores the selection,
 * while selectItem moves the highlight and records the matching FragmentType in mPreIndex. Tab
 * clicks go to the OnNavClickListener, whose boolean answer decides whether the highlight moves.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.FragmentType
import cc.topop.oqishang.bean.responsebean.AppBottomMenuRes
import cc.topop.oqishang.common.mvi_core.FlowBus
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ViewUtils
import com.freddy.silhouette.widget.layout.SleLinearLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class NavTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives both user clicks and programmatic selections; while null, clicks never move the
     * highlight and selectItemByType notifies no one.
     */
    private var mOnNavListener: OnNavClickListener? = null

    /**
     * Holds the FragmentType of the highlighted tab; it starts at TYPE_HOME and changes only in
     * selectItem, and only for the six known ids.
     */
    var mPreIndex = FragmentType.TYPE_HOME
    /**
     * Always points to the view currently drawn as selected, so the next selectItem can clear it;
     * it is null when the last selected id had no view.
     */
    private var mPreNavView: AppBottomMenuView? = null
    /**
     * Maps each tab id to its view; it is cleared and refilled on every rebuild, and a duplicate
     * id in the list keeps only the later view in the map.
     */
    private val menuMap = hashMapOf<String, AppBottomMenuView>()
    /**
     * Gson JSON of the last list applied, compared in toUpdateMenu to skip rebuilding an unchanged
     * menu; it is null until the first rebuild.
     */
    private var mMenuJson: String? = null
    /**
     * Maps tab ids to the FragmentType reported to the listener on click; every id a tab can carry
     * must be a key here, or the !! in menuClick throws.
     */
    private val typeMap = hashMapOf(
        "yifan" to FragmentType.TYPE_HOME,
        "welfare" to FragmentType.TYPE_WELFARE,
        "gacha" to FragmentType.TYPE_GACHA,
        "flea_market" to FragmentType.TYPE_JISHOU,
        "cabinet" to FragmentType.TYPE_CABINET,
        "mine" to FragmentType.TYPE_MINE
    )

    /**
     * Looks up the tapped tab by the id stored in its tag and asks the listener with mIsUser true;
     * only a true answer moves the highlight, so false or a missing listener leaves the old tab
     * selected.
     */
    private val menuClick: View.OnClickListener = View.OnClickListener { v ->
        val id = v.tag as String
        val repeat = mOnNavListener?.onNavTabClick(typeMap[id]!!, true) ?: false
        if (repeat) {
            selectItem(id)
        }
    }

    init {
        // Inflation has to come first because toUpdateMenu looks up menuRootLayout inside this
        // view.
        LayoutInflater.from(context).inflate(R.layout.tab_menu_v2, this, true)
        setBackgroundColor(context.resources.getColor(R.color.transparent))
        init()
    }

    private fun init() {
        // The FlowBus subscription lives in the activity's lifecycleScope, so it is tied to that
        // lifecycle; under any other context no remote menu updates are received.
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).lifecycleScope.launch {
                FlowBus.with<AppBottomMenuRes>("OQS_APPBottom_Menu_EVENT")
                    .register(this@launch) {
                        // Empty configs are ignored, and so is every config while either
                        // ChannelUtils check holds, so the channel-specific menu is never
                        // replaced.
                        if (!it.config.isEmpty()){
                            if (!ChannelUtils.isOppoExamine() && !ChannelUtils.isXiaoMiExamine()) {
                                toUpdateMenu(it.config)
                            }
                        }

                    }
            }
        }
        // Runs synchronously after the subscription is launched, so the tabs exist before any
        // FlowBus event can rebuild them.
        initDefaultMenu() //展示默认
    }

    private fun initDefaultMenu() {
        // Under this channel check a fixed list is used; otherwise the list saved under
        // "app_bottom_menu" is read, with the same list as the fallback when nothing is saved.
        val defConfig = if (ChannelUtils.isXiaoMiExamine()) {
            """
           [{
            "id": "yifan",
            "selected_icon": "https://img.example/1a137ee0b1c82b0192d3be655acf31c3?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/7ee0f2735a8c41b6211851ec8506b74c?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "首页",
            "unselected_text": "首页",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "welfare",
            "selected_icon": "https://img.example/4d6b1c0ca1d66747aeaf43f7ef76cac1?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/b52af9460567c76310d3402de476ade6?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "福利",
            "unselected_text": "福利",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "gacha",
            "selected_icon": "https://img.example/1a137ee0b1c82b0192d3be655acf31c3?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/7ee0f2735a8c41b6211851ec8506b74c?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "首页",
            "unselected_text": "首页",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "flea_market",
            "selected_icon": "https://img.example/d1cd6febf9193de56d2d77051da8073b?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/be00161bef333e13aea62207d252362c?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "寄售",
            "unselected_text": "寄售",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "cabinet",
            "selected_icon": "https://img.example/afa914ff7428cacb4aeba22780a5d9cf?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/c295d4e70841928500aa0fb57ae98837?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "玩具柜",
            "unselected_text": "玩具柜",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "mine",
            "selected_icon": "https://img.example/f97c6b1962243254fcf1b51eb8af6533?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/04eee764733123db442ca0eec88df361?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "我的",
            "unselected_text": "我的",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        }]
        """
        } else {
            SPUtils.getInstance().getString(
                "app_bottom_menu",
                """
            [{
            "id": "yifan",
            "selected_icon": "https://img.example/1a137ee0b1c82b0192d3be655acf31c3?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/7ee0f2735a8c41b6211851ec8506b74c?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "首页",
            "unselected_text": "首页",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "welfare",
            "selected_icon": "https://img.example/4d6b1c0ca1d66747aeaf43f7ef76cac1?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/b52af9460567c76310d3402de476ade6?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "福利",
            "unselected_text": "福利",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "gacha",
            "selected_icon": "https://img.example/1a137ee0b1c82b0192d3be655acf31c3?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/7ee0f2735a8c41b6211851ec8506b74c?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "首页",
            "unselected_text": "首页",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "flea_market",
            "selected_icon": "https://img.example/d1cd6febf9193de56d2d77051da8073b?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/be00161bef333e13aea62207d252362c?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "寄售",
            "unselected_text": "寄售",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "cabinet",
            "selected_icon": "https://img.example/afa914ff7428cacb4aeba22780a5d9cf?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/c295d4e70841928500aa0fb57ae98837?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "玩具柜",
            "unselected_text": "玩具柜",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        },
        {
            "id": "mine",
            "selected_icon": "https://img.example/f97c6b1962243254fcf1b51eb8af6533?imageView2/2/w/240/h/240/interlace/1/q/95",
            "unselected_icon": "https://img.example/04eee764733123db442ca0eec88df361?imageView2/2/w/240/h/240/interlace/1/q/95",
            "selected_text": "我的",
            "unselected_text": "我的",
            "selected_text_color": "#FCA043",
            "unselected_text_color": "#888888"
        }]
""".trimIndent()
            )
        }
        // Gson parses the string into menu items; a malformed saved string makes fromJson throw
        // here, during construction.
        val menuList = Gson().fromJson<ArrayList<AppBottomMenuRes.AppBottomMenuItem>>(
            defConfig, object : TypeToken<ArrayList<AppBottomMenuRes.AppBottomMenuItem>>() {}.type
        )
        toUpdateMenu(menuList)
    }

    /**
     * Unknown ids leave mPreIndex unchanged. If the id has no view, the old tab is still cleared
     * and nothing ends up highlighted.
     */
    private fun selectItem(id: String) {
        when (id) {
            "yifan" -> mPreIndex = FragmentType.TYPE_HOME
            "welfare" -> mPreIndex = FragmentType.TYPE_WELFARE
            "gacha" -> mPreIndex = FragmentType.TYPE_GACHA
            "flea_market" -> mPreIndex = FragmentType.TYPE_JISHOU
            "cabinet" -> mPreIndex = FragmentType.TYPE_CABINET
            "mine" -> mPreIndex = FragmentType.TYPE_MINE
        }
        // Clearing before setting matters when the same id is selected again: the view is switched
        // off and then straight back on.
        mPreNavView?.setSelectedStatus(false)
        menuMap[id]?.setSelectedStatus(true)
        mPreNavView = menuMap[id]
    }

    internal fun toUpdateMenu(items: ArrayList<AppBottomMenuRes.AppBottomMenuItem>) {
        // The rebuild is skipped only when every current tab id appears in items and the list is
        // identical to the one last applied.
        val menuJson = Gson().toJson(items)
        // On the first call menuMap is empty, so the list is always built. Example: with tabs
        // gacha, cabinet and mine shown, a six-item list holding those ids counts 3 == 3 and is
        // skipped only if its JSON equals mMenuJson.
        if (menuMap.size > 0) {
            var containsCount = 0
            items.forEach {
                if (menuMap.containsKey(it.id)) {
                    containsCount++
                }
            }
            if (containsCount == menuMap.size && menuJson == mMenuJson) {
                return
            }
        }
        // The JSON is recorded before items are filtered below, so later comparisons are against
        // the unfiltered list.
        mMenuJson = menuJson
        // Read before the views are removed, so a rebuild can restore the same tab.
        val prevId = mPreNavView?.tag as? String
        findViewById<SleLinearLayout>(R.id.menuRootLayout).removeAllViews()
        menuMap.clear()

        var callItem = ""
        if (ChannelUtils.isOppoExamine() || ChannelUtils.isXiaoMiExamine()){
            // This mutates the caller's list, and it leaves gacha as the fallback tab because home
            // is removed.
            items.removeAll { it.id == "yifan" || it.id == "flea_market" || it.id == "welfare" }
            callItem = "gacha"
        }else{
            callItem = "yifan"
        }
        // Views are added in list order; weight 1 on each gives every tab an equal share of the
        // row.
        items.forEach { item ->
            val menuView = AppBottomMenuView(context)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.weight = 1f
            menuView.layoutParams = lp
            findViewById<SleLinearLayout>(R.id.menuRootLayout).addView(menuView)
            menuView.updateMenuItem(item)
            menuView.setOnClickListener(menuClick)
            // The tag carries the id that menuClick and the prevId lookup depend on.
            menuView.tag = item.id
            menuMap[item.id] = menuView
        }

        // Only the yifan and gacha tabs are affected: -1, also the default when unset, clears
        // gray, 1 applies it, and any other value leaves them as built.
        val graySetting = SPUtils.getInstance().getInt("AppGrayModel", -1)
        val homeViews = menuMap.filter {
            it.key == "yifan" || it.key == "gacha"
        }
        homeViews.toList().forEach {
            when (graySetting) {
                -1 -> {
                    ViewUtils.clearViewGray(it.second)
                    ViewUtils.clearViewGray(it.second)
                }

                1 -> {
                    ViewUtils.setViewGray(it.second)
                    ViewUtils.setViewGray(it.second)
                }
            }
        }
        // A rebuild keeps the current tab when it still exists, otherwise it selects callItem.
        selectItem(if (prevId != null && menuMap.containsKey(prevId)) prevId else callItem)
    }

    fun getcabintView(): AppBottomMenuView? {
        return menuMap["cabinet"]
    }

    /**
     * With isUpdateMenu the default or saved menu is applied first, so the tab being selected
     * exists; the listener's return value is ignored here and the highlight always moves for the
     * six mapped types.
     */
    fun selectItemByType(type: FragmentType?, isUpdateMenu: Boolean) {
        if (isUpdateMenu) {
            initDefaultMenu()
        }
        if (type != null) {
            // The listener is told mIsUser true even though this selection comes from code.
            mOnNavListener?.onNavTabClick(type, true)
            when (type) {
                FragmentType.TYPE_HOME -> {
                    selectItem("yifan")
                }

                FragmentType.TYPE_JISHOU -> {
                    selectItem("flea_market")
                }

                FragmentType.TYPE_WELFARE -> {
                    selectItem("welfare")
                }

                FragmentType.TYPE_CABINET -> {
                    selectItem("cabinet")
                }

                FragmentType.TYPE_GACHA -> {
                    selectItem("gacha")
                }

                FragmentType.TYPE_MINE -> {
                    selectItem("mine")
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnContentClickListener(onContentClickListener: OnNavClickListener) {
        mOnNavListener = onContentClickListener
    }

    /**
     * Has no effect when the menu has no "mine" tab.
     */
    fun showNotifyRedPointView(show: Boolean) {
        menuMap["mine"]?.showRedPoint(show)
    }

    /**
     * A true return from onNavTabClick tells menuClick to move the highlight to the tapped tab.
     */
    interface OnNavClickListener {
        fun onNavTabClick(tabIndex: FragmentType, mIsUser: Boolean): Boolean
    }
}
