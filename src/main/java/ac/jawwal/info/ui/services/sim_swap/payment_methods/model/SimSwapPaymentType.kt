/*
 * Maps each payment option to its type string; JAWWAL_PAY's value differs from its constant name.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.model

enum class SimSwapPaymentType(val value: String) {
    BALANCE("Balance/Bill"),
    VISA("Visa"),
    JAWWAL_PAY("SolveRa")
}
