/*
 * Builds the navigation action that leads from the login screen to payment confirmation. The
 * companion's confirmPayment wraps six values in a private ConfirmPayment, whose actionId is
 * R.id.confirm_payment and whose arguments getter packs them into a fresh Bundle on every access.
 * Each of the two model objects goes in as Parcelable if its declared class implements that
 * interface, else as Serializable. Otherwise reading arguments throws
 * UnsupportedOperationException.
 */
package ac.jawwal.info.ui.payment.jawwal_pay.login.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.CreateSolveRaPaymentBody
import ac.jawwal.info.ui.payment.jawwal_pay.login.model.SolveRaPaymentOrder

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means callers never instantiate this class and only use the factory in
 * its companion.
 */
class SolveRaLoginFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal values compare equal.
   */
  private data class ConfirmPayment(
    val walletNumber: String,
    val renew: Boolean,
    val fromBundlePurchase: Boolean,
    val fromSimSwap: Boolean,
    val order: SolveRaPaymentOrder,
    val createOrderBody: CreateSolveRaPaymentBody
  ) : NavDirections {
    override val actionId: Int = R.id.confirm_payment

    /**
     * A new Bundle is built on each read. The keys must match the argument names declared for the
     * target destination.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("walletNumber", this.walletNumber)
        result.putBoolean("renew", this.renew)
        result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
        result.putBoolean("fromSimSwap", this.fromSimSwap)
        // Parcelable is tested before Serializable, so a class that implements both is stored as
        // Parcelable. The test uses the declared class SolveRaPaymentOrder, not the runtime class
        // of order.
        if (Parcelable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SolveRaPaymentOrder::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          // This throws only when arguments is read, not when confirmPayment builds the action.
          throw UnsupportedOperationException(SolveRaPaymentOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same Parcelable-then-Serializable choice as for order, applied to the declared class
        // CreateSolveRaPaymentBody.
        if (Parcelable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
          result.putParcelable("createOrderBody", this.createOrderBody as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateSolveRaPaymentBody::class.java)) {
          result.putSerializable("createOrderBody", this.createOrderBody as Serializable)
        } else {
          throw UnsupportedOperationException(CreateSolveRaPaymentBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface, so callers pass the result to navigation without seeing
     * the private ConfirmPayment type.
     */
    fun confirmPayment(
      walletNumber: String,
      renew: Boolean,
      fromBundlePurchase: Boolean,
      fromSimSwap: Boolean,
      order: SolveRaPaymentOrder,
      createOrderBody: CreateSolveRaPaymentBody
    ): NavDirections = ConfirmPayment(
      walletNumber,
      renew,
      fromBundlePurchase,
      fromSimSwap,
      order,
      createOrderBody
    )
  }
}
