package ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model.AddIctAddressBody
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model.AddIctAddressResponse
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model.IctAddressDetail
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

/**
 * A new ICT installation address: district, then its localities, then their quarters, and an
 * optional "near to" note.
 */
class IctAddAddressVM(app: Application) : BaseViewModel(app) {

    private val _districts = MutableLiveData<List<IctAddressDetail>>()
    val districts: LiveData<List<IctAddressDetail>> = _districts

    private val _localities = MutableLiveData<List<IctAddressDetail>>()
    val localities: LiveData<List<IctAddressDetail>> = _localities

    private val _quarters = MutableLiveData<List<IctAddressDetail>>()
    val quarters: LiveData<List<IctAddressDetail>> = _quarters

    private val _newAddress = MutableLiveData<IctAddress?>()
    val newAddress: LiveData<IctAddress?> = _newAddress

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    private var district: IctAddressDetail? = null
    private var locality: IctAddressDetail? = null
    private var quarter: IctAddressDetail? = null
    private var nearTo = ""

    init {
        loadDetails("api/ict/GetDistricts", _districts)
    }

    private suspend inline fun <reified T> request(route: ApiRoute) =
        Network.request<T>(route, "https://corp-api.example/merge/" + route.path)

    private fun loadDetails(path: String, target: MutableLiveData<List<IctAddressDetail>>) = launch {
        setLoading()
        val result = request<List<IctAddressDetail>>(ApiRoute(path))
        setLoading(false)
        when (result) {
            is Result.Success -> target.postValue(result.response.result.orEmpty())
            is Result.Error -> setError(result.error, result.errors)
        }
    }

    fun getLocalities(districtId: String) = loadDetails("api/ict/GetLocalities?districtId=$districtId", _localities)

    fun getQuarters(localityId: String) = loadDetails("api/ict/GetQuarters?localityId=$localityId", _quarters)

    /** A new district clears the locality and quarter picked under the old one. */
    fun setSelectedDistrict(selected: IctAddressDetail) {
        district = selected
        locality = null
        quarter = null
        updateButton()
    }

    fun setSelectedLocality(selected: IctAddressDetail) {
        locality = selected
        quarter = null
        updateButton()
    }

    fun setSelectedQuarter(selected: IctAddressDetail) {
        quarter = selected
        updateButton()
    }

    fun onNearToChange(text: String) {
        nearTo = text
    }

    private fun updateButton() = _isButtonEnable.postValue(district != null && locality != null && quarter != null)

    fun addAddress(accountNumber: String) {
        val district = district ?: return
        val locality = locality ?: return
        val quarter = quarter ?: return
        launch {
            setAnimationLoading()
            val body = AddIctAddressBody(accountNumber, district.label, locality.label, quarter.label, nearTo)
            val result = request<AddIctAddressResponse>(ApiRoute("api/ict/AddAddress", method = HttpMethod.Post, params = body))
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> _newAddress.postValue(
                    IctAddress(
                        serviceAccountId = result.response.result?.addressId.orEmpty(),
                        locality = locality.label,
                        quarter = quarter.label,
                        district = district.label,
                        nearTo = nearTo,
                        isSelected = true
                    )
                )
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }
}
