/*
 * Groups Android manifest permissions into named sets that are requested together, and maps any
 * single member permission back to the set that contains it.
 */
package ac.jawwal.info.utils.extensions.permission

sealed class Permission(val permissions: Array<String>) {

    object Location : Permission(arrayOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    ))
    object Audio : Permission(arrayOf(
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.WAKE_LOCK,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    ))

    companion object {
        /**
         * Both location permissions give Location, while the storage, recording and wake lock
         * permissions give Audio; any other string throws IllegalArgumentException.
         */
        fun from(permission: String): Permission = when (permission) {
            android.Manifest.permission.ACCESS_FINE_LOCATION -> Location
            android.Manifest.permission.ACCESS_COARSE_LOCATION -> Location

            android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> Audio
            android.Manifest.permission.RECORD_AUDIO -> Audio
            android.Manifest.permission.WAKE_LOCK -> Audio
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }
}
