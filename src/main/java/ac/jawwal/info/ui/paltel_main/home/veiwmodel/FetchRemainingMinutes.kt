/*
 * Extension that returns PaltelHomeVM's getRemainingMinutes result without change.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

suspend fun PaltelHomeVM.fetchRemainingMinutes() = getRemainingMinutes()
