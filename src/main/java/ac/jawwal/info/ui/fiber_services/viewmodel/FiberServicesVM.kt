/*
 * Holds the add-on services of one fiber offer and the user's picked subset. setSpeed stores the
 * offer and publishes its add-on products to services. selectService toggles an entry in the
 * selection, which starts as an empty list and is changed in place before being re-posted.
 */
package ac.jawwal.info.ui.fiber_services.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer

import android.app.Application

import androidx.lifecycle.MutableLiveData

class FiberServicesVM(app: Application) : BaseViewModel(app) {

    private val _services = MutableLiveData<List<FiberService>>()
    val services: MutableLiveData<List<FiberService>> = _services

    private val _selectedServices = MutableLiveData<MutableList<FiberService>>(mutableListOf())
    val selectedService: MutableLiveData<MutableList<FiberService>> = _selectedServices

    private var fiberOffer: FiberOffer? = null



    fun setSpeed(fiberOffer: FiberOffer) {
        this.fiberOffer = fiberOffer
        _services.postValue(fiberOffer.addOnProducts)
    }

    /**
     * Returns a new list so callers cannot change the list held by the LiveData; the !! holds
     * because the selection starts as an empty list.
     */
    fun getSelectedServices(): List<FiberService> {
        val itemsCopy = mutableListOf<FiberService>()
        for(i in _selectedServices.value!!){
            itemsCopy.add(i)
        }
        return itemsCopy
    }

    /**
     * The match is by productId: if an entry with the same productId is present, the removal
     * branch runs, otherwise addService appends the service.
     */
    fun selectService(service: FiberService) {
        val items = _selectedServices.value!!
        val alreadySelected = items.find { it.productId == service.productId }
        if (alreadySelected != null) {
            items.remove(service)
            _selectedServices.postValue(items)
        } else {
            addService(service)
        }
    }

    private fun addService(service: FiberService) {
        val services = _selectedServices.value!!
        services.add(service)
        _selectedServices.postValue(services)
    }
}
