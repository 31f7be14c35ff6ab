/*
 * Tracks a technician's visit. On first entry, the location permission is requested, and either
 * outcome opens the PIN dialog. The PIN goes to UberVM.getLocation. Each technician location then
 * closes the dialog, redraws the marker, asks for directions to the device's last known position
 * and calls startCounter. The coordinates that come back are drawn as a route. Observers may fire
 * before the map is ready, so the map callback replays the current location and route. MapView
 * gets every host lifecycle call forwarded by hand.
 */
package ac.jawwal.info.ui.services.uber.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentUberBinding
import ac.jawwal.info.dialog.SendPinDialog
import ac.jawwal.info.ui.services.uber.model.UberInfo
import ac.jawwal.info.ui.services.uber.model.UberLocation
import ac.jawwal.info.ui.services.uber.viewmodel.UberVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.LocationHelper
import ac.jawwal.info.utils.PermissionsUtil

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Tracks the technician: the customer enters the visit PIN, the technician's location is shown on
 * the map with the route to the customer, refreshed every 30 s, and the customer can ask for a call.
 */
class UberFragment : BaseFragment<FragmentUberBinding>() {

    /**
     * Fragment-scoped, so it survives recreation with uberLocation already set, which initViews
     * checks.
     */
    private val viewModel: UberVM by viewModels()
    /**
     * Null until getMapAsync calls back; drawing attempted before that is skipped and later
     * replayed.
     */
    private var map: GoogleMap? = null
    /**
     * Kept so an arriving location can close it and the error observer can tell whether it is
     * showing.
     */
    private var pinDialog: SendPinDialog? = null

    /**
     * Registered with the fragment; success and failure both open the PIN dialog, so refusing
     * location doesn't block tracking.
     */
    private val locationPermissionRequest = PermissionsUtil.generatePermissionRequest(
        this, onSuccess = ::openPinDialog, onFailure = ::openPinDialog
    )

    override fun setupBinding(inflater: LayoutInflater) = FragmentUberBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // MapView needs onCreate before any other use, such as getMapAsync in initViews, so it
        // runs first here.
        binding.mapView.onCreate(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            // Covers data that arrived while the map was null, for example after recreation, by
            // drawing the last location and route.
            viewModel.uberLocation.value?.let { location ->
                location.lat.toDoubleOrNull()?.let { lat ->
                    location.long.toDoubleOrNull()?.let { long ->
                        googleMap.addMarker(MarkerOptions().position(LatLng(lat, long)))
                        // Zoom 14 centres on the technician at street level.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, long), 14f))
                    }
                }
            }
            drawRoute(viewModel.coordinates.value)
        }
        binding.call.setOnClickListener { viewModel.callUber() }
        observeData()
        if (viewModel.uberLocation.value == null)
            // Asked only when no location is held yet; with one, the PIN step has already passed.
            PermissionsUtil.handlePermission(this, Manifest.permission.ACCESS_FINE_LOCATION, locationPermissionRequest, ::openPinDialog)
    }

    private fun openPinDialog() {
        // Each call builds a new dialog that shares the view model's error, wrong-PIN and loading
        // state.
        pinDialog = SendPinDialog(
            confirmClick = { viewModel.getLocation(it) },
            isCancelable = false,
            error = viewModel.error,
            isWrongPin = viewModel.isWrongPin,
            loading = viewModel.loading,
            emptyIsWrongPin = viewModel::emptyIsWrongPin,
            onErrorShown = viewModel::onErrorShown
        ).also { it.show(childFragmentManager) }
    }

    private fun observeData() {
        viewModel.uberLocation.observe(viewLifecycleOwner, ::onTechnicianLocation)
        viewModel.coordinates.observe(viewLifecycleOwner, ::drawRoute)
        viewModel.uberInfo.observe(viewLifecycleOwner, ::showInfo)
        viewModel.responseMessage.observe(viewLifecycleOwner) { showMessageDialog(it) }
        viewModel.animationLoading.observe(viewLifecycleOwner) { it?.let { binding.call.setLoading(it) } }
        viewModel.loading.observe(viewLifecycleOwner) { it?.let { binding.loading.root.visible(it) } }
        viewModel.error.observe(viewLifecycleOwner) {
            // While the PIN dialog is open it shows the error itself.
            if (it != null && pinDialog?.isAdded != true) {
                showMessageDialog(it)
                viewModel.onErrorShown()
            }
        }
    }

    private fun onTechnicianLocation(location: UberLocation?) {
        location ?: return
        // The PIN step is done once a location arrives; clearing the reference sends later errors
        // to the message dialog.
        pinDialog?.takeIf { it.isAdded }?.dismiss()
        pinDialog = null
        // Built from the raw strings, so directions are requested even when they don't parse as
        // numbers.
        val origin = "${location.lat},${location.long}"
        map?.let { map ->
            map.clear()
            location.lat.toDoubleOrNull()?.let { lat ->
                location.long.toDoubleOrNull()?.let { long ->
                    map.addMarker(MarkerOptions().position(LatLng(lat, long)))
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, long), 14f))
                }
            }
        }
        // The route goes from the technician to where the customer is now.
        LocationHelper.getLastKnownLocation(requireContext()) { me ->
            me ?: return@getLastKnownLocation
            viewModel.getDirections(origin, "${me.latitude},${me.longitude}")
        }
        // Runs on every location update, not only the first.
        viewModel.startCounter()
    }

    private fun drawRoute(points: List<LatLng>?) {
        val map = map ?: return
        if (points.isNullOrEmpty()) return
        // Nothing is cleared here. The marker goes on the last point; for points A, B, C the line
        // runs A to B to C, marked at C.
        map.addPolyline(PolylineOptions().addAll(points))
        map.addMarker(MarkerOptions().position(points.last()))
    }

    /**
     * Null info is ignored and the previous texts stay.
     */
    private fun showInfo(info: UberInfo?) {
        info ?: return
        binding.name.text = info.name
        binding.duration.text = info.duration
        binding.distance.text = info.distance
        binding.eta.text = info.eta
    }

    override fun onStart() {
        super.onStart()
        // MapView does not follow the fragment lifecycle by itself; each callback below forwards
        // one step.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // On the way down MapView is notified before the base class runs.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Tied to the view, not the fragment, since the MapView belongs to this binding.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets the map release its caches when the system is short of memory.
        binding.mapView.onLowMemory()
    }
}
