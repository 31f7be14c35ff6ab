/*
 * Holds values gathered during a SIM swap as plain mutable properties with no logic of their own.
 */
package ac.jawwal.info.ui.services.sim_swap.main.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails

import android.app.Application

class SimSwapMainVM(
    app: Application,
) : BaseViewModel(app) {
    var mobileNumber = ""
    var msisdnIdNumber = ""
    var email: String? = null
    var videoBase64 : String? = null
    var idImageBase64: String? = null
    var idDetails: IdDetails? = null

}
