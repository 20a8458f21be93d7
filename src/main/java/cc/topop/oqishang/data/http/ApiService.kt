/*
 * Declares the Retrofit interface through which the app reaches its backend: each method binds one
 * HTTP verb, path and set of parameters to a response type, which is usually a BaseBean wrapper
 * parsed from JSON. Most methods are suspend functions that return the parsed body directly to a
 * coroutine, while getSwapMachine and getQiniuTokenCall return RxJava Observables instead. A few
 * calls return a bare JsonObject, String or QiniuToken without the wrapper. Paths that start with
 * a slash resolve from the host root, and paths without one resolve against the base URL's own
 * path. The urlConfig companion turns the single value from getServiceFlag into both the API
 * address and the frontend address.
 */
package cc.topop.oqishang.data.http

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.local.DiscountRankUser
import cc.topop.oqishang.bean.responsebean.CutPriceResponseBean
import cc.topop.oqishang.bean.local.CommentBean
import cc.topop.oqishang.bean.local.CommentContainer
import cc.topop.oqishang.bean.local.Image
import cc.topop.oqishang.bean.local.NickName
import cc.topop.oqishang.bean.local.ReportRequest
import cc.topop.oqishang.bean.requestbean.AddCommentRequestBean
import cc.topop.oqishang.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.bean.requestbean.BindWechatRequestBean
import cc.topop.oqishang.bean.requestbean.BlackList
import cc.topop.oqishang.bean.requestbean.BlackRequest
import cc.topop.oqishang.bean.requestbean.CabinetConsignmentRequest
import cc.topop.oqishang.bean.requestbean.ClassifyDescRequestBean
import cc.topop.oqishang.bean.requestbean.CommitOrderRequestBean
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.oqishang.bean.requestbean.DontWantBuyRequestBean
import cc.topop.oqishang.bean.requestbean.FeedBackRequest
import cc.topop.oqishang.bean.requestbean.FleaFavoriteRequest
import cc.topop.oqishang.bean.requestbean.BradeLiaTradeRequest
import cc.topop.oqishang.bean.requestbean.ForgetPwdRequestBean
import cc.topop.oqishang.bean.requestbean.GoBuyRequestBean
import cc.topop.oqishang.bean.requestbean.LoginRequestBean
import cc.topop.oqishang.bean.requestbean.MachineBuyCompleteRequest
import cc.topop.oqishang.bean.requestbean.OrderInfoNoAddressRequestBean
import cc.topop.oqishang.bean.requestbean.OrderInfoRequestBean
import cc.topop.oqishang.bean.requestbean.PlaceOrderRequestBean
import cc.topop.oqishang.bean.requestbean.PlayEggRequestBean
import cc.topop.oqishang.bean.requestbean.PostRequest
import cc.topop.oqishang.bean.requestbean.ProtectRequestBean
import cc.topop.oqishang.bean.requestbean.PutForwardRequestBean
import cc.topop.oqishang.bean.requestbean.QiniuToken
import cc.topop.oqishang.bean.requestbean.RaffleJoinRequest
import cc.topop.oqishang.bean.requestbean.RefreshConflateListRequest
import cc.topop.oqishang.bean.requestbean.SettlementRequest
import cc.topop.oqishang.bean.requestbean.ToConflateRequest
import cc.topop.oqishang.bean.requestbean.WxLoginBindPhoneRequestBean
import cc.topop.oqishang.bean.responsebean.AchieveFloatIcon
import cc.topop.oqishang.bean.responsebean.AchieveListRes
import cc.topop.oqishang.bean.responsebean.AdResultResponse
import cc.topop.oqishang.bean.responsebean.AddressesBean
import cc.topop.oqishang.bean.responsebean.AlipayOrderResponse
import cc.topop.oqishang.bean.responsebean.AppBottomMenuRes
import cc.topop.oqishang.bean.responsebean.AppVersionRes
import cc.topop.oqishang.bean.responsebean.BindPhoneNumReponseBean
import cc.topop.oqishang.bean.responsebean.BindWeichatResponseBean
import cc.topop.oqishang.bean.responsebean.CabinetCount
import cc.topop.oqishang.bean.responsebean.CabinetDetailProductResponse
import cc.topop.oqishang.bean.responsebean.CollectionResponseBean
import cc.topop.oqishang.bean.responsebean.CommitOrderResponseBean
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.bean.responsebean.ConflateListRes
import cc.topop.oqishang.bean.responsebean.ConflateRecordListRes
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.bean.responsebean.DescribeMachineContainer
import cc.topop.oqishang.bean.responsebean.DontWantBuyResponseBean
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.ExchangeCouponPrize
import cc.topop.oqishang.bean.responsebean.ExchangeProductPrize
import cc.topop.oqishang.bean.responsebean.ExchangeRequest
import cc.topop.oqishang.bean.responsebean.ExperenceResponseBean
import cc.topop.oqishang.bean.responsebean.FeedBackResponse
import cc.topop.oqishang.bean.responsebean.FeedbackDetailResponse
import cc.topop.oqishang.bean.responsebean.FeedbackTypes
import cc.topop.oqishang.bean.responsebean.FeedbackUnReadResponse
import cc.topop.oqishang.bean.responsebean.Feedbacks
import cc.topop.oqishang.bean.responsebean.FilterConfig
import cc.topop.oqishang.bean.responsebean.BradeLiaBanner
import cc.topop.oqishang.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailInfo
import cc.topop.oqishang.bean.responsebean.BradeLiaDetailUserList
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProducts
import cc.topop.oqishang.bean.responsebean.BradeLiaMachineProductsExtra
import cc.topop.oqishang.bean.responsebean.BradeLiaPreCheckRes
import cc.topop.oqishang.bean.responsebean.BradeliaConfigRes
import cc.topop.oqishang.bean.responsebean.FunctionCardsResponse
import cc.topop.oqishang.bean.responsebean.GachaponRecordRes
import cc.topop.oqishang.bean.responsebean.GetAccountResponseBean
import cc.topop.oqishang.bean.responsebean.GetCollectionResponseBean
import cc.topop.oqishang.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.oqishang.bean.responsebean.HomeConfig
import cc.topop.oqishang.bean.responsebean.HomeMeConfigs
import cc.topop.oqishang.bean.responsebean.HomeRecommendResponse
import cc.topop.oqishang.bean.responsebean.HotIdsResponse
import cc.topop.oqishang.bean.responsebean.InDistinctResponse
import cc.topop.oqishang.bean.responsebean.IncomeListResponse
import cc.topop.oqishang.bean.responsebean.IncomeRedeemResponse
import cc.topop.oqishang.bean.responsebean.LoginResponseBean
import cc.topop.oqishang.bean.responsebean.LogisticResponseBean
import cc.topop.oqishang.bean.responsebean.MachineCommentContainer
import cc.topop.oqishang.bean.responsebean.MachineContainer
import cc.topop.oqishang.bean.responsebean.MachineGuestResponse
import cc.topop.oqishang.bean.responsebean.MeShareCustomerResponse
import cc.topop.oqishang.bean.responsebean.MeShareMonthRedeemResponse
import cc.topop.oqishang.bean.responsebean.MeShareYesterdayResponse
import cc.topop.oqishang.bean.responsebean.MessageResponseBean
import cc.topop.oqishang.bean.responsebean.MineAddressResponseBean
import cc.topop.oqishang.bean.responsebean.MineFunMenuData
import cc.topop.oqishang.bean.responsebean.MineOrderResponseBean
import cc.topop.oqishang.bean.responsebean.MyBradeLiaToys
import cc.topop.oqishang.bean.responsebean.MysticalMachineContainer
import cc.topop.oqishang.bean.responsebean.NoobConfig
import cc.topop.oqishang.bean.responsebean.NoobCouponImgRes
import cc.topop.oqishang.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.oqishang.bean.responsebean.NoobDepositTaskInfo
import cc.topop.oqishang.bean.responsebean.NoobInfo
import cc.topop.oqishang.bean.responsebean.NotifyMsgResponseBean
import cc.topop.oqishang.bean.responsebean.OrderInfoResponseBean
import cc.topop.oqishang.bean.responsebean.OuCardResponse
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.OuQiRecommendResponse
import cc.topop.oqishang.bean.responsebean.OuQiResponse
import cc.topop.oqishang.bean.responsebean.PayConfigResponse
import cc.topop.oqishang.bean.responsebean.PayOrderResponse
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.PointTasks
import cc.topop.oqishang.bean.responsebean.Post
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.bean.responsebean.PostNewContainer
import cc.topop.oqishang.bean.responsebean.PostUser
import cc.topop.oqishang.bean.responsebean.PutforwardResponseBean
import cc.topop.oqishang.bean.responsebean.RaffleAssist
import cc.topop.oqishang.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.oqishang.bean.responsebean.Raffles
import cc.topop.oqishang.bean.responsebean.RechargeCardDetailList
import cc.topop.oqishang.bean.responsebean.RechargeCardList
import cc.topop.oqishang.bean.responsebean.RecommendBoxs
import cc.topop.oqishang.bean.responsebean.RecommendMachineContainer
import cc.topop.oqishang.bean.responsebean.SettlementResponse
import cc.topop.oqishang.bean.responsebean.SwapShopResponse
import cc.topop.oqishang.bean.responsebean.TipsConfigsResponse
import cc.topop.oqishang.bean.responsebean.UPPayOrderResponse
import cc.topop.oqishang.bean.responsebean.UnaliPayOrderResponse
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.bean.responsebean.UserInfoResponseBean
import cc.topop.oqishang.bean.responsebean.WXPlaceOrderResponseBean
import cc.topop.oqishang.bean.responsebean.WalletActions
import cc.topop.oqishang.bean.responsebean.WalletResponse
import cc.topop.oqishang.bean.responsebean.WelfareBannerRes
import cc.topop.oqishang.bean.responsebean.WelfareListResponse
import cc.topop.oqishang.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.oqishang.bean.responsebean.YiFanHeadResponse
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YiFanResponse
import cc.topop.oqishang.bean.responsebean.YifanCouponResBean
import cc.topop.oqishang.bean.responsebean.YifanPlayConfigRes
import cc.topop.oqishang.bean.responsebean.newres.AppConfigRes
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ThemeUtils

