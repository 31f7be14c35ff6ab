/*
 * Declares a one-method listener contract that passes an Offer to whichever class implements it.
 */
package ac.jawwal.info.ui.gifts.model

import ac.jawwal.info.ui.main.home.model.Offer

interface GiftCallback {
    fun onGiftClicked(offer: Offer)
}
