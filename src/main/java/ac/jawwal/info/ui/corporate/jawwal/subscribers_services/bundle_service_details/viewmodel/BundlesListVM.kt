/*
 * Hands the sub-bundle list from the navigation arguments to the UI and records which bundle the
 * user picks. The list is posted once at construction. changeSelectedBundle stores the pick and
 * turns isButtonEnable on, and nothing here ever turns it back off.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view.BundlesListFragmentArgs

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class BundlesListVM(
    app: Application,
    state: SavedStateHandle,
) : BaseViewModel(app) {


    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: MutableLiveData<Boolean> = _isButtonEnable

    private val _bundles = MutableLiveData<List<SubBundle>>()
    val bundles: MutableLiveData<List<SubBundle>> = _bundles
    private val args = BundlesListFragmentArgs.fromSavedStateHandle(state)

    private fun initBundlesList() {
        // postValue delivers on the main thread later, so observers may not see the list the
        // moment construction finishes.
        _bundles.postValue(
            args.subBundlesList.toList()
        )
    }

    var selectedBundle: SubBundle? = null
        private set

    /**
     * Property initializers and init blocks run in declaration order, so args must stay declared
     * above this block or initBundlesList would read it before it is set.
     */
    init {
        initBundlesList()
    }

    fun changeSelectedBundle(bundle: SubBundle) {
        selectedBundle = bundle
        _isButtonEnable.postValue(true)
    }


}
