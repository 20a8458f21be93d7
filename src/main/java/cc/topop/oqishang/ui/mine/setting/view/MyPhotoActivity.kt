package cc.topop.oqishang.ui.mine.setting.view

import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ImageUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.ActivityMyPhotoBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel

/**
 * The user's picture. "更换头像" picks one picture from the album, cropped square, and sends it;
 * back to the profile once the server took it.
 */
class MyPhotoActivity : NewBaseVMActivity<SettingViewModel, ActivityMyPhotoBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_my_photo

    override fun titleInit() {
        initTitle(title = "我的头像")
    }

    override fun initView() {
        LoadImageUtils.loadImage(mBinding().ivPhoto, AccountManager.getUser()?.image)
        mBinding().tvChangePhoto.setOnClickListener {
            ImageUtil.createPictureSelector(this, false, 1, true) { paths ->
                paths.firstOrNull()?.let { mModel().changeAvatar(it) }
            }
        }
    }

    override fun registerObserver() {
        mModel().avatarRes.observe(this) {
            ToastUtils.showShortToast("头像已更新")
            finish()
        }
    }
}
