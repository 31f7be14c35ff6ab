package ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.viewmodel

import android.util.Base64

import java.net.URLEncoder

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the data handed to the SMS bulk portal in its link (AES-CBC, Base64, URL-encoded).
 */
class EncryptionSMSBulk {

    fun getEncrypted(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(), "AES"),
            IvParameterSpec(IV.toByteArray())
        )
        val encrypted = Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
        return URLEncoder.encode(encrypted, "UTF-8")
    }

    private companion object {
        // 16 bytes each, as AES-128 needs.
        const val KEY = "<SMS_BULK_KEY16>"
        const val IV = "<SMS_BULK_IV_16>"
    }
}
