/*
 * Holds the add-on services of one chosen FiberOffer and the positions the user has ticked among
 * them. setSpeed has to run first, since it publishes the offer's addOnProducts and
 * getSelectedServices maps each stored position back into that list. selectService toggles
 * positions in one shared mutable list and reposts that same list after each change.
 */
package ac.jawwal.info.ui.superfast_services.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import android.app.Application
import androidx.lifecycle.MutableLiveData

class SuperfastServicesVM(app: Application) : BaseViewModel(app) {
    private var fiberOffer: FiberOffer? = null

    private val _services = MutableLiveData<List<FiberService>>()
    val services = _services

    /**
     * It starts as an empty mutable list, so the value!! reads below never find null before the
     * first selection.
     */
    private val _selectedServicePositions = MutableLiveData<MutableList<Int>>(emptyList<Int>().toMutableList())
    val selectedServicePositions = _selectedServicePositions

    fun setSpeed(fiberOffer: FiberOffer) {
        this.fiberOffer = fiberOffer
        // postValue delivers the new list later, so services.value can still hold the old list
        // right after this call.
        _services.postValue(this.fiberOffer!!.addOnProducts)
    }

    fun getSelectedServices(): List<FiberService> {
        val selected =  ArrayList<FiberService>()
        // Results follow tap order rather than list order. For example, tapping 2 and then 0
        // returns service 2 followed by service 0.
        for (i in _selectedServicePositions.value!!){
            selected.add(_services.value!![i])
        }
        return selected
    }

    // Toggles the position: removes it when already selected, otherwise adds it.
    fun selectService( position: Int){
        val servicePositions = _selectedServicePositions.value!!
        val service = servicePositions.firstOrNull { e -> e == position }

        if(service != null){
            // On a MutableList<Int>, remove drops the entry equal to position, not the entry at
            // that index. For example, [3, 1] with position 1 becomes [3].
            servicePositions.remove(position)
            _selectedServicePositions.postValue(servicePositions)
        }
        else {addService(position)}
    }

    private fun addService(position: Int){
        val servicePositions = _selectedServicePositions.value!!
        servicePositions.add(position)
        _selectedServicePositions.postValue( servicePositions)
    }

}
