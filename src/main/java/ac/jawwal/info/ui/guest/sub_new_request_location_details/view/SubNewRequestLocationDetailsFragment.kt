/*
 * Collects the location part of a guest's new request: governorate, city and area spinners,
 * street, nearby and building-name fields, and a building-type list, all driven by view models
 * obtained through appViewModels. When the view is created, the fields are wired and the view
 * model's LiveData is observed. If the map view model holds a coordinate, details for that point
 * and the verified number are then requested. The spinners cascade: choosing a governorate resets
 * the city spinner, and choosing a city resets the area spinner. Continue validates the form,
 * saves it to the view model, then shows a dialog or navigates to the ID-type step.
 */
package ac.jawwal.info.ui.guest.sub_new_request_location_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubNewRequestLocationDetailsBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.disconnection_types.DisconnectionTypesAdapter
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.guest.sub_new_request_location_details.viewmodel.SubNewRequestLocationDetailsVM
import ac.jawwal.info.ui.guest.sub_new_request_map.viewmodel.SubNewRequestMapVM
import ac.jawwal.info.ui.guest.sub_new_request_verify.viewmodel.SubNewRequestVerifyVM
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Governorate
import ac.jawwal.info.ui.services.change_fixed_line_location.model.City
import ac.jawwal.info.ui.services.change_fixed_line_location.model.Area
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindSpinner
import ac.jawwal.info.utils.BindingAdapters.resetSpinner
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.setSpinnerError
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.closeSoftKeyboard
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.appViewModels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

