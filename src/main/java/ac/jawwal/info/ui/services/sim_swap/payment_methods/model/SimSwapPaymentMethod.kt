package ac.jawwal.info.ui.services.sim_swap.payment_methods.model

/**
 * Local data class that maps a payment type to its icon & name.
 */
data class SimSwapPaymentMethod(
    val iconRes: Int,
    val nameRes: Int,
    val type: String,
    var isLoading: Boolean = false,
)
