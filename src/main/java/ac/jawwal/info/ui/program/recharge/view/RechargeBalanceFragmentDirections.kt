/*
 * Builds the navigation requests that leave the recharge-balance screen, one factory function per
 * outgoing action. Each factory in the companion object wraps its arguments in a private immutable
 * value class implementing NavDirections. A navigation controller then reads actionId to pick the
 * action and arguments to get a Bundle for the destination. The Bundle is built fresh on each
 * read. The hand-written equals and hashCode compare arrays by content, so two requests holding
 * equal arrays count as equal.
 */
package ac.jawwal.info.ui.program.recharge.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers only use the companion functions.
 */
class RechargeBalanceFragmentDirections private constructor() {
  companion object {
    /**
     * The five strings are required. amount and invoices default to null and the three flags to
     * false, and those defaults still reach the Bundle.
     */
    fun actionNavRechargeBalanceToNavSolveRaLogin(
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
    ): NavDirections = ActionNavRechargeBalanceToNavSolveRaLogin(channel, language, deviceId,
        srcMsisdn, destMsisdn, amount, invoices, isPaltelCustomer, isSpoc, fromBill)

    /**
     * No argument class is needed here, because ActionOnlyNavDirections carries just the action id
     * and an empty Bundle.
     */
    fun payWithJawwal(): NavDirections = ActionOnlyNavDirections(R.id.payWithJawwal)

    /**
     * When keyValueList is left null, the Bundle still gets a "keyValueList" entry, stored as
     * null.
     */
    fun payWithCyberSource(keyValueList: Array<CreateCardsPaymentResult>? = null): NavDirections =
        PayWithCyberSource(keyValueList)

    fun actionNavRechargeBalanceToCardManage(
      paymentType: PaymentCards,
      cardsType: Array<CardsType>? = null,
      invoices: Array<String>? = null,
      amount: String? = null,
      destNum: String? = null,
      cardId: String? = null,
      offerId: String? = null,
      offerPrice: String? = null,
      offerPmsChannelId: String? = null,
    ): NavDirections = ActionNavRechargeBalanceToCardManage(paymentType, cardsType, invoices,
        amount, destNum, cardId, offerId, offerPrice, offerPmsChannelId)

    /**
     * title is nullable but defaults to an empty string, while url and content cannot be null and
     * also default to empty strings.
     */
    fun directPay(
      webviewType: StaticContentType,
      title: String? = "",
      url: String = "",
      content: String = "",
    ): NavDirections = DirectPay(webviewType, title, url, content)
  }

  /**
   * Holds the arguments for the login action exactly as passed, and the Bundle keys below match
   * these property names.
   */
  private data class ActionNavRechargeBalanceToNavSolveRaLogin(
    public val channel: String,
    public val language: String,
    public val deviceId: String,
    public val srcMsisdn: String,
    public val destMsisdn: String,
    public val amount: String? = null,
    public val invoices: Array<String>? = null,
    public val isPaltelCustomer: Boolean = false,
    public val isSpoc: Boolean = false,
    public val fromBill: Boolean = false,
  ) : NavDirections {
    /**
     * The action id is the only thing that selects the target, so it decides where this request
     * navigates whatever the class is named.
     */
    override val actionId: Int get() = R.id.action_nav_recharge_balance_to_nav_jawwal_pay_login

    /**
     * Called on every access, this getter builds a new Bundle, so changing it does not change
     * later reads. Nullable values are stored as null entries rather than skipped.
     */
    override val arguments: Bundle get() {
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
      return result
    }

    /**
     * Replaces data-class equality because arrays compare by reference by default; identity and
     * exact runtime class are checked first.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != this::class.java) return false
      other as ActionNavRechargeBalanceToNavSolveRaLogin
      if (this.channel != other.channel) return false
      if (this.language != other.language) return false
      if (this.deviceId != other.deviceId) return false
      if (this.srcMsisdn != other.srcMsisdn) return false
      if (this.destMsisdn != other.destMsisdn) return false
      if (this.amount != other.amount) return false
      // contentEquals treats two null arrays as equal, but a null array and an empty array as
      // different.
      if (!this.invoices.contentEquals(other.invoices)) return false
      if (this.isPaltelCustomer != other.isPaltelCustomer) return false
      if (this.isSpoc != other.isSpoc) return false
      if (this.fromBill != other.fromBill) return false
      return true
    }

    /**
     * Combines field hashes with the multiplier 31 in declaration order, consistent with equals. A
     * null amount adds 0, and Arrays.hashCode of a null invoices array is also 0. Boolean hashes
     * are 1231 for true and 1237 for false, so a true flag and a false flag give different
     * results.
     */
    public override fun hashCode(): Int {
      var result = this.channel.hashCode()
      result = 31 * result + this.language.hashCode()
      result = 31 * result + this.deviceId.hashCode()
      result = 31 * result + this.srcMsisdn.hashCode()
      result = 31 * result + this.destMsisdn.hashCode()
      result = 31 * result + (this.amount?.hashCode() ?: 0)
      result = 31 * result + java.util.Arrays.hashCode(this.invoices)
      result = 31 * result + this.isPaltelCustomer.hashCode()
      result = 31 * result + this.isSpoc.hashCode()
      result = 31 * result + this.fromBill.hashCode()
      return result
    }
  }

