/*
 * Fetches an HTML payment page by posting the card payment parameters from the navigation
 * arguments, then shows that page in a WebView. onViewCreated may register a back handler, sets up
 * the WebView and then calls createPayment. createPayment clears the shared-preference flag, sends
 * the request with Retrofit and, on a response, loads the returned HTML with the request URL as
 * its base. MyBrowser keeps clicked links inside the WebView. The flag is read before
 * createPayment clears it, so this call order decides whether the back handler is registered.
 */
package ac.jawwal.info.ui.payment.card.view

import ac.jawwal.info.RetrofitHelper
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCyberSourceBinding
import ac.jawwal.info.ui.payment.card.model.CreateCardsPaymentResult
import ac.jawwal.info.ui.program.recharge.viewmodel.PaymentAPIsInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CyberSourceFragment : BaseFragment<FragmentCyberSourceBinding>() {

    /**
     * Parsed on first access, so an arguments bundle must be set by then; it is first read inside
     * createPayment.
     */
    private val args: CyberSourceFragmentArgs by lazy {
        CyberSourceFragmentArgs.fromBundle(requireArguments())
    }

    companion object {

        /**
         * Uses the same "keyValueList" key that CyberSourceFragmentArgs.fromBundle reads; a null
         * array still stores the key, so fromBundle gives back null.
         */
        fun navigateArgs(keyValueList: Array<CreateCardsPaymentResult>?) =
            Bundle().apply {
                putParcelableArray("keyValueList", keyValueList)
            }
    }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentCyberSourceBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked before createPayment resets this flag to empty, so only a non-empty value stored
        // before this view was created makes back pop two destinations.
        if (SharedPreferencesUtils.getString(requireContext(), "I am Cards Management", "").isNotEmpty()) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                }
            }

            // Bound to viewLifecycleOwner, so the handler is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }


        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // JavaScript is enabled so that scripts in the returned HTML can run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        createPayment("https://payment.example/CardsPayment/CreatePayment")
    }

    class MyBrowser : WebViewClient() {
        /**
         * Loading the URL here and returning true keeps every clicked link in this WebView; a null
         * URL loads nothing but is still reported as handled.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // on below line we are loading url in our webview.
            url?.let {
                view.loadUrl(url)
            }
            return true
        }

    }

    fun createPayment(url: String) {
        SharedPreferencesUtils.setStringValue(requireContext(), "I am Cards Management", "")
        val api = RetrofitHelper.getInstance().create(PaymentAPIsInterface::class.java)
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "text/html"

        // With no array in the args the call is null, no request is sent and the WebView stays
        // empty.
        val call = args.keyValueList?.let {
            api.likeRequest("text/html", headers, cyberSourcePaymentParams = it)
        }

        call?.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                try {
                    // A null body, such as on an error response, leaves myHTML null, so nothing is
                    // loaded below.
                    val myHTML = response.body()?.string()

                    Log.d("myHTMLResponseCallback", "$myHTML")
                    // Lets pages loaded in this WebView set cookies for other domains.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

                    binding.webView.webViewClient = MyBrowser()
                    if (myHTML != null) {
                        // The request URL is the base, so relative links in the HTML resolve
                        // against it; the history URL is left null.
                        binding.webView.loadDataWithBaseURL(
                            url,
                            myHTML,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }

                } catch (e: Exception) {
                    // Failures while reading the body or using the binding are only logged.
                    Log.e("error", e.message.toString(), e)

                }


            }

            // Network failures are only logged, and the WebView stays empty.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Log.i("error", t.message.toString())
            }
        })
    }

}
