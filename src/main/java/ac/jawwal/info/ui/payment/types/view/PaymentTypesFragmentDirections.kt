/*
 * Builds navigation requests for the destinations reachable from the payment types screen. Each
 * destination has a private data class that holds its arguments and implements NavDirections,
 * pairing a fixed action id with a Bundle built from those fields. The companion factories create
 * these objects and return the plain NavDirections type, so callers just pass the result to a
 * navigation controller. No state is shared between the classes, and the Bundle is rebuilt from
 * the stored fields on every read of arguments, so call order does not matter.
 */
package ac.jawwal.info.ui.payment.types.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.bills.index.model.Invoice
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import ac.jawwal.info.ui.payment.types.model.SelectedInvoices

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor keeps this holder from being instantiated; it only groups the nested
 * directions and the companion factories.
 */
class PaymentTypesFragmentDirections private constructor() {
  /**
   * Carries an optional array of card payment results. A null array is still put into the Bundle,
   * as a null value under the same key, rather than left out.
   */
  private data class PayWithCyberSource(
    val keyValueList: Array<CreateCardsPaymentResult>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.payWithCyberSource

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        // A new Bundle is made on each getter call, so changing a returned Bundle does not affect
        // later reads.
        val result = Bundle()
        result.putParcelableArray("keyValueList", this.keyValueList)
        return result
      }
  }

  /**
   * paymentType is the only required argument. Every other field defaults to null and is then
   * stored as a null entry.
   */
  private data class ActionNavRechargeBalanceToCardManage(
    val paymentType: PaymentCards,
    val cardsType: Array<CardsType>? = null,
    val cardId: String? = null,
    val invoices: Array<String>? = null,
    val amount: String? = null,
    val destNum: String? = null,
    val offerId: String? = null,
    val offerPrice: String? = null,
    val offerPmsChannelId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_recharge_balance_to_card_manage

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("cardsType", this.cardsType)
        result.putString("cardId", this.cardId)
        // PaymentCards is written as Parcelable if it implements that interface, otherwise as
        // Serializable. Kotlin enum classes are Java enums and so Serializable, which sends an
        // enum type down the second branch.
        if (Parcelable::class.java.isAssignableFrom(PaymentCards::class.java)) {
          result.putParcelable("paymentType", this.paymentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
          result.putSerializable("paymentType", this.paymentType as Serializable)
        } else {
          // Reached only if PaymentCards is neither Parcelable nor Serializable, so the failure
          // shows up when arguments is read, not at compile time.
          throw UnsupportedOperationException(PaymentCards::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putStringArray("invoices", this.invoices)
        result.putString("amount", this.amount)
        result.putString("destNum", this.destNum)
        result.putString("offerId", this.offerId)
        result.putString("offerPrice", this.offerPrice)
        result.putString("offerPmsChannelId", this.offerPmsChannelId)
        return result
      }
  }

  /**
   * The five string identifiers are required and always written. amount and invoices may be null,
   * and the four flags default to false, so an unspecified flag reads back as false rather than
   * missing.
   */
  private data class ActionNavPaymentTypesToNavSolveRaLogin(
    val channel: String,
    val language: String,
    val deviceId: String,
    val srcMsisdn: String,
    val destMsisdn: String,
    val amount: String? = null,
    val invoices: Array<String>? = null,
    val isPaltelCustomer: Boolean = false,
    val isSpoc: Boolean = false,
    val fromBill: Boolean = false,
    val isSohoCustomerType: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_payment_types_to_nav_jawwal_pay_login

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channel", this.channel)
        result.putString("language", this.language)
        result.putString("deviceId", this.deviceId)
        result.putString("amount", this.amount)
        result.putStringArray("invoices", this.invoices)
        result.putString("srcMsisdn", this.srcMsisdn)
        result.putString("destMsisdn", this.destMsisdn)
        result.putBoolean("isPaltelCustomer", this.isPaltelCustomer)
        result.putBoolean("isSpoc", this.isSpoc)
        result.putBoolean("fromBill", this.fromBill)
        result.putBoolean("isSohoCustomerType", this.isSohoCustomerType)
        return result
      }
  }

  /**
   * All three arguments are required. The Invoice array goes through putParcelableArray, which
   * type-checks only because Invoice is Parcelable.
   */
  private data class WirePayment(
    val selectedInvoices: SelectedInvoices,
    val invoices: Array<Invoice>,
    val userType: String
  ) : NavDirections {
    override val actionId: Int = R.id.wire_payment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same runtime choice as for paymentType: Parcelable first, then Serializable, otherwise
        // an UnsupportedOperationException when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
          result.putParcelable("selectedInvoices", this.selectedInvoices as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedInvoices::class.java)) {
          result.putSerializable("selectedInvoices", this.selectedInvoices as Serializable)
        } else {
          throw UnsupportedOperationException(SelectedInvoices::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putParcelableArray("invoices", this.invoices)
        result.putString("userType", this.userType)
        return result
      }
  }

  /**
   * title defaults to an empty string but also accepts null, while url and content are non-null
   * and default to empty.
   */
  private data class DirectPay(
    val webviewType: StaticContentType,
    val title: String? = "",
    val url: String = "",
    val content: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.direct_pay

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          // The key is "webview_type", not the property name, so the receiving side has to read
          // that exact key.
          result.putParcelable("webview_type", this.webviewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          result.putSerializable("webview_type", this.webviewType as Serializable)
        } else {
          throw UnsupportedOperationException(StaticContentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null title is stored as a null String entry, unlike url and content, which are never
        // null.
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putString("content", this.content)
        return result
      }
  }

  /**
   * Each factory mirrors its class's constructor parameters and defaults one to one and hides the
   * concrete class behind NavDirections.
   */
  companion object {
    public fun payWithCyberSource(keyValueList: Array<CreateCardsPaymentResult>? = null):
        NavDirections = PayWithCyberSource(keyValueList)

    /**
     * Example: actionNavRechargeBalanceToCardManage(cards, amount = "10") gives a Bundle with
     * paymentType, amount "10", and null entries for cardsType, cardId, invoices, destNum,
     * offerId, offerPrice and offerPmsChannelId.
     */
    public fun actionNavRechargeBalanceToCardManage(
      paymentType: PaymentCards,
      cardsType: Array<CardsType>? = null,
      cardId: String? = null,
      invoices: Array<String>? = null,
      amount: String? = null,
      destNum: String? = null,
      offerId: String? = null,
      offerPrice: String? = null,
      offerPmsChannelId: String? = null
    ): NavDirections =
        ActionNavRechargeBalanceToCardManage(paymentType, cardsType, cardId, invoices, amount,
        destNum, offerId, offerPrice, offerPmsChannelId)

    /**
     * Passing only channel, language, deviceId, srcMsisdn and destMsisdn gives amount and invoices
     * as null and isPaltelCustomer, isSpoc, fromBill and isSohoCustomerType as false.
     */
    public fun actionNavPaymentTypesToNavSolveRaLogin(
      channel: String,
      language: String,
      deviceId: String,
      srcMsisdn: String,
      destMsisdn: String,
      amount: String? = null,
      invoices: Array<String>? = null,
      isPaltelCustomer: Boolean = false,
      isSpoc: Boolean = false,
      fromBill: Boolean = false,
      isSohoCustomerType: Boolean = false
    ): NavDirections =
        ActionNavPaymentTypesToNavSolveRaLogin(channel, language, deviceId, srcMsisdn, destMsisdn,
        amount, invoices, isPaltelCustomer, isSpoc, fromBill, isSohoCustomerType)

    /**
     * No defaults here, so a caller must supply the selection, the invoice array and the user
     * type.
     */
    public fun wirePayment(
      selectedInvoices: SelectedInvoices,
      invoices: Array<Invoice>,
      userType: String
    ): NavDirections = WirePayment(selectedInvoices, invoices, userType)

    /**
     * Example: directPay(type, url = "u") gives webview_type set from type, title "", url "u" and
     * content "".
     */
    public fun directPay(
      webviewType: StaticContentType,
      title: String? = "",
      url: String = "",
      content: String = ""
    ): NavDirections = DirectPay(webviewType, title, url, content)
  }
}
