/*
 * Supported currencies: each pairs the code CurrencyUtil matches with a display sign.
 */
package ac.jawwal.info.ui.payment.wire_payment.form.model

enum class ExchangeRateCurrency(val text: String, val sign: String) {
    ILS(text = "ILS", sign = "₪"),
    JOD(text = "JOD", sign = "JOD"),
    USD(text = "USD", sign = "$"),
}
