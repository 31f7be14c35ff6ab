/*
 * Builds the navigation actions that leave the offer payment-types screen. Each companion factory
 * wraps its arguments in a private data class that implements NavDirections. That class exposes a
 * fixed destination action id and, on every read of arguments, packs its fields into a new Bundle
 * under string keys. Callers only get the NavDirections interface back. The receiving screens must
 * read exactly these key names.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only the companion factories are
 * used.
 */
class OfferPaymentTypesFragmentDirections private constructor() {
  private data class CyberSource(
    val keyValueList: Array<CreateCardsPaymentResult>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.cyberSource

    /**
     * Builds a new Bundle on each access, so changing the returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null keyValueList is still written under its key, as a null value.
        result.putParcelableArray("keyValueList", this.keyValueList)
        return result
      }
  }

  private data class Visa(
    val webviewType: StaticContentType,
    val title: String? = "",
    val url: String = "",
    val content: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.visa

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the declared type, so the outcome is the same on every call.
        // Parcelable is tried first. An enum fails the Parcelable check and falls through to the
        // Serializable branch. The exception is thrown only when arguments is read, not when the
        // action is created.
        if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          result.putParcelable("webview_type", this.webviewType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
          result.putSerializable("webview_type", this.webviewType as Serializable)
        } else {
          throw UnsupportedOperationException(StaticContentType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Title defaults to an empty string, but an explicit null from the caller is stored as
        // null.
        result.putString("title", this.title)
        result.putString("url", this.url)
        result.putString("content", this.content)
        return result
      }
  }

  private data class CardsManagement(
    val paymentType: PaymentCards,
    val cardsType: Array<CardsType>? = null,
    val invoices: Array<String>? = null,
    val amount: String? = null,
    val destNum: String? = null,
    val cardId: String? = null,
    val offerId: String? = null,
    val offerPrice: String? = null,
    val offerPmsChannelId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.cards_management

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("cardsType", this.cardsType)
        // This uses the same Parcelable-then-Serializable selection as Visa, with the same
        // read-time failure if the type implements neither.
        if (Parcelable::class.java.isAssignableFrom(PaymentCards::class.java)) {
          result.putParcelable("paymentType", this.paymentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
          result.putSerializable("paymentType", this.paymentType as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentCards::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putStringArray("invoices", this.invoices)
        result.putString("amount", this.amount)
        result.putString("destNum", this.destNum)
        result.putString("cardId", this.cardId)
        result.putString("offerId", this.offerId)
        result.putString("offerPrice", this.offerPrice)
        // The offer-related keys are always present in the Bundle and hold null unless the caller
        // supplied them.
        result.putString("offerPmsChannelId", this.offerPmsChannelId)
        return result
      }
  }

  private data class SolveRa(
    val destNum: String,
    val amount: String,
    val offerId: String,
    val renew: Boolean,
    val fromBundlePurchase: Boolean,
    val srcNum: String,
    val channelId: String? = null,
    val fromSimSwap: Boolean = false
  ) : NavDirections {
    /**
     * The action id here does not share the class's name, so match destinations by this id rather
     * than by the class name.
     */
    override val actionId: Int = R.id.jawwal_pay

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destNum", this.destNum)
        result.putString("amount", this.amount)
        result.putString("offerId", this.offerId)
        // The nullable channelId is stored as null when omitted. The booleans below always carry a
        // definite value.
        result.putString("channelId", this.channelId)
        result.putBoolean("renew", this.renew)
        result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
        result.putString("srcNum", this.srcNum)
        result.putBoolean("fromSimSwap", this.fromSimSwap)
        return result
      }
  }

  companion object {
    /**
     * Every factory returns the NavDirections interface, which keeps the private data classes
     * hidden from callers.
     */
    fun cyberSource(keyValueList: Array<CreateCardsPaymentResult>? = null): NavDirections =
        CyberSource(keyValueList)

    fun visa(
      webviewType: StaticContentType,
      title: String? = "",
      url: String = "",
      content: String = ""
    ): NavDirections = Visa(webviewType, title, url, content)

    /**
     * Only paymentType is required. For example, cardsManagement(type) yields a Bundle where
     * cardsType, invoices and all the string keys are null.
     */
    fun cardsManagement(
      paymentType: PaymentCards,
      cardsType: Array<CardsType>? = null,
      invoices: Array<String>? = null,
      amount: String? = null,
      destNum: String? = null,
      cardId: String? = null,
      offerId: String? = null,
      offerPrice: String? = null,
      offerPmsChannelId: String? = null
    ): NavDirections = CardsManagement(
      paymentType, cardsType, invoices, amount, destNum, cardId, offerId, offerPrice,
          offerPmsChannelId)

    /**
     * Six arguments have no default and must be supplied. Only channelId (null) and fromSimSwap
     * (false) can be omitted.
     */
    fun solveRa(
      destNum: String,
      amount: String,
      offerId: String,
      renew: Boolean,
      fromBundlePurchase: Boolean,
      srcNum: String,
      channelId: String? = null,
      fromSimSwap: Boolean = false
    ): NavDirections = SolveRa(destNum, amount, offerId, renew, fromBundlePurchase, srcNum,
        channelId, fromSimSwap)
  }
}
