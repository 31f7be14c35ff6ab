/*
 * Turns app actions into named analytics events, each with its own fields. The map functions
 * return an AnalyticsInfo, and building it already logs the event. The send functions also pass
 * the result to AnalyticsUtil. Some event names depend on the customer type read from Preferences.
 */
package ac.jawwal.info.utils.analytics

import ac.jawwal.info.ui.payment.types.model.PaymentTypes
import ac.jawwal.info.utils.Preferences
import android.os.Bundle
import androidx.core.os.bundleOf

object AnalyticsMapper {
   /**
    * A login failure carries the error id and the message under fixed keys.
    */
   fun mapLoginFailToBundle(errorID:String, errorMessage:String): AnalyticsInfo {
       val bundle = Bundle().apply {
           putString("error_id", errorID)
           putString("error_msg", errorMessage)
       }
       return AnalyticsInfo(name = "login_fail", extraBundle = bundle)
   }
    fun mapMyUsageCheckedToBundle(type:String): AnalyticsInfo {
        val bundle = Bundle().apply {
            putString("Type", type)
        }
        return AnalyticsInfo(name = "my_usage_checked", extraBundle = bundle)
    }
    fun mapOfferToBundle(offer:String): AnalyticsInfo {
        // Fixed-line customers, as reported by Preferences.isPaltelCustomer(), get a separate
        // event name for the same offer check.
        val name = if (Preferences.isPaltelCustomer()) "offers_deatils_checked_fixed_line" else "offers_deatils_checked"
        val bundle = Bundle().apply {
            putString("Offer_ID", offer)
        }
        return AnalyticsInfo(name = name, extraBundle = bundle)
    }

    fun mapRenewOfferToBundle(offerId: String, statusFlag: Boolean): AnalyticsInfo {
        val bundle = Bundle().apply {
            putString("Offer_ID", offerId)
            // The flag is stored as the text "true" or "false", not as a Bundle boolean.
            putString("statusFlag", statusFlag.toString())
        }
        return AnalyticsInfo(name = "renew_service", extraBundle = bundle)
    }
    fun mapTransactionToBundle(transaction:String): AnalyticsInfo {
        val bundle = Bundle().apply {
            putString("transaction_type", transaction)
        }
        return AnalyticsInfo(name = "transaction_history", extraBundle = bundle)
    }
    fun mapNotificationToBundle(name:String,action:String? = null,message:String? = null): AnalyticsInfo {
        val bundle = Bundle().apply {
           // Null arguments are left out of the bundle rather than stored as null.
           message?.let{ putString("Notification_MSG", it)}
            action?.let {putString("Notification_action", it)}
        }

        return AnalyticsInfo(name = name, extraBundle = bundle)
    }
    fun mapPaymentToBundle(name:String,type:String, method:String): AnalyticsInfo {
        val bundle = Bundle().apply {
            putString("Type", type)
            putString("Method", method)
        }

        return AnalyticsInfo(name = name, extraBundle = bundle)
    }

    fun sendOnlinePaymentTypeAnalytics(paymentType: PaymentTypes, fromBill: Boolean) {
        // Only Jawwal Pay and Switch are reported; any other payment type sends nothing.
        if(paymentType == PaymentTypes.JAWWAL_PAY || paymentType == PaymentTypes.SWITCH){
            val bundle = bundleOf(
                "Type" to if(fromBill) "bill" else "recharge balance",
                "Method" to  when(paymentType){
                    PaymentTypes.JAWWAL_PAY -> "Jawwal Pay"
                    PaymentTypes.SWITCH -> "Credit"
                    else -> ""
                }
            )

             AnalyticsInfo(if (Preferences.isJawwalCustomerType()) "online_payment" else "online_payment_fixed_line",
                 extraBundle = bundle).also { AnalyticsUtil.submitAnalytics(it) }

        }

    }

    fun sendBundlePurchasePaymentMethod(paymentMethod: PaymentTypes, renew: Boolean, forAnotherNumber: Boolean){
        // Renew takes precedence: with renew and forAnotherNumber both true, the renew event name
        // is still used.
        val name = if(renew) "bundle_renew_payment_methods_execute" else if(forAnotherNumber) "purchase_bundle_for_another_number_execute" else "bundle_activate_payment_methods_execute"
        // Payment types without a mapping report an empty payment_method.
        val methodName = when(paymentMethod){
            PaymentTypes.JAWWAL_PAY -> "jawwal_pay"
            PaymentTypes.VISA -> "visa"
            PaymentTypes.DIRECT_PAY -> "direct_pay"
            PaymentTypes.MAIN_BALANCE -> "balance"
            else -> ""
        }
        AnalyticsUtil.submitAnalytics(AnalyticsInfo(name, extraBundle = bundleOf("payment_method" to methodName)))
    }
    /**
     * Sends an event with only the base and subscriber fields.
     */
    fun sendAnalytics(name: String) {

        AnalyticsUtil.submitAnalytics(AnalyticsInfo(name))
    }

}