  /**
   * Carries the list of card-payment results to the payWithCyberSource action.
   */
  private data class PayWithCyberSource(
    public val keyValueList: Array<CreateCardsPaymentResult>? = null,
  ) : NavDirections {
    /**
     * Paired with the payWithCyberSource action id.
     */
    override val actionId: Int get() = R.id.payWithCyberSource

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelableArray takes only a Parcelable array, so CreateCardsPaymentResult has to be
      // Parcelable for this line to compile.
      result.putParcelableArray("keyValueList", this.keyValueList)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != this::class.java) return false
      other as PayWithCyberSource
      if (!this.keyValueList.contentEquals(other.keyValueList)) return false
      return true
    }

    /**
     * With a null list the hash is 0. With an empty list it is 1, since Arrays.hashCode starts
     * from 1.
     */
    public override fun hashCode(): Int = java.util.Arrays.hashCode(this.keyValueList)
  }

  /**
   * Holds the payment type plus optional card, invoice, amount and offer details for the
   * card-management screen.
   */
  private data class ActionNavRechargeBalanceToCardManage(
    public val paymentType: PaymentCards,
    public val cardsType: Array<CardsType>? = null,
    public val invoices: Array<String>? = null,
    public val amount: String? = null,
    public val destNum: String? = null,
    public val cardId: String? = null,
    public val offerId: String? = null,
    public val offerPrice: String? = null,
    public val offerPmsChannelId: String? = null,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_nav_recharge_balance_to_card_manage

    override val arguments: Bundle get() {
      val result = Bundle()
      // As with keyValueList, CardsType has to be Parcelable to be stored this way, and a null
      // array is stored as null.
      result.putParcelableArray("cardsType", this.cardsType)
      // The test runs on the declared class, not on the value, so every instance takes the same
      // branch. Parcelable is tried first, then Serializable, which covers enums. If neither
      // matches, the exception is thrown when arguments is read, not when the object is built.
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
      result.putString("offerPmsChannelId", this.offerPmsChannelId)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != this::class.java) return false
      other as ActionNavRechargeBalanceToCardManage
      // paymentType is compared with its own equals, so equality here depends on how PaymentCards
      // defines it.
      if (this.paymentType != other.paymentType) return false
      if (!this.cardsType.contentEquals(other.cardsType)) return false
      if (!this.invoices.contentEquals(other.invoices)) return false
      if (this.amount != other.amount) return false
      if (this.destNum != other.destNum) return false
      if (this.cardId != other.cardId) return false
      if (this.offerId != other.offerId) return false
      if (this.offerPrice != other.offerPrice) return false
      if (this.offerPmsChannelId != other.offerPmsChannelId) return false
      return true
    }

    public override fun hashCode(): Int {
      // paymentType is non-null, so its hash is taken directly with no null fallback.
      var result = this.paymentType.hashCode()
      result = 31 * result + java.util.Arrays.hashCode(this.cardsType)
      result = 31 * result + java.util.Arrays.hashCode(this.invoices)
      result = 31 * result + (this.amount?.hashCode() ?: 0)
      result = 31 * result + (this.destNum?.hashCode() ?: 0)
      result = 31 * result + (this.cardId?.hashCode() ?: 0)
      result = 31 * result + (this.offerId?.hashCode() ?: 0)
      result = 31 * result + (this.offerPrice?.hashCode() ?: 0)
      result = 31 * result + (this.offerPmsChannelId?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * Carries what a web-view destination needs: a content type, an optional title, a url and inline
   * content.
   */
  private data class DirectPay(
    public val webviewType: StaticContentType,
    public val title: String? = "",
    public val url: String = "",
    public val content: String = "",
  ) : NavDirections {
    /**
     * Paired with the direct_pay action id.
     */
    override val actionId: Int get() = R.id.direct_pay

    override val arguments: Bundle get() {
      val result = Bundle()
      // The Bundle key is "webview_type", not the property name, so the destination must read that
      // exact key. The Parcelable-then-Serializable choice works as it does for paymentType.
      if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
        result.putParcelable("webview_type", this.webviewType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
        result.putSerializable("webview_type", this.webviewType as Serializable)
      } else {
        throw UnsupportedOperationException(StaticContentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null title is stored as a null entry under "title".
      result.putString("title", this.title)
      result.putString("url", this.url)
      result.putString("content", this.content)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class.java != this::class.java) return false
      other as DirectPay
      if (this.webviewType != other.webviewType) return false
      // Compares the strings by value, so a null title and an empty title are different requests.
      if (this.title != other.title) return false
      if (this.url != other.url) return false
      if (this.content != other.content) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = this.webviewType.hashCode()
      // A null title adds 0, while url and content are non-null and always add their own string
      // hash.
      result = 31 * result + (this.title?.hashCode() ?: 0)
      result = 31 * result + this.url.hashCode()
      result = 31 * result + this.content.hashCode()
      return result
    }
  }
}
