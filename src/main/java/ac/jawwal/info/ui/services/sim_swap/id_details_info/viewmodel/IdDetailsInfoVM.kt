/*
 * Shows the ID card details as eleven mandatory form items and keeps the confirm button enabled
 * only while the list counts as filled. The calls must come in order: initIdDetails with the
 * details read from the card, checkFormItem after each edit, updateIdDetailsInfo to copy the form
 * back into idDetails, then checkIdImageAndVideo. The request is built from idDetails, not from
 * the form, so edits made after the last updateIdDetailsInfo are not sent. Dates are dd/MM/yyyy
 * text in IdDetails and epoch-millisecond text in the form, converted in both directions. The
 * null-reset methods clear one-shot results after the screen has handled them.
 */
package ac.jawwal.info.ui.services.sim_swap.id_details_info.viewmodel

import ac.jawwal.info.R
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.IdDetails
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.ui.services.direct_debit.activation.model.hasInvalidValue
import ac.jawwal.info.ui.services.direct_debit.activation.model.invalidIndexes
import ac.jawwal.info.ui.services.direct_debit.activation.model.isFilled
import ac.jawwal.info.ui.services.sim_swap.id_details_info.model.CheckIdImageAndVideoBody
import ac.jawwal.info.ui.services.sim_swap.index.viewmodel.BaseSimSwapVM
import ac.jawwal.info.utils.DateUtils.toDate
import ac.jawwal.info.utils.DateUtils.toDisplayDate

import android.app.Application

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.ktor.http.HttpMethod

/**
 * The details read from the ID image, shown as a form the customer can correct before the image,
 * the selfie video and the details are checked together.
 */
class IdDetailsInfoVM(app: Application) : BaseSimSwapVM(app) {

    private companion object {
        /**
         * Used in both directions. A card date that doesn't parse with this pattern becomes an
         * empty date item.
         */
        const val CARD_DATE_FORMAT = "dd/MM/yyyy"
    }

    /**
     * Replaced only by initIdDetails and updateIdDetailsInfo; it is the source for the request
     * body.
     */
    var idDetails = IdDetails()
        private set

    /**
     * Built from a default IdDetails, so observers have a list before initIdDetails supplies the
     * real one.
     */
    private val _formItems = MutableLiveData(idDetails.toFormItems())
    val formItems: LiveData<List<FormItem>> = _formItems

    private val _isButtonEnable = MutableLiveData(false)
    val isButtonEnable: LiveData<Boolean> = _isButtonEnable

    /**
     * Null means no pending failed submit. It holds the indexes of invalid items, counted in the
     * order of toFormItems.
     */
    private val _invalidItemsIndexes = MutableLiveData<List<Int>?>()
    val invalidItemsIndexes: LiveData<List<Int>?> = _invalidItemsIndexes

    /**
     * Null means no result to show; true is posted once on success, until emptyIsSuccess clears
     * it.
     */
    private val _isSuccess = MutableLiveData<Boolean?>()
    val isSuccess: LiveData<Boolean?> = _isSuccess

    /**
     * Read afresh on each access, so it always reflects the list last set by initIdDetails.
     */
    private val items get() = _formItems.value.orEmpty()

    /**
     * The order here fixes the indexes reported in invalidItemsIndexes, and the names must match
     * those read back in updateIdDetailsInfo.
     */
    private fun IdDetails.toFormItems() = listOf(
        formItem("idNumber", R.string.id_number, idNumber),
        formItem("firstName", R.string.sim_swap_first_name, firstName),
        formItem("fatherName", R.string.sim_swap_father_name, fatherName),
        formItem("grandFatherName", R.string.sim_swap_grandfather_name, grandFatherName),
        formItem("lastName", R.string.sim_swap_family_name, lastName),
        formItem("motherName", R.string.sim_swap_mother_name, motherName),
        formItem("dateOfBirth", R.string.birth_date, dateOfBirth.toFormDate(), FormItemType.DATE),
        formItem("placeOfBirth", R.string.sim_swap_place_of_birth, placeOfBirth),
        formItem("gender", R.string.gender, gender),
        formItem("dateOfIssuence", R.string.sim_swap_date_of_issue, dateOfIssuence.toFormDate(), FormItemType.DATE),
        formItem("placeOfIssuence", R.string.sim_swap_place_of_issue, placeOfIssuence),
    )

