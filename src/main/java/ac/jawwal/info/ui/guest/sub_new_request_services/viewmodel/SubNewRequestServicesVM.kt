/*
 * Holds the add-on services and the positions the user picked, stored as indexes into that list.
 * setServices posts the list, or null when it is empty. selectService toggles one position by
 * changing the shared selection list in place and posting it again. The two getters turn the
 * positions back into services, either as full items or as copies reduced to an id and a type.
 * emptyData resets both values.
 */
package ac.jawwal.info.ui.guest.sub_new_request_services.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.fiber_services.model.FiberService
import android.app.Application
import androidx.lifecycle.MutableLiveData

class SubNewRequestServicesVM(app: Application) : BaseViewModel(app) {

    private val _services = MutableLiveData<List<FiberService>>()
    val services: MutableLiveData<List<FiberService>> = _services

    private val _selectedServicePositions = MutableLiveData<MutableList<Int>>(arrayListOf())
    val selectedServicePositions: MutableLiveData<MutableList<Int>> = _selectedServicePositions

    /**
     * Turns an empty list into null, so the fragment shows its no-result state, and a null input
     * stays null.
     */
    fun setServices(service: List<FiberService>?) =
        _services.postValue(service.takeIf { !it.isNullOrEmpty() })

    // Only the product id and type of each selected service are sent with the order.
    val selectedServicesForOrder: List<FiberService> get() {
        val selected = arrayListOf<FiberService>()

        // Empty if the services were never set or were cleared; otherwise every position must
        // index the current list.
        val positions = _selectedServicePositions.value!!
        val service = _services.value ?: return selected
        positions.forEach {
            selected.add(
                FiberService(
                    productId = service[it].productId,
                    type = service[it].type
                )
            )
        }
        return selected
    }

    /**
     * The items come back in the order they were tapped. For example, tapping 2 and then 0 gives
     * service[2] followed by service[0].
     */
    val selectedServices: List<FiberService> get() {
        val selected = arrayListOf<FiberService>()

        val positions = _selectedServicePositions.value!!
        val service = _services.value ?: return selected
        positions.forEach {
            selected.add(service[it])
        }
        return selected
    }

    fun selectService(position: Int) {
        val list = _selectedServicePositions.value!!
        // Works as a toggle. With [0, 2] selected, tapping 2 leaves [0], and tapping 1 gives [0,
        // 2, 1].
        val isExist = list.find { it == position } != null
        if (isExist) {
            list.remove(position)
            // The same list instance is posted again after the change, so observers are notified
            // of the edit made in place.
            _selectedServicePositions.postValue(list)
        } else {
            addService(position)
        }
    }

    private fun addService(position: Int) {
        val list = _selectedServicePositions.value!!
        list.add(position)
        _selectedServicePositions.postValue(list)
    }

    /**
     * Clears the services to null and the selections to a new empty list. The getters then return
     * empty lists.
     */
    fun emptyData() {
        _services.postValue(null)
        _selectedServicePositions.postValue(arrayListOf())
    }
}
