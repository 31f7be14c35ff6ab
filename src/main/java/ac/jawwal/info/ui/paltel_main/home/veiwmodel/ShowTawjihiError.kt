/*
 * Extension that passes the message straight to PaltelHomeVM's setError and returns nothing.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

suspend fun PaltelHomeVM.showTawjihiError(message: String) {
    setError(message)
}
