package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAttachment
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAttachmentType
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model.IctAttachmentBody
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.ui.services.direct_debit.activation.model.hasInvalidValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.isFilled

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.async

/**
 * The account's installation addresses and the documents the chosen ICT product needs; continue
 * is enabled once every document is attached.
 */
class IctAttachmentsVM(app: Application) : BaseViewModel(app) {

    private val _addresses = MutableLiveData<List<IctAddress>>()
    val addresses: LiveData<List<IctAddress>> = _addresses

    private val _formItems = MutableLiveData<List<FormItem>>()
    val formItems: LiveData<List<FormItem>> = _formItems

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    /** The items a file picker or the camera/gallery was opened for. */
    private var fileFormItem: FormItem? = null
    private var imageFormItem: FormItem? = null

    private suspend inline fun <reified T> request(path: String): T? {
        val route = ApiRoute(path)
        return when (val result = Network.request<T>(route, "https://corp-api.example/merge/" + route.path)) {
            is Result.Success -> result.response.result
            is Result.Error -> {
                setError(result.error, result.errors)
                null
            }
        }
    }

    suspend fun getAddresses(rootAccountId: String): List<IctAddress> =
        request<List<IctAddress>>("api/ict/GetAddresses?accountId=$rootAccountId").orEmpty()

    suspend fun getAttachments(productId: String): List<IctAttachment> =
        request<List<IctAttachment>>("api/ict/GetAttachments?productId=$productId").orEmpty()

    /**
     * Loads both lists together; the address marked selected, or else the main one, is handed to
     * onAddressSelected.
     */
    fun loadData(accountNumber: String, businessId: String, onAddressSelected: (IctAddress) -> Unit) = launch {
        setLoading()
        val addresses = async { IctAddressesLoader(this@IctAttachmentsVM, accountNumber)() }
        val attachments = async { IctAttachmentsLoader(this@IctAttachmentsVM, businessId)() }
        val addressList = addresses.await()
        val items = attachments.await().map {
            FormItem(
                label = it.name,
                hint = it.name,
                name = it.id,
                type = if (it.type == IctAttachmentType.IMAGE.value) FormItemType.IMAGE_ATTACHMENT.value
                else FormItemType.FILE_OR_IMAGE_ATTACHMENT.value,
                isMandatory = true,
                attachmentTemplate = it.template.ifBlank { null }
            )
        }
        setLoading(false)
        (addressList.firstOrNull { it.isSelected } ?: addressList.firstOrNull { it.isMainAddress })
            ?.let(onAddressSelected)
        _addresses.postValue(addressList)
        _formItems.postValue(items)
        _isButtonEnable.postValue(items.isFilled())
    }

    fun checkFormItem(item: FormItem) {
        item.isInvalid = item.hasInvalidValue()
        _isButtonEnable.postValue(_formItems.value.orEmpty().isFilled())
    }

    fun setSelectFileAttachmentFormItem(item: FormItem) {
        fileFormItem = item
    }

    fun setSelectImageFormItem(item: FormItem) {
        imageFormItem = item
    }

    fun onFileSelected(pdfBase64: String) = attach(fileFormItem, pdfBase64, "pdf")

    fun onImageSelected(imageBase64: String) = attach(imageFormItem, imageBase64, "jpg")

    /** A new list is posted so the adapter rebinds the row as attached. */
    private fun attach(item: FormItem?, data: String, extension: String) {
        item ?: return
        val list = _formItems.value.orEmpty().map {
            if (it.name == item.name) it.copy(currentValue = data, fileExtension = extension) else it
        }
        _formItems.postValue(list)
        _isButtonEnable.postValue(list.isFilled())
    }

    fun getAttachmentsValues(): List<IctAttachmentBody> =
        _formItems.value.orEmpty().filter { it.currentValue != null }
            .map { IctAttachmentBody(it.name, it.currentValue.orEmpty(), it.label, it.fileExtension) }
}