import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * @Description Retrofit的结构
 */
interface ApiService {

    /**
     * This is not a suspend function; the call comes back wrapped in an Observable. The
     * annotation's message names /v1/bradeLia/swap/overview as the endpoint that replaces this one.
     */
    @Deprecated(message = "被新接口/v1/bradeLia/swap/overview代替")
    @GET("/v1/fleaMarket/swap/machine")
    fun getSwapMachine(
        @Query("page") page: Int
    ): Observable<BaseBean<SwapShopResponse>>

    /**
     * The default darkMode is worked out on the caller's side each time the method is called, so
     * the request follows the current theme unless a value is passed. Retrofit sends the Boolean
     * as the text true or false. As with every suspend method here, a non-2xx status throws
     * HttpException instead of returning a BaseBean.
     */
    @GET("/v1/profile/bottom")
    suspend fun getAppBottomMenu(@Query("darkMode") darkMode: Boolean = ThemeUtils.isDarkMode()): BaseBean<AppBottomMenuRes>

    /**
     * Takes no parameters, and the share overview comes back as a MachineGuestResponse. No other
     * method in this interface returns that type.
     */
    @GET("/v1/me/share/index/new")
    suspend fun getShareIndex(
    ): BaseBean<MachineGuestResponse>

    /**
     * Yesterday's figures and, in getShareMonth below, the month's figures come from two separate
     * calls without parameters, so a screen that shows both makes two requests.
     */
    @GET("/v1/me/share/yesterday")
    suspend fun getShareYesterday(): BaseBean<MeShareYesterdayResponse>

    @GET("/v1/me/share/month")
    suspend fun getShareMonth(): BaseBean<MeShareMonthRedeemResponse>

    /**
     * The date string goes out as written, with Retrofit URL-encoding it. The server decides what
     * format it accepts, and page picks which slice of that month's income list is returned.
     */
    @GET("/v1/me/share/month/detail")
    suspend fun getShareMonthDetail(
        @Query("date") date: String,
        @Query("page") page: Int
    ): BaseBean<IncomeListResponse>

    /**
     * POSTs a PutForwardRequestBean to /v1/me/share/redeem. getShareRedeem further down uses GET
     * on this same path and gets an IncomeRedeemResponse back.
     */
    @POST("/v1/me/share/redeem")
    suspend fun redeemShare(@Body requestBean: PutForwardRequestBean): BaseBean<PutforwardResponseBean>

    /**
     * The Long fills the {id} segment, and the SettlementRequest is serialized by the registered
     * converter as the request body.
     */
    @POST("/v1/cart/settlement/{id}")
    suspend fun settleCart(
        @Path("id") raffleId: Long,
        @Body request: SettlementRequest
    ): BaseBean<SettlementResponse>

    /**
     * Loads the achievement list. Collecting a reward is a separate POST through
     * receiveRegulationReward, which takes the task id in its path.
     */
    @GET("/v1/regulation/portal")
    suspend fun getRegulationPortal(
    ): BaseBean<AchieveListRes>

    /** Takes the reward of a reached achievement level; the answer lists what was received. */
    @POST("/v1/regulation/task/{id}/receive")
    suspend fun receiveRegulationReward(
        @Path("id") taskId: Int
    ): BaseBean<ArrayList<cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean>>

    /**
     * 获取home的配置
     */
    @GET("/v1/home/configs")
    suspend fun getHomeConfig(): BaseBean<HomeConfig>

    @POST("/v1/noob/signup")
    suspend fun signUpNoob(
    ): BaseBean<BaseBeanNoData>

    /**
     * Uses the same endpoint and the same response type as previewOrder. The only difference is
     * the body class, so the server receives whichever fields the chosen bean serializes.
     */
    @POST("/v1/order/preview")
    suspend fun previewOrderNoAddress(
        @Body orderInfoNoAddressRequestBean: OrderInfoNoAddressRequestBean
    ): BaseBean<OrderInfoResponseBean>

    /**
     * The platform string becomes a path segment and is URL-encoded. For example, passing wechat
     * targets /v1/me/link/wechat.
     */
    @POST("/v1/me/link/{platform}")
    suspend fun linkPlatform(
        @Path("platform") platform: String,
        @Body loginAuthRequestBean: BindWechatRequestBean
    ): BaseBean<BindWeichatResponseBean>

    /**
     * page is added first and then every map entry, all as query parameters. For example, page 2
     * with a map holding a to 1 gives ?page=2&a=1. Map keys and values must not be null, or
     * Retrofit throws before sending.
     */
    @GET("/v2/me/cabinet")
    suspend fun getMyCabinets(
        @Query("page") page: Int,
        @QueryMap params: HashMap<String, String>
    ): BaseBean<EggCabinetResponseBean>

    /**
     * FilterConfig is also the response type of the yifan, fleaMarket, welfare and gacha filter
     * calls. That makes five endpoints here that share it.
     */
    @GET("/v1/me/cabinet/profile")
    suspend fun getCabinetFilterConfig(): BaseBean<FilterConfig>

    /**
     * ChannelUtils.getChannel() runs on every call that leaves channel out, so the query always
     * carries a channel value.
     */
    @GET("/v2/newUser/prize")
    suspend fun getNoobPrizeConfig(
        @Query("channel") channel: String = ChannelUtils.getChannel()
    ): BaseBean<NoobCouponImgRes>

    /**
     * Paged list of the user's function cards. Only page is sent.
     */
    @GET("/v1/function/card/me")
    suspend fun getFunctionCards(
        @Query("page") page: Int
    ): BaseBean<FunctionCardsResponse>

    /** The amounts of the recharge page. */
    @GET("/v1/deposits")
    suspend fun getDeposits(): BaseBean<cc.topop.oqishang.bean.responsebean.DepositListRes>

    /**
     * The payload type is BaseBeanNoData, so the result of the status check can only be read from
     * the BaseBean wrapper itself.
     */
    @GET("/v1/pay/order/{tradeNo}/status")
    suspend fun getPayOrderStatus(
        @Path("tradeNo") orderTradeNo: String
    ): BaseBean<BaseBeanNoData>

    /** The returning-user pop-ups of the main screen. */
    @GET("/v1/user/back/config")
    suspend fun getBackUserConfig(): BaseBean<cc.topop.oqishang.bean.responsebean.BackUserRes>

    /**
     * Takes no parameters and returns the newcomer state that the noob screens work from.
     */
    @GET("/v1/noob/info")
    suspend fun getNoobInfo(
    ): BaseBean<NoobInfo>

    /**
     * 获取首页信息
     */
    @GET("/v2/home/index/new")
    suspend fun getHomeIndex(): BaseBean<HomeRecommendResponse>

    /**
     * A read that is done as a POST, because the ClassifyDescRequestBean has to travel in the
     * body. getYiFanExtra, resumeYiFanBox and resumeYiFanHot take the same body type.
     */
    @POST("/v2/feed/extra")
    suspend fun getFeedExtra(
        @Body classifyDescRequestBean: ClassifyDescRequestBean
    ): BaseBean<DescribeMachineContainer>

    /**
     * page and type are non-null Ints, so both always appear in the query string.
     */
    @GET("/v1/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("type") type: Int,
    ): BaseBean<MessageResponseBean>

    /**
     * When id is null, Retrofit leaves userId out of the URL altogether instead of sending an
     * empty value.
     */
    @GET("/v2/circle/user/index")
    suspend fun getUserIndex(
        @Query("userId") id: Long?
    ): BaseBean<PostUser>

    /**
     * Paged list of customers linked through sharing.
     */
    @GET("/v1/me/share/customer")
    suspend fun getShareCustomers(
        @Query("page") page: Int
    ): BaseBean<MeShareCustomerResponse>

    /**
     * The same theme-dependent default as getAppBottomMenu applies here. The menu entries arrive
     * as an ArrayList directly inside the wrapper.
     */
    @GET("/v1/home/me/menu/profile")
    suspend fun getMineMenuList(
        @Query("darkMode") darkMode: Boolean = ThemeUtils.isDarkMode()
    ): BaseBean<ArrayList<MineFunMenuData>>

