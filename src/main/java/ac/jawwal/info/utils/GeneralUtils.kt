/*
 * Converts phone numbers between server and display forms, formats prices as text with a currency
 * label, and offers small string, color and sharing helpers. Price text passes through
 * toIntIfPossible and formatPrice. formatBillPrice then parses that text again and applies a US
 * number format, and toDisplayPrice adds the localized shekel string after it. The number-prefix
 * helpers read the customer-type flag in Preferences each time they run. The @JvmName functions at
 * the end wrap most of the extensions as plain-parameter functions.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import ac.jawwal.info.utils.extensions.shareTextUrl
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

object GeneralUtils {

    private val priceFormatter = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    /**
     * Prepends the prefix picked by the customer-type flag, so "591234567" becomes "0591234567".
     */
    fun String.toDisplayMsisdn() = StringBuilder().run {
        // Both customer types currently get the same "0" prefix
        if (Preferences.isPaltelCustomer) {
            append("0")
        } else {
            append("0")
        }
        append(this@toDisplayMsisdn)
    }.toString()

    /**
     * Strips only one leading "0", so "00123" becomes "0123", and text without a leading zero
     * comes back unchanged.
     */
    fun String.removeLeadingZero() = removePrefix("0")

    /**
     * Always adds "05" regardless of how the input starts, so "91234567" becomes "0591234567".
     */
    fun String.toDisplayMsisdnWithStart() = "05" + this

    /**
     * Unlike toDisplayMsisdn, this ignores the customer-type flag.
     */
    fun String.serverToDisplayMsisdn() = StringBuilder().run {
        append("0")
        append(this@serverToDisplayMsisdn)
    }.toString()

    fun String.toDisplayMsisdn2() = StringBuilder().run {
        // Both customer types currently get the same "0" prefix
        if (Preferences.isPaltelCustomer) {
            append("0")
        } else {
            append("0")
        }
        append(this@toDisplayMsisdn2)
    }.toString()

    /**
     * Replaces each lowercase "x" with "*", so "059xxx1234" becomes "059***1234"; an uppercase "X"
     * is left alone.
     */
    fun String.formatHiddenNumber() = replace("x", "*")

    fun String.toServerMsisdn(): String = StringBuilder().run {
        // Paltel customers get a "0" prefix, all others a "5" prefix
        if (Preferences.isPaltelCustomer) {
            append("0")
        } else {
            append("5")
        }
        append(this@toServerMsisdn)
    }.toString()

    /**
     * Takes the text between the first characterAfter and the next characterBefore: "a?id=x&y"
     * with '=' and '&' yields "x". If either delimiter is missing, that side is not trimmed.
     */
    fun String.toStoreLink(characterAfter: Char, characterBefore: Char) =
        substringAfter(characterAfter).substringBefore(characterBefore)

    /**
     * Rounds through formatPrice first, then formats with US grouping and at least one decimal:
     * 1234 gives "1,234.0" and 1234.567 gives "1,234.57".
     */
    fun Number.formatBillPrice() =
        formatPrice().toDouble().run {
            val numberFormat = NumberFormat.getNumberInstance(Locale.US)
            numberFormat.minimumFractionDigits = 1
            return@run numberFormat.format(this)
        }.toString()

    /**
     * Whole values print without decimals (7.0 gives "7"), and others print with exactly two
     * rounded decimals (7.456 gives "7.46").
     */
    fun Number.formatPrice(): String {
        val num = toIntIfPossible()
        if (num is Int) {
            return "${num}"
        } else {
            try {
                return String.format(Locale.ENGLISH, "%.2f", num)
            } catch (e: NumberFormatException) {
                Timber.e(e)
                return "0"
            }
        }
    }

    fun Number.toDisplayPrice(context: Context): String {
        return "${formatBillPrice()} ${context.getString(R.string.shekel)}"
    }

    /**
     * Null or unparseable text falls back to 0.0, so "abc" shows as "0.0" followed by the currency
     * string.
     */
    fun String?.toDisplayPrice(context: Context): String {
        return ((this ?: "0.0").toDoubleOrNull() ?: 0.0).toDisplayPrice(context)
    }

    /**
     * Only the currency part is shrunk, so the price keeps the view's own text size.
     */
    fun Context.formatPriceFont(price: String, currency: String): CharSequence {
        return TextUtils.concat(
            price,
            " ",
            SpannableString(currency).apply {
                setSpan(
                    // Currency is shown at 70% of the price's size
                    RelativeSizeSpan(0.7f), 0, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    /**
     * The annotation marks a resolved color value, which is what separates this from the
     * resource-id overload below that needs a context.
     */
    fun @receiver:ColorInt Int.toColorStateList() = ColorStateList.valueOf(this)

    fun @receiver:ColorRes Int.toColorStateList(context: Context) =
        ContextCompat.getColorStateList(context, this)

    /**
     * Matching ignores case, so both "ell" and "ELL" are found in "Hello".
     */
    infix fun CharSequence.containsCase(other: CharSequence) = contains(other, true)

    /**
     * True if any element equals item ignoring case; an empty collection gives false.
     */
    infix fun Collection<String>.containsIgnoreCase(item: String) =
        any { it.equals(item, true) }

    /**
     * A null receiver yields the literal text "<b>null</b>".
     */
    fun String?.bold(): String = "<b>${this}</b>"

    fun Context.shareApp() {
        shareTextUrl(
            getString(R.string.share_text), getString(R.string.share_app_link)
        )
    }

    /**
     * Gives an Int when there is no fractional part and a Double otherwise, and formatPrice picks
     * its format by that type: 5.0 gives 5, while 5.25 stays 5.25.
     */
    fun Number.toIntIfPossible(): Number =
        if (toDouble() % 1.0 == 0.0) toInt() else toDouble()
    /**
     * Distinct JVM names keep these wrappers from clashing with the extensions, which compile to
     * the same parameter lists.
     */
    @JvmName("toDisplayMsisdnOf") fun toDisplayMsisdn(msisdn: String) = msisdn.toDisplayMsisdn()
    @JvmName("serverToDisplayMsisdnOf") fun serverToDisplayMsisdn(msisdn: String) = msisdn.serverToDisplayMsisdn()
    @JvmName("toServerMsisdnOf") fun toServerMsisdn(msisdn: String) = msisdn.toServerMsisdn()
    @JvmName("toStoreLinkOf") fun toStoreLink(link: String, characterAfter: Char, characterBefore: Char) = link.toStoreLink(characterAfter, characterBefore)
    @JvmName("formatHiddenNumberOf") fun formatHiddenNumber(number: String) = number.formatHiddenNumber()
    @JvmName("formatBillPriceOf") fun formatBillPrice(price: Number) = price.formatBillPrice()
    @JvmName("formatPriceOf") fun formatPrice(price: Number) = price.formatPrice()
    /**
     * Both wrappers share one JVM name, which works because their first parameter types differ.
     */
    @JvmName("toDisplayPriceOf") fun toDisplayPrice(price: Number, context: Context) = price.toDisplayPrice(context)
    @JvmName("toDisplayPriceOf") fun toDisplayPrice(price: String?, context: Context) = price.toDisplayPrice(context)
    @JvmName("formatPriceFontOf") fun formatPriceFont(context: Context, price: String, currency: String) = context.formatPriceFont(price, currency)
    @JvmName("containsCaseOf") fun containsCase(text: CharSequence, other: CharSequence) = text containsCase other
    @JvmName("containsIgnoreCaseOf") fun containsIgnoreCase(items: Collection<String>, item: String) = items containsIgnoreCase item
    @JvmName("boldOf") fun bold(text: String?) = text.bold()
    @JvmName("toDisplayMsisdn2Of") fun toDisplayMsisdn2(msisdn: String) = msisdn.toDisplayMsisdn2()
    @JvmName("removeLeadingZeroOf") fun removeLeadingZero(msisdn: String) = msisdn.removeLeadingZero()
    @JvmName("shareAppOf") fun shareApp(context: Context) = context.shareApp()
}
