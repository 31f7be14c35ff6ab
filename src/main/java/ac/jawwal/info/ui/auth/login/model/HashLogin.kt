package ac.jawwal.info.ui.auth.login.model

import ac.jawwal.info.CyberSourceHash
import java.security.MessageDigest

object HashLogin {
    private const val HASH_KEY = "<LOGIN_HMAC_SECRET_KEY>"

    /** Hex SHA-256 of the number, so the number itself is never sent. */
    fun msisdnHashing(msisdn: String): String = sha256(msisdn)

    fun biometricKeyHashing(key: String): String = sha256(key)

    /**
     * HMAC-SHA512 over the values sorted and joined, as CyberSourceHash does, so the server can
     * check that the body was not altered.
     */
    fun calculateHash(params: Array<String>): String =
        CyberSourceHash.calculateHMAC(params.sorted().joinToString(""), HASH_KEY)

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
