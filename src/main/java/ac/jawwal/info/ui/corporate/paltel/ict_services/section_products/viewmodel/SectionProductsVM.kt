/*
 * Loads the products of one ICT service section from the API and keeps a working list,
 * productsValues, in which the user selects products either singly or several at a time, depending
 * on the section passed in the navigation arguments. When a selected product needs attributes, its
 * details and sub-products are fetched and stored on the product itself. Every selection, edit or
 * fetch writes the product back into productsValues by productId and then calls setEnableButton,
 * which recomputes isButtonEnable from the whole list. getSectionProducts must succeed first, or
 * the list the other methods search stays empty.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.ProductDetail
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SubProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.view.SectionProductsFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.ProductSection
import ac.jawwal.info.utils.Utils

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import kotlinx.coroutines.async

class SectionProductsVM(
    app : Application,
    val state: SavedStateHandle
) : BaseViewModel(app) {

    /**
     * Starts false, so the button stays disabled until a validity check passes.
     */
    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    private val _products = MutableLiveData<List<SectionProduct>>()
    val products: LiveData<List<SectionProduct>> = _products

    /**
     * Re-read from the saved-state navigation arguments on every access; both singleSelection and
     * needAttributes come from it.
     */
    private val section : ProductSection get() = SectionProductsFragmentArgs.fromSavedStateHandle(state).section
    private val singleSelection get() = section.singleSelection

    private val _productLoading = MutableLiveData<Boolean>()
    val productLoading: LiveData<Boolean> = _productLoading

    /**
     * Set together with selectedProduct by setProductLoading before productLoading is posted, so
     * an observer can tell which row the flag refers to.
     */
    var loadingProductIndex : Int? = null

    private val _emptyProductsMessage = MutableLiveData<String>()
    val emptyProductsMessage: LiveData<String> = _emptyProductsMessage

    /**
     * Read only by getSubProducts, which sends it as the priceListId query parameter.
     */
    private var priceListId = ""
    fun setSelectedPriceList(priceListId : String){
        this.priceListId = priceListId
    }

    private var productsValues = mutableListOf<SectionProduct>()

    /**
     * Loading is cleared before the result is examined. A null or empty result only posts the
     * no-products message and leaves products and productsValues as they were. An error is passed
     * to setError.
     */
    fun getSectionProducts(priceListId : String?,productId : String?,sectionId : String){
        launch {
            setLoading()
            val parametersMap = mapOf(
                "priceListId" to priceListId ,
                "productId" to productId ,
                "sectionId" to sectionId )
            val response = request<List<SectionProduct>?>(
                Utils.appendQueryParams("api/ict/GetSectionProducts", parametersMap))

            setLoading(false)

            when(response){
                is Result.Success -> {
                    val products = response.response.result?.toMutableList()
                    if (products.isNullOrEmpty()){
                        _emptyProductsMessage.postValue(app.getString(R.string.no_products_found))
                    } else {
                        _products.postValue(products)
                        // The same list instance is posted and kept, so later in-place changes to
                        // productsValues also show in the posted list.
                        productsValues = products
                    }
                }
                is Result.Error -> setError(response.error, response.errors)
            }
        }
    }

    fun onItemClick(product: SectionProduct){
        if (singleSelection) onSingleItemSelect(product)
        else onMultiItemSelect(product)
    }

    /**
     * Toggles the product. A product that was just deselected only triggers a recheck of the
     * button. A newly selected one either starts a fetch or, through isProductNeedAttributes,
     * triggers the recheck.
     */
    private fun onMultiItemSelect(product: SectionProduct){
        selectMultiProduct(product)

        if (product.isSelected.not()) { setEnableButton() ; return }

        if (isProductNeedAttributes(product)){
            getProductInfo(product)
        }
    }

    private fun selectMultiProduct(product: SectionProduct){
        product.isSelected = !product.isSelected
        val productIndex =  productsValues.indexOfFirst { it.productId == product.productId }
        productsValues[productIndex] = product
    }

    /**
     * Tapping an already selected product does nothing, so in single mode a selection can only
     * move to another product, never be cleared.
     */
    private fun onSingleItemSelect(product: SectionProduct){
        if (product.isSelected) return
        selectSingleProduct(product)

        if (isProductNeedAttributes(product)) {
            getProductInfo(product)
        }
    }

    private fun selectSingleProduct(product: SectionProduct){
        // Marks the clicked productId as selected and clears every other product in a single pass.
        productsValues.forEach { it.isSelected = it.productId == product.productId }
        val productIndex =  productsValues.indexOfFirst { it.productId == product.productId }
        productsValues[productIndex] = product
    }

    /**
     * When the answer is false, the button is rechecked here as a side effect. When it is true,
     * the recheck waits until getProductInfo finishes.
     */
    private fun isProductNeedAttributes(product: SectionProduct): Boolean {
        return (section.needAttributes && product.hasAttributes)
            .also { if (it.not()) setEnableButton() }
    }

    /**
     * Same rule for a sub-product, used by getSubProductDetails.
     */
    private fun isProductNeedAttributes(product: SubProduct): Boolean {
        return (section.needAttributes && product.hasAttributes)
            .also { if (it.not()) setEnableButton() }
    }

    /**
     * Each async is awaited at once, so details and sub-products are fetched one after the other.
     * Empty lists are stored as null. For example, if GetSubProducts returns [], subProducts
     * becomes null and needsSubProductSelection stays false.
     */
    private fun getProductInfo(product: SectionProduct){
        launch {
            setProductLoading(loading = true,product)
            val productAttributes = async { getProductInfoProductDetails(product) }.await()
            val subProducts = async { getSubProducts(product) }.await()
            product.productDetails = if (productAttributes.isNullOrEmpty()) null else productAttributes
            product.subProducts = if (subProducts.isNullOrEmpty()) null else subProducts
            val productIndex =  productsValues.indexOfFirst { it.productId == product.productId }
            productsValues[productIndex] = product
            setProductLoading(loading = false,product)
            setEnableButton()
        }
    }

    /**
     * Returns true only when at least one product is selected and the selected products pass
     * validation.
     */
    private fun checkButtonEnable(): Boolean {
        val isAnyProductSelected  = productsValues.any { it.isSelected }
        if (isAnyProductSelected.not()) return false


        // The lambda yields true when it finds any problem, which is why both branches below
        // negate it.
        val isProductDataValid = { p: SectionProduct ->
            // product details validation
            val hasInvalidDetails = p.productDetails?.any {
                // A detail blocks the button only if it is required, shown and still empty.
                it.isRequired && it.isShown && it.currentValue.isNullOrEmpty()
            } ?: false

            // sub-product selection validation
            val needsSubProductSelection = p.subProducts.isNullOrEmpty().not() &&
                p.selectedSubProductId.isNullOrEmpty()

            // subProduct details validation
            val hasInvalidSubDetails = p.subProductDetails?.any {
                // Sub-product details ignore isShown: any required empty value blocks the button.
                it.isRequired && it.currentValue.isNullOrEmpty()
            } ?: false

            hasInvalidDetails || needsSubProductSelection || hasInvalidSubDetails
        }
        // In single mode only the first selected product is checked. In multi mode every selected
        // product must pass. For example, with two products selected, one required, shown detail
        // left empty gives false.
        return if (singleSelection) {
            val selected = productsValues.first { it.isSelected }
            !isProductDataValid(selected)
        }else{
            productsValues.filter { it.isSelected }.all {
                !isProductDataValid(it)
            }
        }
    }

    private fun setProductLoading(loading: Boolean,product : SectionProduct){
        selectedProduct = product
        loadingProductIndex = productsValues.indexOfFirst { product.productId == it.productId }
        _productLoading.postValue(loading)
    }

    var selectedProduct : SectionProduct? = null

    /**
     * Called after the screen has changed the parent's selectedSubProductId. The write-back and
     * recheck update the button.
     */
    fun changeSelectedSubProduct(parentProduct: SectionProduct){
        val productIndex =  productsValues.indexOfFirst { it.productId == parentProduct.productId }
        productsValues[productIndex] = parentProduct
        setEnableButton()
    }

    /**
     * If the sub-product needs no attributes, the check has already rechecked the button and
     * nothing is fetched. Otherwise the parent's subProductDetails is replaced by the fetched
     * list, which is null when the request failed.
     */
    fun getSubProductDetails(product: SubProduct,parentProduct: SectionProduct){
        launch {
            if (isProductNeedAttributes(product).not()) return@launch
            setProductLoading(loading = true,parentProduct)
            val productIndex = productsValues.indexOfFirst { it.productId == parentProduct.productId }
            productsValues[productIndex] = parentProduct

            val subProductDetails = async { getProductDetails(product) }.await()
            parentProduct.subProductDetails = subProductDetails
            setProductLoading(loading = false,parentProduct)
            setEnableButton()
        }
    }

    /**
     * A failed request returns null instead of calling setError, so the failure only appears as
     * missing details.
     */
    internal suspend fun getProductDetails(product : SectionProduct) : List<ProductDetail>? {
        val response = request<List<ProductDetail>?>("api/ict/GetProductDetails?productId=${product.productId}")
        return when(response){
            is Result.Success -> response.response.result
            is Result.Error -> null
        }
    }

    internal suspend fun getProductDetails(product : SubProduct) : List<ProductDetail>? {
        val response = request<List<ProductDetail>?>("api/ict/GetProductDetails?productId=${product.productId}")
        return when(response){
            is Result.Success -> response.response.result
            is Result.Error -> null
        }
    }


    /**
     * Finds the parent by productId and the detail by attributeId, then replaces that detail
     * inside the parent's productDetails list.
     */
    fun changeProductDetails(detail: ProductDetail?,product: SectionProduct?){
        val parentIndex = productsValues.indexOfFirst { it.productId == product?.productId }
        val index = product?.productDetails?.indexOfFirst { it.attributeId == detail?.attributeId }
        productsValues[parentIndex].productDetails!![index!!] = detail!!
        setEnableButton()
    }

    /**
     * Stores the product that the screen edited in the list, then rechecks the button.
     */
    fun changeSubProductDetails(product: SectionProduct?){
        val parentIndex = productsValues.indexOfFirst { it.productId == product?.productId }
        productsValues[parentIndex] = product!!
        setEnableButton()
    }

    private fun setEnableButton(){
        _isButtonEnable.postValue(checkButtonEnable())
    }

    /**
     * Returns only the currently selected products.
     */
    fun getProductsValues() : List<SectionProduct> = productsValues.filter { it.isSelected }

    /**
     * A failed request returns null, which getProductInfo stores as no sub-products.
     */
    internal suspend fun getSubProducts(product: SectionProduct) : List<SubProduct>? {
        val response = request<List<SubProduct>?>(
            Utils.appendQueryParams("api/ict/GetSubProducts", mapOf(
                "productId" to product.productId,
                "priceListId" to priceListId)))

        return when(response){
            is Result.Success -> response.response.result
            is Result.Error -> null
        }
    }

    // Sends the route's request (multipart when it carries files) and maps the reply to a Result
    private suspend inline fun <reified T> request(path : String) : Result<T> {
        val route = ApiRoute(path)
        // The route's path is appended to the fixed base URL.
        val requestUrl = "https://api.example/merge/" + route.path
        return try {
            // A route that carries files is sent as a multipart form with one part per file entry.
            // Other routes are sent with a JSON content type, and their params become the body
            // when present.
            val response = if (route.files != null) {
                ApiExtension.client.submitForm<Response<T>> {
                    method = route.method
                    url(requestUrl)
                    // The route's own headers are added first, then Accept is set to JSON.
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        route.files?.forEach { (key, value) -> append(key, value) }
                    })
                }
            } else {
                val params = route.params
                ApiExtension.client.request<Response<T>> {
                    method = route.method
                    url(requestUrl)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    if (params != null) body = params
                }
            }
            // The server reply is mapped into a Result by ApiExtension.toResult.
            ApiExtension.toResult(response)
        } catch (e : Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
    }

    companion object{
        const val SUP_PRODUCT = "SubProduct"
    }
}
