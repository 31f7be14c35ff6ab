/*
 * Hosts an in-app WebView that shows a web page or HTML chosen by the navigation arguments, and
 * links the page's requests for camera, microphone, location and files to Android runtime
 * permissions and to the camera, video and gallery helpers. On view creation, observeData picks
 * one source: a URL, inline HTML or a fetch through StaticContentVM. The view model's content,
 * loading and error LiveData then drive loadLink, the loading overlay and error dialogs. loadLink
 * sends the link by type to handleVideoChat, handleNewSim or plain webViewSetup, which installs
 * the custom clients on each call. A file-chooser callback from the page is kept in cameraFilePath
 * or videoFilePath while a permission request is pending, and is then answered by the launcher's
 * result.
 */
package ac.jawwal.info.ui.services.select_number.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentWebviewBinding
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.estore.model.VideoChatType
import ac.jawwal.info.ui.main.estore.viewmodel.StaticContentVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.WebViewUtils
import ac.jawwal.info.utils.WebViewUtils.enableSettingsForMicConfiguration
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.photo.CameraManager
import ac.jawwal.info.utils.extensions.photo.GalleryManager
import ac.jawwal.info.utils.extensions.photo.VideoManager
import ac.jawwal.info.utils.theme.ThemeUtil

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import timber.log.Timber

class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {
    /**
     * Pending file-chooser callback for an image upload, kept while the camera permission dialog
     * is open so the result handler can answer it.
     */
    private var cameraFilePath: ValueCallback<Array<Uri>>? = null
    private var videoFilePath: ValueCallback<Array<Uri>>? = null
    private var type: StaticContentType? = null
    private val viewModel by viewModels<StaticContentVM>()
    /**
     * Parsed on first access, so it must not be read before the fragment's arguments bundle is
     * set.
     */
    private val args: WebViewFragmentArgs by lazy {
        requireArguments().run {
            return@run WebViewFragmentArgs.fromBundle(this)
        }
    }

    private val camera = CameraManager.from(this)
    private val video = VideoManager.from(this)
    private val gallery = GalleryManager.from(this)

