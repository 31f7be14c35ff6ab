/*
 * Home section of type OFFERS that carries an optional list of offers.
 */
package ac.jawwal.info.ui.main.home.model

data class OffersSection(val items: List<Offer>?) : HomeSection(HomeSectionType.OFFERS)
