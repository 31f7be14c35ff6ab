/*
 * Shows the price summary of a guest subscription request and submits it as an order. When the
 * view is created, the rows are filled from the selected offer and services, the Continue button
 * is wired, and the manual-fill view model's error, success and loading LiveData are observed.
 * Pressing Continue gathers values from the shared view models obtained through appViewModels into
 * a CreateOrderBody and passes it to viewModelManual.createOrder. The outcome of that call comes
 * back only through the observed LiveData, and each handler calls a view model reset method after
 * acting on a value.
 */
package ac.jawwal.info.ui.guest.sub_new_request_summary.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSubNewRequestSummaryBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.fiber_migration_summary.adapter.PriceSummaryAdapter
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.CreateOrderBody
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.GenderType
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.viewmodel.SubNewRequestAutoFillVM
import ac.jawwal.info.ui.guest.sub_new_request_id_type.viewmodel.SubNewRequestIdTypeVM
import ac.jawwal.info.ui.guest.sub_new_request_location_details.viewmodel.SubNewRequestLocationDetailsVM
import ac.jawwal.info.ui.guest.sub_new_request_manual_fill.viewmodel.SubNewRequestManualFillVM
import ac.jawwal.info.ui.guest.sub_new_request_map.viewmodel.SubNewRequestMapVM
import ac.jawwal.info.ui.guest.sub_new_request_offers.viewmodel.SubNewRequestOffersVM
import ac.jawwal.info.ui.guest.sub_new_request_services.viewmodel.SubNewRequestServicesVM
import ac.jawwal.info.ui.guest.sub_new_request_verify.viewmodel.SubNewRequestVerifyVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils.toDisplayDate
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.appViewModels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat

import kotlin.math.roundToInt

class SubNewRequestSummaryFragment : BaseFragment<FragmentSubNewRequestSummaryBinding>() {

    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestSummaryBinding {
        return FragmentSubNewRequestSummaryBinding.inflate(inflater)
    }

    /**
     * initSummary needs selectedOffer to be set by an earlier step of the flow, because the !!
     * throws when it is null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSummary()
        initAction()
        observeData()
    }

    /**
     * offerVM and offersVM have the same type; the summary reads selectedOffer from offerVM, while
     * createOrder reads it from offersVM.
     */
    private val offerVM: SubNewRequestOffersVM by appViewModels()
    private val servicesVM: SubNewRequestServicesVM by appViewModels()
    private val viewModelManual: SubNewRequestManualFillVM by appViewModels()
    private val viewModelAuto: SubNewRequestAutoFillVM by appViewModels()
    private val idTypeViewModel: SubNewRequestIdTypeVM by appViewModels()
    private val verifyVM: SubNewRequestVerifyVM by appViewModels()
    private val locationDetailsVM: SubNewRequestLocationDetailsVM by appViewModels()
    private val mapVM: SubNewRequestMapVM by appViewModels()
    private val offersVM: SubNewRequestOffersVM by appViewModels()

