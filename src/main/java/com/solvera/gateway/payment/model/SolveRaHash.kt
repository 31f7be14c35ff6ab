/*
 * Builds an HMAC-SHA512 signature over a set of string values. calculateHash sorts the values
 * lexicographically, joins them with no separator, signs the joined string and returns lowercase
 * hex. The sort happens in place, so the caller's array is reordered as a side effect.
 * calculateHMAC can also be called directly with any data and key.
 */
package com.solvera.gateway.payment.model

import android.util.Log

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.util.Formatter

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SolveRaHash {

    private const val HMAC_SHA512 = "HmacSHA512"

    fun calculateHash(param: Array<String>): String {
        val convertedString = lexicographicalOrder(param)
        val secretKey = "YOUR_HMAC_SECRET_KEY"
        val hashedString = calculateHMAC(convertedString, secretKey)
        Log.i("hashedString", "$hashedString")
        return hashedString.toString()
    }

    /**
     * Swap sort using String.compareTo, which compares UTF-16 code units, so uppercase letters
     * sort before lowercase; for example ["b","A","a"] joins to "Aab". An empty array yields an
     * empty string.
     */
    private fun lexicographicalOrder(myInput: Array<String>): String {
        var str = ""
        val n = myInput.size
        // Sort the strings lexicographically (in place).
        for (i in 0 until n - 1) {
            for (j in i + 1..n - 1) {
                // compare character by character.
                if (myInput[i].compareTo(myInput[j]) > 0) {
                    val temp = myInput[i]
                    myInput[i] = myInput[j]
                    myInput[j] = temp
                }
            }
        } // end of for loop.
        // Convert the strings into a single string.
        for (j in myInput) {
            str += j
        }
        Log.i("lexicographicalOrder", "joined ${myInput.size} values")
        return str
    }

    private fun toHexString(bytes: ByteArray): String {
        val formatter = Formatter()
        for (b in bytes) {
            // Each byte becomes two lowercase hex digits, and %02x prints a negative byte as its
            // unsigned value (-1 gives "ff"), so a 64-byte digest yields 128 characters.
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }

    @Throws(SignatureException::class, NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun calculateHMAC(data: String, key: String): String {
        // toByteArray encodes both the key and the data as UTF-8.
        val secretKeySpec = SecretKeySpec(key.toByteArray(), HMAC_SHA512)
        val mac = Mac.getInstance(HMAC_SHA512)
        mac.init(secretKeySpec)
        val digest = mac.doFinal(data.toByteArray())
        return toHexString(digest)
    }
}
