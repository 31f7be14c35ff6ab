/*
 * Resolves a currency code to ExchangeRateCurrency ignoring case; "usd" gives USD, unknown codes
 * give ILS.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

import java.util.Locale

object CurrencyUtil {
    fun getCurrency(text: String): ExchangeRateCurrency {
        return ExchangeRateCurrency.entries.find {
            it.text.lowercase(Locale.ROOT) == text.lowercase(Locale.ROOT)
        } ?: ExchangeRateCurrency.ILS
    }

}
