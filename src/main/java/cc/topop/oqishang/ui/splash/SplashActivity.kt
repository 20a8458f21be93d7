package cc.topop.oqishang.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.InitUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.databinding.ActivitySplashBinding
import cc.topop.oqishang.ui.widget.PrivacyContractTipsDialog

/**
 * The launcher. On the first run it shows the privacy notice: agreeing remembers it, sets up the SDKs
 * (InitUtils.init) and opens the main screen; declining exits (the dialog's own handler). Later runs go
 * straight on.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        if (SPUtils.getInstance().getBoolean(KEY_PRIVACY_AGREED, false)) {
            goMain()
        } else {
            PrivacyContractTipsDialog(this).show {
                SPUtils.getInstance().putBoolean(KEY_PRIVACY_AGREED, true)
                goMain()
            }
        }
    }

    private fun goMain() {
        InitUtils.init(application)
        DIntent.showMainActivity(this, intent.extras)
        finish()
    }

    companion object {
        const val KEY_PRIVACY_AGREED = "privacy_contract_agreed"
    }
}
