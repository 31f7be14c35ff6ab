/*
 * Holds the map location picked for a new request and forwards loading state changes to the base
 * view model.
 */
package ac.jawwal.info.ui.guest.sub_new_request_map.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel

import android.app.Application

import com.google.android.gms.maps.model.LatLng

class SubNewRequestMapVM(app: Application) : BaseViewModel(app) {


    var latLng: LatLng? = null

    fun emptyData() {
        latLng = null
    }

    fun showLoading(show: Boolean) {
        launch { setLoading(show) }
    }
}