class SubNewRequestLocationDetailsFragment :
    BaseFragment<FragmentSubNewRequestLocationDetailsBinding>() {

    private val viewModel: SubNewRequestLocationDetailsVM by appViewModels()
    private val mapViewModel: SubNewRequestMapVM by appViewModels()
    private val verifyVM:SubNewRequestVerifyVM by appViewModels()
    /**
     * Stays null until buildingTypes emits a non-null list, so a selectedPosition emission that
     * arrives earlier changes nothing.
     */
    private var adapter: DisconnectionTypesAdapter? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestLocationDetailsBinding =
        FragmentSubNewRequestLocationDetailsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        initStreet()
        initNearTo()
        initBuildingName()
        initAction()
        // With no coordinate from the map step, no details request is made; with one,
        // verifyVM.number is force-unwrapped and throws if it is null.
        mapViewModel.latLng?.let {
            // Latitude and longitude are passed as their Double toString forms, for example 31.9
            // becomes "31.9".
            viewModel.getDetails(it.latitude.toString(),it.longitude.toString(), verifyVM.number!!)
        }
    }

    /**
     * Clearing is delegated entirely to the view model.
     */
    override fun emptyData() {
        viewModel.emptyData()
    }

    private fun initAction() {
        with(binding) {
            action.button.apply {
                setText(R.string.Continue)
                setOnClickListener {
                    // Nothing is saved or navigated unless validation passes. The spinners are
                    // saved as selected positions, not items, so they index into the lists the
                    // view model last published.
                    if (isValidForm()) {
                        viewModel.saveData(
                            street.text.text.toString(),
                            nearTo.text.text.toString(),
                            buildingName.text.text.toString(),
                            governorate.spinner.selectedItemPosition,
                            city.spinner.selectedItemPosition,
                            area.spinner.selectedItemPosition
                        )
                        // Logged-in users with fiber available choose between fiber and regular internet
                        if (Preferences.isLogged() && viewModel.fiberAvailability.value == true) {
                            // The confirm button, labelled with the fiber string, goes to the same
                            // ID-type step as the else branch. The cancel button opens the web
                            // view in the nav_others graph with webview_type FIBER and the fiber
                            // title.
                            Utils.showDialog(childFragmentManager,
            "TAG",
                        DialogType.CONFIRMATION,
                        getString(R.string.internet_line),
                        getString(R.string.choose_internet_services),
                        confirmText = getString(R.string.paltel_fiber),
                        cancelText = getString(R.string.superfast_internet),
                        onClickConfirm = ClickListener {
                            navigateAnim(SubNewRequestLocationDetailsFragmentDirections.subNewRequestIdType())
                        }, onClickCancel = ClickListener {
                                navigateNestedDestination(
                                    R.navigation.nav_others,
                                    R.id.nav_webview,
                                    bundleOf(
                                        Pair(
                                            "webview_type",
                                            StaticContentType.FIBER
                                        ),
                                        Pair(
                                            "title",
                                            getString(R.string.paltel_fiber)
                                        ),
                                    )
                                )}
                    )}else{
                            navigateAnim(SubNewRequestLocationDetailsFragmentDirections.subNewRequestIdType())
                        }
                    }
                }
            }
        }
    }

    /**
     * All five checks always run with no early return, so every invalid field is marked in one
     * pass. Building name and building type are not checked.
     */
    private fun isValidForm(): Boolean {
        var status = true

        with(binding) {
            // A spinner counts as unselected while its hint view is visible. Its error is cleared
            // explicitly when it is valid.
            if (governorate.hint.isVisible) {
                setSpinnerError(governorate, true)
                status = false
            } else {
                setSpinnerError(governorate, false)
            }

            if (city.hint.isVisible) {
                setSpinnerError(city, true)
                status = false
            } else {
                setSpinnerError(city, false)
            }

            if (area.hint.isVisible) {
                setSpinnerError(area, true)
                status = false
            } else {
                setSpinnerError(area, false)
            }

            // Text fields are only switched to ERROR here; a valid field's status is not reset by
            // this method.
            if (street.text.text.isNullOrEmpty()) {
                setEditTextStatus(FormEditTextItemStatus.ERROR, street)
                status = false
            }

            if (nearTo.text.text.isNullOrEmpty()) {
                setEditTextStatus(FormEditTextItemStatus.ERROR, nearTo)
                status = false
            }

        }

        return status
    }

    private fun initStreet() {
        with(binding.street) {
            // Pressing Done on the street field moves focus to the nearby field's root instead of
            // closing the keyboard.
            bindEditText(this, R.string.street, onDoneClick = {
                binding.nearTo.root.requestFocus()
            })
        }

    }

    private fun initNearTo() {
        with(binding.nearTo) {
            bindEditText(this, R.string.nearby, onDoneClick = {
                closeSoftKeyboard(binding.nearTo.text)
            })
        }

    }

    private fun initBuildingName() {
        with(binding.buildingName) {
            bindEditText(
                this,
                R.string.building_name,
                onDoneClick = {
                    closeSoftKeyboard(binding.buildingName.text)
                },
            )
        }
    }

    private fun observeData() {
        with(viewModel) {
            // Every observer is tied to viewLifecycleOwner, so the observations end when the view
            // is destroyed and are registered again on the next onViewCreated.
            governoratesList.observe(viewLifecycleOwner) {
                initGovernorate(it)
            }
            citiesList.observe(viewLifecycleOwner) {
                initCity(it)
            }
            areaList.observe(viewLifecycleOwner) {
                initArea(it)
            }
            buildingTypes.observe(viewLifecycleOwner) {
                initAdapter(it)
            }
            // Taps in the list are reported to selectBuildingType by the adapter callback; the
            // highlight itself only changes when selectedPosition emits here.
            selectedPosition.observe(viewLifecycleOwner) {
                notifyAdapter(it)
            }
            loading.observe(viewLifecycleOwner) {
                isLoading(it)
            }
            fiberAvailability.observe(viewLifecycleOwner) {
            }
        }
    }

    private fun initAdapter(list: List<DisconnectionType>?) {
        list?.let {
            // The adapter starts at the current selectedPosition, or 0 when it is null, so a
            // recreated view keeps the earlier building-type choice.
            adapter = DisconnectionTypesAdapter(
                it,
                viewModel.selectedPosition.value ?: 0
            ) {
                viewModel.selectBuildingType(it)
            }

            binding.buildingTypesList.adapter = adapter
        }
    }

    private fun notifyAdapter(position: Int) {
        adapter?.updateSelectedPosition(position)
    }

    private fun isLoading(loading: Boolean?) {
        // A null value changes nothing. true shows the loading view and hides both the action
        // button and the form; false does the reverse.
        loading?.let {
            with(binding) {
                this.loading.root.visible(it)
                action.root.visible(!it)
                scrollView.visible(!it)
            }
        }
    }

    private fun initGovernorate(list: List<Governorate>) {
        with(binding.governorate) {
            // The spinner labels come from each governorate's cityName. Any governorate pick also
            // resets the city spinner so a stale city cannot stay selected.
            bindSpinner(this, list.map { it.cityName }, R.string.governorate,
                onItemSelected = {
                    viewModel.selectGovernorate(it)
                    resetSpinner(binding.city)
                })
            // Resets the view model's selection to index 0 whenever a new, non-empty governorate
            // list arrives.
            if (list.isNotEmpty()) viewModel.selectGovernorate(0)
        }
    }

    private fun initCity(list: List<City>) {
        with(binding.city) {
            // Labels come from each city's name, and a city pick resets the area spinner, the same
            // cascade as one level above.
            bindSpinner(this, list.map { it.name }, R.string.area_2, previousHint = binding.governorate.hint, onItemSelected = {
                viewModel.selectCity(it)
                resetSpinner(binding.area)
            })
            // Unlike the governorate step, index 0 is selected even when the list is empty.
            viewModel.selectCity(0)
        }
    }

    private fun initArea(list: List<Area>) {
        with(binding.area) {
            // No selection callback is passed, so the area's position is read only when Continue
            // saves the form.
            bindSpinner(this, list.map { it.name }, R.string.neighborhood, previousHint = binding.city.hint)
        }
    }

}