    /** The card's dates come as dd/MM/yyyy (as the new subscription reads them); a date item holds epoch milliseconds. */
    private fun String.toFormDate() = toDate(CARD_DATE_FORMAT)?.time?.toString().orEmpty()

    /**
     * Every item is mandatory. A blank value is stored as null, so an empty card field starts the
     * item with no value.
     */
    private fun formItem(name: String, @StringRes hint: Int, value: String, type: FormItemType = FormItemType.TEXT) =
        FormItem(name = name, type = type.value, isMandatory = true, currentValue = value.ifBlank { null }, hintRes = hint)

    fun initIdDetails(details: IdDetails) {
        idDetails = details
        val list = details.toFormItems()
        _formItems.value = list
        // When every detail was read from the card, confirm is enabled at once, with no edit
        // needed.
        _isButtonEnable.value = list.isFilled()
    }

    fun checkFormItem(item: FormItem) {
        // Marks the item passed in, then recomputes the button from the whole current list, not
        // just this item.
        item.isInvalid = item.hasInvalidValue()
        _isButtonEnable.value = items.isFilled()
    }

    /** Copies the form's values back into idDetails. */
    fun updateIdDetailsInfo() {
        // first throws if no item has the name, so the names here must stay in step with
        // toFormItems. A date item that isn't a number, for example an empty one, becomes an empty
        // date string.
        fun value(name: String) = items.first { it.name == name }.currentValue.orEmpty()
        idDetails = IdDetails(
            firstName = value("firstName"),
            fatherName = value("fatherName"),
            grandFatherName = value("grandFatherName"),
            lastName = value("lastName"),
            dateOfBirth = value("dateOfBirth").toLongOrNull()?.toDisplayDate(CARD_DATE_FORMAT).orEmpty(),
            dateOfIssuence = value("dateOfIssuence").toLongOrNull()?.toDisplayDate(CARD_DATE_FORMAT).orEmpty(),
            gender = value("gender"),
            idNumber = value("idNumber"),
            motherName = value("motherName"),
            placeOfIssuence = value("placeOfIssuence"),
            placeOfBirth = value("placeOfBirth"),
        )
    }

    /**
     * idNumber is the ID number the customer gave for the line; the form's own ID number is the
     * one read from the image.
     */
    fun checkIdImageAndVideo(idImage: String?, video: String?, idNumber: String, mobileNumber: String) {
        // Checks the whole form first; with any invalid item, only the indexes are published and
        // no request is sent.
        val invalid = items.invalidIndexes()
        if (invalid.isNotEmpty()) {
            _invalidItemsIndexes.value = invalid
            return
        }
        launch {
            setAnimationLoading()
            // Snapshot of the details as last copied by updateIdDetailsInfo.
            val details = idDetails
            // A null image or video is sent as an empty string, not left out.
            val body = CheckIdImageAndVideoBody(
                base64Image = idImage.orEmpty(),
                base64Video = video.orEmpty(),
                idNumber = details.idNumber,
                firstName = details.firstName,
                fatherName = details.fatherName,
                grandfatherName = details.grandFatherName,
                familyName = details.lastName,
                motherName = details.motherName,
                dob = details.dateOfBirth,
                pob = details.placeOfBirth,
                sex = details.gender,
                poi = details.placeOfIssuence,
                doi = details.dateOfIssuence,
                msisdnIdNumber = idNumber,
                msisdn = mobileNumber
            )
            // Only success or failure is used; the String body of a success is ignored.
            val result = Network.request<String>(
                ApiRoute("$baseUrl/CheckIdImageAndVideo", method = HttpMethod.Post, params = body)
            )
            // Loading is switched off before the result is handled, on both outcomes.
            setAnimationLoading(false)
            when (result) {
                is Result.Success -> _isSuccess.postValue(true)
                is Result.Error -> setError(result.error, result.errors)
            }
        }
    }

    fun emptyInvalidItemsIndexes() {
        // Cleared so the last indexes aren't redelivered when an observer subscribes again, since
        // LiveData replays its latest value.
        _invalidItemsIndexes.postValue(null)
    }

    fun emptyIsSuccess() {
        _isSuccess.postValue(null)
    }
}
