/*
 * Builds the navigation action from the confirm-payment screen to the transaction status
 * destination, packing the result flag and the two origin flags into its argument Bundle.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.confirm_payment.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SolveRaConfirmPaymentFragmentDirections private constructor() {
    private data class TransactionStatus(
        val isSuccess: Boolean,
        val fromBundlePurchase: Boolean,
        val fromSimSwap: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.transaction_status

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access, so a caller that changes it does not
                // alter this action's values.
                val result = Bundle()
                result.putBoolean("isSuccess", this.isSuccess)
                result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
                result.putBoolean("fromSimSwap", this.fromSimSwap)
                return result
            }
    }

    companion object {
        fun transactionStatus(
            isSuccess: Boolean,
            fromBundlePurchase: Boolean,
            fromSimSwap: Boolean
        ): NavDirections =
            TransactionStatus(isSuccess, fromBundlePurchase, fromSimSwap)
    }
}