    /**
     * Permission launchers are created as field initializers because AndroidX only accepts
     * registerForActivityResult before the fragment is started.
     */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                openImageDialog(cameraFilePath)
            else {
                // The WebView waits until its callback gets a value, so a denial answers with an
                // empty array to cancel the upload before offering the settings screen.
                cameraFilePath?.onReceiveValue(arrayOf())
                openConfirmationDialog(
                    resources.getString(R.string.allow_camera_permissions_settings)
                ) {
                    PermissionsUtil.openPermissionSettings(this)
                }
            }
        }
    private val videoPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                openVideoDialog(videoFilePath)
            else {
                videoFilePath?.onReceiveValue(arrayOf())
                openConfirmationDialog(
                    resources.getString(R.string.allow_camera_permissions_settings)
                ) {
                    PermissionsUtil.openPermissionSettings(this)
                }
            }
        }

    /**
     * Used for the up-front camera request, so a grant does nothing and only a denial cancels any
     * pending image callback and offers settings.
     */
    private val cameraPermissionRequestNoAction =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                cameraFilePath?.onReceiveValue(arrayOf())
                openConfirmationDialog(
                    resources.getString(R.string.allow_camera_permissions_settings)
                ) {
                    PermissionsUtil.openPermissionSettings(this)
                }
            }
        }

    override fun setupBinding(inflater: LayoutInflater): FragmentWebviewBinding =
        FragmentWebviewBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        onBackPress()
        checkCameraPermission()
        /*Get Type*/
        if (arguments != null) type = arguments?.getSerializable("webview_type") as? StaticContentType
        if (type == null) {
            type = StaticContentType.DIGITAL_GOODS
        }
    }

    private fun checkCameraPermission() {
        // Every type except DIRECT_PAY and VISA asks for the camera as soon as the view is
        // created, if it is not yet held.
        if (args.webviewType != StaticContentType.DIRECT_PAY && args.webviewType != StaticContentType.VISA && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            cameraPermissionRequestNoAction.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Set to true once a page whose URL contains "GetReceipt" finishes loading.
     */
    private var paymentEnded = false
    private fun onBackPress() {
        FragmentUtils.onBackPress(this) {
            // Back steps through the WebView's own history first and leaves the fragment only when
            // there is no earlier page.
            if (binding.webView.canGoBack()) binding.webView.goBack()
            else back()
        }
    }

    override fun initViews() {
        if (!args.title.isNullOrEmpty()) FragmentUtils.setToolTitle(this, args.title)
    }

    private fun openImageCamera(
        filePath: ValueCallback<Array<Uri>>?,
        type: String = getString(R.string.camera)
    ) =
        true.also {
            // The gallery is used only when the caller passes the localized "gallery" string. The
            // default argument always chooses the camera.
            if (type == getString(R.string.gallery)) {
                gallery.openGallery().action({ uri ->
                    filePath?.onReceiveValue(arrayOf(uri))
                }, {
                    filePath?.onReceiveValue(arrayOf())
                })
            } else {
                camera.openCamera().action({ uri, _, _ ->
                    if (uri == null) filePath?.onReceiveValue(arrayOf())
                    else filePath?.onReceiveValue(arrayOf(uri))
                }, {
                    filePath?.onReceiveValue(arrayOf())
                })
            }
        }

    private fun openVideoCamera(
        filePath: ValueCallback<Array<Uri>>?,
        type: String = getString(R.string.camera)
    ) =
        true.also {
            if (type == getString(R.string.gallery)) {
                // Same flow as openImageCamera, but the gallery is filtered to video MIME types
                // and capture goes through VideoManager.
                gallery.openGallery("video/*").action({ uri ->
                    filePath?.onReceiveValue(arrayOf(uri))
                }, {
                    filePath?.onReceiveValue(arrayOf())
                })
            } else {
                video.openCamera().action({ uri, _, _ ->
                    if (uri == null) filePath?.onReceiveValue(arrayOf())
                    else filePath?.onReceiveValue(arrayOf(uri))
                }, {
                    filePath?.onReceiveValue(arrayOf())
                })
            }
        }

    private fun openImageDialog(filePath: ValueCallback<Array<Uri>>?) =
        openImageCamera(filePath)

    private fun openVideoDialog(filePath: ValueCallback<Array<Uri>>?) =
        openVideoCamera(filePath)


    private fun getCustomWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?
            ) {
                if (isLocationPermissionGranted()) {
                    // The last argument false keeps the WebView from remembering the answer, so
                    // the page is asked again on its next request.
                    callback?.invoke(origin, true, false);

                } else {
                    askLocationPermission()
                    // Denied for now. If the user grants both location permissions,
                    // locationPermissionRequest reloads the page so this prompt runs again and
                    // succeeds.
                    callback?.invoke(origin, false, false);
                }
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                Timber.d("onPermissionRequest: " + request.origin)
                // Only the page this screen loaded gets the camera and microphone, and each only
                // while the app holds its permission (as for geolocation); anything else is denied.
                fun held(permission: String) = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                // Origin of the URL this screen loaded, used below to match the requesting page's
                // scheme, host and port.
                val loaded = Uri.parse(viewModel.content.value.orEmpty())
                val allowed = request.resources.filter {
                    (it == PermissionRequest.RESOURCE_VIDEO_CAPTURE && held(Manifest.permission.CAMERA)) ||
                        (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE && held(Manifest.permission.RECORD_AUDIO))
                }
                if (request.origin.scheme == loaded.scheme && request.origin.host == loaded.host && request.origin.port == loaded.port && allowed.isNotEmpty())
                    request.grant(allowed.toTypedArray())
                else request.deny()
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePath: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {

                val isImage = fileChooserParams?.acceptTypes?.first() == "image/*"
                val isVideo = fileChooserParams?.acceptTypes?.first() == "video/*"

                val cameraNotGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED

                if (cameraNotGranted) {
                    if (isImage) {
                        // Stored so cameraPermissionRequest can answer this callback after the
                        // user responds to the system dialog.
                        cameraFilePath = filePath!!
                        cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                    } else if (isVideo) {
                        videoFilePath = filePath!!
                        videoPermissionRequest.launch(Manifest.permission.CAMERA)
                    } else return false
                } else
                    return when {
                        isImage -> openImageDialog(filePath)
                        isVideo -> openVideoDialog(filePath)
                        else -> false
                    }
                // True tells the WebView that the stored callback will be answered later by the
                // permission result handler.
                return true
            }


        }
    }

    private fun getCustomWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is loaded in this same WebView, and returning true stops the
                // default handling.
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.d("getCustomWebViewClient: $url")
                if (url != null) {
                    if (url.contains("GetReceipt")) {
                        paymentEnded = true
                    }
                }

                // Any finished page, including a redirect target, hides the loading overlay.
                viewModel.hideLoading()
            }
        }
    }

    fun isLoading(loading: Boolean?) {
        if (loading != null) {
            // A null value is ignored. Otherwise the overlay is shown or hidden, and the view
            // model is told through onLoadingShown.
            BindingAdapters.visible(binding.loading.root, loading)
            viewModel.onLoadingShown()
        }
    }

    private fun observeData() {
        Log.d("Typooo", "${args.webviewType}")
        Log.d("args.url", "${args.url}")

        type = args.webviewType

        // Sources are tried in order: a URL wins over inline HTML, and HTML wins over a fetch. For
        // example, if both url and content are set, only the URL is used. Inline HTML bypasses
        // loadLink, so it gets none of the type-specific handling.
        when {
            args.url.isNotEmpty() -> viewModel.setStaticContent(args.url)
            args.content.isNotEmpty() -> webViewSetup(htmlContent = args.content)
            else -> viewModel.fetchStaticContent(type!!)
        }

        // Each new content value goes through loadLink, which routes on the current type.
        viewModel.content.observe(viewLifecycleOwner) {
            loadLink(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        // The analytics event is sent once per view creation, named from the navigation type.
        val analyticsName = sendAnalyticsNameBasedOnType(type!!)
        AnalyticsUtil.submitAnalytics(AnalyticsInfo(analyticsName))

    }

    fun showError(error: String?) {
        if (error != null) {
            showMessageDialog(error)
            viewModel.onErrorShown()
        }
    }
        private fun sendAnalyticsNameBasedOnType(type: StaticContentType) : String{
            return when (type) {
                // Chat-bot usage gets a different event name when Preferences reports a Paltel
                // customer.
                StaticContentType.CHAT_BOT -> if (Preferences.isPaltelCustomer()) "used_online_chat_fixed_line" else "used_online_chat"
                StaticContentType.VIDEO_CHAT -> "video_chat"
                StaticContentType.FAQ -> "faq"
                else -> ""
            }
        }

    fun loadLink(link: String?) {
        Log.d("link", "$link")
        if (link != null) {
            // Both video-chat types add user parameters to the link. NEW_SIM only asks for camera
            // and audio permissions first, and every other type loads the link unchanged.
            when (type) {
                StaticContentType.VIDEO_CHAT,StaticContentType.VIDEO_CHAT_MUTE_AND_DEAF -> handleVideoChat(link)
                StaticContentType.NEW_SIM -> handleNewSim(link)
                else -> webViewSetup(link)
            }
        }
    }

    private fun handleNewSim(link: String) {
        if (!isPermissionGranted()) {
            askCameraPermissions()
        }
        webViewSetup(link)
    }

    private fun handleVideoChat(link: String) {
        // Keeps letters, combining marks, digits, asterisks and spaces and removes everything
        // else. For example, "Ali-Ahmad" becomes "AliAhmad".
        val regex = "[^a-zA-Z0-9\\p{L}\\p{M}*\\p{N} ]".toRegex()

        val fullName = Preferences.getFullName()
        val param1 = "p1=${Preferences.getMsisdn()}"
        val param2 = "p2=${fullName.replace(regex, "")}"


        // Shadows the field: this local holds the VideoChatType value sent as p3, chosen from the
        // field's StaticContentType.
        val type = when (type) {
            StaticContentType.VIDEO_CHAT -> VideoChatType.JAWWAL.value
            StaticContentType.VIDEO_CHAT_MUTE_AND_DEAF -> VideoChatType.DEAF_JAWWAL.value
            else -> ""
        }
        val param3 = "p3=$type"
        // The link ends up as link&&p1=<msisdn>&&p2=<cleaned name>&&p3=<video chat value>, and the
        // page loads before permissions are asked for.
        webViewSetup("$link&&${param1}&&${param2}&&${param3}")

        if (!isPermissionGranted()) {
            askCameraPermissions()
        }
    }

    private fun isLocationPermissionGranted(): Boolean {
        // Both fine and coarse location must be held. Holding only one counts as not granted.
        return requireContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                requireContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun askLocationPermission() {
        if (!isLocationPermissionGranted()) {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    private fun webViewSetup(url: String? = null, htmlContent: String? = null) {
        binding.webView.apply {
            // A new Chrome and view client pair is installed on every call, so both always read
            // the fragment's current state.
            webChromeClient = getCustomWebChromeClient()
            webViewClient = getCustomWebViewClient()
            settings.javaScriptEnabled = true // Enable JavaScript
            setLayerType(
                View.LAYER_TYPE_HARDWARE, null
            ) // Use hardware acceleration
            // Lets media on the page start without a tap, which the video-chat pages may need.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.setGeolocationEnabled(true)
            if (url != null) loadUrl(url)

            // Inline HTML is loaded with UTF-8 encoding and no history URL. A call that passes
            // both url and htmlContent loads the URL first and then the HTML.
            if (htmlContent != null) loadDataWithBaseURL(
                "",
                htmlContent,
                "text/html",
                "UTF-8",
                null
            )
        }
        // Microphone-related settings from WebViewUtils are applied after the content load has
        // started.
        binding.webView.enableSettingsForMicConfiguration()
    }

    /* Camera Permission */
    private val permission = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.MODIFY_AUDIO_SETTINGS
    )
    /**
     * Request code passed to ActivityCompat.requestPermissions for the camera, audio and
     * audio-settings group.
     */
    private val requestCode = 1

    private fun askCameraPermissions() {
        // Does nothing when the fragment is not attached to an activity.
        ActivityCompat.requestPermissions(activity ?: return, permission, requestCode)
    }

    private fun isPermissionGranted(): Boolean {
        // Returns false as soon as any of the three permissions is missing, and also returns false
        // when there is no activity to check against.
        for (p in permission)
            if (ActivityCompat.checkSelfPermission(
                    activity ?: return false, p
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        return true
    }

    /**
     * Reloads only if every requested location permission was granted, so a partial or full denial
     * leaves the page as it is.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.values.all { it }) binding.webView.reload()
        }


    /**
     * Tints the loading spinner from the theme's primary solid colour, passing both the current
     * and the default theme hex values to ThemeUtil.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
