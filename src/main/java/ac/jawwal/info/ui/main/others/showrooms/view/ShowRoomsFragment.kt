/*
 * Shows showrooms grouped by city, both as markers on a Google Map and as a list, with a city
 * spinner and a segment that switches between map and list. onViewCreated asks for the map
 * asynchronously, observes the view model's LiveData, and either wires the click and selection
 * handlers at once (location permission already held) or after the permission request answers.
 * When showroom data arrives the spinner is filled with city names. A spinner selection redraws
 * the markers, fills the list and stores the chosen group in the view model, which later marker
 * clicks search by code. mMap, markers, selectedMarker and isShowCard are shared by all these
 * callbacks.
 */
package ac.jawwal.info.ui.main.others.showrooms.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentShowRoomsDetailsBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.showrooms.adapter.ShowRoomsAdapter
import ac.jawwal.info.ui.main.others.showrooms.model.Room
import ac.jawwal.info.ui.main.others.showrooms.model.ShowRooms
import ac.jawwal.info.ui.main.others.showrooms.viewmodel.ShowRoomsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocationHelper
import ac.jawwal.info.utils.MyLocationListener
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.addMarkerWithDetails
import ac.jawwal.info.utils.extensions.clickWithDebounce
import ac.jawwal.info.utils.extensions.createMarker
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.extensions.updateIcon
import ac.jawwal.info.utils.extensions.zoomToMarkersToShowALl
import ac.jawwal.info.utils.extensions.zoomToMyLocationMarker
import ac.jawwal.info.utils.extensions.permission.Permission
import ac.jawwal.info.utils.extensions.permission.PermissionManager
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowRoomsFragment : BaseFragment<FragmentShowRoomsDetailsBinding>(), OnMapReadyCallback {

    /**
     * True while a room card opened from a marker is showing, so switching back to the map tab
     * brings the card back; setRoomForSingle sets it and a map click clears it.
     */
    var isShowCard = false
    internal var mFusedLocationClient: FusedLocationProviderClient? = null
    internal lateinit var mLastLocation: Location
    private var mMap: GoogleMap? = null
    private val viewModel: ShowRoomsVM by viewModels()
    /**
     * Markers drawn by the latest setRoomForList call, used to fit the camera; cleared together
     * with the map so it never holds markers from an earlier city.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    private val roomsAdapter by lazy {
        ShowRoomsAdapter(GenericClick {
        })
    }
    /**
     * At most one user-location marker exists; each new fix removes the old one before adding its
     * replacement.
     */
    private var markerUserLocation: Marker? = null
    /**
     * The marker drawn with the selected icon; it goes back to the normal icon when another marker
     * or the bare map is clicked.
     */
    private var selectedMarker: Marker? = null

    private val permissionManager = PermissionManager.from(this)
    var locationHelper = LocationHelper()

    override fun setupBinding(inflater: LayoutInflater): FragmentShowRoomsDetailsBinding {
        return FragmentShowRoomsDetailsBinding.inflate(inflater)
    }

    /**
     * setupView must run before the handlers touch binding views, and getLastLocation may call
     * actions() synchronously when permission is already granted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        getLastLocation()
        observeData()
        mFusedLocationClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                "nearest_showrooms_checked"
            )
        )
    }


    /**
     * The layout must contain a SupportMapFragment with id mMap, otherwise the !! throws;
     * onMapReady runs later, once the map is ready. The spinner starts with an empty adapter until
     * data arrives.
     */
    private fun setupView() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mMap) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        binding.rvRooms.adapter = roomsAdapter

        binding.sprType.adapter = createAdapter(mutableListOf())
        binding.label.text = getString(R.string.city)
    }

    private fun showMessage(error: String?) {
        with(FragmentUtils) { showMessageDialog(error) }
    }

    private fun createAdapter(items: List<String?>) = ArrayAdapter(
        requireContext(),
        R.layout.text_spinner_item,
        items
    )

    private fun actions() {
        binding.sprType.setOnItemSelected {
            BindingAdapters.visible(binding.card.root, false)
            // The first entry shows the showrooms of every city together
            if (it == 0) {
                // Flattens the rooms of every group, including the group at index 0, into one
                // unnamed group; for example groups of 2 and 3 rooms give 5 markers.
                val room = (viewModel.showRoomsDetails.value as MutableList<ShowRooms>)
                    .flatMap { rooms -> rooms.showRooms } as MutableList<Room>
                setRoomForList(ShowRooms("", room))
            } else {
                // Spinner positions match list indexes because the spinner items are built from
                // this same list in the same order.
                val data = (viewModel.showRoomsDetails.value as MutableList<ShowRooms>)[it]
                setRoomForList(data)
            }
        }

        // The map tab shows the map, the location card and the placeholder view; any other tab
        // shows only the list, and the room card reappears only if isShowCard is still true.
        binding.roomsSegment.addOnSegmentSelectedListener(TABS_MSISDN) { tag ->
            BindingAdapters.visible(binding.mMap, tag == TAB_MAP)
            BindingAdapters.visible(binding.cardLocation, tag == TAB_MAP)
            BindingAdapters.visible(binding.viewHolder, tag == TAB_MAP)
            BindingAdapters.visible(binding.rvRooms, tag != TAB_MAP)
            BindingAdapters.visible(binding.card.root, if (isShowCard) tag == TAB_MAP else false)
        }

        // On each debounced tap, location updates start only when permission is granted and
        // locationHelper has no callback registered yet.
        binding.cardLocation.clickWithDebounce {
            val activity = requireActivity()
            permissionManager
                .request(Permission.Location)
                .checkPermission { granted ->
                    if (granted) {
                        if (locationHelper.locationCallback == null) {
                            locationHelper.requestLocationUpdates(
                                activity as AppCompatActivity,
                                object : MyLocationListener {
                                    override fun onLocationChanged(location: Location) {
                                        location?.let {
                                            // Listening stops at the first fix, so each tap places
                                            // and zooms to a single user-location marker.
                                            locationHelper.stopListeningToLocation()
                                            markerUserLocation?.remove()
                                            markerUserLocation =
                                                mMap?.addMarker(
                                                    context?.createMarker(
                                                        LatLng(
                                                            it.latitude,
                                                            it.longitude
                                                        ), true
                                                    )!!
                                                )
                                            mMap?.zoomToMyLocationMarker(
                                                LatLng(
                                                    it.latitude,
                                                    it.longitude
                                                )
                                            )
                                        }
                                    }
                                })
                        }
                    }
                }
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * receive the latest value when they become active.
     */
    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        viewModel.showRoomsDetails.observe(viewLifecycleOwner, ::onRoomDetailsReceived)
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
        }
    }

    /**
     * A null value is ignored, while an empty list still reveals the map, cards and segment but
     * leaves the spinner without entries.
     */
    private fun onRoomDetailsReceived(response: List<ShowRooms>?) {
        response?.let {
            BindingAdapters.visible(binding.mMap, true)
            BindingAdapters.visible(binding.cardContainer, true)
            BindingAdapters.visible(binding.cardLocation, true)
            BindingAdapters.visible(binding.roomsSegment, true)
            if (response.isEmpty()) return
            binding.sprType.adapter = createAdapter(it.map { item -> item.city })
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        // uiMode 1 keeps the default map style; any other value loads the night style from raw
        // resources.
        googleMap?.setMapStyle(
            if (Preferences.uiMode == 1)
                null
            else
                MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_in_night)
        )
        googleMap?.setOnMarkerClickListener {
            // A marker is matched to a room by comparing its tag with the room code within the
            // currently selected group; markers without a match change nothing.
            val room =
                viewModel.selectedShowRoomsDetails.value?.showRooms?.find { room ->
                    room?.code == it.tag
                }
            if (room != null) {
                setRoomForSingle(room)
                selectedMarker?.updateIcon(requireContext(), R.drawable.ic_marker)
                it.updateIcon(requireContext(), R.drawable.ic_selected_marker)
                selectedMarker = it
            }
            // Returning false keeps the map's default marker-click behaviour of moving the camera
            // and opening the info window.
            return@setOnMarkerClickListener false
        }

        // Tapping empty map closes the card and clears the selection, so the segment switch will
        // not reopen the card.
        googleMap?.setOnMapClickListener {
            isShowCard = false
            BindingAdapters.visible(binding.card.root, false)
            selectedMarker?.updateIcon(requireContext(), R.drawable.ic_marker)
            selectedMarker = null
        }
    }

    /**
     * The pin icon is downloaded on the IO dispatcher on every call; only an IOException turns
     * into a null bitmap.
     */
    private fun setRoomForList(showRoom: ShowRooms) {
        val themeInfo = ThemeUtil.getCurrentTheme(requireContext())
        val pinIcon = themeInfo.jawwalPinIcon
        lifecycleScope.launch(Dispatchers.IO) {
            // Markers fall back to their default icon when the pin icon can't be loaded
            val iconBitmap: Bitmap? = try {
                URL(pinIcon).openConnection().getInputStream().use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
            } catch (e: IOException) {
                println(e)
                null
            }
            // This inner launch uses lifecycleScope's main dispatcher, so the map, adapter and
            // LiveData updates run on the UI thread, and it is cancelled if the fragment's
            // lifecycle ends.
            lifecycleScope.launch {
                mMap?.clear()
                markers.clear()

                showRoom.showRooms.forEach { room ->
                    val marker = mMap?.addMarkerWithDetails(requireContext(), room)
                    iconBitmap?.let { bitmap ->
                        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                    marker?.let {
                        markers.add(it)
                    }
                }
                delay(1000)
                // A null context, e.g. once the fragment is detached, skips the zoom but still
                // updates the list.
                context?.let {
                    mMap?.zoomToMarkersToShowALl(it, markers)
                }
                roomsAdapter.submitList(showRoom.showRooms)
                // Marker clicks search this stored group, so a marker lookup only succeeds after
                // this assignment has run.
                viewModel.selectedShowRoomsDetails.value = showRoom
            }
        }
    }

    /**
     * Setting isShowCard here lets the segment listener restore the card after the user switches
     * tabs.
     */
    private fun setRoomForSingle(item: Room) {
        isShowCard = true
        BindingAdapters.visible(binding.card.root, true)
        item.setRoomData(binding.card, requireActivity(), true)
    }

    /**
     * Colours the segment's selected tab and tints the progress indicator with the current theme's
     * primary colour, passing the default theme's colour as well.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        with(Utils) { handleSelectedTabColor(binding.roomsSegment) }
        ThemeUtil.setTintColor(
            binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex
        )
    }


    /**
     * Registered as a property initializer, i.e. while the fragment is constructed, because
     * registerForActivityResult must be called before the fragment is created.
     */
    val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            when {
                // With a default of true, a permission missing from the result map counts as
                // granted; e.g. {FINE=false, COARSE=true} falls through to the second branch, and
                // only both explicitly false reach the toast.
                permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, true) -> {
                    // Precise location access granted.
                    actions()
                    setupView()
                    observeData()
                }

                permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, true) -> {
                    // Only approximate location access granted.
                    actions()
                    observeData()
                    setupView()
                }

                else -> {
                    // No location access granted.
                    Toast.makeText(context, "Please allow Location Permission!", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    /**
     * Either fine or coarse permission is enough to wire the handlers at once; otherwise both are
     * requested and the launcher callback wires them.
     */
    private fun getLastLocation() {
        if (context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
            || context?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
        ) {
            actions()
        } else {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Only a RESULT_OK for LocationHelper.REQUEST_CHECK_SETTINGS is handled: showroom data is
     * observed again and a location is requested through the helper; other codes and results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                LocationHelper.REQUEST_CHECK_SETTINGS -> {
                    viewModel.showRoomsDetails.observe(viewLifecycleOwner, ::onRoomDetailsReceived)
                    locationHelper.requestLocation()
                }
                else -> {}
            }
        }
    }

    companion object {
        const val TAB_MAP = "tab_map"
        const val TAB_MENU = "tab_menu"
        /**
         * The segment listener receives these tags, so this array's order matches the segment's
         * tabs.
         */
        val TABS_MSISDN = arrayOf(TAB_MAP, TAB_MENU)
        var markerBitmap: Bitmap? = null
    }
}
