package cc.topop.oqishang.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.topop.oqishang.bean.requestbean.BradeLiaBuyRequest
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.common.ext.copy
import cc.topop.oqishang.common.ext.gachaRuncatching
import cc.topop.oqishang.common.ext.signH5Url
import cc.topop.oqishang.ui.conflate.ConflateActivity
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.bradelia.view.MyToysStoreActivity
import cc.topop.oqishang.ui.bradelia.view.PostSaleCenterActivity
import cc.topop.oqishang.ui.bradelia.view.UserToysStoreActivity2
import cc.topop.oqishang.ui.login.view.GuideLoginActivity
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2
import cc.topop.oqishang.ui.main.view.MainActivity
import cc.topop.oqishang.ui.mine.catchfish.view.TaskCenterActivity
import cc.topop.oqishang.ui.mine.cjzx.AchiCenterActivity
import cc.topop.oqishang.ui.mine.collection.view.activity.MineCollectionActivity
import cc.topop.oqishang.ui.mine.eggguest.view.GachaGuestActivity2
import cc.topop.oqishang.ui.mine.mecoupon.view.MeCouponActivity
import cc.topop.oqishang.ui.mine.myinfo.view.MineActivity
import cc.topop.oqishang.ui.mine.order.view.MineOrderActivity
import cc.topop.oqishang.ui.mine.redeem.RedeemActivity
import cc.topop.oqishang.ui.mine.setting.view.ModifyUserInfoActivity
import cc.topop.oqishang.ui.mine.wallet.ConsumeDetailActivity
import cc.topop.oqishang.ui.mine_energy.EnergyActivity
import cc.topop.oqishang.ui.playegg.view.CutPriceActivity
import cc.topop.oqishang.ui.playegg.view.GachaponActivity2
import cc.topop.oqishang.ui.post.view.activity.PostActivity
import cc.topop.oqishang.ui.post.view.activity.PostDetailActivity
import cc.topop.oqishang.ui.post.view.activity.PostTopicActivity
import cc.topop.oqishang.ui.publish.view.PublishActivity
import cc.topop.oqishang.ui.raffle.RaffleAssistActivity
import cc.topop.oqishang.ui.raffle.RaffleDetailActivity
import cc.topop.oqishang.ui.raffle.RaffleListActivity
import cc.topop.oqishang.ui.recharge.view.RechargeActivity
import cc.topop.oqishang.ui.recommend.view.GachaActivity
import cc.topop.oqishang.ui.search.view.SearchActivity
import cc.topop.oqishang.ui.sort.view.GachaRouterListActivity
import cc.topop.oqishang.ui.topic.view.MysticalTopicActivity
import cc.topop.oqishang.ui.user.CircleUserDetailActivity
import cc.topop.oqishang.ui.welfare.CostDetailsActivity
import cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiActivity
import cc.topop.oqishang.ui.yifan.ouqi.view.activity.OuQiHotListActivity
import cc.topop.oqishang.ui.yifan.view.activity.OqiActivity
import account.AccountManager
import java.util.HashMap
import java.util.regex.Pattern
import router.RouteRequest
import router.Router

/**
 * Callers use the companion members statically, mainly startActivity and the public is* checks.
 */
