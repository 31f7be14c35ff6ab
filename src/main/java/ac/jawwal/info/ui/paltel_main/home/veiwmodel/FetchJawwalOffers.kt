/*
 * Extension returning PaltelHomeVM's getOffers result directly, under the Jawwal name.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

suspend fun PaltelHomeVM.fetchJawwalOffers() = getOffers()
