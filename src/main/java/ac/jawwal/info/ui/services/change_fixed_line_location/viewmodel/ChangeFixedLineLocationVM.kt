/*
 * The view model behind a screen for moving a fixed line to a new location. On creation it fetches
 * the governorate, city and area tree, the price and the disconnection types, plus the terms text,
 * and exposes each through LiveData. The UI drives a cascade: selecting a governorate fills
 * citiesList, and selecting a city fills areasList. changeLocation then turns the chosen list
 * positions back into codes for the POST body. Success reaches the UI through responseMessage, and
 * failures go through the base class's setError.
 */
package ac.jawwal.info.ui.services.change_fixed_line_location.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Area
import ac.jawwal.info.ui.services.change_fixed_line_location.model.ChangeLocationBody
import ac.jawwal.info.ui.services.change_fixed_line_location.model.ChangeLocationData
import ac.jawwal.info.ui.services.change_fixed_line_location.model.City
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Governorate

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class ChangeFixedLineLocationVM(application: Application) : BaseViewModel(application){

    private val _isTermsChecked = MutableLiveData<Boolean>(false)
    val isTermsChecked = _isTermsChecked

    private val _responseMessage = MutableLiveData<String?>()
     val  responseMessage = _responseMessage

    private val _price = MutableLiveData<Double>()
    val price = _price

    private val _disconnectionTypesList = MutableLiveData<List<DisconnectionType>>()
    val disconnectionTypesList  = _disconnectionTypesList


    private val _selectedPosition = MutableLiveData(0)
    val selectedPosition = _selectedPosition

    private val _terms = MutableLiveData<String?>()
    val terms = _terms


    /**
     * Reads the id of the type at the stored position. It throws if the types list has not loaded
     * yet or the position is past its end.
     */
    private fun getSelectedDisconnectionType():Int{
        return disconnectionTypesList.value!![selectedPosition.value!!].id
    }
    private val _governoratesList = MutableLiveData<List<Governorate>>()
    /**
     * These lookups index the lists held right now. citiesList and areasList reflect the latest
     * selectGovernorate and selectCity calls, so positions must come from those same lists.
     */
    private fun getSelectedGovernorates(position:Int):String{
        return governoratesList.value!![position].code
    }
    private fun getSelectedCity(position:Int):String{
        return citiesList.value!![position].code
    }
    private fun getSelectedArea(position:Int):String{
        return areasList.value!![position].code
    }

    val governoratesList = _governoratesList

    private val _citiesList = MutableLiveData<List<City>>()
    val citiesList = _citiesList
    private val _areasList = MutableLiveData<List<Area>>()
    val areasList = _areasList

    /**
     * Both loads start at construction in separate launches, and nothing orders them against each
     * other.
     */
    init {

        getChangeLocationData()
        getTerms()
    }

    // Sends the route as multipart when it carries files, otherwise as a JSON request
    private suspend inline fun <reified T> request(route: ApiRoute): Result<T> {
        // Any exception from either call is logged and turned into an error Result, so callers
        // only branch on Success or Error.
        return try {
            val files = route.files
            val response: Response<T> = if (files != null) {
                ApiExtension.requestMultipart(route.url, route.method, route.allHeaders, files)
            } else {
                ApiExtension.requestJson(route.url, route.method, route.allHeaders, route.params)
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    fun selectDisconnectionType(position: Int) {
        _selectedPosition.postValue(position)
    }

    private fun getTerms(){
        launch {
            // When terms are already held, they are posted again without a network request.
            if (_terms.value != null) {
                _terms.postValue(terms.value)
                return@launch
            }
        val response = request<String>(ApiRoute("api/FixedLineServices/ChangeLocationTC"))

        if(response is Result.Success){
            // A Success whose inner isSuccess is false posts nothing and reports no error.
            if (response.response.isSuccess){
                _terms.postValue(response.response.result)
            }
        }else if(response is Result.Error){
            setError(response.error,response.errors)
        }
        }
    }

    fun selectGovernorate(position: Int) {
        // Replaces the city list with the chosen governorate's cities. areasList is not cleared
        // here, so it keeps the previous city's areas until selectCity runs.
        _citiesList.postValue(_governoratesList.value!![position].cities)
    }

    fun selectCity(position: Int) {
        _areasList.postValue(_citiesList.value!![position].areas)
    }

    private fun getChangeLocationData() {
        launch {
            setLoading()
            val response = request<ChangeLocationData>(ApiRoute("api/FixedLineServices/GetChangeLocationData"))
            // Loading is switched off before the branching, so it ends on every outcome.
            setLoading(false)
            if(response is Result.Success){
                // A Success with a null result is reported as an error carrying the server's
                // message.
                if(response.response.result != null){
                _governoratesList.postValue(response.response.result!!.governorates)
                _price.postValue(response.response.result!!.price)
                _disconnectionTypesList.postValue(response.response.result!!.disconnectionTypes)


                }else{
                    setError(response.response.responseMessage)
                }
            }else if(response is Result.Error){
                setError(response.error)
            }
        }
    }

     fun changeIsTermsChecked(){
        // Writes through value, so it must be called on the main thread. The flag starts false, so
        // the first call makes it true and the next makes it false.
        _isTermsChecked.value = _isTermsChecked.value?.let { !it }
    }

    fun changeLocation(governoratePosition:Int,cityPosition:Int,areaPosition:Int,street:String,nearTo:String){
        launch {
            setLoading()

            // The body's position lookups are evaluated as arguments before request runs. Any
            // exception they throw is therefore outside request's try block.
            val response = request<ChangeLocationData>(ApiRoute(
                "api/FixedLineServices/ChangeLocation",
                method = HttpMethod.Post,
                params = ChangeLocationBody(getSelectedGovernorates(governoratePosition),getSelectedCity(cityPosition),getSelectedArea(
                    areaPosition),street,nearTo,getSelectedDisconnectionType())))

            setLoading(false)
            if(response is Result.Success){
             // A transport-level Success still needs responseCode 0. Any other code sends the
             // server message to setError instead.
             if(response.response.responseCode==0){
                 responseMessage.postValue(response.response.responseMessage)
             }else{
                 setError(response.response.responseMessage)
             }
            }else if(response is Result.Error){
                setError(response.error)
            }
        }
    }

    /**
     * Posting null clears the last success message, so observers see null instead of it.
     */
    fun clearData( ) {
      _responseMessage.postValue(null)
    }

}
