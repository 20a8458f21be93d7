/*
 * Presenter for the egg cabinet screen: each request method asks the model for an Rx observable,
 * unwraps it with RxHttpReponseCompat against the hosting BaseActivity, and subscribes a
 * ProgressSubcriber whose callbacks pass results or errors to the view. Two page counters hold
 * paging state between calls: currentPage, shared by requestEggCabinet and searchEgg, and
 * pageIndex, used only by loadRecommendMachines. Each counter is reset on a fresh load and
 * advanced only after data arrives. searchEgg uses a coroutine Flow on the activity's
 * lifecycleScope instead of Rx.
 */
package cc.topop.oqishang.ui.eggcabinet.presenter

import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.bean.responsebean.CabinetDetailProductResponse
import cc.topop.oqishang.bean.responsebean.EggCabinetProtectBean
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.bean.responsebean.MyBradeLiaToys
import cc.topop.oqishang.common.exception.BaseException
import cc.topop.oqishang.common.rx.RxHttpReponseCompat
import cc.topop.oqishang.common.rx.subscriber.ProgressSubcriber
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.data.http.searchEggFlow
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.recomdClassify.model.IdsModel
import contract.EggCabinetView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import models.EggCabinetModel
import mvp.BasePresenter

class EggCabinetPresenter(view: EggCabinetView, model: EggCabinetModel) : BasePresenter<EggCabinetView, EggCabinetModel>(view, model) {


    fun eggFavoriteEvent(eggId: Long, type: Int, position: Int, favorite: Boolean) {}

    /**
     * Page counter for loadRecommendMachines only: a fresh load requests page 0, and each
     * successful response moves it on, so two loads in a row request 0 and then 1.
     */
    var pageIndex = 0
    fun requestEggCabinet(isLoadMore: Boolean, showLoading: Boolean?,params:HashMap<String,String>) {
        // A refresh restarts from page 0; a load-more keeps the page reached by earlier successes.
        if(!isLoadMore) currentPage = 0
        model?.getEggCabinet(currentPage,params)?.
                compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(object : ProgressSubcriber<EggCabinetResponseBean>(context!!,view!!) {
                    override fun onNext(responseBean: EggCabinetResponseBean) {
                        // The page advances only when products are present. A response with null
                        // products is passed to the view as machines, and the next load-more asks
                        // for the same page again.
                        if (responseBean.products != null) {
                            view?.onGetEggCabinetDataSuccess(responseBean,isLoadMore)
                            //数据返回成功后,当前页码+1
                            currentPage++
                        } else {
                            view?.onSuccessGetMachine(responseBean.machines, isLoadMore)
                        }

                    }

                    override fun onComplete() {
                        // Loading is dismissed here whether the caller chose showLoading or
                        // defaultShowProgress() decided instead.
                        view?.dismissLoading()
                    }

                    override fun onError(e: Throwable) {
                        // super.onError runs first, then the loading indicator is closed and the
                        // view is told the load failed.
                        super.onError(e)
                        view?.apply {
                            dismissLoading()
                            onGetDataError()
                        }
                    }
                }.showProgress(if(showLoading!=null) showLoading else defaultShowProgress()))
    }

    fun loadCabinetItemDetail(id: Long, position: Int) {
        model?.getCabinetItemDetail(id)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubcriber<CabinetDetailProductResponse>(context!!,view!!) {
                    override fun onNext(response: CabinetDetailProductResponse) {
                        // position is passed through unchanged so the view can update the matching
                        // row.
                        view?.onGetCabinetItemDetailSuccess(response, position)
                    }
                })
    }

    fun loadMyBradeLiaToys() {
        model?.getMyBradeLiaToys()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubcriber<MyBradeLiaToys>(context!!,view!!) {
                    override fun onNext(myToys: MyBradeLiaToys) {
                        view?.onGetFirstPagerJiShou(myToys)
                    }
                })
    }

    fun loadRecommendMachines(isLoadMore: Boolean) {
        if (!isLoadMore) {
            pageIndex = 0
        }
        // The result is unwrapped first, then passed through IdsModel's compatResult. pageIndex
        // moves only in onNext, so a failed load-more can be retried with the same index.
        model?.getRecommendMachines(pageIndex)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.compose(IdsModel().compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubcriber<LocalMachineList>(context!!,view!!) {
                    override fun onNext(localMachineList: LocalMachineList) {
                        pageIndex++
                        view?.onGetRecommendCabSuc(isLoadMore, localMachineList)
                    }
                })
    }


    /**
     * 搜索蛋柜(flow)
     */
    fun searchEgg(key: String, isLoadMore: Boolean){
        // A new search restarts paging at 0, sharing currentPage with requestEggCabinet.
        if (!isLoadMore) currentPage = 0
        // The view is cast to BaseActivity to reach its lifecycleScope, so the search coroutine is
        // cancelled when that lifecycle is destroyed.
        var activity=view as BaseActivity
        activity.lifecycleScope.launch {
            //开启加载动画
            view?.showLoading()
            //1、请求数据源
            val flowData = searchEggFlow(this, key, currentPage)
            //设置Flow转为异步执行
            val flowList=flowData.map {
                // Each element the source emits is awaited here; the flowOn below moves this
                // upstream work onto Dispatchers.IO.
                return@map it.await()
            }.flowOn(Dispatchers.IO)
            //消费Flow数据流
            activity.lifecycleScope.launch {
                // flowOn affects only the operators above it that have no dispatcher yet. The map
                // above therefore stays on IO, while the later flowOn(Main) runs onStart and
                // onCompletion on Main. catch and collect run in the launching scope's context.
                flowList.flowOn(Dispatchers.IO)
                    .onStart {
                        TLog.e("OqsApiservice","请求开始")
                    }
                    .onCompletion {
                        TLog.e("OqsApiservice","请求结束")
                    }
                    .flowOn(Dispatchers.Main)
                    .catch {
                        // catch handles exceptions from upstream only. It closes the loading
                        // indicator and reports the search failure, so an error in the request
                        // does not leave the spinner showing.
                        TLog.e("OqsApiservice","请求异常+"+it.message)
                        //关闭加载动画
                        view?.dismissLoading()
                        view?.onSearchEggErr()
                    }
                    .collect{
                        //当前页数+1
                        currentPage++
                        //关闭加载动画
                        view?.dismissLoading()
                        //返回数据
                        view?.onSearchEgg(it,isLoadMore)
                    }
            }
        }
    }

    /**
     * 保护或解除保护盲盒
     *
     * @param id            盲盒ID
     * @param protect       是否是保护动作,true表示保护,false表示解除保护
     * @param position      盲盒对应位置
     * @param showProgress  是否显示进度条
     */
    fun protectEgg(id: Long, protect: Boolean, position: Int, showProgress: Boolean) {
        // compatResultWithNoData gives onNext an untyped value. The success bean is therefore
        // built from this call's own arguments, not from the response.
        model?.protectEgg(id,protect)?.
                compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))?.
                subscribe(object : ProgressSubcriber<Any>(context!!,view!!) {
                    override fun onNext(any: Any) {
                        val bean = EggCabinetProtectBean()
                        bean.id = id
                        bean.protect = protect
                        bean.position = position
                        view?.onProtectSuccess(bean)
                    }

                    // The protect flag of the failed request is passed on so the view can tell a
                    // failed protect from a failed unprotect.
                    override fun processException(e: BaseException) {
                        view?.showToProtectError(protect)
                    }
                }.showProgress(showProgress))
    }
}
