package ac.jawwal.info.utils.extensions.permission

import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks a fragment's user for the [Permission]s given to [request] and reports through
 * [checkPermission] whether all of them are granted. Must be created before the fragment starts.
 */
class PermissionManager private constructor(private val fragment: Fragment) {
    private val requested = linkedSetOf<Permission>()
    private var callback: (Boolean) -> Unit = {}

    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> callback(results.isNotEmpty() && results.values.all { it }) }

    fun request(vararg permission: Permission): PermissionManager {
        requested.addAll(permission)
        return this
    }

    fun checkPermission(callback: (granted: Boolean) -> Unit) {
        this.callback = callback
        val permissions = requested.flatMap { it.permissions.toList() }.distinct()
        requested.clear()
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED })
            callback(true)
        else launcher.launch(permissions.toTypedArray())
    }

    companion object {
        fun from(fragment: Fragment) = PermissionManager(fragment)
    }
}
