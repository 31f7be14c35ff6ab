/*
 * Extension that hands back whatever PaltelHomeVM's getBundles returns, unchanged.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

suspend fun PaltelHomeVM.fetchBundles() = getBundles()
