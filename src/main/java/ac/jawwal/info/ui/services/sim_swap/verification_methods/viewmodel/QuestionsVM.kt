/*
 * Call initFormItems with the questions first, then checkFormItem after each answer edit;
 * getAnsweredQuestions gives what to submit. The view model does no network work itself and only
 * tracks validity and answers.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.hasInvalidValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.isFilled

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the SIM swap security questions while they are answered; confirm is enabled once every
 * mandatory question has a valid answer.
 */
class QuestionsVM(app: Application) : BaseViewModel(app) {

    private val _formItems = MutableLiveData<List<FormItem>>()
    val formItems: LiveData<List<FormItem>> = _formItems

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    fun initFormItems(questions: List<FormItem>) {
        _formItems.value = questions
        // The button state comes from the given list right away, so questions arriving already
        // answered enable confirm.
        _isButtonEnable.value = questions.isFilled()
    }

    fun checkFormItem(item: FormItem) {
        item.isInvalid = item.hasInvalidValue()
        // Before initFormItems the list is taken as empty, and the button state is computed from
        // that.
        _isButtonEnable.value = _formItems.value.orEmpty().isFilled()
    }

    /**
     * Returns the same item objects, leaving out any whose value is null or blank.
     */
    fun getAnsweredQuestions(): List<FormItem> =
        _formItems.value.orEmpty().filterNot { it.currentValue.isNullOrBlank() }
}
