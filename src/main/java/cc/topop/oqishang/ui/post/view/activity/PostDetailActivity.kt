/*
 * Shows one post's detail screen: the post, its comments and a paged list of recommended posts,
 * with like, follow, share, delete, report, blacklist and reply actions. The post id and a
 * keyboard flag come from the intent. Presenters are built with this activity as their view, and
 * they report results back through the view callbacks, which update the header, the bottom bar and
 * the adapter. A PostDetailHeadView is the header of PostCommentAdapter; it draws the post and
 * owns its own comment adapter, while the outer adapter's rows are recommended posts. RxBus
 * LikeEvent and CommentEvent subscriptions keep the shown counts in step, including events this
 * screen posts itself.
 */
package cc.topop.oqishang.ui.post.view.activity

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import postcontract.CommentView
import postcontract.FollowView
import postcontract.PostBlackPresenter
import postcontract.PostDeletePresenter
import postcontract.PostDeleteView
import postcontract.PostDetailPresenter
import postcontract.PostDetailView
import postcontract.PostLikePresenter
import postcontract.PostLikeView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.CommentBean
import cc.topop.oqishang.bean.local.CommentContainer
import cc.topop.oqishang.bean.local.CommentEvent
import cc.topop.oqishang.bean.local.FollowEvent
import cc.topop.oqishang.bean.local.LikeEvent
import cc.topop.oqishang.bean.local.PostIntentParams
import cc.topop.oqishang.bean.local.PostRefresh
import cc.topop.oqishang.bean.local.RequestReply
import cc.topop.oqishang.bean.requestbean.AddCommentRequestBean
import cc.topop.oqishang.bean.requestbean.BlackList
import cc.topop.oqishang.bean.responsebean.FansUserList
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.bean.responsebean.PostNewContainer
import cc.topop.oqishang.bean.responsebean.Reference
import cc.topop.oqishang.common.ext.followingCancel
import cc.topop.oqishang.common.ext.followingSomeOne
import cc.topop.oqishang.common.ext.registerUpdatePostFollow
import cc.topop.oqishang.common.rx.RxBus
import cc.topop.oqishang.common.rx.RxHttpReponseCompat
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DlgFragmentBuilder
import cc.topop.oqishang.common.utils.FootViewFactory
import cc.topop.oqishang.common.utils.KeyBoardUtils
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SimpleLoader
import cc.topop.oqishang.common.utils.SpannableHeper
import cc.topop.oqishang.common.utils.SystemUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.common.utils.mta.MtaShareTpye
import cc.topop.oqishang.common.utils.statistics.UMengStatistics
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import cc.topop.oqishang.ui.post.view.adapter.PostCommentAdapter
import cc.topop.oqishang.ui.widget.AlertDialogFragment2
import cc.topop.oqishang.ui.widget.PostDetailHeadView
import cc.topop.oqishang.ui.widget.PostView
import cc.topop.oqishang.ui.widget.dialogfragment.BottomDialogFragment
import cc.topop.oqishang.ui.widget.imagewatcher.ImageWatcherHelper2

import com.chad.library.adapter.base.BaseQuickAdapter

import postpresenter.CommentPresenter
import postpresenter.PostDetailPresenterImpl
import postpresenter.PostBlackPresenterImpl
import postpresenter.PostDeletePresenterImpl
import postpresenter.PostLikePresenterImpl

import listener.PostItemChildViewClickListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import followcontract.FansListView
import followcontract.FollowingPresenter

import postmodel.PostDeleteModel
import postmodel.PostDetailModel
import postmodel.PostLikeModel
import postmodel.PostBlackModel

import followmodel.FollowingModel
import followpresenter.FollowingPresenterImpl
import commentmodel.CommentModelImpl

import account.LoginManager

import kotlinx.android.synthetic.main.activity_post_detail.*

