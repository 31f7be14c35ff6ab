/*
 * Extension returning PaltelHomeVM's getHotOffers result directly, under the Paltel name.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

suspend fun PaltelHomeVM.fetchPaltelOffers() = getHotOffers()
