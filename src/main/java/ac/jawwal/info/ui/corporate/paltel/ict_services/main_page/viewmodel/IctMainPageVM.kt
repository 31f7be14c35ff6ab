/*
 * Holds the state for building an ICT service order. On creation it loads the main products. After
 * that, choosing a main product, then a price list, then filling attributes and product sections
 * each writes into addOrderRequestBody and clears what later steps had written. The
 * displayed-sections LiveData is changed in place and posted again, and checkButtonEnable reads it
 * to decide the select-service button. Calls must follow that order: sections have to be built and
 * posted before attributes or products are set, and address, date and attachments have to be set
 * after the last product or price-list change, because those changes replace the whole request
 * body.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.AddOrderRequestBody
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.IctAttachmentBody
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.IctDateBody
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.ProductGeneralAttribute
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.ProductItem
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.ProductItemAttributes
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.Attribute
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSectionType
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.MainProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.PriceList
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.ProductSection

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

/**
 * The current selections live in plain fields, and the order being built lives in
 * addOrderRequestBody. Selections are compared by equality, so choosing the same value again does
 * nothing.
 */
class IctMainPageVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    /// Selected Data
    var selectedMainProduct: MainProduct? = null
    /**
     * This is set back to null whenever a different main product is chosen, so picking an equal
     * price list again afterwards is not skipped.
     */
    var selectedPriceList: PriceList? = null
    /**
     * This is kept next to the serviceAccountId and district that updateSelectedAddress copies
     * into the request body.
     */
    var selectedAddress: IctAddress? = null

    ///Enable button
    private val _isSelectServiceButtonEnable = MutableLiveData(false)
    /**
     * It starts disabled and is recomputed only through enableButton, after sections are built or
     * filled.
     */
    val isSelectServiceButtonEnable: LiveData<Boolean> get() = _isSelectServiceButtonEnable

    ///MainProducts
    private val _mainProductsList = MutableLiveData<List<MainProduct>>()
    val mainProductsList: LiveData<List<MainProduct>> get() = _mainProductsList

    ///PriceList
    private val _priceList = MutableLiveData<List<PriceList>>()
    val priceList: LiveData<List<PriceList>> get() = _priceList

    ///DisplayedProductSections
    private val _displayedProductSections = MutableLiveData<List<DisplayedProductSection>>()
    val displayedProductSections: LiveData<List<DisplayedProductSection>>
        get() = _displayedProductSections


    var selectedAccountName: String = ""

    /**
     * This is copied into the body's accountId only when the main product or price list changes. A
     * later assignment does not reach the current body.
     */
    var selectedAccountNumber: String = ""
        set(value) {
            field = value
        }

    fun updatedSelectedAccountNumber(number: String) {
        selectedAccountNumber = number
    }

    /**
     * The whole object is replaced by clearMainProductData, so a reference kept from before a
     * reset points to a body that is no longer used.
     */
    var addOrderRequestBody = AddOrderRequestBody()

    init {
        // Main products are fetched once for each ViewModel instance.
        getMainProducts()
    }

    //Util

    private fun enableButton(sections: List<DisplayedProductSection>? = _displayedProductSections.value) {
        // postValue applies asynchronously, so observers see the new flag after this returns.
        _isSelectServiceButtonEnable.postValue(checkButtonEnable(sections))
    }

    ///MainProducts
    private fun getMainProducts() {
        launch {
            // The loading state wraps the request. The setLoading(false) below runs after both a
            // response and a caught exception.
            setLoading()
            val route = ApiRoute("api/ict/GetMainProducts")
            val requestUrl = "https://corp-api.example/merge/" + route.path
            val result: Result<List<MainProduct>?> = try {
                val files = route.files
                // A route that carries files is sent as multipart form data. Otherwise a JSON
                // request is sent, with route.params as the body when present.
                val response: Response<List<MainProduct>?> = if (files != null) {
                    // Multipart request when the route carries files
                    val allHeaders = route.allHeaders
                    ApiExtension.client.submitForm {
                        method = route.method
                        url(requestUrl)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                } else {
                    ApiExtension.client.request {
                        method = route.method
                        url(requestUrl)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        route.params?.let { body = it }
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                // Any exception during the call is logged and turned into a Result.Error, so the
                // when block below handles both outcomes the same way.
                ApiExtension.toErrorResult(e)
            }
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    val resultList = result.response.result
                    if (resultList != null) {
                        // isAdditionalAttributesRequired is computed up front: it is true when any
                        // additional attribute is required, and false when the list is null or
                        // empty.
                        for (mainProduct in resultList) {
                            mainProduct.isAdditionalAttributesRequired =
                                mainProduct.additionalAttributes?.any { it.isRequired } ?: false
                        }
                        _mainProductsList.postValue(resultList)
                    } else setError(result.response.responseMessage)
                }

                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    ///DisplayedProductSections
    private fun getProductSections() {
        // Only the shown attributes are collected into a single ATTRIBUTE section, placed first,
        // with each product section following in its own order. For example, two shown attributes
        // with one required, plus three sections, give four entries, and the first is required.
        val displayedAttributes = selectedMainProduct?.additionalAttributes?.filter {
            it.isShown
        }
        val displayedSections = selectedMainProduct?.productSections
        val displayedProductSections = mutableListOf<DisplayedProductSection>()

        if (!displayedAttributes.isNullOrEmpty()) {
            displayedAttributes.forEach {
                // These are the same attribute objects that selectedMainProduct holds, so clearing
                // them drops values picked under an earlier price list.
                it.selectedValue = null
            }
            displayedProductSections.add(
                DisplayedProductSection(
                    DisplayedProductSectionType.ATTRIBUTE.value,
                    displayedAttributes,
                    isRequired = displayedAttributes.any { it.isRequired }
                )
            )
        }

        displayedSections?.forEach {
            displayedProductSections.add(
                DisplayedProductSection(
                    DisplayedProductSectionType.PRODUCTION_SECTION.value,
                    section = it,
                    isRequired = it.isRequired
                )
            )
        }

        _displayedProductSections.postValue(displayedProductSections)
        // The local list is passed because postValue has not applied yet, and the default argument
        // would still read the old value.
        enableButton(displayedProductSections)
    }

    fun changeSelectedMainProduct(mainProduct: MainProduct) {
        if (mainProduct == selectedMainProduct) return
        // A fresh body is created, then the root product and account are written into it. The
        // price list is cleared so that a new one must be chosen.
        clearMainProductData()
        selectedPriceList = null
        selectedMainProduct = mainProduct
        addOrderRequestBody.rootProductId = mainProduct.productId
        addOrderRequestBody.rootProductName = mainProduct.productName
        addOrderRequestBody.accountId = selectedAccountNumber
        postPriceListMapped()
    }

    //Price List
    fun changeSelectedPriceList(priceList: PriceList) {
        if (priceList == selectedPriceList) return
        // This keeps the root product and account. priceListId, details, items, address,
        // attachments and date all go back to AddOrderRequestBody's defaults.
        clearPriceListData()
        selectedPriceList = priceList
        addOrderRequestBody.priceListId = priceList.priceListId
        getProductSections()
    }

    private fun clearPriceListData() {
        val rootProductId = addOrderRequestBody.rootProductId
        val rootProductName = addOrderRequestBody.rootProductName

        clearMainProductData()

        addOrderRequestBody.rootProductId = rootProductId
        addOrderRequestBody.rootProductName = rootProductName
        addOrderRequestBody.accountId = selectedAccountNumber
    }

    private fun postPriceListMapped() {
        selectedMainProduct?.let {
            // Nothing is posted when no main product is selected.
            _priceList.postValue(it.priceListMapped)
        }
    }


    ///GeneralAttributes
    fun setHiddenGeneralAttributes() {
        // This returns early when at least one attribute is shown. If the list is null, `null ==
        // false` is false, so it continues and sets details to null. If every attribute is hidden,
        // all of them are sent with their apiDefaultValue.
        if (selectedMainProduct?.additionalAttributes?.none { it.isShown } == false) return
        addOrderRequestBody.details =
            selectedMainProduct?.additionalAttributes?.map {
                ProductGeneralAttribute(
                    it.attributeName,
                    it.apiDefaultValue,
                    it.attributeType,
                    it.isShown
                )
            }
    }

    fun setProductGeneralAttributes(list: List<Attribute>) {
        // The passed list is merged with the product's hidden attributes, keeping those that have
        // a value or are hidden. For example, A selected as "x", B unselected and C hidden give
        // details A="x" and C with its apiDefaultValue; B is dropped.
        val allAttributes = list.toMutableList().apply {
            addAll(selectedMainProduct?.additionalAttributes?.filter {
                !it.isShown
            } ?: emptyList())
        }.filter {
            it.selectedValue != null || !it.isShown
        }

        addOrderRequestBody.details = allAttributes.map {
            ProductGeneralAttribute(
                it.attributeName,
                it.selectedValue ?: it.apiDefaultValue,
                it.attributeType,
                it.isShown
            )
        }

        updateGeneralAttribute(list)
    }

    private fun updateGeneralAttribute(list: List<Attribute>) {
        // This requires the displayed sections to be posted and already applied, otherwise `!!`
        // throws. The ATTRIBUTE section is marked as having a value whatever the list contains.
        _displayedProductSections.value!!.forEach { section ->
            if (section.type == DisplayedProductSectionType.ATTRIBUTE.value) {
                section.hasValue = true
                section.attributes = list
            }
        }
        // The same mutated list instance is posted again, only to notify observers.
        _displayedProductSections.postValue(_displayedProductSections.value)
        enableButton()
    }


    ///OrderItems
    private fun clearMainProductData() {
        addOrderRequestBody = AddOrderRequestBody()
    }

    ///FOR addOrderRequestBody
    private fun clearProductSectionData(productSection: ProductSection) {
        // The ids of the section's products and of all their sub-products are collected and their
        // items removed, so that submitting a section again replaces it instead of adding
        // duplicates.
        val productIds = mutableListOf<String>()
        productSection.products?.forEach { product ->
            productIds.add(product.productId)
            product.subProducts?.forEach {
                productIds.add(it.productId)
            }
        }

        // When items is null it stays null here.
        addOrderRequestBody.items = addOrderRequestBody.items?.filterNot { item ->
            productIds.contains(item.productId)
        }?.toMutableList()
    }

    fun setProductsValues(section: ProductSection, products: List<SectionProduct>) {
        clearProductSectionData(section)
        val items = mutableListOf<ProductItem>()

        // Each product gives a main item whose parent is the selected main product. Its attributes
        // are the shown details that have a currentValue (as strings), followed by the hidden
        // details with their apiDefaultValue. When productDetails is null, itemAttributes is null.
        products.forEach { product ->
            ///Main
            val productItem = ProductItem(
                productId = product.productId,
                productName = product.productName,
                parentItemId = selectedMainProduct?.productId,
                priceWithCurrency = "${product.price} ${product.currency}"
            )

            product.productDetails?.filter { it.currentValue != null && it.isShown }
                ?.map {
                    ProductItemAttributes(
                        it.attributeName,
                        it.currentValue.toString(),
                        it.attributeDataType,
                        it.isShown
                    )
                }?.toMutableList()
                .apply {
                    product.productDetails?.filter { !it.isShown }?.map {
                        ProductItemAttributes(
                            it.attributeName,
                            it.apiDefaultValue,
                            it.attributeDataType,
                            it.isShown
                        )
                    }?.let {
                        this?.addAll(it)
                    }
                }.apply {
                    productItem.itemAttributes = this
                }.also {
                    items.add(productItem)
                }

            ///Sub
            product.subProducts?.firstOrNull {
                it.productId == product.selectedSubProductId
            }?.let { subProduct ->
                val subProductItem = ProductItem(
                    productId = subProduct.productId,
                    productName = subProduct.productName,
                    parentItemId = product.productId,
                    priceWithCurrency = "${subProduct.price} ${subProduct.currency}"
                )

                product.subProductDetails?.filter { it.currentValue != null }
                    ?.map {
                        ProductItemAttributes(
                            it.attributeName,
                            it.currentValue.toString(),
                            it.attributeDataType
                        )
                    }.apply {
                        subProductItem.itemAttributes = this
                    }.also {
                        items.add(subProductItem)
                    }
            }
        }

        // The items are appended to the existing list, or become the list when none exists yet.
        addOrderRequestBody.items?.addAll(items) ?: run {
            addOrderRequestBody.items = items
        }

        updateProductSection(section, products)
    }

    private fun updateProductSection(
        productSection: ProductSection,
        products: List<SectionProduct>
    ) {
        _displayedProductSections.value.apply {
            // The section is found by sectionId. If it is absent, indexOfFirst returns -1 and the
            // index access throws.
            val selectedIndex =
                this!!.indexOfFirst { it.section?.sectionId == productSection.sectionId }
            this[selectedIndex].hasValue = true
            this[selectedIndex].section?.products = products
        }.also {
            _displayedProductSections.postValue(_displayedProductSections.value)
        }
        enableButton()
    }

    //Util

    private fun checkButtonEnable(sections: List<DisplayedProductSection>?): Boolean {
        // The button is enabled when no required section lacks a value. A null list gives false
        // and an empty list gives true. For example, a required section without a value plus one
        // optional section gives false.
        return sections?.none { it.isRequired && !it.hasValue } ?: false
    }

    fun updateSelectedAddress(address: IctAddress) {
        // These fields are lost on any later main-product or price-list change, because the body
        // is replaced then.
        addOrderRequestBody.serviceAccountId= address.serviceAccountId
        addOrderRequestBody.district= address.district
        selectedAddress = address
    }

    fun updateSelectedAttachments(list: List<IctAttachmentBody>) {
        // The attachment list replaces the previous one as a whole.
        addOrderRequestBody.attachments = list
    }

    fun getSelectedAddressDistrict(): String? {
        // This reads from the body, not from selectedAddress, so after a reset it returns the
        // default even while selectedAddress is still set.
        return addOrderRequestBody.district
    }

    fun updateSelectedDate(data: IctDateBody) {
        // These date fields, like the address, are reset by a later product or price-list change.
        addOrderRequestBody.company = data.company
        addOrderRequestBody.team = data.team
        addOrderRequestBody.reserveDate = data.reserveDate
        addOrderRequestBody.reserveTime = data.reserveTime
    }

}
