/*
 * Helpers for Android runtime permissions in fragments. The generate functions register result
 * launchers whose callback turns the user's answer into onSuccess or onFailure. The
 * handlePermission overloads check the current grants and either run onSuccess at once or launch
 * such a launcher. So launchers must be generated first, and a request that reaches the dialog
 * reports through the callbacks given at registration, not through the onSuccess passed to
 * handlePermission. It also checks the GPS provider and opens the app's system settings page.
 */
package ac.jawwal.info.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

object PermissionsUtil {
    /**
     * Looks only at the GPS provider, so network-based location being on still gives false.
     */
    fun isGpsEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Opens the system details page for this app, where denied permissions can be switched on;
     * requireActivity and requireContext throw if the fragment is not attached.
     */
    fun Fragment.openPermissionSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val url = Uri.fromParts(
            "package",
            requireActivity().packageName, null)
        intent.data = url
        requireContext().startActivity(intent)
    }

    /**
     * registerForActivityResult must run before the fragment is started, so call this during
     * creation or as a property initializer, then keep the launcher for handlePermission.
     */
    fun generatePermissionRequest(fragment: Fragment, onSuccess: () -> Unit = {}, onFailure: () -> Unit = {})
    : ActivityResultLauncher<String> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                onSuccess()
            } else {
                onFailure()
            }
        }

    fun generateMultiPermissionsRequest(fragment: Fragment, onSuccess: () -> Unit = {}, onFailure: () -> Unit = {}):
            ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            var granted = true
            // Any denied entry makes the whole request fail; an empty result map counts as
            // success.
            result.forEach {
                if (!it.value)
                    granted = false
            }
            if (granted)
                onSuccess()
            else
                onFailure()
        }


    fun handlePermission(fragment: Fragment, permission: String, permissionRequest:
    ActivityResultLauncher<String>,
                         onSuccess: () -> Unit = {}) {
        // If the permission is already granted, the dialog is skipped and onSuccess runs directly;
        // otherwise the launcher's registered callbacks report the outcome.
        if (fragment.requireContext().checkSelfPermission(
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onSuccess()
        } else {
            permissionRequest.launch(permission)
        }
    }

    fun handlePermission(fragment: Fragment, permissions: List<String>, permissionRequest:
    ActivityResultLauncher<Array<String>>,
                         onSuccess: () -> Unit = {}) {

        // Stops at the first missing grant; an empty list counts as granted, so onSuccess runs.
        var granted = true
        for (permission in permissions) {
            if (fragment.requireContext().checkSelfPermission(permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }

        if (granted) {
            onSuccess()
        }else{
            // Launches with the full list, already-granted entries included.
            permissionRequest.launch(permissions.toTypedArray())
        }
    }
    /**
     * The extension above and this function compile to the same JVM signature, so JvmName gives
     * this one a distinct name.
     */
    @JvmName("openPermissionSettingsOf") fun openPermissionSettings(fragment: Fragment) = fragment.openPermissionSettings()
}
