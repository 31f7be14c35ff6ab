/*
 * Enumerates offer categories, each pairing a fixed integer code with a string title.
 */
package ac.jawwal.info.ui.main.home.model

enum class OfferCategoryStatus(val value: Int, val title: String) {
    INTERNET(1,"internet"),
    CALLS(2,"calls"),
    OTHERS(3 ,"others"),
    COMBO(4,"combo"),
    HOT_OFFERS(5,"hotOffers"),
    FIXED_LINE(6,"fixedLine");
}
