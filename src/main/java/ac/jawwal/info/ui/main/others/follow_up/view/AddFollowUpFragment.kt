/*
 * Screen for filing a follow-up complaint: the user picks a type, then an area from a list loaded
 * for that type, writes a description and sends it with the stored MSISDN. Picking a type that
 * needs a location shows the map card and starts the location permission flow. That flow may end
 * in the settings screen, with the outcome handled on the next resume through a flag. Comment
 * text, the selected location, loading state and the send button's enabled state all pass through
 * FollowUpVM LiveData, which this fragment observes. MapView lifecycle calls are forwarded by hand
 * from each fragment callback.
 */
package ac.jawwal.info.ui.main.others.follow_up.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentNewAddFollowUpBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.others.follow_up.model.AddFollowUpParam
import ac.jawwal.info.ui.main.others.follow_up.viewmodel.FollowUpVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocationHelper
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.zoomToMyLocationMarker

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * onFinish runs when the user confirms the success dialog, just before navigating back; by default
 * it does nothing.
 */
class AddFollowUpFragment(private val onFinish: () -> Unit = {}) :
    BaseFragment<FragmentNewAddFollowUpBinding>() {

    // Assigned only inside the getMapAsync callback; getCurrentLocation and onMapLocationChange
    // read it and are called only from that map's load callback, so they never see it
    // uninitialised.
    private lateinit var map: GoogleMap
    // Set just before opening the app settings from the denial dialog and read once in onResume,
    // so returning from settings is told apart from an ordinary resume.
    private var returnedFromSettings = false

    private val viewModel: FollowUpVM by viewModels()

    // Built as a property initializer, so it exists before any view callback runs; onMapAsync and
    // showLocationPermissionDialog are handed in as its callbacks.
    private val locationPermissionRequest = PermissionsUtil.generateMultiPermissionsRequest(
        this,
        ::onMapAsync,
        ::showLocationPermissionDialog,
    )

    override fun setupBinding(inflater: LayoutInflater): FragmentNewAddFollowUpBinding {
        return FragmentNewAddFollowUpBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MapView needs onCreate before getMapAsync or any other map call; the rest of its
        // lifecycle is forwarded in onStart, onResume, onPause, onStop, onLowMemory and
        // onDestroyView.
        binding.mapView.onCreate(savedInstanceState)
        hideSearch()

        initView()
        observeData()
        actions()
    }

    /** hide search icon */
    private fun hideSearch() {
        (requireActivity() as NavigationActivity).showSearchIcon(false)
    }

    /** update the selected location when the camera stops moving */
    private fun onMapLocationChange() {
        // The camera target is the centre of the map, so the chosen location is whatever point the
        // user pans under the centre, not a tapped point.
        map.setOnCameraIdleListener {
            val target = map.cameraPosition.target
            viewModel.changeLocation(target)
        }
    }

    private fun showLocationPermissionDialog() {
        val locationPermissionDeniedTitle = getString(R.string.location_access_denied)
        val locationPermissionDeniedMessage =
            getString(R.string.follow_us_location_access_denied)
        openConfirmationDialog(
            locationPermissionDeniedMessage,
            locationPermissionDeniedTitle,
            getString(R.string.open_settings),
            onCancel = {
                selectedDefaultType()
            },
            onAccept = {
                returnedFromSettings = true
                PermissionsUtil.openPermissionSettings(this)
            }
        )
    }

    private fun selectedDefaultType() {
        val defaultTypeIndex = viewModel.defaultTypeIndex
        // With a default index such as 2, the type spinner moves to that entry; with -1 there is
        // no default to fall back to, so the fragment navigates back instead.
        if (defaultTypeIndex != -1) {
            binding.sprType.spinner.setSelection(defaultTypeIndex)
        } else {
            with(FragmentUtils) { back() }
        }
    }

    private fun requestLocationPermissions() {
        // Asks for both fine and coarse location; onMapAsync is also passed here as a callback.
        PermissionsUtil.handlePermission(
            this,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            locationPermissionRequest,
            ::onMapAsync
        )
    }

    /** get current location */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // The missing-permission lint check is suppressed; this method is reached only through
        // onMapAsync.
        map.isMyLocationEnabled = true
        LocationHelper.getLastKnownLocation(requireContext()) { location ->
            location ?: return@getLastKnownLocation
            // Runs in lifecycleScope, so the update is dropped if the fragment's lifecycle is
            // destroyed first; a null last-known location skips it, and the location is then set
            // only when the camera goes idle.
            lifecycleScope.launch {
                Timber.d("getCurrentLocation: ${location.latitude},${location.longitude}")
                viewModel.changeLocation(LatLng(location.latitude, location.longitude))
                // Centres the map on the device at zoom level 15, which also fires the camera-idle
                // listener once it settles.
                map.zoomToMyLocationMarker(LatLng(location.latitude, location.longitude), 15)
            }
        }
    }

    private fun onMapAsync() {
        // Each call fetches the map again and re-registers its callbacks; this happens after a
        // grant and again after returning from settings with permission granted.
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            map.setOnMapLoadedCallback {
                map.setMapStyle(
                    if (Preferences.uiMode != 1) MapStyleOptions.loadRawResourceStyle(
                        requireContext(), R.raw.map_in_night
                    ) else null
                )

                getCurrentLocation()
                onMapLocationChange()
            }
        }
    }

    /** init view*/
    private fun initView() {
        binding.btnSend.disable()
        binding.etCommentValue.text?.clear()
    }

    /** enable or disable submit button */
    private fun enableAction(enable: Boolean) {
        binding.btnSend.isEnable(enable)
    }

    /** observe liveData */
    private fun observeData() {
        // Types are requested before observing; the observer still gets the result because
        // LiveData delivers its latest value to new observers.
        viewModel.fetchComplainTypes()
        viewModel.complainType.observe(viewLifecycleOwner) { complainType ->
            complainType?.let {
                BindingAdapters.visible(binding.g1, true)
                with(BindingAdapters) {
                    bindNormalSpinner(
                        binding.sprType,
                        complainType.map { type -> type.complaintType },
                        R.string.follow_us_choose,
                    ) { index ->
                        viewModel.complainType.value?.let {
                            // The spinner index is used directly as an index into the current type
                            // list, and a null entry is skipped.
                            val type = it[index]
                            type?.let { type ->
                                viewModel.typeId = type.complaintTypeId
                                viewModel.fetchComplainAreas(type.complaintTypeId)
                                viewModel.changeShowLocation(type.isNeedLocation)
                                // Only types flagged as needing a location trigger the permission
                                // request; other types just hide the location views.
                                if (type.isNeedLocation) {
                                    requestLocationPermissions()
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.complainArea.observe(viewLifecycleOwner) { complainArea ->
            complainArea?.let {
                with(BindingAdapters) {
                    bindNormalSpinner(
                        binding.sprArea,
                        complainArea.map { area -> area.complaintsArea },
                        R.string.follow_us_choose_classification,
                    ) { index ->
                        viewModel.complainArea.value?.let {
                            val area = it[index]
                            area?.let { complainArea ->
                                viewModel.updateAreaId(complainArea.complaintsareaId)
                            }
                        }
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loading?.let {
                BindingAdapters.visible(binding.loading.progress, loading)
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                with(FragmentUtils) { showMessageDialog(error) }
                // Marks the error as shown so the same value is not shown again when the observer
                // is attached anew.
                viewModel.onErrorShown()
            }
        }

        viewModel.animationLoading.observe(viewLifecycleOwner) {
            isAnimationLoading(it)
        }

        viewModel.submitComplain.observe(viewLifecycleOwner) {
            onComplainSubmitted(it)
        }

        viewModel.isButtonEnable.observe(viewLifecycleOwner) {
            enableAction(it)
        }

        viewModel.charsCount.observe(viewLifecycleOwner) {
            updateCharsCount(it)
        }

        viewModel.showLocation.observe(viewLifecycleOwner) {
            showLocation(it)
        }

        viewModel.location.observe(viewLifecycleOwner) {
            changeSelectedLocation(it)
        }
    }

    private fun changeSelectedLocation(location: LatLng?) {
        location?.let {
            // Shows the coordinates as plain Double strings, e.g. a target of 31.9, 35.2 is
            // formatted as "31.9" and "35.2".
            binding.coordinates.text = getString(
                R.string.map_coordinates,
                it.latitude.toString(),
                it.longitude.toString()
            )
        }
    }

    private fun showLocation(show: Boolean?) {
        show?.let {
            BindingAdapters.visible(binding.locationLabel, it)
            BindingAdapters.visible(binding.cardLocation, it)
            BindingAdapters.visible(binding.locationNote, it)
        }
    }

    private fun updateCharsCount(count: Int) {
        binding.charsCount.text = getString(R.string.chars_count, count.toString())
    }

    private fun createAdapter(items: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(requireContext(), R.layout.text_spinner_item, items)
    }
    /** handle loading animation */
    private fun isAnimationLoading(isLoading: Boolean?) {
        // A null value leaves the button's loading state unchanged.
        isLoading?.let {
            with(binding) {
                btnSend.setLoading(it)
            }
        }
    }


    /** show error message */
    private fun showMessage(error: String) {
        with(FragmentUtils) { showMessageDialog(error) }
    }

    /** set up comment and submit listeners */
    private fun actions() {
        binding.etCommentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The view model gets the trimmed text, from which it derives the character count
                // and the send button's state.
                viewModel.updateProblemDescription(s?.toString()?.trim())
            }
        })

        binding.btnSend.setOnClickListener {
            // The same MSISDN fills all three phone fields; the description is sent as typed,
            // without trimming, and a missing area or type id is sent as an empty string.
            viewModel.submitComplain(
                AddFollowUpParam(
                    ContactMobilePhone = Preferences.msisdn,
                    ContactPhone = Preferences.msisdn,
                    MSISDN = Preferences.msisdn,
                    Description = binding.etCommentValue.text.toString(),
                    areaId = viewModel.areaId ?: "",
                    typeId = viewModel.typeId ?: ""
                )
            )
        }
    }

    /** handle submit complain response */
    private fun onComplainSubmitted(response: String?) {
        response?.let {
            // An analytics event is logged for each non-null submit response.
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("complaint_management"))
            with(FragmentUtils) {
                showMessageDialog(
                    response,
                    ClickListener {
                        // onFinish runs before back(), so the caller is told before this fragment
                        // leaves.
                        onFinish()
                        back()
                    }
                )
            }
            // Clearing the field fires afterTextChanged, which sends an empty description to the
            // view model.
            binding.etCommentValue.setText("")
            // Resets the submit LiveData so the success dialog is not shown again on re-observe.
            viewModel.emptySubmitComplain()
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Runs after mapView.onResume so a return from settings can call getMapAsync on a resumed
        // map.
        handlePermissionsSettingsDialogResult()
    }

    private val isLocationPermissionGranted: Boolean
        get() = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).all {
            // Both permissions must be granted; fine denied with coarse granted counts as not
            // granted.
            requireContext().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

    private fun handlePermissionsSettingsDialogResult() {
        if (!returnedFromSettings) return
        // The flag is cleared first, so each trip to settings is handled once, whatever the
        // outcome.
        returnedFromSettings = false
        // check if the location permission is granted we will get current location
        // else we fall back to the default type
        if (viewModel.isNeedLocation) {
            if (isLocationPermissionGranted) {
                onMapAsync()
            } else {
                selectedDefaultType()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        // The map is destroyed while the binding still exists, since binding is the only path to
        // mapView; super runs last.
        binding.mapView.onDestroy()
        clearViewBinding()
        super.onDestroyView()
    }
}
