/*
 * Signs a set of string parameters. calculateHash sorts them, joins them without separators, and
 * computes an HMAC-SHA512 of the result as lowercase hex. Debug builds log both the joined input
 * and the hash.
 */
package ac.jawwal.info

import android.util.Log
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.util.Formatter
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CyberSourceHash {
    private const val HMAC_SHA512 = "HmacSHA512"


    fun calculateHash(param: Array<String>): String {
        val hashedString = calculateHMAC(lexicographicalOrder(param), "<HMAC_SECRET_KEY>")
        if (BuildConfig.DEBUG) {
            Log.i("hashedString", "" + hashedString)
        }
        return hashedString
    }

    /**
     * Sorts the caller's array in place by String.compareTo, where uppercase comes before
     * lowercase. For example, [b, A, a] becomes [A, a, b] and joins to "Aab". An empty array
     * yields "".
     */
    private fun lexicographicalOrder(myInput: Array<String>): String {
        for (i in 0..myInput.size - 2) {
            for (j in i + 1..myInput.size - 1) {
                if (myInput[i].compareTo(myInput[j]) > 0) {
                    val temp = myInput[i]
                    myInput[i] = myInput[j]
                    myInput[j] = temp
                }
            }
        }
        var myInputHash = ""
        for (i in myInput) {
            myInputHash += i
        }
        if (BuildConfig.DEBUG) {
            Log.i("lexicographicalOrder", "" + myInputHash)
        }
        return myInputHash
    }

    private fun toHexString(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b in bytes) {
            // %02x writes two lowercase digits per byte, and negative bytes also give two digits,
            // so a 64-byte SHA-512 MAC becomes 128 characters.
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }

    @Throws(SignatureException::class, NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun calculateHMAC(data: String, key: String): String {
        // Kotlin's toByteArray uses UTF-8, for the key and the data alike.
        val secretKeySpec = SecretKeySpec(key.toByteArray(), HMAC_SHA512)
        val mac = Mac.getInstance(HMAC_SHA512)
        mac.init(secretKeySpec)
        return toHexString(mac.doFinal(data.toByteArray()))
    }
}