    /**
     * 获取收藏的机台
     */
    @GET("/v1/me/favorite/machine")
    suspend fun getFavoriteMachines(
        @Query("page") page: Int,
        @Query("isShop") isShop: Boolean
    ): BaseBean<GetCollectionResponseBean>

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path. The result
     * matches the slash-prefixed paths only when the base URL has no path of its own.
     */
    @GET("v1/fleaMarket/filterGacha")
    suspend fun getFilteredGachaBradeLia(
        @Query("page") page: Int,
        @QueryMap map: HashMap<String, String>
    ): BaseBean<BradeLiaMachineProducts>

    /**
     * A null type leaves the type parameter out of the query. receiveTaskReward, by contrast,
     * requires a non-null type.
     */
    @GET("/v1/tasks")
    suspend fun getTasks(@Query("type") type: Int?): BaseBean<PointTasks>

    /**
     * 获取积分明细
     */
    @GET("/v1/points/logs")
    suspend fun getPointLogs(
        @Query("page") page: Int
    ): BaseBean<GetFishPointDetailResponseBean>

    /**
     * 获取议泛明细
     */
    @GET("/v1/yifan/box/{id}/records")
    suspend fun getYiFanBoxRecords(
        @Path("id") boxId: Long,
        @Query("page") page: Int
    ): BaseBean<YiFanDetailRecordResponseBean>

    /**
     * Takes the same box id and page as getYiFanBoxRecords but returns the ranking list for the
     * box.
     */
    @GET("/v1/yifan/box/{id}/ranks")
    suspend fun getYiFanBoxRanks(
        @Path("id") boxId: Long,
        @Query("page") page: Int
    ): BaseBean<YiFanRankListRes>

    /**
     * 更新用户昵称
     */
    @POST("/v1/me/nickname")
    suspend fun updateNickname(@Body map: Map<String, String>): BaseBean<NickName>

    /**
     * The map is serialized as a JSON object whose keys become field names, and the server's
     * answer is parsed as an Image.
     */
    @POST("/v1/me/avatar")
    suspend fun updateAvatar(@Body map: Map<String, String>): BaseBean<Image>

