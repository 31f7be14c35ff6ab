/*
 * Defines the two navigation actions that leave the card management screen, each pairing a
 * destination action id with an argument Bundle. Callers use only the companion factories, which
 * return the NavDirections interface, while the concrete classes stay private. One action passes a
 * web-view type with optional title, url and content strings; the other passes an optional array
 * of payment results.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means no instance can be created; only the companion functions are used.
 */
class CardsManagementFragmentDirections private constructor() {
    private data class ActionCardManageToNavVisa(
        val webviewType: StaticContentType,
        val title: String? = "",
        val url: String = "",
        val content: String = ""
    ) : NavDirections {
        /**
         * The id names a navigation action resource, which the navigation graph must define.
         */
        override val actionId: Int
            get() = R.id.action_card_manage_to_nav_visa

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A getter, so a new Bundle is built each time arguments is read.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(StaticContentType::class.java)) {
                    result.putParcelable("webview_type", this.webviewType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StaticContentType::class.java)) {
                    result.putSerializable("webview_type", this.webviewType as Serializable)
                } else {
                    throw UnsupportedOperationException(StaticContentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // title may be null and is then stored as a null entry; url and content default to
                // empty strings and are never null.
                result.putString("title", this.title)
                result.putString("url", this.url)
                result.putString("content", this.content)
                return result
            }

    }

    private data class ActionCardManageToNavCyberSource(
        val keyValueList: Array<CreateCardsPaymentResult>? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_card_manage_to_nav_cyberSource

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null list is stored as a null entry under keyValueList, not left out.
                result.putParcelableArray("keyValueList", this.keyValueList)
                return result
            }
    }

    companion object {
        /**
         * Default values match those of the private class, so omitting title, url or content sends
         * empty strings.
         */
        fun actionCardManageToNavVisa(
            webviewType: StaticContentType,
            title: String? = "",
            url: String = "",
            content: String = ""
        ): NavDirections {
            return CardsManagementFragmentDirections.ActionCardManageToNavVisa(
                webviewType,
                title,
                url,
                content
            )
        }

        /**
         * With no argument, the action still sends a Bundle with a null keyValueList entry.
         */
        fun actionCardManageToNavCyberSource(keyValueList: Array<CreateCardsPaymentResult>? = null): NavDirections {
            return CardsManagementFragmentDirections.ActionCardManageToNavCyberSource(keyValueList)
        }
    }
}
