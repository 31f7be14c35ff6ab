package ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.view.AttributesFragmentArgs
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemOption
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.ui.services.direct_debit.activation.model.hasInvalidValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.isFilled

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

/**
 * The main product's shown attributes (from the fragment args) as a form; a select where the
 * attribute has options, a text field otherwise.
 */
class AttributesVM(app: Application, state: SavedStateHandle) : BaseViewModel(app) {

    private val attributes = AttributesFragmentArgs.fromSavedStateHandle(state).attributes.toList()

    private val items = attributes.map {
        FormItem(
            label = it.displayedTitle,
            hint = it.attributeName,
            name = it.attributeName,
            type = if (it.hasOptions) FormItemType.SELECT.value else FormItemType.TEXT.value,
            options = it.values?.map { value -> FormItemOption(value, value) },
            isMandatory = it.isRequired,
            currentValue = it.selectedValue
        )
    }

    private val _formItems = MutableLiveData(items)
    val formItems: LiveData<List<FormItem>> = _formItems

    private val _isButtonEnable = MutableLiveData(items.isFilled())
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    /** The attributes with the values entered in the form. */
    val newAttributeValues
        get() = attributes.mapIndexed { i, attribute -> attribute.copy(selectedValue = items[i].currentValue?.ifBlank { null }) }

    fun checkFormItem(item: FormItem) {
        item.isInvalid = item.hasInvalidValue()
        _isButtonEnable.value = items.isFilled()
    }
}
