/*
 * Flags compare the fixed name "release", so only isRelease is true.
 */
package ac.jawwal.info.utils

object BuildTypeUtil {
    val isDebug = "release".contentEquals("debug")
    val isUat = "release".contentEquals("uat")
    val isRelease = "release".contentEquals("release")
    val staticVersionCode = "881"
}
