/*
 * Wraps a callback so that clicking a TravelingTips item passes it to the handler.
 */
package ac.jawwal.info.ui.services.offer_international.model

class TravelingClick(val block: (TravelingTips) -> Unit) {
    fun onClick(item: TravelingTips) = block(item)
}
