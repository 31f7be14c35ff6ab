/*
 * Derives device-related identifiers: an MD5 hex digest of a key, and a label built from the first
 * Google account's local part and the hardware model.
 */
package ac.jawwal.info.utils

import android.accounts.AccountManager
import android.os.Build
import androidx.fragment.app.Fragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceUtil {
    fun generateHashedKey(key: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(key.toByteArray())
            val messageDigest: ByteArray = digest.digest()
            val hexString = StringBuffer()
            for (aMessageDigest in messageDigest) {
                // Each byte is written without zero padding, so 0x0A adds only "a" and the result
                // can be shorter than 32 characters; a missing MD5 provider yields an empty
                // string.
                hexString.append(Integer.toHexString((0xFF and aMessageDigest.toInt())))
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }


    fun getUsernameWithModel(fragment: Fragment): String {
        // An empty username leaves a leading space before the model.
        return getUsername(fragment) + " " + getDeviceModel()
    }


    fun getUsername(fragment: Fragment): String {
        // The fragment must be attached, as requireActivity throws otherwise. Only the first
        // com.google account is used: the text before its @ is returned, or an empty string when
        // there is no account or no @.
        val manager = AccountManager.get(fragment.requireActivity())
        val accounts = manager.getAccountsByType("com.google")
        val acList: MutableList<String> = ArrayList<String>()
        for (ac in accounts) {
            val acname: String = ac.name
            acList.add(acname)
        }
        if (acList.isNotEmpty()) {
            val fullName = acList[0].split("@".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (fullName.size > 1) {
                return fullName[0]
            }
        }
        return ""
    }

    fun getDeviceModel(): String = Build.MODEL

}
