/*
 * Builds the NavDirections for the transfer_balance action, packing customer type and balance
 * under the same keys TransferTermsFragmentArgs reads, with balance defaulting to "0".
 */
package ac.jawwal.info.ui.services.transfer.view

import ac.jawwal.info.R
import android.os.Bundle
import androidx.navigation.NavDirections

class TransferTermsFragmentDirections private constructor() {
    private data class TransferBalance(
        val customerType: Int,
        val balance: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.transfer_balance

        /**
         * Rebuilt as a new Bundle from the two fields on every access.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("balance", this.balance)
                result.putInt("customer_type", this.customerType)
                return result
            }
    }

    companion object {
        fun transferBalance(customerType: Int, balance: String = "0"): NavDirections =
            TransferBalance(customerType, balance)
    }
}
