package cc.topop.oqishang.common.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions for picking pictures, asked on behalf of the current activity.
 */
object PermissionUtils {

    private const val FRAGMENT_TAG = "PermissionUtils.request"

    private val STORAGE = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Asks for storage access, plus the camera when isCamera. onGranted gets the permissions when
     * all of them are held (at once if they already are); otherwise onDenied gets the ones
     * refused. Without a current activity nothing happens.
     */
    fun requestPermission(
        onGranted: (List<String>) -> Unit,
        onDenied: (List<String>) -> Unit,
        isCamera: Boolean
    ) {
        val permissions = if (isCamera) STORAGE + Manifest.permission.CAMERA else STORAGE
        val activity: FragmentActivity = AppActivityManager.currentActivity() ?: return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted(permissions)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.onResult = { result ->
            val denied = result.filterValues { !it }.keys.toList()
            if (denied.isEmpty()) onGranted(permissions) else onDenied(denied)
        }
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * A view-less fragment that asks once and removes itself when the answer comes.
     */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Map<String, Boolean>) -> Unit)? = null

        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                onResult?.invoke(result)
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after a process death, the callbacks are gone: just go away.
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions)
        }
    }
}
