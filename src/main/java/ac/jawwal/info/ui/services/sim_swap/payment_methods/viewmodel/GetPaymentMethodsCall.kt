/*
 * Calling it as a no-argument function runs getPaymentMethods on the receiver.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.viewmodel

private class GetPaymentMethodsCall(private val receiver: SimSwapPaymentTypesVM) : () -> Unit {
    override fun invoke() {
        receiver.getPaymentMethods()
    }
}
