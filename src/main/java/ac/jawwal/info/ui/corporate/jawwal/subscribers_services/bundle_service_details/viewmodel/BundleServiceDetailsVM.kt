/*
 * Holds the state behind a screen where a corporate account adds a bundle service to subscribers.
 * It reads the navigation arguments, tracks the chosen payment type, region, category bundle and
 * sub bundle, and loads matching bundles from the services API. Selection callbacks update
 * position and id fields, and once the needed choices exist they call either GetCategoriesBundles
 * or GetAppleBundles, whose replies fill categoryBundles and categorySubBundles. Order calls
 * publish their outcome through LiveData that the view observes.
 * setBundleServiceDetailsFragmentArgs must run before any selection callback or default-argument
 * call, because those read lateinit fields that it fills.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.AddServiceToMultipleSubscribersParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.AddServiceToSingleSubscriberParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.ApproveOrderParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.CategoryBundle
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.ServiceFilterItem
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view.BundleServiceDetailsFragmentArgs
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.CreateOrderResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MsisdnResult

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

class BundleServiceDetailsVM(app: Application) :
    BaseViewModel(app) {

    /**
     * Filled by setBundleServiceDetailsFragmentArgs; reading it earlier throws
     * UninitializedPropertyAccessException, and it picks the category query value and the Apple
     * branch.
     */
    private lateinit var currentBundleCategoryType: BundleCategoryType
    lateinit var rootAccountNumber: String
    /**
     * Decides whether selections load bundles by payment type and region (NO_NUMBER_PICKED) or by
     * payment type and the subscriber's number (NUMBER_PICKED).
     */
    lateinit var currentServiceClientType: ServiceClientType

    /**
     * Default number for addServiceToSingleSubscriber and the destMsisdn sent in the NUMBER_PICKED
     * bundle request.
     */
    private lateinit var msisdn: String
    /**
     * Public and mutable, so any holder of this view model can post payment types here, not only
     * this class.
     */
    val _paymentTypes: MutableLiveData<List<ServiceFilterItem>> = MutableLiveData()
    var paymentTypes: LiveData<List<ServiceFilterItem>> = _paymentTypes
    val _regions: MutableLiveData<List<ServiceFilterItem>> = MutableLiveData()
    val regions: LiveData<List<ServiceFilterItem>> = _regions
    /**
     * Null means not loaded yet or reset by cleanup; an empty reply never reaches it because the
     * loaders post only non-empty lists.
     */
    private val _categoryBundles: MutableLiveData<List<CategoryBundle>?> =
        MutableLiveData()
    val categoryBundles: LiveData<List<CategoryBundle>?> = _categoryBundles
    private val _categorySubBundles: MutableLiveData<List<SubBundle>?> =
        MutableLiveData()
    val categorySubBundles: LiveData<List<SubBundle>?> = _categorySubBundles
    private val _addServiceToSingleSubscriberSuccess = MutableLiveData<String?>()
    val addServiceToSingleSubscriberSuccess: LiveData<String?> =
        _addServiceToSingleSubscriberSuccess
    private val _addServiceToMultipleSubscribersSuccess = MutableLiveData<String?>()
    val addServiceToMultipleSubscribersSuccess: LiveData<String?> =
        _addServiceToMultipleSubscribersSuccess

    private val _approveOrderSuccess = MutableLiveData<String?>()
    val approveOrderSuccess: LiveData<String?> =
        _approveOrderSuccess

    private val _addServiceToMultipleSubscribersListSuccess = MutableLiveData<List<MsisdnResult>?>()
    val addServiceToMultipleSubscribersListSuccess: LiveData<List<MsisdnResult>?> =
        _addServiceToMultipleSubscribersListSuccess

    /**
     * Public so values can be posted from outside; the Apple branch reads it through
     * subscribersList to pick the msisdns it sends.
     */
    val _subscribersList =
        MutableLiveData<List<Subscriber>?>()
    private val subscribersList: LiveData<List<Subscriber>?> =
        _subscribersList
    private val _orderId = MutableLiveData<String?>()
    val orderId: LiveData<String?> = _orderId
    private val _responseMessage = MutableLiveData<String?>()
    val responseMessage: LiveData<String?> = _responseMessage
    private val _responseCode = MutableLiveData<Int?>()
    val responseCode: LiveData<Int?> = _responseCode
    private val _isActionButtonEnable = MutableLiveData<Boolean?>()
    val isActionButtonEnable: LiveData<Boolean?> = _isActionButtonEnable
    val _serviceBlockedError = MutableLiveData<String?>()
    val serviceBlockedError: LiveData<String?> = _serviceBlockedError

    companion object {
        private const val PAYMENT_TYPE_FILTER_ITEM_NAME = "paymentType"
        private const val REGION_FILTER_ITEM_NAME = "region"
    }

    /**
     * Init blocks and property initializers run in declaration order, so the properties declared
     * below are assigned by their own initializers after this call; their initial values match
     * what cleanup sets.
     */
    init {
        cleanup()
    }

    var currentSelectedSubAccountId: String = ""
    var selectedPayment: ServiceFilterItem = ServiceFilterItem()
    /**
     * "-1" means no region chosen yet; getCategoryBundlesWhenBothPaymentTypesAndRegionsAreLoaded
     * will not send a request while it holds this value.
     */
    var selectedRegionStrId: String = "-1"


    /**
     * A null position means nothing was chosen yet, so the first selection callback always passes
     * the guard in its handler.
     */
    var selectedSubAccountPosition: Int? = null
    var selectedPaymentTypeItemPosition: Int? = null
    var selectedRegionPosition: Int? = null
    var selectedCategoryBundleItemPosition: Int? = null
    var selectedCategorySubBundle: SubBundle? = null


    /**
     * Snapshot of the current sub bundles, giving an empty list instead of null before loading or
     * after cleanup.
     */
    val subBundles: List<SubBundle> get() {

        return categorySubBundles.value ?: listOf()

    }

    /**
     * postValue lets this run off the main thread; the value reaches observers on a later
     * main-thread pass.
     */
    fun changeActionButtonEnable(isEnable: Boolean) {
        _isActionButtonEnable.postValue(isEnable)
    }
    /**
     * Must run before the selection callbacks. Calling toString on a null nullable value gives the
     * text "null", so a missing subscriber or root account stores "null" rather than failing.
     */
    fun setBundleServiceDetailsFragmentArgs(args: BundleServiceDetailsFragmentArgs) {
        currentServiceClientType = args.serviceClientType
        currentBundleCategoryType = args.serviceCategoryType
        msisdn = args.subscriberObject?.msisdn.toString()
        rootAccountNumber = args.rootAccount?.rootAccountNumber.toString()

    }

    /**
     * Runs in a coroutine from launch and hands this view model to the loader, which receives the
     * category type and account number.
     */
    fun getServiceDescriptionAndFilters(
        bundleCategoryType: BundleCategoryType,
        accountNumber : String,
    ) {
        launch {
            ServiceDescriptionAndFiltersLoader(
                bundleCategoryType,
                accountNumber,
                this@BundleServiceDetailsVM
            ).load()
        }
    }

    /**
     * Repeated callbacks for the position already chosen are ignored, so the id changes only when
     * a different row is picked.
     */
    fun setSelectedSubAccountId(subAccountId: String, position: Int) {
        if (selectedSubAccountPosition == null || selectedSubAccountPosition != position) {
            currentSelectedSubAccountId = subAccountId
            selectedSubAccountPosition = position
        }
    }





    /**
     * The position guard stops a second request when the same row is reported again.
     * NO_NUMBER_PICKED waits until a region is chosen too, while NUMBER_PICKED asks right away
     * with the payment id and the subscriber's number, leaving region empty.
     */
    fun onPaymentTypeItemSelected(selectedPaymentStrId: ServiceFilterItem, position: Int) {
        if (selectedPaymentTypeItemPosition == null || selectedPaymentTypeItemPosition != position) {
            selectedPaymentTypeItemPosition = position
            selectedPayment = selectedPaymentStrId
            if (currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED) {
                getCategoryBundlesWhenBothPaymentTypesAndRegionsAreLoaded()
            } else if (currentServiceClientType == ServiceClientType.NUMBER_PICKED) {
                getCategoryBundles(selectedPaymentStrId.id , destinationMSISDN = msisdn)
            }
        }
    }

    /**
     * Only the NO_NUMBER_PICKED flow uses the region; for NUMBER_PICKED the choice is stored but
     * triggers no request.
     */
    fun onRegionItemSelected(regionId: String, position: Int) {
        if (selectedRegionPosition == null || selectedRegionPosition != position) {
            selectedRegionPosition = position
            selectedRegionStrId = regionId
            if (currentServiceClientType == ServiceClientType.NO_NUMBER_PICKED) {
                getCategoryBundlesWhenBothPaymentTypesAndRegionsAreLoaded()
            }
        }
    }

    /**
     * Called from both the payment and region handlers, so whichever choice arrives second sends
     * the request; with only one chosen, one of the ids is still "-1" and nothing is sent.
     */
    private fun getCategoryBundlesWhenBothPaymentTypesAndRegionsAreLoaded() {
        if (selectedPayment.id != "-1" && selectedRegionStrId!= "-1") {
            // Apple bundles are asked for by the numbers of matching subscribers rather than by
            // region and payment ids.
            if (currentBundleCategoryType == BundleCategoryType.appl) {
                // Subscribers matching both the selected region and payment type
                var msisdns= subscribersList.value?.filter {
                    // For example, with region "3" and paymentTypeId 2, a subscriber in region 3
                    // with paymentTypeId 2 is kept, one with paymentTypeId 1 is dropped, and a
                    // null paymentTypeId on the selected payment matches nobody.
                    val paymentTypeId=selectedPayment.paymentTypeId
                    it.region == selectedRegionStrId.toInt() &&
                            paymentTypeId != null && it.paymentTypeId==paymentTypeId
                }?.map {
                    it.msisdn
                }
                Log.d("msisdns",msisdns.toString())
                getAppleBundles(AddServiceParam(
                    msisdns= msisdns!!.toMutableList()
                ))
            } else {
                getCategoryBundles(selectedPayment.id, selectedRegionStrId)
            }
        }
    }

    /**
     * An id of -1 is never accepted, so its position is not stored and the sub bundle list stays
     * as it was.
     */
    fun onCategoryBundleItemSelected(position: Int, categoryBundleId: Int) {
        if (selectedCategoryBundleItemPosition == null || selectedCategoryBundleItemPosition != position) {
            if (categoryBundleId != -1) {
                selectedCategoryBundleItemPosition = position
                // Posts the sub bundles of the category at the stored position, so positions must
                // line up with the order of categoryBundles.
                categoryBundles.value?.let {
                    if (selectedCategoryBundleItemPosition == null) {
                        val bundle = it.firstOrNull { categoryBundle ->
                            categoryBundle.subBundles.isNotEmpty()
                        }
                        _categorySubBundles.postValue(bundle?.subBundles)
                    } else {
                        _categorySubBundles.postValue(it[selectedCategoryBundleItemPosition ?: 0].subBundles)

                    }
                }
            }
        }
    }
    /**
     * Stored without a guard; addServiceToSingleSubscriber reads its serviceId as the default
     * service code.
     */
    fun onCategorySubBundleItemSelected(categorySubBundle: SubBundle?) {
        selectedCategorySubBundle = categorySubBundle
    }

    /**
     * Every argument is placed in the query as text, and a null one becomes "null". With
     * NUMBER_PICKED and payment id "2", region stays empty, giving
     * paymentType=2&region=&destMsisdn= followed by the number.
     */
    fun getCategoryBundles(
        paymentTypeStrId: String? = "",
        regionId: String? = "",
        destinationMSISDN: String? = ""
    ) {
        launch {
            // The loading flag is cleared before the result is handled, on both success and error.
            setLoading()
            val result = Network.request<List<CategoryBundle>>(ApiRoute("api/Services/GetCategoriesBundles?type=${currentBundleCategoryType
                .category}&paymentType=${paymentTypeStrId}&region=${regionId}&destMsisdn=${destinationMSISDN}"))
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A null or empty list posts nothing, so the bundles from an earlier request
                    // stay on screen.
                    result.response.result?.let {
                        if (it.isNotEmpty()) {
                            _categoryBundles.postValue(it)
                            // Preselect the sub bundles of the first category that has any
                            val index =
                                it.indexOfFirst { categoryBundle ->
                                    categoryBundle.subBundles.isNotEmpty()
                                }
                            // Preselects the first category that has sub bundles: with sub bundle
                            // counts [0, 3, 2], index is 1 and its three sub bundles are posted;
                            // if every category is empty, an empty list is posted.
                            _categorySubBundles.postValue(if (index == -1) listOf() else it.map { p -> p.subBundles }[index])
                        }
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * Default arguments are evaluated at call time, so serviceCode is the sub bundle chosen by
     * then (empty text if none) and number is the msisdn read from the arguments.
     */
    fun addServiceToSingleSubscriber(
        accountNumber: String,
        serviceType: String,
        serviceCode : String = selectedCategorySubBundle?.serviceId?:"",
        number : String = msisdn
    ) {
        launch {
            setAnimationLoading()
            val result = Network.request<String>(
                ApiRoute("api/Services/ExecuteCommand?AccountNumber=${accountNumber}",
                    method = HttpMethod.Post,
                    params = AddServiceToSingleSubscriberParam(
                        serviceCode = serviceCode,
                        action = "ADD",
                        msisdn =number,
                        type = serviceType)
                ))
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // Both the message and the returned order id are published on success without
                    // checking responseCode.
                    _addServiceToSingleSubscriberSuccess.postValue(result.response.responseMessage)
                    _orderId.postValue(result.response.result)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }

    /**
     * Posts a CreateOrder request for all given numbers under one sub bundle service id; the order
     * id it returns is what approveOrder needs.
     */
    fun addServiceToMultipleSubscribers(
        subBundleServiceId: String,
        msisdns: List<String>,
        accountNumber: String,
        serviceType: String? = null,
        type: String? = null
    ) {
        launch {
            setAnimationLoading()
            val result = Network.request<String>(
                ApiRoute(
                    "api/Services/CreateOrder?AccountNumber=${accountNumber}",
                    method = HttpMethod.Post,
                    params = AddServiceToMultipleSubscribersParam(
                        subBundleServiceId,
                        msisdns,
                        serviceType,
                        type
                    )
                )
            )
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                    // Only responseCode 0 counts as success; any other code comes back as a
                    // transport success but is shown through setError with the server message.
                    if (result.response.responseCode == 0) {
                        _orderId.postValue(result.response.result)
                        _responseMessage.postValue(result.response.responseMessage)
                    } else {
                        setError(result.response.responseMessage)
                    }
                }
                is Result.Error -> {

                    setError(result.error)
                }
            }
        }
    }
    /**
     * Sends the order id with the chosen indices to ApproveOrder for the account.
     */
    fun approveOrder(
        orderId: String,
        indices: List<Int>,
        accountNumber: String,
    ) {
        launch {
            setAnimationLoading()
            val result = Network.request<CreateOrderResponse>(
                ApiRoute(
                    "api/Services/ApproveOrder?AccountNumber=${accountNumber}",
                    method = HttpMethod.Post,
                    params = ApproveOrderParam(orderId,indices)
                )
            )
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> {
                     // Only the response message is published; the view reacts to
                     // approveOrderSuccess.
                     _approveOrderSuccess.postValue(result.response.responseMessage)
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }
    }
    /**
     * Posts the msisdn list as the request body instead of query parameters, and handles the reply
     * the same way as getCategoryBundles.
     */
    fun getAppleBundles(
        param: AddServiceParam,

        ) {
        launch {
            setLoading()
            val result = Network.request<List<CategoryBundle>>(
                ApiRoute(
                    "api/services/GetAppleBundles",
                    method = HttpMethod.Post,
                    params = param
                )
            )
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    Log.d("esult.response.result",(result.response.result).toString())
                    // A null or empty reply leaves the previous bundles and sub bundles in place.
                    result.response.result?.let {

                        if (it.isNotEmpty()) {
                            _categoryBundles.postValue(it)
                            // Preselect the sub bundles of the first category that has any
                            val index =
                                it.indexOfFirst { categoryBundle ->
                                    categoryBundle.subBundles.isNotEmpty()
                                }
                            // Same first-non-empty preselection as getCategoryBundles: counts [0,
                            // 0, 4] pick index 2, all empty posts an empty list.
                            _categorySubBundles.postValue(if (index == -1) listOf() else it.map { p -> p.subBundles }[index])
                        }
                    }
                }
                is Result.Error -> {
                    setError(result.error)
                }
            }
        }

    }

    /**
     * Runs fetchSubscribersFor in a coroutine with the account number and this view model.
     */
    fun fetchSubscribers(accountNumber: String, filter: SelectedSubscribersFilter? = null) {

        launch {
            fetchSubscribersFor(accountNumber, this@BundleServiceDetailsVM)
        }


    }
    /**
     * Uses setValue, so it must run on the main thread. It resets every selection position to null
     * so the next callback for any row passes its guard, and restores the "-1" region marker so no
     * bundle request is sent until both choices are made again.
     */
    fun cleanup() {
        _paymentTypes.value = null
        _regions.value = null
        _categoryBundles.value = null
        _categorySubBundles.value = null
        _addServiceToSingleSubscriberSuccess.value = null
        _addServiceToMultipleSubscribersSuccess.value = null
        _approveOrderSuccess.value = null
        _addServiceToMultipleSubscribersListSuccess.value = null
        _subscribersList.value = null
        _orderId.value = null
        _responseMessage.value = null
        _responseCode.value = null
        _isActionButtonEnable.value = null
        _serviceBlockedError.value = null
        currentSelectedSubAccountId = ""
        selectedPayment = ServiceFilterItem()
        selectedRegionStrId = "-1"
        selectedCategorySubBundle = null
        selectedSubAccountPosition = null
        selectedPaymentTypeItemPosition = null
        selectedRegionPosition = null
        selectedCategoryBundleItemPosition = null
    }
}
