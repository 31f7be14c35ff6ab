/*
 * Bundles a base domain with relative endpoint paths for creating payments, opening switch
 * sessions, confirming, cancelling and invoices; TOPUP swaps in top-up paths and keeps defaults
 * for the rest.
 */
package ac.jawwal.info.ui.payment.types.model

import java.io.Serializable

/**
 * Implements java.io.Serializable, so an instance can be written whole with Java object
 * serialization.
 */
data class PaymentAPIs(
    val isCorp: Boolean = false,
    val isSpoc: Boolean = false,
    val domain : String = "https://appapis.payments.example/merge/" ,
    val switchCreatePayment: String = "api/Payment/CreatePayment",
    val switchCreateSession: String = "api/Payment/CreateSwitchSession",
    val switchConfirmCallback: String = "api/Payment/ConfirmPayment",
    val switchCancelCallback: String = "api/Payment/CancelPayment",
    val jPInvoices: String = "api/payment/JPInvoices"

) : Serializable
{
    companion object {
        /**
         * Keeps the default domain and session path; its confirm and cancel callbacks share one
         * path.
         */
        val TOPUP = PaymentAPIs(
            isCorp = false,
            isSpoc = false,
            switchCreatePayment = "api/TopupTransfer/TopUpViaSwitch",
            switchCreateSession = "api/Payment/CreateSwitchSession",
            switchConfirmCallback = "api/TopupTransfer/SwitchTopupCallback",
            switchCancelCallback = "api/TopupTransfer/SwitchTopupCallback",

            jPInvoices = "api/TopupTransfer/TopUpViaSolveRa"
        )
    }
}
