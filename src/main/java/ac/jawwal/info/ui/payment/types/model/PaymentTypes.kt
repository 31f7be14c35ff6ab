/*
 * Enumerates the payment kinds, each carrying a string key that need not match its constant name,
 * as JAWWAL_PAY shows.
 */
package ac.jawwal.info.ui.payment.types.model

enum class PaymentTypes(
    val key: String=""
) {
    SWITCH("Switch"),
    VISA("Visa"),
    JAWWAL_PAY("SolveRa"),
    VOUCHERS("Vouchers"),
    MIX_REFILL("MixRefill"),
    BANK_WIRE("BankWire"),
    DIRECT_PAY("DirectPay"),
    MAIN_BALANCE("Balance"),
}
