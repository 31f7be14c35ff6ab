/*
 * Suspending extension on PaltelHomeVM that calls its getTawjihiConfig and returns nothing.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

suspend fun PaltelHomeVM.awaitTawjihiConfig() {
    getTawjihiConfig()
}
