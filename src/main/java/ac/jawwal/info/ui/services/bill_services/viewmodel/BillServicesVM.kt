/*
 * Exposes a fixed, built-in list of bill services as LiveData for a screen to observe.
 */
package ac.jawwal.info.ui.services.bill_services.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.services.bill_services.model.BillService
import ac.jawwal.info.ui.services.bill_services.model.BillServiceType
import android.app.Application
import androidx.lifecycle.MutableLiveData

class BillServicesVM(app: Application) : BaseViewModel(app) {

    private val _services = MutableLiveData<List<BillService>>()
    /**
     * Returns the same MutableLiveData instance, so callers holding it can also write to it.
     */
    val services: MutableLiveData<List<BillService>>
        get() = _services

    init {
        // Runs from the constructor, so the list is queued before any observer attaches.
        getBillServices()
    }

    private fun getBillServices() {
        // postValue hands the value over to the main thread later, so it may not be readable right
        // after construction; both entries are always active.
        _services.postValue(
            listOf(
                BillService(
                    R.string.e_bill_service,
                    BillServiceType.E,
                    true
                ),
                BillService(
                    R.string.sms_bill_service,
                    BillServiceType.SMS,
                    true
                ),
            )
        )
    }

}
