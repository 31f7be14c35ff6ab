/*
 * Home screen section kinds, including skeleton placeholders; reordering entries changes the
 * ordinals that HomeSection uses as diff ids.
 */
package ac.jawwal.info.ui.main.home.model

enum class HomeSectionType {
    BALANCES,
    BUNDLES,
    OFFERS,
    RamadanOFFERS,
    BILLS,
    SPEED,
    SPEED_NO_INTERNET,
    SPEED_NO_INTERNET_NO_USAGE,
    SPEED_NO_USAGE,
    QUICK_ACCESS,
    TAWJIHI,

    BALANCE_SKELETON,
    LARGE_CARD_SKELETON,
    QUICK_ACCESS_SKELETON,
    OFFERS_SKELETON,
}
