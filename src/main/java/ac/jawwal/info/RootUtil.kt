package ac.jawwal.info

import android.os.Build

import java.io.File

/**
 * Tells whether the device looks rooted: a test-keys build, a known su binary or Superuser app,
 * or an su that the device's `which` finds.
 */
object RootUtil {
    private val suPaths = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    fun isDeviceRooted(): Boolean = hasTestKeys() || hasSuBinary() || canFindSu()

    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary(): Boolean = suPaths.any { File(it).exists() }

    private fun canFindSu(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            process.inputStream.bufferedReader().readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }
}
