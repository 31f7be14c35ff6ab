/*
 * Marks an entry as either an offer or a title.
 */
package ac.jawwal.info.ui.main.home.model

enum class OfferOrTitle {
    OFFER,
    TITLE
}