class PostDetailActivity : BaseActivity(),
    PostDetailView, CommentView, PostLikeView, FollowView, PostDeleteView, FansListView {

    // Set only in showPost and read through getPost2. The RxBus subscriptions match event ids
    // against it, so events that arrive before the first showPost are ignored. The like button,
    // share button and post menu read postDetailHead.post instead.
    private var post: PostNew? = null
    // Read from the intent in initIntent. When it is null, initPresenters, reloadPost and tv_send
    // send no request, while the two load-more handlers send an empty string instead.
    var postId: String? = null
    lateinit var mPresenter: PostDetailPresenter
    lateinit var mCommentPresenter: CommentPresenter
    lateinit var mPostLikePresenter: PostLikePresenter
    lateinit var mPostDeletePresenter: PostDeletePresenter
    lateinit var mPostBlackPresenter: PostBlackPresenter
    lateinit var mFollowingPresenter: FollowingPresenter

    // Set when another user's comment is tapped and attached to the next AddCommentRequestBean.
    // clearReplyTarget nulls it, so the next comment is top-level again.
    var reply: RequestReply? = null

    // Consumed once in showPost and reset to false there, so that showPost after a pull-to-refresh
    // does not open the keyboard again.
    var showKeyboardOnStart: Boolean? = false
    private var keyBoardUtils: KeyBoardUtils? = null
    // This subscription and the two below are kept only so that onDestroy can dispose them.
    private var likeSubscription: Disposable? = null
    private var commentSubscription: Disposable? = null
    private var followSubscription: Disposable? = null
    lateinit var postDetailHead: PostDetailHeadView
    lateinit var mAdapter: PostCommentAdapter
    lateinit var iwHelper: ImageWatcherHelper2

    override fun setLayout(): Int {
        return R.layout.activity_post_detail

    }

    override fun getTrackPageName(): String {
        return "欧圈详情"
    }

    override fun onPageReady() {

    }

    // The order matters. initTitleBar creates iwHelper, which the image listeners use. initIntent
    // must set postId before initPresenters sends the first requests. initAdapter creates the
    // lateinit mAdapter and postDetailHead, which initRecyclerView and initView read.
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar()
        initIntent()
        initRefresh()
        initPresenters()
        initAdapter()
        initRecyclerView()
        initView()
        UMengStatistics.instance.eventGoToTheCircleDetailPage(this)
    }

    private fun initRefresh() {
        // A refresh refetches both the comments and the post. showPost, onGetCommentsSuccess and
        // showError each call finishRefresh to stop the spinner.
        swipe_refresh_layout.setOnRefreshListener { reloadPost() }
    }

    private fun initPresenters() {
        mPostDeletePresenter = PostDeletePresenterImpl(this, PostDeleteModel())
        mPostLikePresenter = PostLikePresenterImpl(this, PostLikeModel())
        mPostBlackPresenter = PostBlackPresenterImpl(this, PostBlackModel())
        mFollowingPresenter = FollowingPresenterImpl(this, FollowingModel())
        mPresenter = PostDetailPresenterImpl(this, PostDetailModel())
        mCommentPresenter = CommentPresenter(this, CommentModelImpl())
        // The first comment page and the post detail are requested only when the intent carried an
        // id.
        postId?.let {
            mCommentPresenter.getComments(it, false)
            mPresenter.getPostDetail(it)
        }
    }

    private fun initAdapter() {
        mAdapter = PostCommentAdapter()
        // adapter添加head
        postDetailHead = PostDetailHeadView(this)
        postDetailHead?.let {
            // A long press on the caption offers a single option that copies the card title to the
            // clipboard.
            it.setMOnPostCaptionLongClick(object : PostView.OnPostCaptionLongClick {
                override fun onLongClick(post: PostNew) {
                    val bottomDialogFragment = BottomDialogFragment()
                    bottomDialogFragment.addTabView("复制文本") { v ->
                        SystemUtils.putTextIntoClip(
                            this@PostDetailActivity,
                            post.content?.card?.title
                        )
                    }.showDialogFragment(this@PostDetailActivity)
                }
            })
        }

        // Loads the next page of comments into the header, not the outer list.
        // onGetCommentsSuccess restores the label, and showError calls
        // showLoadMoreViewText(false).
        postDetailHead.loadMoreView.setOnClickListener { v ->
            postDetailHead.showLoadMoreViewText(true)
            mCommentPresenter?.getMoreComments(postId ?: "")
        }

        postDetailHead?.let {
            it.mOnPostItemChildViewClickListener = object : PostItemChildViewClickListener {
                // Like and more taps on the header do nothing here. The post's own like goes
                // through iv_post_like in the bottom bar.
                override fun onClickLikeButton(post: PostNew?, pos: Int?) {

                }

                override fun onClickMoreButton(post: PostNew?, pos: Int?) {

                }

                override fun onClickFollowButton(userId: Int?, isFollow: Boolean?, position: Int?) {
                    handleFollow(isFollow, userId, position)
                }

                override fun onClickCollectionImages(
                    mClickImage: ImageView,
                    mapping: SparseArray<ImageView>,
                    mUris: List<Uri>,
                    index: Int,
                    pos: Int?
                ) {
                    // Header collection images belong to the shown post, so the viewer gets
                    // getPost2() and not an adapter item.
                    getPost2()?.let {
                        iwHelper?.setPost(it)
                    }
                    iwHelper?.show(mClickImage, mapping, mUris, index)
                }

                override fun onClickPostImageClick(
                    index: Int,
                    mapping: SparseArray<ImageView>,
                    mImageUrls: List<String>,
                    post: PostNew?
                ) {
                    // The viewer's show overload used here takes URIs, so each image URL is parsed
                    // first.
                    val uris = mImageUrls.map {
                        Uri.parse(it)
                    }.toMutableList()
                    post?.let {
                        iwHelper?.setPost(it)
                    }
                    iwHelper?.show(uris, index)
                }
            }
        }

        mAdapter.mOnPostItemChildViewClickListener = (object : PostItemChildViewClickListener {
            // Likes on recommended posts go through mPresenter with the row position, and the
            // result comes back in markPostLiked or markPostUnliked. When is_like is null the tap
            // is ignored.
            override fun onClickLikeButton(post: PostNew?, pos: Int?) {
                if (post?.is_like != null) {
                    if (post?.is_like == true) {
                        mPresenter.unlikeRecommendPost(post?.id!!, pos)
                    } else {
                        mPresenter.likeRecommendPost(post?.id!!, pos)
                    }
                }
            }

            override fun onClickMoreButton(post: PostNew?, pos: Int?) {

            }

            override fun onClickFollowButton(userId: Int?, isFollow: Boolean?, position: Int?) {
                handleFollow(isFollow, userId, position)
            }

            override fun onClickCollectionImages(
                mClickImage: ImageView,
                mapping: SparseArray<ImageView>,
                mUris: List<Uri>,
                index: Int,
                pos: Int?
            ) {
                // A null position falls back to row 0. A failed lookup or a non-PostNew item
                // leaves post null, and the viewer then opens without setPost.
                var post: PostNew? = null
                try {
                    post = mAdapter?.getItem(pos ?: 0) as? PostNew
                } catch (e: Throwable) {
                }

                post?.let {
                    iwHelper?.setPost(it)
                }
                iwHelper?.show(mClickImage, mapping, mUris, index)
            }

            override fun onClickPostImageClick(
                index: Int,
                mapping: SparseArray<ImageView>,
                mImageUrls: List<String>,
                post: PostNew?
            ) {
                val newUri = mImageUrls.map { Uri.parse(it) }.toMutableList()
                post?.let {
                    iwHelper.setPost(it)
                }
                iwHelper.show(newUri, index)
            }
        })

        // After this call the header takes adapter row 0, so data index i is shown at adapter row
        // i + 1. markPostLiked and markPostUnliked rely on this.
        mAdapter.addHeaderView(postDetailHead)

        postDetailHead?.commentAdapter?.mOnItemClickListener = (object :
            PostCommentAdapter.CommentClickListener {
            override fun onItemClick(position: Int, comment: CommentBean) {
                val currentUserId = LoginManager.userId()
                // own comment: offer deletion, otherwise reply to it
                if (comment.user?.id != null && currentUserId == comment.user?.id?.toLong()) {
                    val bottomDialogFragment = BottomDialogFragment()
                    bottomDialogFragment.addTabView("删除") { v ->
                        if (comment.id != null) mCommentPresenter.deleteComment(comment.id, position)
                    }.showDialogFragment(this@PostDetailActivity)
                } else {
                    // The reply keeps the target comment's id, content and author id. The hint
                    // names the author, and the keyboard opens on the input.
                    reply = RequestReply(comment.id, comment.content, comment.user?.id)
                    et_comment.hint = "回复  " + comment.user?.nickname + ":"
                    SystemUtils.showKeyBoard(et_comment)
                }
            }

            override fun onAvatarClick(position: Int, comment: CommentBean) {
                // Opens the author's profile only when the comment carries a user id. The official
                // flag is true only when is_official is exactly true.
                comment.user?.id?.let {
                    DIntent.showUserDetailActivity(
                        this@PostDetailActivity,
                        comment.user?.id?.toLong(),
                        comment.user?.nickname,
                        comment.user?.is_official == true
                    )
                }
            }

            override fun onLongItemClick(position: Int, comment: CommentBean) {
                val bottomDialogFragment = BottomDialogFragment()
                // Copy is always offered. The branch below decides whether to show the dialog as
                // it is or to add a report option first.
                bottomDialogFragment.addTabView("复制") { v ->
                    SystemUtils.putTextIntoClip(
                        this@PostDetailActivity,
                        comment.content
                    )
                }
                // own comment: copy only, otherwise also offer a report
                if (comment.user?.id != null && comment.user?.id?.toLong() == LoginManager.userId()) {
                    bottomDialogFragment.showDialogFragment(this@PostDetailActivity)
                } else {
                    bottomDialogFragment.addTabView("举报") { v ->
                        if (comment.id != null) {
                            // Comment reports pass type 12, while post reports in showPostMenu
                            // pass 11.
                            DIntent.showReportActivity(
                                this@PostDetailActivity,
                                comment.id?.toString(),
                                12
                            )
                        }
                    }.showDialogFragment(this@PostDetailActivity)
                }
            }
        })

        // Load-more on the outer adapter pages the recommended posts, not the comments. Results
        // arrive in onGetPostDetailRecomdListSuccess with isMore true.
        mAdapter?.setEnableLoadMore(true)
        mAdapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMore() {
                mCommentPresenter?.getMoreRecommendPosts(postId ?: "")
            }
        })

    }

    private fun initRecyclerView() {

        recycler_view.adapter = mAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)

    }

    private fun initIntent() {
        // If SHOW_KEY_BOARD is absent, the flag defaults to false.
        postId = intent.getStringExtra("JUMP_POST_DETAIL_ID")
        showKeyboardOnStart = intent.getBooleanExtra("SHOW_KEY_BOARD", false)
    }

    private fun initTitleBar() {
        tv_title.text = "详情"
        iv_right.visibility = View.GONE
        iv_post_detail_more.setOnClickListener {
            showPostMenu()
        }
        iv_left.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        // Created here because every image listener set up in initAdapter calls this helper.
        iwHelper = ImageWatcherHelper2.with(this, SimpleLoader())
        iwHelper?.setLoadMirrorImg(false)
    }

    // Builds the post menu. The author sees delete; anyone else sees report and blacklist. The
    // author id comes from postDetailHead.post and is compared with LoginManager.currentUser(). If
    // either id is null, the author is treated as someone else.
    private fun showPostMenu() {
        val bottomDialogFragment = BottomDialogFragment()
        val dataBean: PostNew? = postDetailHead?.post
        TLog.d(
            "userId",
            "id =" + dataBean?.user?.id
        )
        TLog.d("userId_", "id =" + LoginManager.userId())
        val userId: Long? = dataBean?.user?.id?.toLong()

        if (userId != null && userId == LoginManager.currentUser()?.id?.toLong()) {
            bottomDialogFragment.addTabView("删除") { v ->
                dataBean?.id?.let {
                    // Passes -1 as the position because the post is not a list row. Success
                    // arrives in onPostDeleted, which closes the screen.
                    mPostDeletePresenter.deletePost(it, -1)
                }
            }.showDialogFragment(this)
        } else {
            bottomDialogFragment.addTabView("举报") { v ->
                postDetailHead.post?.let {
                    it.id?.let { DIntent.showReportActivity(this, it, 11) }
                }
            }.addTabView("拉黑") { v ->
                try {
                    val nickName = dataBean?.user?.nickname
                    // The buttons are swapped on purpose. The cancel slot carries the confirm text
                    // and red background, and onCancelBtnClick does the blacklisting. The confirm
                    // slot, labelled "否", only dismisses.
                    AlertDialogFragment2()
                        .setCancelText("确认")
                        .setCancelBgRes(R.mipmap.gacha_bg_button_red)
                        .setConfirmBgRes(R.mipmap.gacha_bg_button_green)
                        .setConfirmText("否")
                        .setCenterMsg(
                            "拉黑  " + nickName + "?"
                        )
                        .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                userId?.let {
                                    mPostBlackPresenter.addToBlackList(it)
                                }
                                alertDlg.dismissAllowingStateLoss()
                            }

                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                alertDlg.dismissAllowingStateLoss()
                            }
                        })
                        .showDialogFragment(this)
                } catch (e: Throwable) {
                    // Any failure while building or showing the dialog is logged and does not
                    // reach the caller.
                    Log.e("error", "have a error ->" + e.message)
                }
            }
            bottomDialogFragment.showDialogFragment(this@PostDetailActivity)
        }
    }

    private fun initView() {
        // Applies like events to the shown post as a change of one, not as a fetched value. For
        // example, with 5 likes a like event gives 6, and an unlike event then gives 5 again. This
        // activity's own onLikeSuccess and onUnLikeSuccess post these events, so a successful like
        // reaches the bottom bar through this path.
        likeSubscription =
            RxBus.getDefault()?.toObservable(LikeEvent::class.java)?.subscribe {
                if (getPost2()?.id?.equals(it.id) == true) {
                    if (it.like) {
                        getPost2()?.is_like = true
                        getPost2()?.counts?.likes = (getPost2()?.counts?.likes ?: 0) + 1
                        updateLikeState(it.like, getPost2()?.counts?.likes)
                    } else {
                        getPost2()?.is_like = false
                        getPost2()?.counts?.likes = (getPost2()?.counts?.likes ?: 0) - 1
                        updateLikeState(it.like, getPost2()?.counts?.likes)
                    }
                }
            }

        commentSubscription =
            RxBus.getDefault()?.toObservable(CommentEvent::class.java)?.subscribe {
                // Adds the event's signed count. This screen posts +1 after sending a comment and
                // -1 after deleting one, so a count of 3 becomes 4 after a send. Any exception
                // during the update is swallowed.
                if (it.post_id?.equals(getPost2()?.id) == true) {
                    try {
                        getPost2()?.counts?.comments = (getPost2()?.counts?.comments ?: 0) + it.comment_count
                        setCommentCountText(getPost2()?.counts?.comments)
                    } catch (e: Exception) {
                    }
                }
            }

        followSubscription = mAdapter.registerUpdatePostFollow {
            // Follow changes for the post's author toggle the header's follow state. Changes for
            // other users are ignored here.
            if (getPost2()?.user?.id?.toLong() == it?.userId) {
                if (it?.is_following == true) {
                    postDetailHead?.followMe()
                } else {
                    postDetailHead?.unFollowMe()
                }
            }
        }

        keyBoardUtils = KeyBoardUtils(this)
        keyBoardUtils!!.addSoftKeyboardChangedListener { isKeyBoradShow, keyboardHeight ->
            TLog.d(
                getTAG(),
                "键盘活动 isKeyBoradShow = $isKeyBoradShow ,keyboardHeight = $keyboardHeight"
            )
            // While the keyboard is up, the send bar replaces the bottom action bar, and a mask
            // covers the content so that tapping it hides the keyboard.
            if (isKeyBoradShow) {
                cont_bottom_send_comment.visibility = View.VISIBLE
                cl_bottom.visibility = View.GONE
                view_keyboard_mask.visibility = View.VISIBLE
                TLog.d(getTAG(), "键盘弹出")
            } else {
                cont_bottom_send_comment.visibility = View.GONE
                cl_bottom.visibility = View.VISIBLE
                view_keyboard_mask.visibility = View.GONE
                TLog.d(getTAG(), "键盘隐藏")
            }
        }
        view_keyboard_mask.setOnClickListener {
            view_keyboard_mask.visibility = View.GONE
            SystemUtils.hideSoftInput(et_comment)
        }
        iv_post_comment.setOnClickListener {
            // Clears any pending reply target, and the typed text with it, so this opens a fresh
            // top-level comment.
            clearReplyTarget()
            SystemUtils.showKeyBoard(et_comment)
        }


        iv_post_like.setOnClickListener {
            // With an unknown is_like the tap does nothing. Position -1 marks the detail post
            // itself. The success callbacks then post a LikeEvent, which the subscription above
            // turns into the new count.
            if (postDetailHead.post?.is_like != null) {
                if (postDetailHead?.post?.is_like!!) {
                    mPostLikePresenter.unlikePost(postDetailHead?.post?.id!!, -1)
                } else {
                    mPostLikePresenter.likePost(postDetailHead?.post?.id!!, -1)
                }
            }
        }


        iv_post_detail_share.setOnClickListener {
            UMengStatistics.instance.eventCircleShare(this);
            // Sets isJustShowWechatAndMoments on the share data object before passing it. When
            // share_data is null, null is passed.
            WeChatUtils.share(
                this,
                MtaShareTpye.Common,
                getString(R.string.share_tip),
                postDetailHead.post?.share_data?.also { it.isJustShowWechatAndMoments = true },
                false
            )
        }
        tv_send.setOnClickListener {
            // The text is trimmed, so blank input also triggers the toast. The input is cleared
            // only by onSendCommentSuccess, so a failed send keeps what was typed.
            val content = et_comment.text.toString().trim()
            if (content == "") {
                ToastUtils.showShortToast("评论内容不能为空哦")
                return@setOnClickListener
            }
            val commentRequestBean = AddCommentRequestBean(content)
            commentRequestBean.replay = reply
            postId?.let {
                mCommentPresenter.addComment(it, commentRequestBean)
            }
        }

        postDetailHead.mTopicListener = object : SpannableHeper.OnSapannableClickListener {
            override fun OnItemSpanClick(topic: String) {
                DIntent.showPostTopicActivity(
                    this@PostDetailActivity,
                    PostIntentParams(topic = topic)
                )
            }
        }

        // Added once here, after the header, so it stays below the recommended posts.
        mAdapter.addFooterView(FootViewFactory.createFootViewForTopBlackLine(this))
    }


    override fun onMessage(msg: String) {
        TODO("Not yet implemented")
    }

    // With isMore true, a null or empty page ends load-more, any other page completes it, and the
    // page is appended. On the first page a non-empty list shows the recommendation tip and
    // replaces the data. A null first page changes neither the tip nor the data.
    override fun onGetPostDetailRecomdListSuccess(isMore: Boolean, containerBean: PostNewContainer) {
        finishRefresh(swipe_refresh_layout)
        if (isMore) {
            if (containerBean.posts != null) {
                if (containerBean.posts?.size == 0) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
            } else {
                mAdapter.loadMoreEnd()
            }

            containerBean.posts?.let {
                mAdapter.addData(it)
            }

        } else {
            containerBean.posts?.also {
                if (it.size == 0) {
                    postDetailHead.showRecommentTip(false)
                } else {
                    postDetailHead.showRecommentTip(true)
                }
                mAdapter?.setNewData(it)
            }
        }
    }

    // After the comment is in the header list, clearReplyTarget wipes the reply, hint and text.
    // The CommentEvent(1) is then picked up by this activity's own subscription, which raises the
    // count by one.
    override fun onSendCommentSuccess(comment: CommentBean) {
        //刷新评论列表和title评论块
        postDetailHead?.setComments(true, listOf(comment), true)
        clearReplyTarget()
        postId?.let {
            RxBus.getDefault()?.post(CommentEvent(1, it))
        }
    }

    override fun onDeleteSuccess(itemPosition: Int) {
        // Turns the clicked row into a data index by subtracting the comment adapter's header rows
        // and clamping below zero. With one header row, position 3 removes index 2.
        val commentPostion = itemPosition - (postDetailHead.commentAdapter?.headerLayoutCount ?: 0)
        postDetailHead.commentAdapter?.remove(if (commentPostion >= 0) commentPostion else 0)
        postId?.let { RxBus.getDefault()?.post(CommentEvent(-1, it)) }
        ToastUtils.show(baseContext, "删除成功")
        // Runs in addition to the -1 CommentEvent. The event updates getPost2() and the bottom
        // text, while this call updates postDetailHead.post and the header count.
        updateCommentCount(-1)
    }

    override fun onGetCommentsSuccess(isMore: Boolean, mCommentContainer: CommentContainer) {
        // Restores the load-more label that the click handler switched to loading text. The first
        // page passes false to setComments and later pages pass true.
        postDetailHead.loadMoreView.setText(getString(R.string.load_more_comment))
        finishRefresh(swipe_refresh_layout)
        if (!isMore) {
            postDetailHead.setComments(false, mCommentContainer.comments)
        } else {
            postDetailHead?.setComments(true, mCommentContainer.comments)
        }
    }

    // Broadcasts only when both the position and the id are present. The bottom-bar like passes
    // -1, so its position is never null.
    override fun onLikeSuccess(id_: String?, itemPosition: Int?) {
        itemPosition?.let {
            id_?.let {
                RxBus.getDefault()?.post(LikeEvent(true, postId!!))
            }
        }
    }

    override fun onUnLikeSuccess(id_: String?, itemPosition: Int?) {
        itemPosition?.let {
            id_?.let {
                RxBus.getDefault()?.post(LikeEvent(false, id_))
            }
        }
    }

    override fun onCommentLikeSuccess(position: Int) {

    }

    override fun onCommentUnLikeSuccess(position: Int) {

    }

    // Recommended-post like: the position indexes mAdapter.data, and the row is redrawn one below
    // because of the header. For example, data index 0 is adapter row 1. A non-PostNew item at
    // that index is left alone.
    override fun markPostLiked(id_: String?, itemPosition: Int?) {
        itemPosition?.let { pos ->
            val post = mAdapter?.data?.get(pos)
            if (post is PostNew) {
                post?.let {
                    it.is_like = true
                    it.counts?.let {
                        it.likes = it.likes + 1
                    }
                }
                mAdapter?.notifyItemChanged(pos + 1)
            }
        }

    }

    override fun markPostUnliked(id_: String?, itemPosition: Int?) {
        // Mirrors markPostLiked: it clears is_like, lowers the likes by one and redraws row pos +
        // 1.
        itemPosition?.let { pos ->
            if (mAdapter?.data?.get(pos) is PostNew) {
                (mAdapter?.data?.get(pos) as? PostNew)?.let {
                    it.is_like = false
                    it.counts?.let {
                        it.likes = it.likes - 1
                    }
                }
                mAdapter?.notifyItemChanged(pos + 1)
            }
        }

    }

    override fun onFollowSuccess(userId: Long?, itemPosition: Int?) {
        // A null position means the follow did not come from a list row, so a FollowEvent is
        // broadcast. A list position instead updates that row in the adapter directly.
        if (itemPosition == null) {
            RxBus.getDefault()?.post(FollowEvent(userId, true))
        } else {
            mAdapter?.followingSomeOne(itemPosition)
        }
    }

    override fun onUnfollowSuccess(userId: Long?, itemPosition: Int?) {
        if (itemPosition == null) {
            RxBus.getDefault()?.post(FollowEvent(userId, false))
        } else {
            mAdapter?.followingCancel(itemPosition)
        }
    }

    // A successful post update broadcasts a refresh for other screens and closes this one.
    override fun onPostUpdateSuccess(postNew: PostNew?, itemPosition: Int?) {
        RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
        finish()
    }

    override fun onPostDeleted() {
        RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
        AppActivityManager.getAppManager().finishActivity()
    }

    override fun onFansListSuccess(mFansUserList: FansUserList?, isMore: Boolean) {
        super<FansListView>.onFansListSuccess(mFansUserList, isMore)
    }

    override fun onFansListMore(mFansUserList: FansUserList?, isMore: Boolean) {
        super<FansListView>.onFansListMore(mFansUserList, isMore)
    }

    override fun onBlackListSuccess(mBlackList: BlackList, isMore: Boolean) {}

    // Load-more is marked failed only if a load was running, so errors from other requests leave
    // the footer alone.
    override fun showError(msg: String) {
        super.showError(msg)
        if (mAdapter.isLoading) mAdapter.loadMoreFail()
        finishRefresh(swipe_refresh_layout)
        postDetailHead.showLoadMoreViewText(false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // The image viewer handles back first. The activity goes back only when the viewer did not
        // consume it.
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyBoardUtils?.destory()
        likeSubscription?.dispose()
        commentSubscription?.dispose()
        followSubscription?.dispose()
        postDetailHead?.onDestory()
    }

    fun getPost2(): PostNew? {
        return post
    }

    // the first argument of the follow callback is the user id, the last one the list position
    private fun handleFollow(isFollow: Boolean?, userId: Int?, position: Int?) {
        // A null isFollow counts as not following, so the tap sends a follow request.
        if (isFollow != true) {
            mFollowingPresenter.followUser(userId?.toLong(), position)
        } else {
            mFollowingPresenter.unfollowUser(userId?.toLong(), position)
        }
    }

    // Both branches set the same count text; only the like icon differs.
    private fun updateLikeState(isLike: Boolean, count: Int?) {
        if (isLike) {
            tv_post_like_count.text = count.toString()
            iv_post_like.setImageResource(R.mipmap.gacha_icon_post_like_white)
        } else {
            tv_post_like_count.text = count.toString()
            iv_post_like.setImageResource(R.mipmap.gacha_icon_post_dislike_white)
        }
    }

    private fun bindReference(dataBean: PostNew) {
        var reference: Reference? = dataBean.reference
        // INVISIBLE keeps the reference card's space in the layout when there is no title.
        if (reference?.title == null) {
            cl_machine.visibility = View.INVISIBLE
        } else {
            cl_machine.visibility = View.VISIBLE

            tv_post_machine.text = reference?.title
            cl_machine.setOnClickListener {
                UMengStatistics.instance.eventCircleRelateTap(this);
                // RouterUtils (router area) is not in this build yet: the uri is opened as a view intent.
                runCatching { startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(reference?.uri))) }
            }
            val priceString = ConvertUtil.convertPrice(reference?.price)
            val label = resources.getString(R.string.gacha_money_label) + priceString

            (tv_post_price).let {
                val spannableString = SpannableStringBuilder(label)
                runCatching {
                    //计算要显示的价格字符串  在相对字符串中的位置
                    val start = label.indexOf(priceString) //包括开头

                    val end = start + priceString.length //不包括结尾 end

                    spannableString.setSpan(
                        AbsoluteSizeSpan(
                            resources.getDimension(R.dimen.font_large_20).toInt()
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.exceptionOrNull().also {
                    if (it != null) {
                        TLog.d("error", "error-> " + it.message)
                    }
                }
                it.text = spannableString
            }
            // The image is loaded only when the reference has one.
            if (reference?.image != null) {
                LoadImageUtils.loadImage(iv_post_machine, reference!!.image!!)
            }

        }
    }

    // Called for the first load and for every refresh. It stores the post for getPost2, binds the
    // header, reference card, like state and comment count, and opens the keyboard at most once.
    // The like state is drawn only when is_like is known.
    override fun showPost(post: PostNew) {
        finishRefresh(swipe_refresh_layout)
        this.post = post
        iwHelper?.setPost(post)
        postDetailHead.setData(post)
        bindReference(post)
        if (post.is_like != null) {
            updateLikeState(post.is_like ?: false, post.counts?.likes)
        }
        setCommentCountText(post.counts?.comments)
        if (showKeyboardOnStart == true) {
            TLog.d(getTAG(), "弹出键盘")
            // The 200 ms delay lets the layout settle before focus is requested. The timer is
            // bound to the activity's lifecycle, so it does not fire after the activity is gone.
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .compose(RxHttpReponseCompat.normalTransformerBindLife(this))
                .subscribe {
                    clearReplyTarget()
                    cont_bottom_send_comment.visibility = View.VISIBLE
                    cl_bottom.visibility = View.GONE
                    view_keyboard_mask.visibility = View.VISIBLE
                    et_comment.isFocusableInTouchMode = true
                    et_comment.isFocusable = true
                    et_comment.requestFocus()
                    SystemUtils.showKeyBoard(et_comment)
                }
            showKeyboardOnStart = false
        }
    }

    private fun setCommentCountText(count: Int?) {
        tv_detail_post_comment_count.text = count?.toString()
    }

    private fun updateCommentCount(change: Int) {
        // The change is applied only when the count exists. For example, 4 with a change of -1
        // becomes 3, which is then written to the header and the bottom text.
        val count: Int? = postDetailHead.post?.counts?.comments
        if (count != null) {
            this.postDetailHead.post?.counts?.comments =
                this.postDetailHead.post?.counts?.comments!!.plus(change)

        }
        postDetailHead.setCommentCount(postDetailHead.post?.counts?.comments!!)
        setCommentCountText(postDetailHead.post?.counts?.comments)
    }

    private fun clearReplyTarget() {
        reply = null
        // Restores the default hint and also wipes the typed text, so a draft does not survive a
        // switch of reply target.
        et_comment.hint = "想说什么呢......"
        et_comment.setText("")
    }

    private fun reloadPost() {
        // Sends the same two requests as initPresenters and depends on postId in the same way.
        postId?.let {
            mCommentPresenter.getComments(it, false)
            mPresenter.getPostDetail(it)
        }
    }
}
