/*
 * Carries the arguments of the card management screen and converts them to and from a Bundle or a
 * SavedStateHandle. A sender builds an instance and writes it with toBundle or toSavedStateHandle;
 * the receiver rebuilds it with fromBundle or fromSavedStateHandle, so all four methods must use
 * the same string keys. Only paymentType is required: if it is missing or null, the readers throw,
 * while each other key that is absent reads back as null. The writers store every field, nulls
 * included, so a round trip returns the same values.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import ac.jawwal.info.ui.payment.types.model.CardsType
import ac.jawwal.info.ui.payment.types.model.PaymentCards

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The array fields are compared by reference in the generated equals, so two instances built from
 * separate bundles are not equal even when their arrays hold the same elements.
 */
data class CardsManagementFragmentArgs(
    val paymentType: PaymentCards,
    val cardsType: Array<CardsType>? = null,
    val invoices: Array<String>? = null,
    val amount: String? = null,
    val destNum: String? = null,
    val cardId: String? = null,
    val offerId: String? = null,
    val offerPrice: String? = null,
    val offerPmsChannelId: String? = null
) : NavArgs {
    /**
     * Builds a new Bundle on each call, and every key is written even when its value is null, so
     * fromBundle's containsKey checks succeed and then read null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("cardsType", this.cardsType)
        // Java enums are Serializable, so an enum PaymentCards takes the second branch; the check
        // depends only on the type, so the same branch runs on every call.
        if (Parcelable::class.java.isAssignableFrom(PaymentCards::class.java)) {
            result.putParcelable("paymentType", this.paymentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
            result.putSerializable("paymentType", this.paymentType as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentCards::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null invoices array is stored as a null entry under the key rather than being left
        // out.
        result.putStringArray("invoices", this.invoices)
        result.putString("amount", this.amount)
        result.putString("destNum", this.destNum)
        result.putString("cardId", this.cardId)
        result.putString("offerId", this.offerId)
        result.putString("offerPrice", this.offerPrice)
        result.putString("offerPmsChannelId", this.offerPmsChannelId)
        return result
    }

    /**
     * Writes the same keys and value kinds as toBundle, so fromSavedStateHandle can read back what
     * this produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardsType"] = this.cardsType
        if (Parcelable::class.java.isAssignableFrom(PaymentCards::class.java)) {
            result["paymentType"] = this.paymentType as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
            result["paymentType"] = this.paymentType as Serializable
        } else {
            throw UnsupportedOperationException(PaymentCards::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["invoices"] = this.invoices
        result["amount"] = this.amount
        result["destNum"] = this.destNum
        result["cardId"] = this.cardId
        result["offerId"] = this.offerId
        result["offerPrice"] = this.offerPrice
        result["offerPmsChannelId"] = this.offerPmsChannelId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardsManagementFragmentArgs {
            // The class loader must be set before any Parcelable value is read; without it,
            // unmarshalling the CardsType and PaymentCards values could fail to find those
            // classes.
            bundle.classLoader = CardsManagementFragmentArgs::class.java.classLoader
            val cardsType: Array<CardsType>?
            if (bundle.containsKey("cardsType")) {
                // The stored array is a Parcelable[], so each element is cast individually
                cardsType = bundle.getParcelableArray("cardsType")?.map { it as CardsType }?.toTypedArray()
            } else {
                cardsType = null
            }

            // The type check runs only after the key is found to exist, so a missing key always
            // reports the missing-argument error first.
            if (!bundle.containsKey("paymentType")) {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PaymentCards::class.java) && !Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
                throw UnsupportedOperationException(PaymentCards::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type throws ClassCastException here, while a stored null
            // passes the cast and is rejected by the next check.
            val paymentType = bundle["paymentType"] as PaymentCards?
            if (paymentType == null) {
                throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
            }

            // The optional fields all follow one pattern: an absent key and a key stored with null
            // both give null, so the reader cannot tell those two cases apart.
            val invoices: Array<String>?
            if (bundle.containsKey("invoices")) {
                invoices = bundle.getStringArray("invoices")
            } else {
                invoices = null
            }

            val amount: String?
            if (bundle.containsKey("amount")) {
                amount = bundle.getString("amount")
            } else {
                amount = null
            }

            val destNum: String?
            if (bundle.containsKey("destNum")) {
                destNum = bundle.getString("destNum")
            } else {
                destNum = null
            }

            val cardId: String?
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId")
            } else {
                cardId = null
            }

            val offerId: String?
            if (bundle.containsKey("offerId")) {
                offerId = bundle.getString("offerId")
            } else {
                offerId = null
            }

            val offerPrice: String?
            if (bundle.containsKey("offerPrice")) {
                offerPrice = bundle.getString("offerPrice")
            } else {
                offerPrice = null
            }

            val offerPmsChannelId: String?
            if (bundle.containsKey("offerPmsChannelId")) {
                offerPmsChannelId = bundle.getString("offerPmsChannelId")
            } else {
                offerPmsChannelId = null
            }

            // Arguments are passed by position, so this order must match the constructor's
            // parameter order.
            return CardsManagementFragmentArgs(
                paymentType,
                cardsType,
                invoices,
                amount,
                destNum,
                cardId,
                offerId,
                offerPrice,
                offerPmsChannelId
            )
        }

        /**
         * Reads back what toSavedStateHandle wrote, applying the same required and optional rules
         * as fromBundle but without setting a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardsManagementFragmentArgs {
            val cardsType: Array<CardsType>?
            if (savedStateHandle.contains("cardsType")) {
                // The stored array is a Parcelable[], so each element is cast individually
                cardsType = savedStateHandle.get<Array<Parcelable>>("cardsType")?.map { it as CardsType }?.toTypedArray()
            } else {
                cardsType = null
            }

            if (!savedStateHandle.contains("paymentType")) {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PaymentCards::class.java) && !Serializable::class.java.isAssignableFrom(PaymentCards::class.java)) {
                throw UnsupportedOperationException(PaymentCards::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // get returns null both for a stored null and for a missing key, but the missing case
            // was already handled above, so a null here means an explicit null.
            val paymentType = savedStateHandle.get<PaymentCards>("paymentType")
            if (paymentType == null) {
                throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
            }

            // An absent key and a stored null both yield null for each optional field below.
            val invoices: Array<String>?
            if (savedStateHandle.contains("invoices")) {
                invoices = savedStateHandle.get<Array<String>>("invoices")
            } else {
                invoices = null
            }

            val amount: String?
            if (savedStateHandle.contains("amount")) {
                amount = savedStateHandle.get<String>("amount")
            } else {
                amount = null
            }

            val destNum: String?
            if (savedStateHandle.contains("destNum")) {
                destNum = savedStateHandle.get<String>("destNum")
            } else {
                destNum = null
            }

            val cardId: String?
            if (savedStateHandle.contains("cardId")) {
                cardId = savedStateHandle.get<String>("cardId")
            } else {
                cardId = null
            }

            val offerId: String?
            if (savedStateHandle.contains("offerId")) {
                offerId = savedStateHandle.get<String>("offerId")
            } else {
                offerId = null
            }

            val offerPrice: String?
            if (savedStateHandle.contains("offerPrice")) {
                offerPrice = savedStateHandle.get<String>("offerPrice")
            } else {
                offerPrice = null
            }

            val offerPmsChannelId: String?
            if (savedStateHandle.contains("offerPmsChannelId")) {
                offerPmsChannelId = savedStateHandle.get<String>("offerPmsChannelId")
            } else {
                offerPmsChannelId = null
            }

            // Positional arguments again; keep them in the constructor's order.
            return CardsManagementFragmentArgs(
                paymentType,
                cardsType,
                invoices,
                amount,
                destNum,
                cardId,
                offerId,
                offerPrice,
                offerPmsChannelId
            )
        }
    }
}