    /**
     * favoriteMachine, addMachineFavorite and collectMachine each build the same POST to this path
     * with the same id, so any of them adds the favorite and they can be used in place of one
     * another.
     */
    @POST("/v1/machine/{id}/favorite")
    suspend fun favoriteMachine(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    @POST("/v1/machine/{id}/favorite")
    suspend fun addMachineFavorite(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    @POST("/v1/machine/{id}/favorite")
    suspend fun collectMachine(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    /**
     * deleteMachineFavorite, unfavoriteMachine and removeMachineFavorite each send the same DELETE
     * to the path that the three POSTs above use to add a favorite.
     */
    @DELETE("/v1/machine/{id}/favorite")
    suspend fun deleteMachineFavorite(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    /**
     * 领取任务奖励
     */
    @POST("/v1/task/{id}/receive")
    suspend fun receiveTaskReward(
        @Path("id") taskId: Int,
        @Query("type") type: Int,
    ): BaseBean<BaseBeanNoData>

    @DELETE("/v1/machine/{id}/favorite")
    suspend fun unfavoriteMachine(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    /**
     * 移除收藏
     */
    @DELETE("/v1/machine/{id}/favorite")
    suspend fun removeMachineFavorite(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    /**
     * Adds a user to the circle block list. removeCircleBlack sends the same BlackRequest body to
     * undo it.
     */
    @POST("/v1/circle/black")
    suspend fun addCircleBlack(
        @Body body: BlackRequest
    ): BaseBean<BaseBeanNoData>

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/circle/black")
    suspend fun removeCircleBlack(
        @Body body: BlackRequest
    ): BaseBean<BaseBeanNoData>

    /**
     * Paged block list. The response type BlackList lives in the requestbean package.
     */
    @GET("/v1/circle/blackList")
    suspend fun getBlackList(
        @Query("page") page: Int
    ): BaseBean<BlackList>

    /**
     * Configuration for the "me" tab. It takes no parameters.
     */
    @GET("/v1/home/me/configs")
    suspend fun getHomeMeConfigs(): BaseBean<HomeMeConfigs>

    /**
     * Each map value is turned into query text by the converter, which by default uses toString.
     * For example, an Int 3 is sent as 3, and a Boolean is sent as true or false.
     */
    @GET("/v1/ad/init")
    suspend fun getAdInit(@QueryMap map: HashMap<String, Any>): BaseBean<AdResultResponse>

    /**
     * Takes the same map shape and returns the same AdResultResponse as getAdInit, but hits the
     * channel-specific path.
     */
    @GET("/v1/ad/channel/init")
    suspend fun getAdChannelInit(@QueryMap map: HashMap<String, Any>): BaseBean<AdResultResponse>

    /**
     * 删除对应账号
     */
    @DELETE("/v1/me/delete")
    suspend fun deleteAccount(): BaseBean<BaseBeanNoData>


    /**
     * Supplies the floating achievement icon. The full list comes from getRegulationPortal.
     */
    @GET("/v1/portal/profile")
    suspend fun getAchieveProfile(): BaseBean<AchieveFloatIcon>

    /**
     * 获取订单列表
     */
    @GET("/v1/orders")
    suspend fun getOrders(
        @Query("state") state: Int,
        @Query("page") page: Int,
    ): BaseBean<MineOrderResponseBean>

    /**
     * 获取收获地址列表
     */
    @GET("/v1/me/addresses")
    suspend fun getAddresses(@Query("page") page: Int): BaseBean<MineAddressResponseBean>

    /**
     * Takes no parameters. The welfare list itself comes from searchWelfare.
     */
    @GET("/v1/welfare/banners")
    suspend fun getWelfareBanners(
    ): BaseBean<WelfareBannerRes>

    /**
     * Returns the accounts tied to the current user.
     */
    @GET("/v1/me/accounts")
    suspend fun getAccounts(): BaseBean<GetAccountResponseBean>

    /**
     * 删除收获地址
     */
    @DELETE("/v1/me/address/{id}")
    suspend fun deleteAddress(@Path("id") id: Int): BaseBean<BaseBeanNoData>

    /**
     * Updating is a POST with the id in the path, while addAddress POSTs the same body type
     * without an id. Both return the saved AddressesBean.
     */
    @POST("/v1/me/address/{id}")
    suspend fun updateAddress(
        @Path("id") id: Int,
        @Body newAddress: AddUpdateAddressRequestBean
    ): BaseBean<AddressesBean>

    /**
     * The HashMap is serialized as a JSON object, so the key the caller chooses is the field name
     * the server reads.
     */
    @POST("/v1/me/redeem")
    suspend fun redeemCode(@Body code: HashMap<String, String>): BaseBean<BaseBeanNoData>

    /**
     * raffleId fills {id}, and the RaffleJoinRequest is the body. The response carries no payload
     * beyond the wrapper.
     */
    @POST("/v1/raffle/{id}/join")
    suspend fun joinRaffle(
        @Path("id") raffleId: Long,
        @Body body: RaffleJoinRequest,
    ): BaseBean<BaseBeanNoData>

    /**
     * 添加收货地址
     */
    @POST("/v1/me/address")
    suspend fun addAddress(@Body newAddress: AddUpdateAddressRequestBean): BaseBean<AddressesBean>

    /**
     * 获取地址数据
     */
    @GET("/asset/address.json")
    suspend fun getAddressJson(): JsonObject

    /**
     * Newcomer configuration, read without parameters.
     */
    @GET("/v1/noob/config")
    suspend fun getNoobConfig(
    ): BaseBean<NoobConfig>

    /**
     * Types for the general feedback form. getCircleFeedbackTypes returns the same FeedbackTypes
     * class for circle posts.
     */
    @GET("/v1/feedback/type")
    suspend fun getFeedbackTypes(): BaseBean<FeedbackTypes>

    /**
     * The same FeedBackRequest class is posted to feedbackCirclePost, with the post id in the
     * path.
     */
    @POST("/v1/feedback/new")
    suspend fun submitFeedback(
        @Body body: FeedBackRequest
    ): BaseBean<FeedBackResponse>

    /**
     * A null status drops the parameter from the URL, and page is always sent.
     */
    @GET("/v1/feedback")
    suspend fun getFeedbacks(
        @Query("status") status: Int?,
        @Query("page") page: Int
    ): BaseBean<Feedbacks>

    /**
     * Count of unread feedback replies.
     */
    @GET("/v1/feedback/unread")
    suspend fun getUnreadFeedback(): BaseBean<FeedbackUnReadResponse>

    /**
     * The feedback id is an Int here, while most other ids in this interface are Longs.
     */
    @GET("/v1/feedback/detail/{id}")
    suspend fun getFeedbackDetail(@Path("id") id: Int): BaseBean<FeedbackDetailResponse>

    /**
     * Same endpoint as previewOrderNoAddress, but with an OrderInfoRequestBean body.
     */
    @POST("/v1/order/preview")
    suspend fun previewOrder(@Body orderInfoRequestBean: OrderInfoRequestBean): BaseBean<OrderInfoResponseBean>

    /**
     * 创建订单
     */

    @POST("/v1/pay/place/order")
    suspend fun placeOrder(@Body commitOrderRequestBean: CommitOrderRequestBean): BaseBean<InDistinctResponse>

    @POST
    suspend fun postUrl(
        @Url url: String,
        @Body body: RequestBody
    ): BaseBean<InDistinctResponse>

    /**
     * Paged list of the user's prepaid cards.
     */
    @GET("/v1/me/pay/cards")
    suspend fun getRechargeCards(@Query("page") page: Int): BaseBean<RechargeCardList>

    /**
     * Both page and the card id go in the query string, not in the path.
     */
    @GET("/v1/me/pay/cards/detail")
    suspend fun getRechargeCardDetail(
        @Query("page") page: Int, @Query("id") id: Long
    ): BaseBean<RechargeCardDetailList>

    /**
     * Relative path, resolved against the base URL's path.
     */
    @GET("v1/me/coupons")
    suspend fun getMyCoupons(): BaseBean<CouponResponseBean>

    /**
     * 提交订单
     */
    @POST("/v1/order/submit")
    suspend fun submitOrder(@Body commitOrderRequestBean: CommitOrderRequestBean): BaseBean<CommitOrderResponseBean>

    /**
     * GET on the path that redeemShare POSTs to. Here the path returns redemption data instead of
     * performing a redemption.
     */
    @GET("/v1/me/share/redeem")
    suspend fun getShareRedeem(
    ): BaseBean<IncomeRedeemResponse>

    /**
     * Returns the same CabinetCount type as getCabinetCount.
     */
    @GET("/v1/me/cabinet/expire")
    suspend fun getExpiringCabinets(): BaseBean<CabinetCount>

    /**
     * A null state leaves the parameter out of the URL.
     */
    @GET("/v1/me/cabinet/count")
    suspend fun getCabinetCount(@Query("state") state: Int?): BaseBean<CabinetCount>

    /**
     * Sends the ProtectRequestBean as the body and returns only the wrapper.
     */
    @POST("/v1/cabinet/protect")
    suspend fun protectCabinet(@Body requestBean: ProtectRequestBean): BaseBean<BaseBeanNoData>

    /**
     * orderId fills {id} in the cabinet path. MachineBuyCompleteRequest is also the body of every
     * preorderDirect call.
     */
    @POST("/v1/cabinet/{id}/complete")
    suspend fun completeCabinetBuy(
        @Path("id") orderId: Long,
        @Body requestBean: MachineBuyCompleteRequest
    ): BaseBean<BaseBeanNoData>

    /**
     * buyMachine and playMachine send the same POST with the same body and response type, so the
     * two are interchangeable.
     */
    @POST("/v1/buy/machine/{id}")
    suspend fun buyMachine(
        @Path("id") id: Long,
        @Body playEggRequestBean: PlayEggRequestBean
    ): BaseBean<PlayEggResponseBean>

    @POST("/v1/buy/machine/{id}")
    suspend fun playMachine(
        @Path("id") id: Long,
        @Body playEggRequestBean: PlayEggRequestBean
    ): BaseBean<PlayEggResponseBean>

    /**
     * Returns PlayEggResponseBean, the same type as buyMachine. The buyShop payment-channel
     * variants below return channel-specific order types instead.
     */
    @POST("/v1/shop/{id}/buy")
    suspend fun buyShop(
        @Path("id") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): BaseBean<PlayEggResponseBean>

    /**
     * In each direct-buy group, the last path segment picks the payment channel, and the response
     * class matches that channel: wx gives WXPlaceOrderResponseBean, alipay gives
     * AlipayOrderResponse, unalipay gives UnaliPayOrderResponse and unionpay gives
     * UPPayOrderResponse.
     */
    @POST("/v1/direct/buy/machine/{id}/app/wx")
    suspend fun buyMachineWx(
        @Path("id") machineId: Long,
        @Body body: PlayEggRequestBean
    ): BaseBean<WXPlaceOrderResponseBean>

    @POST("/v1/direct/buy/machine/{id}/app/alipay")
    suspend fun buyMachineAlipay(
        @Path("id") machineId: Long,
        @Body body: PlayEggRequestBean
    ): BaseBean<AlipayOrderResponse>

    /**
     * Follows the channel mapping described at buyMachineWx, with a PlayEggRequestBean body.
     */
    @POST("/v1/direct/buy/machine/{id}/app/unalipay")
    suspend fun buyMachineUnAlipay(
        @Path("id") machineId: Long,
        @Body body: PlayEggRequestBean
    ): BaseBean<UnaliPayOrderResponse>

    @POST("/v1/direct/buy/machine/{id}/app/unionpay")
    suspend fun buyMachineUnionPay(
        @Path("id") machineId: Long,
        @Body body: PlayEggRequestBean
    ): BaseBean<UPPayOrderResponse>

    /**
     * The preorder group follows the same channel-to-response mapping as the direct buys. Its body
     * is a MachineBuyCompleteRequest instead of a PlayEggRequestBean.
     */
    @POST("/v1/direct/pay/preorder/{id}/app/alipay")
    suspend fun preorderDirectAlipay(
        @Path("id") machineId: Long,
        @Body body: MachineBuyCompleteRequest
    ): BaseBean<AlipayOrderResponse>

    @POST("/v1/direct/pay/preorder/{id}/app/unalipay")
    suspend fun preorderDirectUnAlipay(
        @Path("id") machineId: Long,
        @Body body: MachineBuyCompleteRequest
    ): BaseBean<UnaliPayOrderResponse>


    /**
     * Union channel of the preorder group, with machineId filling {id}.
     */
    @POST("/v1/direct/pay/preorder/{id}/app/unionpay")
    suspend fun preorderDirectUnionPay(
        @Path("id") machineId: Long,
        @Body body: MachineBuyCompleteRequest
    ): BaseBean<UPPayOrderResponse>

    /**
     * WeChat channel of the preorder group.
     */
    @POST("/v1/direct/pay/preorder/{id}/app/wx")
    suspend fun preorderDirectPayWx(
        @Path("id") machineId: Long,
        @Body body: MachineBuyCompleteRequest
    ): BaseBean<WXPlaceOrderResponseBean>

    /**
     * The v2 yifan group has four channels: wx, alipay-hb, alipay and unionpay. alipay-hb and
     * alipay both return AlipayOrderResponse, so the response type alone does not show which of
     * them was used.
     */
    @POST("/v2/direct/buy/yifan/{id}/app/wx")
    suspend fun buyYiFanWx(
        @Path("id") machineId: Long,
        @Body body: GoBuyRequestBean
    ): BaseBean<WXPlaceOrderResponseBean>

    @POST("/v2/direct/buy/yifan/{id}/app/alipay-hb")
    suspend fun buyYiFanAlipayHb(
        @Path("id") machineId: Long,
        @Body body: GoBuyRequestBean
    ): BaseBean<AlipayOrderResponse>

    @POST("/v2/direct/buy/yifan/{id}/app/alipay")
    suspend fun buyYiFanAlipay(
        @Path("id") machineId: Long,
        @Body body: GoBuyRequestBean
    ): BaseBean<AlipayOrderResponse>

    /**
     * Union channel for yifan, with a GoBuyRequestBean body.
     */
    @POST("/v2/direct/buy/yifan/{id}/app/unionpay")
    suspend fun buyYiFanUnionPay(
        @Path("id") machineId: Long,
        @Body body: GoBuyRequestBean
    ): BaseBean<UPPayOrderResponse>

    /**
     * The shop payment paths have no leading slash, so they resolve relative to the base URL's
     * path. The channel mapping is the same as for the machine purchases.
     */
    @POST("v1/direct/buy/shop/{id}/app/alipay")
    suspend fun buyShopAlipay(
        @Path("id") machineId: Long, @Body body: DirectBuyCommitOrderRequestBean
    ): BaseBean<AlipayOrderResponse>

    @POST("v1/direct/buy/shop/{id}/app/unionpay")
    suspend fun buyShopUnionPay(
        @Path("id") machineId: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): BaseBean<UPPayOrderResponse>

    @POST("v1/direct/buy/shop/{id}/app/wx")
    suspend fun buyShopWx(
        @Path("id") machineId: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): BaseBean<WXPlaceOrderResponseBean>

    /**
     * unalipay channel for a shop purchase.
     */
    @POST("v1/direct/buy/shop/{id}/app/unalipay")
    suspend fun buyShopUnAlipay(
        @Path("id") machineId: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): BaseBean<UnaliPayOrderResponse>

    /**
     * Sells cabinet items with a DontWantBuyRequestBean and returns a DontWantBuyResponseBean.
     */
    @POST("/v1/cabinet/sell")
    suspend fun sellCabinet(@Body dontwantBuyRequestBean: DontWantBuyRequestBean): BaseBean<DontWantBuyResponseBean>

    /**
     * The query text goes out as q and is URL-encoded by Retrofit. It returns the same type as
     * getMyCabinets.
     */
    @GET("/v1/cabinet/search")
    suspend fun searchCabinet(
        @Query("q") query: String,
        @Query("page") page: Int
    ): BaseBean<EggCabinetResponseBean>

    /**
     * Returns the upgrade information as an AppVersionRes.
     */
    @GET("/v1/profile/upgrade")
    suspend fun getAppVersion(): BaseBean<AppVersionRes>

    /**
     * The user id fills the path, and the response is a UserInfoResponseBean.
     */
    @GET("/v1/user/{id}/info")
    suspend fun getUserInfo(
        @Path("id") id: Long
    ): BaseBean<UserInfoResponseBean>

    /**
     * Deposit payments use v1 paths for wx, unalipay and unionpay, while alipay uses a v2 path.
     * All four take the same PlaceOrderRequestBean.
     */
    @POST("/v1/pay/deposit/wx")
    suspend fun payDepositWx(@Body placeOrderRequestBean: PlaceOrderRequestBean): BaseBean<WXPlaceOrderResponseBean>

    /**
     * The only deposit channel on the v2 path.
     */
    @POST("/v2/pay/deposit/alipay")
    suspend fun payDepositAlipay(@Body placeOrderRequestBean: PlaceOrderRequestBean): BaseBean<AlipayOrderResponse>

    @POST("/v1/pay/deposit/unalipay")
    suspend fun payDepositUnAlipay(@Body placeOrderRequestBean: PlaceOrderRequestBean): BaseBean<UnaliPayOrderResponse>

    @POST("/v1/pay/deposit/unionpay")
    suspend fun payDepositUnionPay(@Body placeOrderRequestBean: PlaceOrderRequestBean): BaseBean<UPPayOrderResponse>

    /**
     * Shop detail is parsed into EggDetailResponseBean, the same class that getGachaMachineDetail
     * returns.
     */
    @GET("/v1/gacha/shop/{id}")
    suspend fun getGachaShopDetail(
        @Path("id") shopId: Long
    ): BaseBean<EggDetailResponseBean>

    /**
     * A null page leaves the page parameter out of the URL.
     */
    @GET("/v1/gacha/machine/{id}/related")
    suspend fun getGachaMachineRelated(
        @Path("id") machineId: Long,
        @Query("page") page: Int?
    ): BaseBean<MachineContainer>

    /**
     * Relative path that returns the coupons usable on a machine.
     */
    @GET("v1/gacha/machine/coupon/{id}")
    suspend fun getGachaMachineCoupons(
        @Path("id") machineId: Long
    ): BaseBean<CouponValidList>

    /**
     * Paged list of mystical machines.
     */
    @GET("/v1/mystical/machines")
    suspend fun getMysticalMachines(@Query("page") page: Int): BaseBean<MysticalMachineContainer>

    /**
     * Banner data for the yifan head area, fetched without parameters.
     */
    @GET("/v1/yifan/banners")
    suspend fun getYiFanBanners(): BaseBean<YiFanHeadResponse>

    /**
     * Block layout for the yifan home page.
     */
    @GET("/v1/yifan/index/blocks")
    suspend fun getYiFanIndexBlocks(): BaseBean<OuQiRecommendResponse>

    /**
     * Yifan filter options, returned as the shared FilterConfig class.
     */
    @GET("/v1/yifan/filterConfig")
    suspend fun getYiFanFilterConfig(): BaseBean<FilterConfig>

    /**
     * Both page and pageSize are always sent, and the response lists the hot items.
     */
    @GET("/v1/yifan/hot/list")
    suspend fun getYiFanHotList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<HotIdsResponse>

    /**
     * POST read that shares its body class with getFeedExtra.
     */
    @POST("/v1/yifan/extra")
    suspend fun getYiFanExtra(
        @Body classifyDescRequestBean: ClassifyDescRequestBean
    ): BaseBean<DescribeMachineContainer>

    /**
     * The keyword goes out as q, and the response is a YiFanResponse.
     */
    @GET("/v2/yifan/search")
    suspend fun searchYiFanV2(
        @Query("q") keyword: String,
        @Query("page") page: Int
    ): BaseBean<YiFanResponse>

    /**
     * 收藏议泛
     */
    @POST("/v1/yifan/{id}/favorite")
    suspend fun addYiFanFavorite(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    /**
     * 取消收藏议泛
     */
    @DELETE("/v1/yifan/{id}/favorite")
    suspend fun removeYiFanFavorite(@Path("id") id: Long): BaseBean<BaseBeanNoData>

    /**
     * Posts a ClassifyDescRequestBean and gets a YiFanResponse back. resumeYiFanHot does the same
     * on the hot path.
     */
    @POST("/v1/yifan/box/resume")
    suspend fun resumeYiFanBox(
        @Body classifyDescRequestBean: ClassifyDescRequestBean
    ): BaseBean<YiFanResponse>

    @POST("/v1/yifan/hot/resume")
    suspend fun resumeYiFanHot(
        @Body classifyDescRequestBean: ClassifyDescRequestBean
    ): BaseBean<YiFanResponse>

    /**
     * Posts a ReportRequest and returns only the wrapper.
     */
    @POST("/v1/report")
    suspend fun reportContent(@Body reportRequest: ReportRequest): BaseBean<BaseBeanNoData>

    /**
     * Returns the wallet's action categories.
     */
    @GET("/v1/me/log/wallet/actions")
    suspend fun getWalletActions(): BaseBean<WalletActions>

    /**
     * A null action leaves the parameter out of the URL. date and page are always sent.
     */
    @GET("/v1/me/log/wallet/month")
    suspend fun getWalletMonthLog(
        @Query("page") page: Int,
        @Query("date") date: String,
        @Query("action") action: String?
    ): BaseBean<WalletResponse>

    /**
     * Level and experience data.
     */
    @GET("/v1/levels")
    suspend fun getLevels(): BaseBean<ExperenceResponseBean>

    /**
     * Configuration for tips, read without parameters.
     */
    @GET("/v1/tips/configs")
    suspend fun getTipsConfigs(): BaseBean<TipsConfigsResponse>

    /**
     * Profile of the signed-in user, returned as a User.
     */
    @GET("/v1/me/info")
    suspend fun getMyInfo(): BaseBean<User>

    /**
     * All three parameters are required and go out as sourceId, page and level.
     */
    @GET("/v1/gacha/records")
    suspend fun getGachaRecords(
        @Query("sourceId") sourceId: Long,
        @Query("page") currentPage: Int,
        @Query("level") level: Int
    ): BaseBean<GachaponRecordRes>

    /**
     * Same endpoint as getPointsPrizeCoupon, but the body is parsed as ExchangeProductPrize. The
     * caller must pick the method whose type matches the prizeType it sends.
     */
    @GET("/v1/points/detail/{prizeId}")
    suspend fun getPointsPrizeProduct(
        @Path("prizeId") prizeId: Int,
        @Query("type") prizeType: Int
    ): BaseBean<ExchangeProductPrize>

    /**
     * Parses the same endpoint's answer as ExchangeCouponPrize.
     */
    @GET("/v1/points/detail/{prizeId}")
    suspend fun getPointsPrizeCoupon(
        @Path("prizeId") prizeId: Int,
        @Query("type") prizeType: Int
    ): BaseBean<ExchangeCouponPrize>

    /** The sections of the points store. */
    @GET("/v1/points/store")
    suspend fun getPointsStore(): BaseBean<List<cc.topop.oqishang.bean.responsebean.ExchangeProduct>>

    /**
     * The prize id here is a Long, while the detail calls take it as an Int.
     */
    @POST("/v1/points/redeem/{id}")
    suspend fun redeemPoints(
        @Path("id") prizeId: Long,
        @Body request: ExchangeRequest
    ): BaseBean<BaseBeanNoData>

    /**
     * Relative POST with no body.
     */
    @POST("v1/noob/deposit/task/receive")
    suspend fun receiveNoobDepositTask(
    ): BaseBean<NoobDepositReceivePrizes>

    /**
     * Relative GET for the newcomer deposit tasks.
     */
    @GET("v1/noob/deposit/tasks")
    suspend fun getNoobDepositTasks(
    ): BaseBean<NoobDepositTaskInfo>

    /**
     * userId defaults to null, so user_id is left out unless the caller passes an id.
     */
    @GET("v1/fleaMarket/shop")
    suspend fun getBradeLiaShopList(
        @Query("page") page: Int,
        @Query("user_id") userId: Long? = null,
    ): BaseBean<MyBradeLiaToys>

    /**
     * Relative path. The keyword goes out as q.
     */
    @GET("v1/fleaMarket/search")
    suspend fun searchBradeLia(
        @Query("q") keyword: String,
        @Query("page") page: Int
    ): BaseBean<BradeLiaMachineProducts>

    /**
     * Returns a raw JsonObject with no BaseBean wrapper, so the caller reads the fields itself.
     */
    @GET("/v1/fleaMarket/miniCode")
    suspend fun getBradeLiaMiniCode(): JsonObject

    /**
     * Returns the same GetFishPointDetailResponseBean class as getPointLogs.
     */
    @GET("/v1/me/luck/logs")
    suspend fun getLuckLogs(@Query("page") page: Int): BaseBean<GetFishPointDetailResponseBean>

    /**
     * VIP benefit data, returned as an OuCardResponse.
     */
    @GET("/v1/vip/benefits")
    suspend fun getVipBenefits(): BaseBean<OuCardResponse>

    /**
     * Relative path carrying three required query parameters: quantity and productId, with the
     * machine id in the path.
     */
    @GET("v1/gacha/coupon/{id}")
    suspend fun getGachaCoupons(
        @Path("id") machineId: Long,
        @Query("quantity") quantity: Int,
        @Query("productId") productId: Long
    ): BaseBean<CouponValidList>

    /**
     * POST without a body. The opened prize is parsed as RaffleAssistBoxPrize.
     */
    @POST("/v1/raffle/{id}/openbox")
    suspend fun openRaffleBox(
        @Path("id") raffleId: Long,
    ): BaseBean<RaffleAssistBoxPrize>

    /**
     * Paged list of raffles.
     */
    @GET("/v1/raffles")
    suspend fun getRaffles(
        @Query("page") page: Int,
    ): BaseBean<Raffles>

    /**
     * The assist endpoint and the detail endpoint below both return RaffleAssist.
     */
    @GET("/v1/raffle/{id}/assist")
    suspend fun getRaffleAssist(
        @Path("id") raffleId: Long,
    ): BaseBean<RaffleAssist>

    /**
     * Detail view of a raffle, parsed into RaffleAssist.
     */
    @GET("/v1/raffle/{id}/detail")
    suspend fun getRaffleDetail(
        @Path("id") raffleId: Long,
    ): BaseBean<RaffleAssist>

    /**
     * 获取收藏的议泛
     */
    @GET("/v1/me/favorite/yifan")
    suspend fun getFavoriteYiFan(@Query("page") page: Int): BaseBean<YiFanResponse>

    /**
     * 取消收藏单品
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/fleaMarket/product/favorite")
    suspend fun removeBradeLiaFavorite(@Body body: FleaFavoriteRequest): BaseBean<BaseBeanNoData>

    /**
     * PUTs to the same path that removeBradeLiaFavorite DELETEs with a body, and both send a
     * FleaFavoriteRequest.
     */
    @PUT("v1/fleaMarket/product/favorite")
    suspend fun updateBradeLiaFavorite(@Body body: FleaFavoriteRequest): BaseBean<BaseBeanNoData>

    /**
     * 获取收藏的单品
     */
    @GET("v1/me/favorite/fleaMarket/product")
    suspend fun getFavoriteBradeLiaProducts(@Query("page") page: Int): BaseBean<BradeLiaMachineProducts>

    /**
     * The v2 list. sort is 4 unless the caller passes another value, and it is always sent.
     */
    @GET("/v2/fusion/list")
    suspend fun getFreeConflateList(
        @Query("page") page: Int,
        @Query("sort") sort: Int = 4
    ): BaseBean<ConflateListRes>

    /**
     * The v1 list, with the same default sort as the v2 version.
     */
    @GET("/v1/fusion/list")
    suspend fun getConflateList(
        @Query("page") page: Int,
        @Query("sort") sort: Int = 4
    ): BaseBean<ConflateListRes>

    /**
     * The Int goes out as fusionId.
     */
    @GET("/v1/fusion/detail")
    suspend fun getFusionDetail(
        @Query("fusionId") fuzionId: Int,
    ): BaseBean<ConflateDetailRes>

    /**
     * The v2 detail, with the same parameter and response as v1.
     */
    @GET("/v2/fusion/detail")
    suspend fun getFusionDetailV2(
        @Query("fusionId") fuzionId: Int,
    ): BaseBean<ConflateDetailRes>

    /**
     * v2 creation. createFusionProduct posts the same ToConflateRequest to v1.
     */
    @POST("/v2/fusion/product")
    suspend fun createFusionProductV2(@Body request: ToConflateRequest): BaseBean<BaseBeanNoData>

    /**
     * page plus any map entries go into the query string.
     */
    @GET("/v2/yifan/list")
    suspend fun getYiFanList(
        @Query("page") page: Int,
        @QueryMap map: HashMap<String, String>
    ): BaseBean<OuQiResponse>

    /**
     * Box detail, returned as an OuQiClassifyBox.
     */
    @GET("/v1/yifan/box/{id}")
    suspend fun getYiFanBox(@Path("id") boxId: Long): BaseBean<OuQiClassifyBox>

    /**
     * Paged recommendations for a box.
     */
    @GET("/v1/yifan/box/{id}/recommend")
    suspend fun getYiFanBoxRecommend(
        @Path("id") boxId: Long,
        @Query("page") page: Int
    ): BaseBean<YiFanResponse>

    /**
     * Recommendations keyed by a machine id.
     */
    @GET("/v1/recommend/machine/{id}")
    suspend fun getRecommendMachine(@Path("id") machineId: Long): BaseBean<RecommendMachineContainer>

    /**
     * Recommendation tags for a box.
     */
    @GET("/v1/yifan/box/{id}/recommend/tag")
    suspend fun getYiFanBoxRecommendTags(@Path("id") boxId: Long): BaseBean<RecommendBoxs>

    /**
     * Returns the box's play configuration.
     */
    @GET("/v1/yifan/box/{id}/profile")
    suspend fun getYiFanBoxProfile(@Path("id") id: Long): BaseBean<YifanPlayConfigRes>

    /**
     * Coupons for a box, returned as YifanCouponResBean.
     */
    @GET("/v1/yifan/box/{id}/coupon")
    suspend fun getYiFanBoxCoupon(@Path("id") id: Long): BaseBean<YifanCouponResBean>

    /**
     * Shares EggDetailResponseBean with getGachaShopDetail.
     */
    @GET("/v1/gacha/machine/{id}")
    suspend fun getGachaMachineDetail(@Path("id") machineId: Long): BaseBean<EggDetailResponseBean>

    /**
     * 获取蛋机评论
     */
    @GET("/v1/gacha/machine/{id}/comments")
    suspend fun getMachineComments(@Path("id") machineId: Long): BaseBean<MachineCommentContainer>

    /**
     * 获取用户对应的信息
     *
     * @param userId
     */
    @GET("/v2/user/{id}/collection")
    suspend fun getUserCollection(
        @Path("id") userId: Long
    ): BaseBean<CollectionResponseBean>

    /**
     * Looks up a purchase by tradeNo and returns the PlayEggResponseBean type that buyYiFan also
     * returns.
     */
    @GET("/v1/yifan/bought/echo")
    suspend fun getYiFanBoughtEcho(
        @Query("tradeNo") tradeNo: String
    ): BaseBean<PlayEggResponseBean>

    /**
     * The String passed as id is sent as the q parameter.
     */
    @GET("/v2/search/feed")
    suspend fun searchFeed(
        @Query("q") id: String,
        @Query("page") page: Int
    ): BaseBean<MachineContainer>

    /**
     * Hot keywords of the search page.
     */
    @GET("/v1/search/hot")
    suspend fun getSearchHotWords(): BaseBean<List<String>>

    /**
     * Relative path that returns coupons for completing a cabinet purchase.
     */
    @GET("v1/cabinet/{id}/complete/coupon")
    suspend fun getCabinetCompleteCoupons(
        @Path("id") machineId: Long
    ): BaseBean<CouponValidList>

    /**
     * 获取circle内容
     */
    @GET("/v1/circle/posts")
    suspend fun getCirclePosts(
        @Query("page") page: Int,
        @QueryMap request: HashMap<String, String>
    ): BaseBean<PostNewContainer>

    /**
     * Relative path. q is required here, unlike in searchCircleMachines.
     */
    @GET("v1/circle/search")
    suspend fun searchCirclePosts(
        @Query("q") q: String,
        @Query("page") page: Int
    ): BaseBean<PostNewContainer>

    /**
     * A null q leaves the parameter out of the URL.
     */
    @GET("/v1/circle/machines/search")
    suspend fun searchCircleMachines(
        @Query("q") q: String?,
        @Query("page") page: Int
    ): BaseBean<MachineContainer>


    /**
     * 发布帖子
     */
    @POST("/v1/circle/publish")
    suspend fun publishPost(
        @Body body: PostRequest
    ): BaseBean<Post>

    /**
     * 获取我的关注
     */
    @GET("/v2/circle/following")
    suspend fun getFollowingPosts(
        @Query("page") page: Int
    ): BaseBean<PostNewContainer>

    /**
     * 获取发现页
     */
    @GET("/v2/circle/discover")
    suspend fun getCircleDiscover(
        @Query("page") page: Int
    ): BaseBean<PostNewContainer>

    /**
     * 获取单独的帖子
     *
     * @param id
     */
    @GET("/v1/circle/post/{id}")
    suspend fun getPost(
        @Path("id") id: String
    ): BaseBean<PostNew>

    /**
     * 删除帖子
     */
    @DELETE("/v1/circle/post/{id}")
    suspend fun deletePost(@Path("id") id: String): BaseBean<BaseBeanNoData>

    /**
     * 喜欢帖子
     */
    @POST("/v1/circle/post/{id}/like")
    suspend fun likePost(@Path("id") id: String): BaseBean<BaseBeanNoData>

    /**
     * 取消喜欢帖子
     */
    @DELETE("/v1/circle/post/{id}/like")
    suspend fun unlikePost(@Path("id") id: String): BaseBean<BaseBeanNoData>

    /**
     * 获取帖子评论
     */
    @GET("/v1/circle/post/{id}/comments")
    suspend fun getPostComments(
        @Path("id") id: String,
        @Query("page") page: Int,
    ): BaseBean<CommentContainer>

    /**
     * The id fills the path of the like endpoint. removePostCommentLike sends DELETE to the same
     * path.
     */
    @POST("/v1/circle/post/{id}/comment/like")
    suspend fun likePostComment(@Path("id") id: String): BaseBean<BaseBeanNoData>

    /**
     * 取消赞
     *
     * @param id
     */
    @DELETE("/v1/circle/post/{id}/comment/like")
    suspend fun removePostCommentLike(
        @Path("id") id: String
    ): BaseBean<BaseBeanNoData>

    /**
     * 评论
     *
     * @param id
     * @param addCommentRequestBean
     */
    @POST("/v1/circle/post/{id}/comment")
    suspend fun addPostComment(
        @Path("id") id: String, @Body addCommentRequestBean: AddCommentRequestBean
    ): BaseBean<CommentBean>

    /**
     * The comment id is a String and is URL-encoded as a path segment.
     */
    @DELETE("/v1/circle/comment/{id}")
    suspend fun deleteComment(@Path("id") id: String): BaseBean<BaseBeanNoData>

    /** Follow a user in the circle. */
    @POST("/v1/circle/follow/{id}")
    suspend fun followUser(@Path("id") userId: Long): BaseBean<BaseBeanNoData>

    /** Stop following a user in the circle. */
    @DELETE("/v1/circle/follow/{id}")
    suspend fun unfollowUser(@Path("id") userId: Long): BaseBean<BaseBeanNoData>

    /**
     * The post id fills the path, and the body reuses FeedBackRequest.
     */
    @POST("/v1/circle/feedBack/{id}")
    suspend fun feedbackCirclePost(
        @Path("id") id: String,
        @Body reportRequest: FeedBackRequest
    ): BaseBean<BaseBeanNoData>

    /**
     * Circle feedback categories, returned as the same FeedbackTypes class as getFeedbackTypes.
     */
    @GET("/v1/circle/feedBack/types")
    suspend fun getCircleFeedbackTypes(): BaseBean<FeedbackTypes>

    /**
     * Unread notification counts.
     */
    @GET("/v1/unread/count")
    suspend fun getUnreadCount(): BaseBean<NotifyMsgResponseBean>

    /**
     * v2 config without parameters. The v1 version below takes a group.
     */
    @GET("/v2/circle/config")
    suspend fun getCircleConfig(
    ): BaseBean<BradeLiaBanner>

    /**
     * The group is an Int query parameter, and the response class is the same as in v2.
     */
    @GET("/v1/circle/config")
    suspend fun getCircleConfigByGroup(
        @Query("group") group: Int
    ): BaseBean<BradeLiaBanner>

    /**
     * The ArrayList is serialized as a JSON array of FleaFavoriteRequest objects.
     */
    @POST("v1/fleaMarket/search/extra")
    suspend fun searchBradeLiaExtra(@Body body: ArrayList<FleaFavoriteRequest>): BaseBean<BradeLiaMachineProductsExtra>

    /**
     * Filter options for the flea market.
     */
    @GET("/v1/fleaMarket/filterConfig")
    suspend fun getBradeLiaFilterConfig(): BaseBean<FilterConfig>

    /**
     * Relative path. modifyBradeLiaPrice takes the same CabinetConsignmentRequest.
     */
    @POST("v1/fleaMarket/consignment")
    suspend fun createBradeLiaConsignment(
        @Body body: CabinetConsignmentRequest
    ): BaseBean<BaseBeanNoData>

    /**
     * tradeBradeLia and payBradeLiaDirect post the same BradeLiaTradeRequest but parse different
     * responses.
     */
    @POST("/v1/fleaMarket/trading")
    suspend fun tradeBradeLia(@Body mRequest: BradeLiaTradeRequest): BaseBean<PlayEggResponseBean>

    /**
     * Direct-payment version of the trade, returning InDistinctResponse like placeOrder and
     * postUrl.
     */
    @POST("/v1/direct/pay/fleaMarket")
    suspend fun payBradeLiaDirect(@Body mRequest: BradeLiaTradeRequest): BaseBean<InDistinctResponse>

    /**
     * Takes no parameters. The path is used exactly as written.
     */
    @GET("/v1/fleaMarket/confg/purchase")
    suspend fun getBradeLiaPurchaseConfig(
    ): BaseBean<BradeliaConfigRes>

    /**
     * The map becomes a JSON object body, and its keys are the field names the server reads.
     */
    @POST("/v1/fleaMarket/trading/preCheck")
    suspend fun preCheckBradeLiaTrade(@Body map: HashMap<String, Any>): BaseBean<BradeLiaPreCheckRes>

    /**
     * The path name cabinetId only has to match the annotation. deleteBradeLiaConsignment uses
     * cabinet_id for the same position.
     */
    @GET("/v1/bradeLia/consignment/{cabinetId}")
    suspend fun getBradeLiaConsignment(
        @Path("cabinetId") id: Long
    ): BaseBean<BradeLiaConsignmentDetail>

    /**
     * Changes the price using the same request class that created the consignment.
     */
    @POST("/v1/fleaMarket/modifyPrice")
    suspend fun modifyBradeLiaPrice(@Body body: CabinetConsignmentRequest): BaseBean<BaseBeanNoData>

    /**
     * The user's cabinet toys that can be swapped out for a product: by the product's id, or by
     * the cabinet entry (cabinet_id) a listing names.
     */
    @GET("/v1/bradeLia/swap/cabinet")
    suspend fun getBradeLiaSwapOutCabinet(
        @Query("product_id") productId: Long?,
        @Query("cabinet_id") cabinetId: Long?,
        @Query("type") type: Int
    ): BaseBean<cc.topop.oqishang.bean.responsebean.SwapMachineListResponse>

    /** Sends a swap: the map's keys are the field names the server receives. */
    @POST("/v1/bradeLia/swap")
    suspend fun swapBradeLia(@Body map: HashMap<String, Any>): BaseBean<BaseBeanNoData>

    /**
     * DELETE on the consignment path that getBradeLiaConsignment reads.
     */
    @DELETE("/v1/bradeLia/consignment/{cabinet_id}")
    suspend fun deleteBradeLiaConsignment(
        @Path("cabinet_id") id: Long
    ): BaseBean<BaseBeanNoData>

    /**
     * sourceType and productId go in the query, and machineId fills {sourceId}.
     */
    @GET("/v1/bradeLia/deal/machine/{sourceId}/gacha")
    suspend fun getBradeLiaDealDetail(
        @Path("sourceId") machineId: Long,
        @Query("sourceType") sourceTyp: Int,
        @Query("productId") productId: Long
    ): BaseBean<BradeLiaDetailInfo>

    /**
     * Same keys as the detail call, plus page for the user list.
     */
    @GET("/v1/bradeLia/deal/machine/{sourceId}/users")
    suspend fun getBradeLiaDealUsers(
        @Path("sourceId") machineId: Long,
        @Query("sourceType") sourceType: Int,
        @Query("productId") productId: Long,
        @Query("page") page: Int
    ): BaseBean<BradeLiaDetailUserList>

    /**
     * Paged cabinet recommendations, returned as a MachineContainer.
     */
    @GET("/v1/recommend/cabinet")
    suspend fun getRecommendCabinets(
        @Query("page") page: Int
    ): BaseBean<MachineContainer>

    /**
     * The parameter named type carries the whole GoBuyRequestBean body, the same class the v2
     * yifan payment calls take.
     */
    @POST("/v1/buy/yifan/{id}")
    suspend fun buyYiFan(
        @Path("id") id: Long,
        @Body type: GoBuyRequestBean
    ): BaseBean<PlayEggResponseBean>

    /**
     * The cabinet id fills the path.
     */
    @GET("/v1/me/cabinet/{id}/detail")
    suspend fun getCabinetDetail(
        @Path("id") cabinetId: Long
    ): BaseBean<CabinetDetailProductResponse>

    /**
     * Filter profile for the welfare search, returned as FilterConfig.
     */
    @GET("/v1/welfare/search/profile")
    suspend fun getWelfareSearchProfile(
    ): BaseBean<FilterConfig>

    /**
     * page plus the map's filters go into the query string.
     */
    @GET("/v1/welfare/search")
    suspend fun searchWelfare(
        @Query("page") pageCurrent: Int,
        @QueryMap map: HashMap<String, String>
    ): BaseBean<WelfareListResponse>

    /**
     * Paged fusion records from the v2 path.
     */
    @GET("/v2/fusion/record")
    suspend fun getConflateRecords(
        @Query("page") pageIndex: Int
    ): BaseBean<ConflateRecordListRes>

    /**
     * v1 refresh of list extras, with a RefreshConflateListRequest body.
     */
    @POST("/v1/fusion/list/extra")
    suspend fun getConflateListExtra(
        @Body idsRequ: RefreshConflateListRequest
    ): BaseBean<ConflateListRes>

    /**
     * v2 version of the extras refresh.
     */
    @POST("/v2/fusion/list/extra")
    suspend fun getFusionListExtra(
        @Body idsRequ: RefreshConflateListRequest
    ): BaseBean<ConflateListRes>

    /**
     * Each null among q, fusionProductId and itemProductId is left out of the URL. page is always
     * sent.
     */
    @GET("/v2/fusion/search")
    suspend fun searchFusionList(
        @Query("page") pageCurrent: Int,
        @Query("q") q: String?,
        @Query("fusionProductId") fusionProductId: Long?,
        @Query("itemProductId") itemProductId: Long?
    ): BaseBean<ConflateListRes>

    /**
     * v1 version of the fusion search, with the same null handling.
     */
    @GET("/v1/fusion/search")
    suspend fun searchFusion(
        @Query("page") pageCurrent: Int,
        @Query("q") q: String?,
        @Query("fusionProductId") fusionProductId: Long?,
        @Query("itemProductId") itemProductId: Long?
    ): BaseBean<ConflateListRes>

    /**
     * v1 creation, with the same body as createFusionProductV2.
     */
    @POST("/v1/fusion/product")
    suspend fun createFusionProduct(
        @Body request: ToConflateRequest
    ): BaseBean<BaseBeanNoData>

    /**
     * Relative path. It returns the same LoginResponseBean as the other login calls.
     */
    @POST("v2/authenticate/wechat")
    suspend fun loginWechat(@Body loginAuthRequestBean: LoginRequestBean): BaseBean<LoginResponseBean>

    /**
     * Relative path that sends a WxLoginBindPhoneRequestBean.
     */
    @POST("v2/authenticate/wechat/mobile")
    suspend fun loginWechatBindPhone(@Body body: WxLoginBindPhoneRequestBean): BaseBean<LoginResponseBean>

    /**
     * Password login and code login both post a LoginRequestBean.
     */
    @POST("/v1/authenticate/password")
    suspend fun loginPassword(@Body loginAuthRequestBean: LoginRequestBean): BaseBean<LoginResponseBean>

    /**
     * Mobile code login, with the same body and response classes as password login.
     */
    @POST("/v1/authenticate/mobile/code/new")
    suspend fun loginMobileCode(@Body loginAuthRequestBean: LoginRequestBean): BaseBean<LoginResponseBean>

    /**
     * Resetting the password also returns a LoginResponseBean.
     */
    @POST("/v1/authenticate/mobile/new")
    suspend fun resetPasswordByMobile(@Body forgetPwdRequestBean: ForgetPwdRequestBean): BaseBean<LoginResponseBean>

    /**
     * Requests the SMS code that bindPhoneNum's body later carries.
     */
    @POST("/v1/auth/sms")
    suspend fun sendSmsCode(@Body bindPhoneNumRequestBean: BindPhoneNumRequestBean): BaseBean<BaseBeanNoData>

    /**
     * Uses the same BindPhoneNumRequestBean class as sendSmsCode.
     */
    @POST("/v1/auth/link/mobile/new")
    suspend fun bindPhoneNum(@Body bindPhoneNumRequestBean: BindPhoneNumRequestBean): BaseBean<BindPhoneNumReponseBean>

    /**
     * Returns a bare String instead of a BaseBean. A non-2xx status throws HttpException instead
     * of returning.
     */
    @GET("/v1/auth/refresh/token")
    suspend fun refreshToken(): String

    /**
     * Every entry of the map is added to the query string, and the reply is a free-form JsonObject
     * inside the wrapper.
     */
    @GET("/v1/openPlatform/userInfo")
    suspend fun getOpenPlatformUserInfo(@QueryMap map: Map<String, String>): BaseBean<JsonObject>

    /**
     * The default version string is sent whenever the caller passes none.
     */
    @GET("/v1/configs")
    suspend fun getAppConfig(@Query("version") version: String = "android/1.4.1"): BaseBean<AppConfigRes>

    /**
     * Returns the QiniuToken directly, with no wrapper.
     */
    @GET("/oss/v1/cred")
    suspend fun getQiniuToken(): QiniuToken

    /**
     * Non-suspending twin of getQiniuToken on the same /oss/v1/cred endpoint, returning an
     * Observable instead of the token directly.
     */
    @GET("/oss/v1/cred")
    fun getQiniuTokenCall(): Observable<QiniuToken>

    /**
     * Relative path for the payment configuration.
     */
    @GET("v1/pay/config")
    suspend fun getPayConfig(): BaseBean<PayConfigResponse>

    /**
     * The order id is a Long here but an Int in cancelOrder.
     */
    @POST("/v1/order/{id}/pay")
    suspend fun payOrder(@Path("id") id: Long): BaseBean<PayOrderResponse>

    /**
     * Cancels the order and returns only the wrapper.
     */
    @POST("/v1/order/{id}/cancel")
    suspend fun cancelOrder(@Path("id") id: Int): BaseBean<BaseBeanNoData>

    /**
     * v2 express tracking, returned as a LogisticResponseBean.
     */
    @GET("/v2/order/{id}/express")
    suspend fun getOrderExpress(@Path("id") id: Long): BaseBean<LogisticResponseBean>

    /**
     * Paged posts of one user.
     */
    @GET("/v1/user/{id}/posts")
    suspend fun getUserPosts(
        @Path("id") id: Long,
        @Query("page") page: Int
    ): BaseBean<PostNewContainer>

    /**
     * Filter results and filter config are fetched with the same kind of query map.
     */
    @GET("/v2/gacha/filter")
    suspend fun getGachaFilter(@QueryMap map: HashMap<String, String>): BaseBean<MachineContainer>

    /**
     * Returns the gacha filter options as FilterConfig.
     */
    @GET("/v2/gacha/filterConfig")
    suspend fun getGachaFilterConfig(@QueryMap map: HashMap<String, String>): BaseBean<FilterConfig>

    /**
     * Raw JsonObject with no wrapper.
     */
    @GET("/v1/home/color/control")
    suspend fun getColorControl(): JsonObject

    /**
     * 服务器环境与对应的地址
     */
    companion object urlConfig {
        /**
         * The three API addresses, one each for dev, stage and online, that getBaseUrl chooses
         * between.
         */
        const val API_URL_DEV = "https://api-dev.shop.example"
        const val API_URL_STAGE = "https://api-stage.shop.example"
        const val API_URL_ONLINE = "https://api.shop.example"
        /**
         * The three frontend addresses that getFrontendUrl chooses between, matching the same
         * environments.
         */
        const val FRONTEND_URL_DEV = "https://frontend-dev.shop.example"
        const val FRONTEND_URL_ONLINE = "https://frontend.shop.example"
        const val FRONTEND_URL_STAGE = "https://frontend-stage.shop.example"

        /**
         * Returns ONLINE on every call, so getBaseUrl resolves to API_URL_ONLINE and
         * getFrontendUrl to FRONTEND_URL_ONLINE.
         */
        fun getServiceFlag(): ServiceFlag {
            return ServiceFlag.ONLINE
        }

        /** The API server's address, as the test screen shows it. */
        fun getApiBaseUrl(): String = getBaseUrl()

        /**
         * OFFLINE maps to dev, ONLINE to online, and any other flag falls through to stage.
         */
        fun getBaseUrl(): String {
            return when (getServiceFlag()) {
                ServiceFlag.OFFLINE -> API_URL_DEV
                ServiceFlag.ONLINE -> API_URL_ONLINE
                else -> API_URL_STAGE
            }
        }

        /**
         * Has the same shape as getBaseUrl, so both addresses always come from one environment.
         * The two when blocks must be kept in step.
         */
        fun getFrontendUrl(): String {
            return when (getServiceFlag()) {
                ServiceFlag.OFFLINE -> FRONTEND_URL_DEV
                ServiceFlag.ONLINE -> FRONTEND_URL_ONLINE
                else -> FRONTEND_URL_STAGE
            }
        }

        /**
         * Turns the flag into text: OFFLINE becomes dev, ONLINE becomes online, and anything else
         * becomes stage.
         */
        fun setServiceFlag(flag: ServiceFlag) {
            val value = when (flag) {
                ServiceFlag.OFFLINE -> "dev"
                ServiceFlag.ONLINE -> "online"
                else -> "stage"
            }
            // Saves that text through SPUtils under the key localServiceFlag.
            SPUtils.getInstance().putString("localServiceFlag", value)
        }
    }

    /** The user's price cuts (bargains), a page at a time. */
    @GET("/v1/me/discounts")
    suspend fun getCutPrices(@Query("page") page: Int): BaseBean<CutPriceResponseBean>

    /** Who cut a bargain's price, the biggest cut first. */
    @GET("/v1/discount/{id}/ranks")
    suspend fun getDiscountRanks(@Path("id") id: Long): BaseBean<MutableList<DiscountRankUser>>

    /**
     * DELETE on the discount id, which cancels a price cut and returns only the wrapper.
     */
    @DELETE("/v1/discount/{id}")
    suspend fun cancelCutPrice(@Path("id") id: Long): BaseBean<BaseBeanNoData>
}