class RouterUtils{
    companion object{
        /**
         * Joins path segments in getJumpOtherMiniParams and forms the separator alternatives in
         * the isJumpOtherMini pattern.
         */
        val SLASH = "/"

        /**
         * Every link constant below is built on this prefix. The checks in startActivity compare
         * against these full strings with case-sensitive contains or startsWith, so an incoming
         * link must carry this scheme exactly.
         */
        val OQI_SCHEME = "qds://"

        /**
         * isGacha matches this by substring, so it also catches ROUTER_MACHINE and
         * ROITER_MACHINE_COLLECT_ACTIVITY. It does not catch ROUTER_FILTER_MACHINE, whose path
         * starts with machines/ instead.
         */
        val ROUTER_MACHINE_SCHEME = OQI_SCHEME+"machine/"

        val ROUTER_MACHINE = OQI_SCHEME+"machine/:EGG_ID"     //扭蛋机详情

        val ROUTER_SHOP = OQI_SCHEME+"shop/:JUMP_MACHINE_ID"   //商店

        val ROUTER_TOPIC = OQI_SCHEME+"topic/:id" //话题
        /**
         * isYiFanDetail matches this by substring, and the last path segment of the link is read
         * as the box id.
         */
        val ROUTER_BOX_DETAIL = OQI_SCHEME+"yifan/box"	//奇点详情
        val ROUTER_YIFAN_HOT = "${OQI_SCHEME}yifan/hot/list"	//热门商品列表

        val ROUTER_FILTER_MACHINE = OQI_SCHEME+"machines/index"

        val ROUTER_FILTER_OUQI = OQI_SCHEME+"yifan/list"

        val ROUTER_FILTER_NEW_OUQI = OQI_SCHEME+"yifan/new/list"

        val ROUTER_ORDRES = OQI_SCHEME+"orders/:ORDER_POS"   //订单列表

        val ROUTER_BOX = OQI_SCHEME+"yifan/index"    //盲盒

        val ROUTER_CABINET = OQI_SCHEME+"cabinet"  //扭蛋机柜子

        val ROUTER_COUPON = OQI_SCHEME+"coupon"  //优惠券

        val ROUTER_TOUPIC = OQI_SCHEME+"topics"      //话题

        val ROUTER_MAIN = OQI_SCHEME+"home"   //主页

        val POINT_SHOP_PAGE = OQI_SCHEME+"point/shop"

        val POINT_INDEX_PAGE = OQI_SCHEME+"point/index" //任务中心

        val POINT_ACTIVITY_EXCHANGE_PAGE = OQI_SCHEME+"point/detail" //兑换详情

        val POINT_MORE = OQI_SCHEME+"point/more"

        val ROUTER_SEARCH = OQI_SCHEME+"search"     //搜索

        val ROUTER_DEPOSIT = OQI_SCHEME+"deposit"    //钱包

        val ROUTER_POST_FIRSTPAGE = OQI_SCHEME+"circle/index"   //圈子首页

        val ROUTER_POST_SEND = OQI_SCHEME+"circle/send"  //发帖


        val ROUTER_USER_CABINET = OQI_SCHEME+"circle/user/:id"    //用户详情

        val ROUTER_EGG_MACHINE_BUY_SHOW = OQI_SCHEME+"circle/machine/:id"  //扭蛋晒物

        val ROUTER_TOPIC_CABINET = OQI_SCHEME+"circle/topic/:ROUTER_TOPIC_POST_CONTENT" //话题详情

        val ROUTER_POST_DETAIL = OQI_SCHEME+"circle/post/:JUMP_POST_DETAIL_ID"  //晒蛋详情

        val ROUTER_NOOB = OQI_SCHEME+"noob/index"  //新手任务

        val ROUTER_DISCOUNT = OQI_SCHEME+"discount/list"  //折扣礼券

        val ROUTER_USER_INFO_EDIT = OQI_SCHEME+"user/info/edit"  //个人信息编辑


        val ROUTER_ZSBANK = "${OQI_SCHEME}special/cmb"
        val ROUTER_MYSTICAL= "${OQI_SCHEME}special/mystical"           //神秘盲盒
        val SIGNIN_PAGE = "${OQI_SCHEME}checkIn"

        val ROUTR_SHARE_LIST = "${OQI_SCHEME}share/list"

        /**
         * isJumpMinuUriAndGetJumpPath tests the lowercase form first and then this one, because
         * String.contains is case-sensitive.
         */
        val MINI_JUMP_UPPERCASE = OQI_SCHEME + "miniApp"   //路由方法跳转小程序
        val MINI_JUMP_LOWERCASE = OQI_SCHEME + "miniapp"   //路由方法跳转小程序
        /**
         * This text starts with MINI_JUMP_UPPERCASE, so startActivity must test isJumpOtherMini
         * before the plain mini-program branch. Otherwise these links would be cut as ordinary
         * mini paths and the id would be lost.
         */
        val MINI_JUMP_FROM_ID = OQI_SCHEME + "miniAppById"   //路由id方法跳转小程序
        val MINI_JUMP_LOTTERY_ZERO = MINI_JUMP_LOWERCASE+"/pages/share/lotteryList/lotteryList"  // 小程序0元抽

        val ROUTER_RAFFLES = "${OQI_SCHEME}raffle/list"              //抽赏
        val ROUTER_RAFFLE_DETAIL = "${OQI_SCHEME}raffle/detail/:id"  //抽赏详情
        val ROUTER_RAFFLE_ASSIST = "${OQI_SCHEME}raffle/assist/:id"  //抽赏助力
        val ROUTER_RECHARGE_VIP = "${OQI_SCHEME}pay/vip"             //充值特权钻
        val ROUTER_RECHARGE_DEFAULT = "${OQI_SCHEME}pay/deposit"     //充值方案列表

        val WEB_REFRESH = "${OQI_SCHEME}web/refresh"     //H5 webView 刷新

        val ROUTER_COPY = "${OQI_SCHEME}pasteboard/copy" //web复制内容

        val ROUTER_LOTIN_OUT = "${OQI_SCHEME}signOut" //web退出登录

        val ROUTER_STORE_MY = "${OQI_SCHEME}bradeLia/store/my" //我的玩具店

        val ROUTER_STORE_USER = "${OQI_SCHEME}bradeLia/store/user/:id" //用户的玩具店

        val ROUTER_MARKET_INDEX = "${OQI_SCHEME}bradeLia/market/index" //跳转跳蚤市场主页

        val ROUTER_MARKET_MACHINE = "${OQI_SCHEME}bradeLia/market/machine/:source_id" //单抽机

        val ROUTER_MARKET_MANGHE = "${OQI_SCHEME}bradeLia/market/manghe/" //盲盒

        val ROUTER_MARKET_PRODUCT = "${OQI_SCHEME}bradeLia/market/product" // 奇点赏

        val ROUTER_SIGN_IN = "${OQI_SCHEME}signIn"  //登录

        /**
         * isShare needs this text followed directly by a question mark, so a share link without a
         * query is not treated as a share and falls through to later checks.
         */
        val ROUTER_SHARE = "${OQI_SCHEME}share"  //分享

        val ROITER_MACHINE_COLLECT_ACTIVITY = "${OQI_SCHEME}machine/collect/activity/list"

        val ROUTER_REDEEM = "${OQI_SCHEME}redeem"  // 兑换

        val ROUTER_GACHA_MINE = "${OQI_SCHEME}mine"  //我的页面

        val ROUTER_MANGHE_BOX = "${OQI_SCHEME}manghe/box/:id" //盲盒

        val ROUTER_MANGHE_DETAIL_BOX = "${OQI_SCHEME}manghe/box/:id/detail/:boxId" //盲盒抽奖详情

        val ROUTER_OUHUANG_INDEX = "${OQI_SCHEME}earn/index" //偶皇推广员

        val ROUTER_USER_ACHIEVE = "${OQI_SCHEME}user/achievement" //成就中心

        val ROUTER_ENERGY_CENTER = "${OQI_SCHEME}luck" //能量中心

        val ROUTER_WELFARE = "${OQI_SCHEME}welfare" //福利中心

        val ROUTER_COLLECTION = "${OQI_SCHEME}collection" //收藏夹

        val ROUTER_FUN_CARD = "${OQI_SCHEME}funcard"

        val ROUTER_CUST_SERVICE = "${OQI_SCHEME}custService" //客服

        val ROUTER_ENERGY_LIST = "${OQI_SCHEME}yifan/hot/list?energy=1"  //精选能量的活动


        val ROUTER_WELFARE_COST_DETAIL = "${OQI_SCHEME}welfare/cost/detail" //福利卡消费明细

        val ROUTER_COIN_COST_DETAIL = "${OQI_SCHEME}coin/cost/detail" //欧气币消费明细

        val ROUTER_CONFLATE_INDEX = "${OQI_SCHEME}product/fusion" //融合箱柜

        /**
         * Builds a new Router on each call from this table of link patterns to activity classes,
         * then asks it to route url. A null result means no entry fits, and openActivity then
         * reports failure. The table is only consulted through openActivity, which is reached from
         * the isGacha branch and the final else branch of startActivity.
         */
        private fun initRouter(context: Context, url: String): RouteRequest?{
            val router = Router.create(context, mapOf(
                    ROUTER_MACHINE to GachaponActivity2::class.java,

                    ROUTER_SHOP to MachineBuyActivity2::class.java,

                    ROUTER_CABINET to CabinetActivity::class.java,

                    ROUTER_ORDRES to MineOrderActivity::class.java,

                    ROUTER_COUPON to MeCouponActivity::class.java,

                    ROUTER_BOX to OqiActivity::class.java,

                    ROUTER_POST_DETAIL to PostDetailActivity::class.java,

                    ROUTER_POST_FIRSTPAGE to PostActivity::class.java,

                    ROUTER_MAIN to GachaActivity::class.java,

                    POINT_INDEX_PAGE to TaskCenterActivity::class.java,

                    ROUTER_DEPOSIT to RechargeActivity::class.java,

                    ROUTER_USER_CABINET to CircleUserDetailActivity::class.java,

                    ROUTER_RAFFLES to RaffleListActivity::class.java,

                    ROUTER_TOPIC_CABINET to PostTopicActivity::class.java,

                    ROUTER_SEARCH to SearchActivity::class.java,

                    ROUTER_POST_SEND to PublishActivity::class.java,

                    ROUTER_FILTER_MACHINE to GachaRouterListActivity::class.java,

                    ROUTER_FILTER_OUQI to OuQiActivity::class.java,

                    ROUTER_MYSTICAL to MysticalTopicActivity::class.java,

                    ROUTER_RAFFLE_DETAIL to RaffleDetailActivity::class.java,

                    ROUTER_RAFFLE_ASSIST to RaffleAssistActivity::class.java,

                    ROUTER_USER_INFO_EDIT to ModifyUserInfoActivity::class.java,

                    ROUTER_STORE_MY to MyToysStoreActivity::class.java,

                    ROUTER_MARKET_INDEX to PostSaleCenterActivity::class.java,

                    ROUTER_STORE_USER to UserToysStoreActivity2::class.java,

                    ROUTER_SIGN_IN to GuideLoginActivity::class.java,

                    ROUTER_YIFAN_HOT to OuQiHotListActivity::class.java,

                    ROUTER_REDEEM to RedeemActivity::class.java,

                    ROUTER_OUHUANG_INDEX to GachaGuestActivity2::class.java,

                    ROUTER_USER_ACHIEVE to AchiCenterActivity::class.java,

                    ROUTER_ENERGY_CENTER to EnergyActivity::class.java,

                    ROUTER_WELFARE to EnergyActivity::class.java,  //重新定向到能量中心界面
                    ROUTER_GACHA_MINE to MineActivity::class.java,

                    ROUTER_COLLECTION to MineCollectionActivity::class.java, //我的收藏页面

                    ROUTER_WELFARE_COST_DETAIL to CostDetailsActivity::class.java,

                    ROUTER_COIN_COST_DETAIL to ConsumeDetailActivity::class.java,

                    ROUTER_DISCOUNT to CutPriceActivity::class.java,

                    ROUTER_CONFLATE_INDEX to ConflateActivity::class.java

            ))
            return router.route(url)
        }

        fun isShare(url:String)= url.startsWith("$ROUTER_SHARE?")

        /**
         * Each check below is a plain substring or prefix test. Because startActivity tries them
         * in a fixed order, a link whose text contains several of these constants is handled by
         * whichever branch comes first.
         */
        private fun isExchangeActivityDetail(url: String) = url.contains(POINT_ACTIVITY_EXCHANGE_PAGE)
        private fun isBradeLiaIndex(url:String) = url.contains(ROUTER_MARKET_INDEX)
        private fun isBradeLiaProduct(url:String) = url.contains(ROUTER_MARKET_PRODUCT)
        private fun isLoginOut(url:String) = url == ROUTER_LOTIN_OUT || url.contains(ROUTER_LOTIN_OUT)
        private fun isGacha(url: String)= url.contains(ROUTER_MACHINE_SCHEME)
        private fun isCopy(url: String)= url.contains(ROUTER_COPY)
        private fun isYiFanDetail(url: String)= url.contains(ROUTER_BOX_DETAIL)
        private fun isMachineFilter(url: String)= url.contains(ROUTER_FILTER_MACHINE)
        private fun isNoobIndex(url: String)= url.contains(ROUTER_NOOB)
        /**
         * Uses a prefix test rather than contains, so ROUTER_BOX text inside another link's query
         * does not send that link to the Oqi home.
         */
        fun isOqiActivity(url: String)= url.startsWith(ROUTER_BOX)
        fun isGachaMine(url: String)= url.startsWith(ROUTER_GACHA_MINE)
        private fun isCustService(url: String)= url.startsWith(ROUTER_CUST_SERVICE)

        /**
         * Both tests are needed because yifan/new/list does not contain yifan/list as a substring.
         */
        fun isOuQiFilter(url: String):Boolean{
            return url.contains(ROUTER_FILTER_OUQI)||url.contains(ROUTER_FILTER_NEW_OUQI)
        }

        private fun isWebUri(url:String):Boolean{
            if (url.startsWith("http")||url.startsWith("https")){
                return true
            }
            return false
        }

        // 充值特权钻类型
        private fun isRechargeVip(url: String):Boolean = url.contains(ROUTER_RECHARGE_VIP)
        // 充值方案列表
        private fun isRechargeDefault(url: String):Boolean = url.contains(ROUTER_RECHARGE_DEFAULT)

        private fun isSignInPage(url: String):Boolean = url.contains(SIGNIN_PAGE)

        private fun isEnergyActi(url: String) = url.startsWith(ROUTER_ENERGY_LIST)


        // "qds://miniApp/pages/activity/hotDetails/index?id=33&activity_id=22"
        private fun isJumpMinuUriAndGetJumpPath(url:String):String?{
            return runCatching {
                return@runCatching when {
                    url.contains(MINI_JUMP_LOWERCASE) -> url.substring((MINI_JUMP_LOWERCASE+"/").length)
                    url.contains(MINI_JUMP_UPPERCASE) -> url.substring((MINI_JUMP_UPPERCASE+"/").length)
                    else -> null
                }
            }.getOrNull()
        }

        private fun isJumpOtherMini(url:String):Boolean{
            return runCatching {
                Pattern.compile("($MINI_JUMP_FROM_ID)(${SLASH}\\w|[!@#\$%^&*()+_]${SLASH})((\\d|\\D)+)").matcher(url).matches()
            }.getOrNull()?:false
        }

        // 第一段路径为小程序id，其余路径和参数为跳转路径
        private fun getJumpOtherMiniParams(url: String): Pair<String?, String>? {
            return runCatching {
                var jumpId: String? = null
                var jumpPath = ""
                val uri = Uri.parse(url)
                val query = uri.query
                val pathSegments = uri.pathSegments
                if (pathSegments != null) {
                    for (i in pathSegments.indices) {
                        if (i == 0) {
                            jumpId = pathSegments[i]
                        } else {
                            // The first segment after the id gets no leading slash, so the path
                            // comes out relative, in the same form that
                            // isJumpMinuUriAndGetJumpPath returns.
                            val token = if (i == 1) "" else SLASH
                            jumpPath += token + pathSegments[i]
                        }
                    }
                }
                if (query != null) {
                    jumpPath += "?$query"
                }
                Pair(jumpId, jumpPath)
            }.getOrNull()
        }


        /**
         * Mini路由跳转
         */
        private fun jumpMini(url:String?, context: Context,id:String?=null) {
            // A null path does nothing. A null id falls back to WeChatUtils.miniId, so the plain
            // mini-program branch of startActivity always lands in that default, while the id
            // branch can choose another.
            url?.let {
                id?.let {
                    WeChatUtils.jumpMinProgrom(context, url, it)
                } ?: WeChatUtils.jumpMinProgrom(context, url, WeChatUtils.miniId)
            }
        }

        /**
         * 跳转H5
         */
         private fun openWeb(url:String,context: Context):Boolean{
            // Reports success as soon as DIntent.showWebActivity has been called.
            DIntent.showWebActivity(context, url)
            return true
        }

        /**
         *跳转Activity; a link that no route opens shows the upgrade tip
         */
        private fun openActivity(context: Context?,url:String):Boolean{
           // opened is false when context is null, when initRouter finds no route, or when
           // anything inside runCatching throws, such as a non-numeric topic id in parseTopicUrl.
           // Each of these cases shows the same upgrade toast.
           val opened = context?.let {
                val routerUrl = initRouter(it, url)
                if (routerUrl != null){
                    runCatching {
                        // This substring test also hits links such as topics or circle/topic/...
                        // For those, parseTopicUrl still adds the extras, but the id stays -1
                        // unless the path has the shape of ROUTER_TOPIC.
                        if (url.contains("topic")){
                            parseTopicUrl(routerUrl, url)
                        }
                        TLog.e("router",routerUrl.toString())
                        routerUrl.open()
                    }.isSuccess
                } else false
            }?:false
            if (!opened) ToastUtils.showShortToast("此版本暂不支持该链接，请升级至最新版本。")
            return opened
        }

        /**
         * 开始跳转
         * mUrl：传入的url链接
         * context：上下文
         */
        fun startActivity(context: Context, mUrl: String, actionSuccess:((Boolean)->Unit)?=null): Boolean {
            // Returns true when a branch claims the link and reports success. Branches are tried
            // top to bottom and the first match wins, so their order is part of the routing rules.
            TLog.d("router","router url = "+mUrl.trimEnd())
            // Only trailing whitespace is removed. A leading space stops the prefix tests, such as
            // isWebUri and isOqiActivity, from matching.
            val url = mUrl.trimEnd()
            if (mUrl.isBlank()) return false
            var isSuccess = false
            // Links to features switched off in GlobalUtils are swapped for ROUTER_BOX, which the
            // isOqiActivity branch then opens with an empty parameter map. The test is a substring
            // test, so a web link whose text includes bradeLia/ is swapped too.
            val isFleaHide = !GlobalUtils.isShowBradeLia && url.contains("bradeLia/")
            val isConflateHide = !GlobalUtils.isShowConflate && url.contains("${OQI_SCHEME}product/")
            val targetUrl = if(isFleaHide || isConflateHide) ROUTER_BOX else url
            when{
                isWebUri(targetUrl) -> {
                    isSuccess = openWeb(targetUrl,context)
                }
                isOqiActivity(targetUrl) ->{
                    /**
                     * url 这种格式 需要转码 Uri.decode
                     */
                    val decode = Uri.decode(targetUrl)
                    DIntent.showOqiHomeActivity(context,decode.parseJumpUrlParams() ?: HashMap())
                    isSuccess = true
                }
                // Sent straight to the route table, so a machine link is not claimed by any later
                // substring check that its text might also contain.
                isGacha(targetUrl) -> {
                    isSuccess = openActivity(context,targetUrl)
                }
                targetUrl.startsWith(ROUTER_MARKET_MANGHE) ->{
                    val managePath = targetUrl.runCatching {
                        Uri.parse(targetUrl).lastPathSegment?.toLong()
                    }.getOrNull()
                    if (managePath == null)  isSuccess = false else isSuccess = true
                }
                isShare(targetUrl)->{
                    //解码 否则解析不到
                    val urlParams: HashMap<String, String>? = targetUrl.parseJumpUrlParams()
                    // A missing title, description, cover or path becomes an empty string.
                    // webpageUrl goes through a string template instead, so a missing one arrives
                    // as the text null.
                    val title = urlParams?.get("title") ?: ""
                    val description = urlParams?.get("description") ?: ""
                    val cover = urlParams?.get("cover") ?: ""
                    val path = urlParams?.get("path") ?: ""
                    val webpageUrl = "${urlParams?.get("webpageUrl")}"
                    isSuccess = true
                    val shareData = ShareData(title = Uri.decode(title),description = Uri.decode(description),cover = Uri.decode(cover),path= Uri.decode(path), webpageUrl = Uri.decode(webpageUrl))
                    WeChatUtils.shareWechatMiniProject(context = context,shareData)
                }
                // Logs out before starting MainActivity. FLAG_ACTIVITY_NEW_TASK lets the start
                // work even when context is not an activity.
                isLoginOut(targetUrl)->{
                    isSuccess=true
                    /**
                     * 退出登录
                    */
                    AccountManager.logout()
                    context.startActivity(Intent(context,MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
                isBradeLiaProduct(targetUrl) ->{
                    isSuccess = true
                    val urlParams: HashMap<String, String>? = targetUrl.parseJumpUrlParams()
                    val sourceType  = urlParams?.get("source_type").runCatching {
                        this?.toInt()
                    }.getOrNull()?:0
                    val productId  = urlParams?.get("product_id").runCatching {
                        this?.toLong()
                    }.getOrNull()?:0
                    val machineId = targetUrl.runCatching {
                        Uri.parse(targetUrl).pathSegments.last().toLong()
                    }.getOrNull()?:0L
                    DIntent.showPostSaleBuyActivity(context, BradeLiaBuyRequest(sourceId = machineId, sourceType = sourceType, productId = productId))
                }
                isBradeLiaIndex(targetUrl) ->{
                    isSuccess = true
                    DIntent.showPostSaleCenterActivity(context)
                }
                isExchangeActivityDetail(targetUrl)->{
                    isSuccess = true
                    val urlParams: HashMap<String, String>? = targetUrl.parseJumpUrlParams()
                    val machineId = urlParams?.get("machineId").runCatching { this?.toInt() }.getOrNull()
                    val prizeId = urlParams?.get("prizeId").runCatching { this?.toInt() }.getOrNull()?:0
                    val type = urlParams?.get("type").runCatching { this?.toInt() }.getOrNull()?:0    //1优惠券  2商品
                    val sourceType = urlParams?.get("sourceType").runCatching { this?.toInt() }.getOrNull()?:0
                    // type 1 opens the coupon detail for prizeId. Any other value, including a
                    // missing type read as 0, opens the product detail with sourceType.
                    if (type == 1){
                        DIntent.showExCouponDetailActivity(context,prizeId)  //卷详情
                    }else{
                        DIntent.showExProductDetailActivity(context,prizeId,sourceType,null)  //商品详情
                    }
                }
                isYiFanDetail(targetUrl)->{
                    isSuccess = true
                    val urlParams: HashMap<String, String>? = targetUrl.parseJumpUrlParams()
                    val path = Uri.parse(targetUrl).lastPathSegment
                    TLog.d("path","path = $path ,scheme = ${Uri.parse(targetUrl).scheme} ,host = ${Uri.parse(targetUrl).host} ,authority = ${Uri.parse(targetUrl).authority}")
                    val boxId = path.runCatching {
                        this?.toLong()?:0
                    }.getOrNull()?:0
                    val redirect  = urlParams?.get("redirect")
                    // 编号 其他信息
                    DIntent.showYiFanDetailActivity(context,boxId,redirect)
                }
                isCopy(targetUrl)->{
                    isSuccess = true
                    // text and tip are independent: a link may copy without a toast, or show a
                    // toast without copying. With no query neither happens, yet the branch still
                    // reports success.
                    var tipRes:String? = null
                    val urlParams: HashMap<String, String>? = targetUrl.parseJumpUrlParams()
                    val copyString = urlParams?.get("text")
                    if (urlParams != null){
                        tipRes = urlParams["tip"]
                    }
                    copyString?.let { copy(it,context) }
                    tipRes?.let { ToastUtils.show(context,it) }
                }
                isJumpOtherMini(targetUrl)->{
                    isSuccess = true
                    // params is null only if parsing throws. In that case both the id and the path
                    // are null, so jumpMini does nothing while success is still reported.
                    val params = getJumpOtherMiniParams(targetUrl)
                    val id = params?.first
                    val jumpPath = params?.second
                    TLog.d("router","id=${id},path=${jumpPath} ")
                    jumpMini(jumpPath,context,id)
                }
                // 小程序路由跳转
                isJumpMinuUriAndGetJumpPath(targetUrl) != null ->{
                    isSuccess = true
                    jumpMini(isJumpMinuUriAndGetJumpPath(targetUrl),context)
                }
                isMachineFilter(targetUrl) ->{
                    isSuccess = true
                    // Passes the parsed query as is, so a link with no query hands null to
                    // showSortDetailActivity.
                    DIntent.showSortDetailActivity(context,targetUrl.parseJumpUrlParams())
                }
                isNoobIndex(targetUrl) ->{
                    isSuccess = true
                    gachaRuncatching {
                        val urlParams: HashMap<String, String>? = targetUrl.parseJumpUrlParams()
                        // The tab value is passed to showNoobActivity as read, possibly null;
                        // gachaRuncatching wraps both the parse and the launch.
                        val key = urlParams?.get("tab")
                        TLog.d("noob","router = $targetUrl,key = tab, value = $key")
                        DIntent.showNoobActivity(context,key)
                    }
                }
                isOuQiFilter(targetUrl) ->{
                    isSuccess = true
                    var targetParams = targetUrl.parseJumpUrlParams()?: HashMap<String,String>()
                    if (!targetParams.containsKey("title")) {
                        targetParams.put("title", if (targetUrl.contains(ROUTER_FILTER_NEW_OUQI)) "新品上架" else "奇点赏")
                    }
                    DIntent.showOqiActivity(context,targetParams)
                }
                isSignInPage(targetUrl) ->{
                    // Ignores the incoming link apart from the match and opens signH5Url instead,
                    // so success comes from openWeb.
                    isSuccess = openWeb(signH5Url,context)
                }
                isCustService(targetUrl) ->{
                    isSuccess = true
                    DIntent.showCustServiceActivity(context,null)
                }
                isEnergyActi(targetUrl) -> {
                    isSuccess = true
                    DIntent.showEnergyListActi(context)
                }
                else -> {
                    // Every link not claimed above goes to the route table; a failure there shows
                    // the upgrade toast.
                    isSuccess = openActivity(context, targetUrl)
                }
            }
            return isSuccess
        }

        /**
         * Maps query names to decoded values. A repeated name keeps its first value, as
         * getQueryParameter does, and names whose value is null are skipped. An empty value such
         * as title= is kept as an empty string. Returns null rather than an empty map when nothing
         * is collected, which is why callers fall back with ?: HashMap().
         */
        fun String.parseJumpUrlParams():HashMap<String, String>?{
            return Uri.parse(this)?.let { uri->
                uri.queryParameterNames?.let { name ->
                    val keyValues = HashMap<String, String>()
                    for (key in name) {
                        val value = key?.let { uri.getQueryParameter(it) }
                        key?.let {
                            keyValue ->
                            if (value != null){
                                keyValues.put(keyValue, value)
                            }
                        }
                    }
                    if (keyValues.size > 0) keyValues else null
                }
            }
        }

        private fun parseTitle(url: String): String {
            var title = "商品列表"
            Uri.parse(url)?.let { uri ->
                uri.queryParameterNames?.let { name ->
                    for (key in name) {
                        if (key != null && key == "title") {
                            uri.getQueryParameter(key)?.let { title = it }
                            return title
                        }
                    }
                }
            }
            return title
        }

        private fun parseTopicUrl(routerUrl:RouteRequest,url:String):RouteRequest{
            val uri = Uri.parse(url) ?: return routerUrl
            var id = -1
            var type = -1
            uri.pathSegments?.let { seg ->
                val dest = Uri.parse(ROUTER_TOPIC).pathSegments
                // The id stays -1 when the segment counts differ, and type stays -1 without a type
                // key. A non-numeric id or type throws, which the runCatching in openActivity
                // turns into a failed open.
                if (dest.size == seg.size) {
                    for (i in seg.indices) {
                        val path = seg[i]
                        if (path != dest[i] && ":id" == dest[i]) {
                            id = path.toInt()
                        }
                    }
                }
            }
            uri.queryParameterNames?.let { name ->
                for (key in name) {
                    when (key) {
                        "type" -> {
                            type = uri.getQueryParameter(key)?.toInt()?:0
                        }

                    }
                }
            }
            routerUrl.configure {
                it.putExtra("type",type)
                it.putExtra("id",id)
            }
            return routerUrl
        }


    }

}
