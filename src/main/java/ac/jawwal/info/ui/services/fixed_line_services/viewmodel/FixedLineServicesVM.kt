/*
 * Builds a hard-coded list of two fixed-line service entries, each pairing a string resource with
 * a service type, and publishes it through LiveData when the view model is created.
 */
package ac.jawwal.info.ui.services.fixed_line_services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.services.fixed_line_services.model.FixedLineService
import ac.jawwal.info.ui.services.fixed_line_services.model.FixedLineServiceType
import android.app.Application
import androidx.lifecycle.MutableLiveData

class FixedLineServicesVM(app: Application) : BaseViewModel(app) {
    private val _services = MutableLiveData<List<FixedLineService>>()
    val services = _services
    init {
        getBillServices()
    }

    private fun getBillServices() {
        val list = listOf(
            FixedLineService(
                R.string.change_fixed_line_location,
                FixedLineServiceType.CHANGE_LOCATION,
                false
            ),
            FixedLineService(
                R.string.change_fixed_line_number,
                FixedLineServiceType.CHANGE_NUMBER,
                false
            )
        )
        // postValue hands the list to the main thread, so observers receive it asynchronously, not
        // during init.
        _services.postValue(list)
    }
}