    private fun initSummary() {
        // Main speed
        val offer = (offerVM.selectedOffer)!!
        with(binding) {
            speed.apply {
                title.text = offer.productName
                val price = "${offer.price}"
                this.price.text = getString(R.string.price_with_ils, price)
            }
            secondYearSpeed.apply {
                // The second-year row is hidden when that price is null or exactly 0.0, so the
                // text set below is only seen for a real positive or negative price.
                root.visible(offer.secondYearPrice != null && offer.secondYearPrice != 0.0)
                title.text = getString(R.string.price_for_the_second_year)
                val price = "${offer.secondYearPrice}"
                this.price.text = getString(R.string.price_with_ils, price)
            }
        }

        // Minutes Price

        with(binding) {
            // The minutes price row, the fixed-line label and its divider are always shown,
            // whatever the offer holds.
            minutesPrice.root.visible(true)
            fixeLineServiceLabel.visible(true)
            devicesDivider.visible(true)
            minutesPrice.apply {
                title.text = getString(R.string.minutes_price_text)
                val price = "${offer.minutesPrice}"
                this.price.text = getString(R.string.fiber_minutes_price, price)
            }
            local.apply {
                // Each minutes row is shown only when its value is non-null, and the value is
                // rounded with roundToInt, so 99.6 displays as "100" and 2.5 as "3".
                root.visible(offer.localMinutes != null)
                if (offer.localMinutes != null) {
                    title.text = getString(R.string.local_minutes)
                    val minutes = "${offer.localMinutes?.roundToInt()}"
                    this.number.text = minutes
                }
            }
            cellular.apply {
                root.visible(offer.mobileMinutes != null)
                if (offer.mobileMinutes != null) {
                    title.text = getString(R.string.cellular_minutes)
                    val minutes =
                        "${offer.mobileMinutes?.roundToInt()}"
                    this.number.text = minutes
                }
            }

            international.apply {
                root.visible(offer.internationalMinutes != null)
                if (offer.internationalMinutes != null) {
                    title.text = getString(R.string.international_minutes)
                    val minutes = "${offer.internationalMinutes?.roundToInt()}"
                    this.number.text = minutes
                }
            }

            total.apply {
                title.text = getString(R.string.total_monthly_fees)
                title.typeface = ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_bold)
            }

            // Services
            val services = servicesVM.selectedServices
            // With no selected services the label and divider are hidden, but the adapter is still
            // created with the empty list.
            devicesLabel.visible(services.isNotEmpty())
            mainServiceDivider.visible(services.isNotEmpty())
            initAdapter(services)
            // initTotal runs after the adapter is set and gives the total row the R.string.total
            // title, replacing the title set just above.
            initTotal()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; every
     * handler ignores null values.
     */
    fun observeData() {
        viewModelManual.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        viewModelManual.successMessage.observe(viewLifecycleOwner) {
            showSuccessMessage(it)
        }
        viewModelManual.animationLoading.observe(viewLifecycleOwner) {
            isAnimationLoading(it)
        }
    }

    /**
     * The view model data is cleared as soon as the dialog is shown, not when its button is
     * pressed; the button only drives the navigation back.
     */
    private fun showSuccessMessage(message: String?) {
        message?.let {
            showMessageDialog(message,
                ClickListener {
                    // The range 0..7 is inclusive, so back() is called eight times to leave the
                    // request screens.
                    for (index in 0..7) {
                        (requireActivity() as NavigationActivity).back()
                    }
                })
            viewModelManual.emptyData()
            viewModelManual.emptySuccessMessage()
            viewModelAuto.emptyData()
        }
    }

    private fun showError(error: String?) {
        error?.let {
            openErrorDialog(error)
            viewModelManual.onErrorShown()
        }
    }

    /**
     * The loading flag switches the Continue button's loading state, and the view model is then
     * told the value was handled.
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModelManual.onAnimationLoadingShown()
        }
    }

    /**
     * The click only starts createOrder; success, error and loading all return through the
     * observers set up in observeData.
     */
    private fun initAction() {
        with(binding.action) {
            button.apply {
                setText(R.string.Continue)
                setOnClickListener {
                    createOrder()
                }
            }
        }
    }

    /**
     * The total is the offer price, plus each service without freeMonthsText, plus minutesPrice.
     * For example, an offer of 100, a service of 20 with no free-months text, a service of 15 with
     * free-months text and minutes of 10 give 130.0. The value is formatted with Double.toString.
     */
    private fun initTotal() {
        binding.total.apply {
            title.text = getString(R.string.total)
            title.typeface = ResourcesCompat.getFont(requireContext(), R.font.sst_arabic_bold)
        }
        var total = 0.0
        val offer = offerVM.selectedOffer!!
        total += offer.price
        val services = servicesVM.selectedServices
        services.forEach { service ->
            if (service.freeMonthsText == null) {
                total += service.price
            }
        }
        total += offer.minutesPrice
        binding.total.price.text = getString(R.string.price_with_ils, "$total")
    }

    /**
     * Assigned only in initAdapter and only when the list is non-null.
     */
    private lateinit var adapter: PriceSummaryAdapter

    private fun initAdapter(list: List<FiberService>?) {
        list?.let {
            adapter = PriceSummaryAdapter(list)
            binding.devicesList.adapter = adapter
        }
    }

    /**
     * Age is judged from the years alone: a year difference of 24 returns true even if the
     * birthday has not come yet this year, and 25 returns false. The date of birth comes from
     * idDetails in auto-fill and from birthDate otherwise. A null date returns false. The stored
     * date must match "dd/MM/yyyy", or the year parse fails.
     */
    private fun isYoung(): Boolean {
        val dob = if (idTypeViewModel.isAutoFill) {
            val details = idTypeViewModel.idDetails.value!!
            details.dateOfBirth
        } else {
            viewModelManual.birthDate.value
        }
        if (dob == null) return false

        val currentYear =
            System.currentTimeMillis().toDisplayDate("yyyy").toInt()
        val dobYear = dob.toDisplayDate("dd/MM/yyyy", "yyyy").toInt()
        val diff = currentYear - dobYear
        return diff <= 24
    }


    /**
     * Only an exact match with the one fixed string maps to MALE; any other value, including an
     * empty one, maps to FEMALE.
     */
    private fun getGender(gender: String): String {
        return if (gender == "ذكر") GenderType.MALE.value else GenderType.FEMALE.value
    }

    /**
     * Each field is taken from the auto-fill or the manual source according to
     * idTypeViewModel.isAutoFill. The !! calls require the PIN result, the verified number, the
     * location fields, latLng, isAddToPhoneBook and the selected offer to be set. In auto-fill
     * mode they also require idDetails, orderId and idImage.
     */
    private fun createOrder() {
        binding.apply {
            val name = if (idTypeViewModel.isAutoFill) {
                val details = idTypeViewModel.idDetails.value!!
                "${details.firstName} ${details.fatherName} ${details.grandFatherName} ${details.lastName}"
            } else {
                viewModelManual.fullName
            }
            // The identity number and the eKYC order id exist only in auto-fill mode; the passport
            // is sent only in manual mode.
            val identityNumber = if (idTypeViewModel.isAutoFill) {
                idTypeViewModel.idDetails.value!!.idNumber
            } else {
                null
            }
            val orderId = if (idTypeViewModel.isAutoFill) {
                idTypeViewModel.orderId.value!!
            } else {
                null
            }
            val pinNumber = verifyVM.pinResult!!
            val passport =
                if (idTypeViewModel.isAutoFill) null else viewModelManual.passport
            val isAutoFill = idTypeViewModel.isAutoFill
            val wifeId =
                if (idTypeViewModel.isAutoFill) viewModelAuto.wifeId
                else viewModelManual.wifeId
            val email =
                if (idTypeViewModel.isAutoFill) viewModelAuto.email
                else viewModelManual.email
            val phoneNumber = verifyVM.number!!
            val secondPhoneNumber =
                if (idTypeViewModel.isAutoFill) viewModelAuto.contactNumber
                else viewModelManual.contactNumber
            // The values map to the body as written: selectedGovernorates becomes district,
            // selectedCity becomes locality and selectedArea becomes quarter.
            val region = locationDetailsVM.selectedGovernorates
            val governorates = locationDetailsVM.selectedCity
            val city = locationDetailsVM.selectedArea
            val surroundingLandmarks = locationDetailsVM.nearTo!!
            val buildingNumber = locationDetailsVM.buildingName!!
            val floorNumber = locationDetailsVM.buildingName!!
            val street = locationDetailsVM.street!!
            // The coordinates are sent as strings made by Double.toString.
            val longitude = mapVM.latLng!!.longitude.toString()
            val latitude = mapVM.latLng!!.latitude.toString()
            // The notification flags and the address-book flag are read from viewModelManual in
            // both modes.
            val sendEmailNotification = viewModelManual.isEmailNotification()
            val smsNotification = viewModelManual.isSmsNotification()
            val gender =
                if (idTypeViewModel.isAutoFill) {
                    val details = idTypeViewModel.idDetails.value!!
                    getGender(details.gender)
                } else viewModelManual.selectedSocialGender.value
            val personalStatus =
                if (idTypeViewModel.isAutoFill) viewModelAuto.getSelectedSocialStatus().type.value
                else viewModelManual.getSelectedSocialStatus().type.value
            val isAddToContact = viewModelManual.isAddToPhoneBook.value!!
            val imageId =
                if (idTypeViewModel.isAutoFill) idTypeViewModel.idImage.value!!
                else viewModelManual.imageIdBase64.value
            // The father's ID image is sent only when isYoung returns true; otherwise the field is
            // null.
            val fatherId =
                if (isYoung()) {
                    if (idTypeViewModel.isAutoFill) viewModelAuto.fatherIdImageBase64.value
                    else viewModelManual.fatherIdImageBase64.value
                } else null
            // In manual mode the birth date must be non-null here, although isYoung treats a null
            // date as not young.
            val dob =
                if (idTypeViewModel.isAutoFill) {
                    val details = idTypeViewModel.idDetails.value!!
                    details.dateOfBirth
                } else {
                    viewModelManual.birthDate.value!!
                }
            val selectedDevice = offersVM.selectedOffer!!
            val productSpeed = selectedDevice.speed
            val productId = selectedDevice.productId
            val services = servicesVM.selectedServicesForOrder

            //gather all data into one object called CreateOrderBody.
            val createOrderBody = CreateOrderBody(
                fullName = "$name",
                id = identityNumber,
                ekycOrderId = orderId,
                otpResult = pinNumber,
                passportId = passport,
                palestinianId = isAutoFill,
                wifeId = wifeId,
                email = "$email",
                firstContact = phoneNumber,
                secondContact = "$secondPhoneNumber",
                district = region,
                locality = governorates,
                quarter = city,
                nearTo = surroundingLandmarks,
                buildingNo = buildingNumber,
                street = street,
                buildingFloor = floorNumber,
                longitude = longitude,
                latitude = latitude,
                emailNotification = sendEmailNotification,
                smsNotification = smsNotification,
                gender = gender,
                socialStatus = personalStatus,
                addToAddressBook = isAddToContact,
                idImageBase64 = imageId,
                fatherIdImageBase64 = fatherId,
                dob = dob,
                speed = productSpeed,
                productId = productId,
                addOnProducts = services
            )
            // Nothing is returned here; the request's result reaches this screen through
            // successMessage, error and animationLoading.
            viewModelManual.createOrder(createOrderBody)
        }
    }
}
