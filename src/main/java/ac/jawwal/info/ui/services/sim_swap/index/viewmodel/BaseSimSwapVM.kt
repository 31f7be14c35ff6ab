/*
 * Picks the SIM swap API path prefix on each read: the member route when logged in, otherwise the
 * guest route.
 */
package ac.jawwal.info.ui.services.sim_swap.index.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.utils.Preferences

import android.app.Application

open class BaseSimSwapVM(app: Application) : BaseViewModel(app) {

    val baseUrl get() = if (Preferences.isLogged()) "api/simswap" else "api/guest/simswap"

}
