/*
 * Runs a payment login screen: it requests a bearer token as soon as the view exists, lets the
 * user type a phone number, and on "send PIN" builds a hashed request for either an invoice
 * payment or a recharge payment. The navigation arguments decide which one: invoices win over
 * amount. The token, orderId and srcMsisdn fields are shared across the callbacks. The token
 * callback writes the token, and onSendPinClick and both payment calls read it. Every server
 * result goes through responseHandle and showDialog, which turn nonzero codes into error dialogs.
 * A successful payment call moves on to the confirm-payment screen.
 */
package com.solvera.gateway.payment.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.solvera.gateway.R
import com.solvera.gateway.base.view.BaseFragment
import com.solvera.gateway.databinding.SolveRaLoginBinding
import com.solvera.gateway.payment.model.GeneralResponse
import com.solvera.gateway.payment.model.SolveRaCreateInvoicePaymentParams
import com.solvera.gateway.payment.model.SolveRaCreateRechargePaymentParams
import com.solvera.gateway.payment.model.SolveRaGenerateTokenParams
import com.solvera.gateway.payment.model.SolveRaHash
import com.solvera.gateway.payment.model.SolveRaPaymentAPIsInterface
import com.solvera.gateway.payment.model.Order
import com.solvera.gateway.retrofit.RetrofitHelper
import com.solvera.gateway.utils.SolveRaUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class Login : BaseFragment<SolveRaLoginBinding>() {
    /**
     * Holds at most one live dialog, because showDialog dismisses the previous one before it
     * builds a new one.
     */
    lateinit var dialog: Dialog
    /**
     * Read lazily from the fragment arguments, so it is first touched in onViewCreated, when the
     * arguments are already attached.
     */
    private val args: LoginArgs by lazy { LoginArgs.fromBundle(requireArguments()) }
    private var orderId: String = ""
    /**
     * Stays empty until a token response with code 0 arrives, and onSendPinClick treats empty as
     * "no token yet".
     */
    private var token: String = ""
    /**
     * Copied from args.srcMsisdn in onViewCreated and then prefixed with "970" for
     * isPaltelCustomer without isSohoCustomerType; for example "123" becomes "970123".
     */
    var srcMsisdn = ""

    override fun setupBinding(inflater: LayoutInflater): SolveRaLoginBinding {
        return SolveRaLoginBinding.inflate(inflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val channel = args.channel
        val deviceId = args.deviceId

        // The token request is asynchronous, so its callback may land after setupView below has
        // run; the user can already type while it is pending.
        generateSolveRaToken(channel, deviceId)
        setProgressColorToDefault()

        srcMsisdn = args.srcMsisdn

        if (args.isPaltelCustomer && !args.isSohoCustomerType ) {
            srcMsisdn = "970$srcMsisdn"
        }

        setupView()

        Timber.d("isPaltelCustomers: "+args.isPaltelCustomer)
        Timber.d("isSohoCustomerType: "+args.isSohoCustomerType)

    }


    private fun generateSolveRaToken(channel: String, deviceId: String) {
        // Matches the channel case-insensitively, so "JawwalApp" and "jawwalapp" both pick a
        // JAWWAL_APP id, and the flag chooses the variant. An unknown channel sends an empty id.
        val id = when (channel.lowercase()) {
            "jawwalapp" -> if (args.isPaltelCustomer) "JAWWAL_APP_PALTEL_CLIENT_ID" else "JAWWAL_APP_CLIENT_ID"
            "corporateapp" -> if (args.isSpoc) "CORPORATE_APP_SPOC_CLIENT_ID" else "CORPORATE_APP_CLIENT_ID"
            "plus" -> "PLUS_CLIENT_ID"
            else -> ""
        }
        val params = SolveRaGenerateTokenParams(id, deviceId)
        generateToken(params)
    }

    private fun generateToken(params: SolveRaGenerateTokenParams) {
        RetrofitHelper.getInstance().create(SolveRaPaymentAPIsInterface::class.java)
            .generateToken(params).enqueue(object : Callback<GeneralResponse<String>> {
                override fun onResponse(
                    call: Call<GeneralResponse<String>>,
                    response: Response<GeneralResponse<String>>
                ) {
                    // The response can arrive after the fragment has been detached, and the dialog
                    // and binding calls need an attached fragment.
                    if (!isAdded) {
                        return
                    }
                     // A missing body or code counts as invalid with no dialog. A nonzero code
                     // counts as invalid and also shows its error dialog through responseHandle.
                     var isValidResponseCode = response.body()?.responseCode?.let { responseHandle(it) }?:false
                    if (isValidResponseCode) {
                        token = response.body()!!.result.toString()
                    }
                    Log.i("generateToken:onResponse", if (token.isEmpty()) "no token" else "token received")
                }

                override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                    if (!isAdded) {
                        return
                    }
                    Log.i("generateToken:onFailure", "failed")
                    setLoading(false)
                    // -100 is not listed in dialogText, so this shows the generic "something went
                    // wrong" text.
                    showDialog(-100)

                }
            })
    }

    /**
     * Builds a titleless dialog 85% of the screen width, for example 918 px on a 1080 px screen.
     * It cannot be cancelled, so only the confirm button closes it. Any exception, such as
     * requireContext on a detached fragment, skips the dialog.
     */
    private fun showDialog(responseCode: Int) {
        try {
            if (this::dialog.isInitialized) dialog.dismiss()
            dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog)
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.CENTER)
            val confirmButton: Button = dialog.findViewById<View>(R.id.btnConfirm) as Button
            val title = dialog.findViewById<TextView>(R.id.title)
            title!!.setText(R.string.error)
            val body = dialog.findViewById<TextView>(R.id.body)
            body!!.setText(dialogText(responseCode))

            confirmButton.setBackground(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.button_bg
                )
            )
            confirmButton.setOnClickListener { dialog.dismiss() }
            dialog.setCancelable(false)
            dialog.show()
            Timber.d("showDialog: show")
        } catch (e: java.lang.Exception) {
            // the fragment may already be detached; the dialog is then skipped
        }


    }

    /**
     * Maps known negative server codes to their own strings. Any other value falls to the generic
     * message, including -100 and HTTP statuses such as 500.
     */
    private fun dialogText(responseCode: Int): Int {
        return when (responseCode) {
            -892 -> R.string.error_892
            -891 -> R.string.error_891
            -89 -> R.string.error_89
            -88 -> R.string.error_88
            -87 -> R.string.error_87
            -86 -> R.string.error_86
            -85 -> R.string.error_85
            -84 -> R.string.error_84
            -83 -> R.string.error_83
            -82 -> R.string.error_82
            -81 -> R.string.error_81
            -8 -> R.string.error_8
            -20003 -> R.string.error_20003
            -20002 -> R.string.error_20002
            -20001 -> R.string.error_20001
            -10004 -> R.string.error_10004
            else -> R.string.error_something_wrong
        }
    }

    /**
     * Code 0 is the only success. Every other code shows its dialog here and returns false, so
     * callers only have to decide whether to navigate.
     */
    private fun responseHandle(responseCode: Int): Boolean {
        return if (responseCode == 0) {
            true
        } else {
            showDialog(responseCode)
            false
        }
    }

    private fun setupView() {
        setLoading(false)
        Log.i("setupView", "args: $args")
        enableSendPin(false)
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Send PIN is enabled from eight characters up, with no upper limit: seven
                // characters keep it disabled, eight enable it. The check reads the field itself,
                // not s.
                if (binding.number.text.toString().length < 8) {
                    enableSendPin(false)
                } else if (binding.number.text.toString().length >= 8) {
                    enableSendPin(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        binding.sendPin.setOnClickListener {

            onSendPinClick()
        }

        // Opens the customer app if it is installed; otherwise getLaunchIntentForPackage returns
        // null and a market details intent is started instead.
        binding.signUp.setOnClickListener {
            val intent =
                requireActivity().packageManager.getLaunchIntentForPackage("ps.solveRa.customer")
            startActivity(
                intent ?: Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=ps.solveRa.customer")
                )
            )
        }

    }


    private fun onSendPinClick() {

        view?.let { SolveRaUtil.closeSoftKeyboard(it) }

        // Without a token nothing is sent; a new token is requested instead.
        if (token.isEmpty()) {
            generateSolveRaToken(args.channel, args.deviceId)
            // The new token request runs in the background, so after the dialog the user must tap
            // again for the payment to be sent.
            showDialog(-100)
            return
        }

        setLoading(true)
        // The typed digits are appended to a fixed prefix; the same prefix is rebuilt from the
        // field text when navigating.
        val phone = "009705" + binding.number.text.toString()

        if (!args.invoices.isNullOrEmpty()) {
            // Hash input order is token, srcMsisdn, deviceId, language, phone, then every invoice
            // number in argument order. With two invoices that gives seven values, or eight when
            // fromBill is set.
            var invoiceeArray =
                arrayOf(
                    token,
                    srcMsisdn,
                    args.deviceId,
                    args.language,
                    phone
                ) + args.invoices!!

            if (args.fromBill) {
                // Appended under the same fromBill condition that puts the flag into the request
                // params, so the hashed values and the sent fields match.
                invoiceeArray += args.isPaltelCustomer.toString()
            }

            val hashInvoice = SolveRaHash.calculateHash(invoiceeArray)

            val invoicesList = mutableListOf<Map<String, String>>()


            // Each invoice number becomes a one-entry map; ["A", "B"] turns into
            // [{invoiceNumber=A}, {invoiceNumber=B}].
            for (invoice in args.invoices!!) {
                val invoiceItem = mutableMapOf<String, String>()
                invoiceItem["invoiceNumber"] = invoice
                invoicesList.add(invoiceItem)
            }



            Log.i("invoicesList",""+invoicesList)
            Log.i("invoiceeArray", "${invoiceeArray.size} values")
            var params = SolveRaCreateInvoicePaymentParams(
                srcMsisdn,
                phone,
                invoicesList,
                args.deviceId,
                args.language,
                hashInvoice,
                if (args.fromBill) args.isPaltelCustomer.toString() else null
            )


            createInvoicePayment(params)

        } else if (!args.amount.isNullOrEmpty()) {
            // Unlike the invoice branch, this uses args.srcMsisdn as passed in, not the possibly
            // prefixed srcMsisdn field, both in the hash and in the params.
            var rechargeArray = arrayOf(
                token,
                args.srcMsisdn,
                args.destMsisdn,
                args.amount!!,
                args.deviceId,
                args.language,
                phone
            )

            if (args.isPaltelCustomer) {
                // Only added when isPaltelCustomer is true, so the extra value is always "true"
                // when present, and the params carry the same flag under the same condition.
                rechargeArray += args.isPaltelCustomer.toString()
            }


            Log.i("rechargeArray", "${rechargeArray.size} values")
            var hashRecharge = SolveRaHash.calculateHash(rechargeArray)
            Log.i("rechargeHash",""+hashRecharge)
            var params = SolveRaCreateRechargePaymentParams(
                args.srcMsisdn,
                args.destMsisdn,
                phone,
                args.amount!!,
                args.deviceId,
                args.language,
                hashRecharge,
                if (args.isPaltelCustomer) args.isPaltelCustomer.toString() else null
            )

            createRechargePayment(params)
        }
    }

    /**
     * Sends the token as a Bearer Authorization header. On code 0 the result string becomes
     * orderId, and the confirm screen receives it together with the amount and token.
     */
    private fun createRechargePayment(params: SolveRaCreateRechargePaymentParams) {
        val header = hashMapOf("Authorization" to "Bearer $token")
        RetrofitHelper.getInstance().create(SolveRaPaymentAPIsInterface::class.java)
            .createRechargePayment(header, params)
            .enqueue(object : Callback<GeneralResponse<String>> {
                override fun onResponse(
                    call: Call<GeneralResponse<String>>,
                    response: Response<GeneralResponse<String>>
                ) {
                    if (!isAdded) {
                        return
                    }
                    Log.i("createRechargePayment:onResponse", "" + response.body()?.result)

                    setLoading(false)
                    var isValidResponseCode = false

                     // With no body, isValidResponseCode stays false and the HTTP status picks the
                     // dialog below.
                     response.body()?.responseCode?.let {
                        // When responseHandle returns false it has already shown the dialog for
                        // that code.
                        isValidResponseCode = responseHandle(it)
                    }
                    if (isValidResponseCode) {
                        orderId = response.body()!!.result.toString()


                        // The language passed on is the fixed "EN", not args.language, and the
                        // destination carries the prefixed srcMsisdn field.
                        val action =
                            LoginDirections.actionSolveRaLoginToSolveRaConfirmPayment(
                                srcMsisdn,
                                args.destMsisdn,
                                "009705" + binding.number.text,
                                args.deviceId,
                                "EN",
                                orderId
                            ).setAmount(args.amount).setToken(token)
                                .setIsPaltelCustomer(args.isPaltelCustomer)
                        findNavController().navigate(action)
                        // Clearing the field fires the text watcher, which disables send PIN again
                        // because the length drops below eight.
                        binding.number.text?.clear()

                    } else {
                        // A nonzero body code is shown a second time here. showDialog dismisses
                        // the first, so one dialog stays open. With no body the HTTP status is
                        // used, and a bare 401 ends in the generic message.
                        showDialog(response.body()?.responseCode ?: response.code())
                    }
                }

                override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                    Log.i("createRechargePayment:onResponse","failed")
                    if (!isAdded) {
                        return
                    }

                    setLoading(false)
                    // Same -100 generic error as a failed token request; the screen returns from
                    // loading to the input view.
                    showDialog(-100)
                }
            })
    }

    /**
     * The result is an Order, and orderId and amount come from it. The amount passed to the
     * confirm screen is the server's value, not args.amount.
     */
    private fun createInvoicePayment(params: SolveRaCreateInvoicePaymentParams) {
        val header = hashMapOf("Authorization" to "Bearer $token")
        RetrofitHelper.getInstance().create(SolveRaPaymentAPIsInterface::class.java)
            .createInvoicePayment(header, params)
            .enqueue(object : Callback<GeneralResponse<Order>> {
                override fun onResponse(
                    call: Call<GeneralResponse<Order>>,
                    response: Response<GeneralResponse<Order>>
                ) {

                    if (!isAdded) {
                        return
                    }
                    var isValidResponseCode = false
                    setLoading(false)
                    Log.i("createInvoicePayment:onResponse", "" + response.body()?.result)
                    response.body()?.responseCode?.let {
                        isValidResponseCode = responseHandle(it)
                    }
                    if (isValidResponseCode) {
                        // With a null result, the safe call yields null and toString turns it into
                        // the string "null", which is then passed on as the order id.
                        orderId = response.body()!!.result?.orderId.toString()


                        val action =
                            LoginDirections.actionSolveRaLoginToSolveRaConfirmPayment(
                                srcMsisdn,
                                args.destMsisdn,
                                "009705" + binding.number.text,
                                args.deviceId,
                                "EN",
                                orderId
                            ).setInvoices(args.invoices).setToken(token).setAmount(response.body()!!.result?.amount.toString()).setIsPaltelCustomer(args.isPaltelCustomer)
                        findNavController().navigate(action)
                        binding.number.text?.clear()

                    } else {
                        showDialog(response.body()?.responseCode ?: response.code())
                    }
                }

                override fun onFailure(call: Call<GeneralResponse<Order>>, t: Throwable) {
                    if (!isAdded) {
                        return
                    }
                    Log.i("createInvoicePayment:onResponse","failed")
                    setLoading(false)

                    showDialog(-100)
                }
            })
    }

    private fun setProgressColorToDefault() {
        // The color int becomes "#" plus its hex digits including alpha; for example 0xFF112233
        // gives "#ff112233", used for both tint arguments.
        val color = ContextCompat.getColor(requireContext(), R.color.jawwal_green)
        val hexColor = "#${Integer.toHexString(color)}"
        SolveRaUtil.setTintColor(binding.loading.progress, hexColor, hexColor)
    }


    /**
     * Shows either the progress view or the scroll content, never both.
     */
    private fun setLoading(isLoading: Boolean) {
        try {
            if (!isLoading) {
                binding.loading.progress.visibility = View.GONE
                binding.scroll.visibility = View.VISIBLE
            } else {
                binding.loading.progress.visibility = View.VISIBLE
                binding.scroll.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            // the binding may no longer be available
        }

    }


    private fun enableSendPin(enabled: Boolean) {
        // A disabled button is also drawn at half opacity, so the user can see its state.
        if (enabled) {
            binding.sendPin.isEnabled = true
            binding.sendPin.alpha = (1f)
        } else {
            binding.sendPin.isEnabled = false
            binding.sendPin.alpha = (0.5f)
        }
    }

    companion object {
        /**
         * Builds the argument bundle under the same key names that LoginArgs reads. A null amount
         * or invoices is stored as null, which makes onSendPinClick skip that branch.
         */
        fun navigateArgs(
            channel: String,
            language: String,
            deviceId: String,
            amount: String? = null,
            invoices: Array<String>? = null,
            srcMsisdn: String,
            destMsisdn: String,
            isPaltelCustomer: Boolean = false,
            fromBill: Boolean =false
        ): Bundle {
            val args = Bundle()
            args.putString("channel", channel)
            args.putString("language", language)
            args.putString("deviceId", deviceId)
            args.putString("amount", amount)
            args.putStringArray("invoices", invoices)
            args.putString("srcMsisdn", srcMsisdn)
            args.putString("destMsisdn", destMsisdn)
            args.putBoolean("isPaltelCustomer", isPaltelCustomer)
            args.putBoolean("fromBill", fromBill)

            return args
        }
    }


}
