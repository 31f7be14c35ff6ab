/*
 * Builds the navigation requests that leave the payment methods screen toward card management, a
 * web view and a pay screen. Callers use only the companion factory functions, since the outer
 * constructor and the three data classes are private. Each data class pairs a fixed action id with
 * a Bundle that is rebuilt on every read of arguments. The Bundle keys must match the names the
 * destination reads.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means no instance is ever created; all use goes through the companion
 * object.
 */
class PaymentMethodsFragmentDirections private constructor() {
    /**
     * Every field except paymentType defaults to null, and nulls are written into the Bundle as
     * is.
     */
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
        override val actionId: Int get() = R.id.cards_management
        /**
         * The casts are guarded at runtime by the isAssignableFrom checks, so only the branch
         * whose interface the class actually implements ever runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            // A fresh Bundle on each access means changing one returned Bundle never affects a
            // later one.
            val result = Bundle()
            result.putParcelableArray("cardsType", this.cardsType)
            // The check is on the declared class, not on the value. Parcelable is tested first, so
            // a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PaymentCards::class.java)) {
                result.putParcelable("paymentType", this.paymentType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
                result.putSerializable("paymentType", this.paymentType as Serializable)
            } else {
                // This is thrown when arguments is read, not when the object is built, so a bad
                // type surfaces only at navigation time.
                throw UnsupportedOperationException(PaymentCards::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null invoices array is stored as a null entry under the key, not left out.
            result.putStringArray("invoices", this.invoices)
            result.putString("amount", this.amount)
            result.putString("destNum", this.destNum)
            result.putString("cardId", this.cardId)
            result.putString("offerId", this.offerId)
            result.putString("offerPrice", this.offerPrice)
            result.putString("offerPmsChannelId", this.offerPmsChannelId)
            return result
        }
    }

    /**
     * title is nullable with a default of an empty string, while url and content can never be
     * null.
     */
    private data class Visa(
        val webviewType: StaticContentType,
        val title: String? = "",
        val url: String = "",
        val content: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.visa
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The key here is snake case, "webview_type", unlike the camel case property name.
            if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
                result.putParcelable("webview_type", this.webviewType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
                result.putSerializable("webview_type", this.webviewType as Serializable)
            } else {
                throw UnsupportedOperationException(StaticContentType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("title", this.title)
            result.putString("url", this.url)
            result.putString("content", this.content)
            return result
        }
    }

    /**
     * fromSimSwap defaults to true, so callers get the SIM swap flag unless they clear it.
     */
    private data class SolveRa(
        val srcNum: String,
        val amount: String,
        val destNum: String = "",
        val offerId: String = "",
        val channelId: String? = null,
        val renew: Boolean = false,
        val fromBundlePurchase: Boolean = false,
        val fromSimSwap: Boolean = true
    ) : NavDirections {
        override val actionId: Int get() = R.id.jawwal_pay
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("destNum", this.destNum)
            result.putString("srcNum", this.srcNum)
            result.putString("amount", this.amount)
            result.putString("offerId", this.offerId)
            result.putString("channelId", this.channelId)
            // Booleans are stored as primitives, so these three keys always hold a value.
            result.putBoolean("renew", this.renew)
            result.putBoolean("fromBundlePurchase", this.fromBundlePurchase)
            result.putBoolean("fromSimSwap", this.fromSimSwap)
            return result
        }
    }

    companion object {
        /**
         * Each argument is passed through unchanged by name. The declared return type is
         * NavDirections, which keeps the private class hidden from callers.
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
        ): NavDirections = CardsManagement(paymentType = paymentType, cardsType = cardsType,
                invoices = invoices, amount = amount, destNum = destNum, cardId = cardId,
                offerId = offerId, offerPrice = offerPrice, offerPmsChannelId =
                offerPmsChannelId)

        /**
         * When called with only webviewType, the title, url and content arguments are all empty
         * strings.
         */
        fun visa(
            webviewType: StaticContentType,
            title: String? = "",
            url: String = "",
            content: String = ""
        ): NavDirections = Visa(webviewType = webviewType, title = title, url = url, content =
                content)

        /**
         * Only srcNum and amount are required. Every other value falls back to the defaults shown,
         * for example an empty destNum and a null channelId.
         */
        fun solveRa(
            srcNum: String,
            amount: String,
            destNum: String = "",
            offerId: String = "",
            channelId: String? = null,
            renew: Boolean = false,
            fromBundlePurchase: Boolean = false,
            fromSimSwap: Boolean = true
        ): NavDirections = SolveRa(srcNum = srcNum, amount = amount, destNum = destNum,
                offerId = offerId, channelId = channelId, renew = renew, fromBundlePurchase =
                fromBundlePurchase, fromSimSwap = fromSimSwap)
    }
}
