/*
 * Runs the code-confirmation step of a payment. It shows the amount and wallet from the navigation
 * arguments, collects a code typed across five input fields, and sends confirm, cancel or
 * re-create requests through Retrofit. Each action takes the invoice path when the invoices array
 * is non-empty, and the recharge path otherwise when amount is non-empty. Every request carries a
 * Bearer token header and a hash that SolveRaHash computes over an ordered array of the token and
 * request fields. The orderId field is shared state: it starts from the arguments, is replaced by
 * each successful create response, and feeds later confirm and cancel calls.
 */
package com.solvera.gateway.payment.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solvera.gateway.R
import com.solvera.gateway.base.view.BaseFragment
import com.solvera.gateway.databinding.ConfirmPaymentBinding
import com.solvera.gateway.payment.model.GeneralResponse
import com.solvera.gateway.payment.model.SolveRaCancelParams
import com.solvera.gateway.payment.model.SolveRaCreateInvoicePaymentParams
import com.solvera.gateway.payment.model.SolveRaCreateRechargePaymentParams
import com.solvera.gateway.payment.model.SolveRaHash
import com.solvera.gateway.payment.model.SolveRaPaymentAPIsInterface
import com.solvera.gateway.payment.model.SolveRaPaymentParams
import com.solvera.gateway.payment.model.Order
import com.solvera.gateway.payment.viewmodel.SolveRaVM
import com.solvera.gateway.retrofit.RetrofitHelper
import com.solvera.gateway.utils.SolveRaUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * All UI work goes through the ConfirmPaymentBinding returned by setupBinding, including from
 * inside the network callbacks below.
 */
class ConfirmPayment : BaseFragment<ConfirmPaymentBinding>() {
    /**
     * Parsed lazily, so requireArguments runs on first use in setupView or a click handler. The
     * fragment must therefore be opened with a bundle like the one navigateArgs builds.
     */
    private val args: ConfirmPaymentArgs by lazy { ConfirmPaymentArgs.fromBundle(requireArguments()) }
    /**
     * Holds the joined code only between checkOTP and the building of the request; clearOTP
     * empties it right after.
     */
    private var otp: String = ""
    /**
     * Current order id. It is seeded from the arguments in setupView, overwritten by successful
     * create responses, and read when confirm and cancel hashes and params are built.
     */
    private var orderId: String = ""
    /**
     * Scoped to this fragment by viewModels(), so the timer state it holds outlives configuration
     * changes for as long as the fragment lives.
     */
    private val viewModel: SolveRaVM by viewModels()
    /**
     * Only the latest error dialog is kept. showDialog dismisses the previous one before replacing
     * it, and uses isInitialized to cover the first call.
     */
    lateinit var dialog: Dialog

    companion object {
        /**
         * Builds the argument bundle this screen reads back through ConfirmPaymentArgs. The token,
         * amount and invoices may be null; a null or empty invoices array later sends every action
         * down the recharge path.
         */
        fun navigateArgs(
            token: String?,
            srcMsisdn: String,
            destMsisdn: String,
            walletNumber: String,
            amount: String?,
            invoices: Array<String>?,
            deviceId: String,
            language: String,
            orderId: String,
            isPaltelCustomer: Boolean,
            fromBill: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("token", token)
            bundle.putString("srcMsisdn", srcMsisdn)
            bundle.putString("destMsisdn", destMsisdn)
            bundle.putString("WalletNumber", walletNumber)
            bundle.putString("amount", amount)
            bundle.putStringArray("invoices", invoices)
            bundle.putString("deviceId", deviceId)
            bundle.putString("language", language)
            bundle.putString("orderId", orderId)
            bundle.putBoolean("isPaltelCustomer", isPaltelCustomer)
            bundle.putBoolean("fromBill", fromBill)

            return bundle
        }
    }

    override fun setupBinding(inflater: LayoutInflater): ConfirmPaymentBinding {
        return ConfirmPaymentBinding.inflate(inflater)
    }

    /**
     * Order matters only loosely: the OTP listeners are attached before setupView disables
     * confirm, and observeData starts last, after setupView has called resetCounter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressColorToDefault()
        initOTP()
        setupView()
        observeData()
    }

    private fun setupView() {
        // Confirm starts disabled at half opacity; only loginTextWatcher turns it back on, once
        // all five fields hold a non-blank value.
        enableButton(false)
        setLoading(false)
        // Called here and again after each resend. The values that countdown renders arrive
        // through viewModel.timer in observeData.
        viewModel.resetCounter()
        orderId = args.orderId
        // Example: an amount of "50" is shown as "50" followed directly by the ils string
        // resource.
        binding.transactionAmountValue.text = args.amount + resources.getString(R.string.ils)
        binding.walletNumberValue.text = args.walletNumber
        binding.confirmBtn.setOnClickListener { onConfirmPaymentClick() }
        // The "cancel" channel makes the cancel callbacks pop two back stack entries, while the
        // resend path passes "sendAgain" and keeps this screen open.
        binding.cancelBtn.setOnClickListener { onCancelPaymentClick("cancel") }
        binding.sendAgain.setOnClickListener {
            onSendOTPAgainClick()
        }
        Timber.d("walletNumber: ${args.walletNumber}")
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; null timer
        // values are skipped.
        viewModel.timer.observe(viewLifecycleOwner) {
            it?.let { countdown(it) }
        }
    }

    /**
     * One instance is shared by all five fields. Every edit re-reads the whole set rather than
     * only the changed field.
     */
    private val loginTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val e1 = binding.editText1.text.toString().trim { it <= ' ' }
            val e2 = binding.editText2.text.toString().trim { it <= ' ' }
            val e3 = binding.editText3.text.toString().trim { it <= ' ' }
            val e4 = binding.editText4.text.toString().trim { it <= ' ' }
            val e5 = binding.editText5.text.toString().trim { it <= ' ' }
            // Example: fields one to four filled and field five holding only a space trims e5 to
            // "", so allFilled is false and confirm stays disabled.
            val allFilled = !(e1 == "" || e2 == "" || e3 == "" || e4 == "" || e5 == "")
            enableButton(allFilled)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun initOTP() {
        binding.editText1.addTextChangedListener(loginTextWatcher)
        binding.editText2.addTextChangedListener(loginTextWatcher)
        binding.editText3.addTextChangedListener(loginTextWatcher)
        binding.editText4.addTextChangedListener(loginTextWatcher)
        binding.editText5.addTextChangedListener(loginTextWatcher)

        // Each field also gets a GenericTextWatcher paired with the next field (null for the last)
        // and a GenericKeyEvent paired with the previous field (null for the first), which chains
        // the five inputs in both directions.
        binding.editText1.addTextChangedListener(GenericTextWatcher(binding.editText1, binding.editText2))
        binding.editText2.addTextChangedListener(GenericTextWatcher(binding.editText2, binding.editText3))
        binding.editText3.addTextChangedListener(GenericTextWatcher(binding.editText3, binding.editText4))
        binding.editText4.addTextChangedListener(GenericTextWatcher(binding.editText4, binding.editText5))
        binding.editText5.addTextChangedListener(GenericTextWatcher(binding.editText5, null))
        binding.editText1.setOnKeyListener(GenericKeyEvent(binding.editText1, null))
        binding.editText2.setOnKeyListener(GenericKeyEvent(binding.editText2, binding.editText1))
        binding.editText3.setOnKeyListener(GenericKeyEvent(binding.editText3, binding.editText2))
        binding.editText4.setOnKeyListener(GenericKeyEvent(binding.editText4, binding.editText3))
        binding.editText5.setOnKeyListener(GenericKeyEvent(binding.editText5, binding.editText4))
    }

    private fun checkOTP() {
        val e1 = binding.editText1.text.toString()
        val e2 = binding.editText2.text.toString()
        val e3 = binding.editText3.text.toString()
        val e4 = binding.editText4.text.toString()
        val e5 = binding.editText5.text.toString()
        // Example: fields holding 1, 2, 3, 4 and 5 give otp "12345". If any field is empty, otp
        // stays empty and onConfirmPaymentClick sends nothing. Values are not trimmed here, unlike
        // in the watcher.
        otp = if (e1.isNotEmpty() && e2.isNotEmpty() && e3.isNotEmpty() && e4.isNotEmpty() && e5.isNotEmpty()) {
            e1 + e2 + e3 + e4 + e5
        } else {
            ""
        }
    }

    /**
     * Clearing the editables fires loginTextWatcher, which disables confirm again. otp is reset
     * explicitly because the watcher never touches it.
     */
    private fun clearOTP() {
        binding.editText1.text?.clear()
        binding.editText2.text?.clear()
        binding.editText3.text?.clear()
        binding.editText4.text?.clear()
        binding.editText5.text?.clear()
        otp = ""
    }

    private fun countdown(time: Long) {
        val timerStopped = time == 0L
        // countdown reads time as milliseconds. Example: 65000 becomes 65 seconds, which
        // formatElapsedTime shows as "01:05"; at 0 the no-message and send-again strings are shown
        // instead.
        binding.noMsg.text = if (timerStopped) getString(R.string.no_msg) else getString(R.string.resend_in)
        binding.sendAgain.text =
            if (timerStopped) getString(R.string.send_again) else DateUtils.formatElapsedTime(time / 1000)
        // Resend is clickable only when the countdown value is exactly zero.
        binding.sendAgain.isEnabled = timerStopped
    }

    private fun setProgressColorToDefault() {
        // getColor returns an ARGB int, so an opaque color yields eight hex digits after '#', for
        // example "#ff00a651". The same string is used for both tint arguments.
        val hexColor = "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.jawwal_green))}"
        SolveRaUtil.setTintColor(binding.loading.progress, hexColor, hexColor)
    }

    /**
     * Shows either the progress indicator or the scrollable form, never both.
     */
    private fun setLoading(loading: Boolean) {
        if (!loading) {
            binding.loading.progress.visibility = View.GONE
            binding.scroll.visibility = View.VISIBLE
        } else {
            binding.loading.progress.visibility = View.VISIBLE
            binding.scroll.visibility = View.GONE
        }
    }

    private fun enableButton(enabled: Boolean) {
        if (enabled) {
            binding.confirmBtn.isEnabled = true
            binding.confirmBtn.alpha = 1f
        } else {
            binding.confirmBtn.isEnabled = false
            binding.confirmBtn.alpha = 0.5f
        }
    }

    //region to handle confirm payment
    private fun onConfirmPaymentClick() {
        // Loading is shown before the code is read; the confirm callbacks hide it again.
        setLoading(true)
        checkOTP()
        if (otp.isNotEmpty()) {
            // Requires a non-null token. The hash input is token, device id, language, code and
            // order id, in that order. The token itself goes only into the hash and the
            // Authorization header, never into the params.
            val confirmPaymentArray = arrayOf(args.token!!, args.deviceId, args.language, otp, orderId)
            val confirmPaymentHash = SolveRaHash.calculateHash(confirmPaymentArray)
            Log.i("confirmPaymentHash", "" + confirmPaymentHash)
            // Invoices take precedence over amount when both are present; with neither, no confirm
            // request is built.
            if (!args.invoices.isNullOrEmpty()) {
                confirmInvoicePayment(SolveRaPaymentParams(orderId, otp, args.deviceId, args.language, confirmPaymentHash))
            } else if (!args.amount.isNullOrEmpty()) {
                confirmRechargePayment(SolveRaPaymentParams(orderId, otp, args.deviceId, args.language, confirmPaymentHash))
            }
            // The params already hold the code string, so clearing the fields after enqueueing
            // does not alter the request in flight.
            clearOTP()
        }
    }
    //endregion

    //region to handle cancel payment
    private fun onCancelPaymentClick(channel: String) {
        // Same hash input as confirm minus the code: token, device id, language and the current
        // order id.
        val cancelPaymentArray = arrayOf(args.token!!, args.deviceId, args.language, orderId)
        val cancelPaymentHash = SolveRaHash.calculateHash(cancelPaymentArray)
        Log.i("cancelPaymentHash", "" + cancelPaymentHash)
        if (!args.invoices.isNullOrEmpty()) {
            cancelInvoicePayment(
                SolveRaCancelParams(orderId, args.deviceId, args.language, cancelPaymentHash),
                channel
            )
        } else if (!args.amount.isNullOrEmpty()) {
            cancelRechargePayment(
                SolveRaCancelParams(orderId, args.deviceId, args.language, cancelPaymentHash),
                channel
            )
        }
    }
    //endregion

    //region to handle send OTP again
    private fun onSendOTPAgainClick() {
        // Resend sequence: clear the fields, cancel the current order without navigating, request
        // a new order, then restart the counter. The cancel params capture the old orderId before
        // the create callback replaces it.
        clearOTP()
        onCancelPaymentClick("sendAgain")
        createPayment()
        viewModel.resetCounter()
    }
    //endregion

    private fun createPayment() {
        if (!args.invoices.isNullOrEmpty()) {
            // Example: invoices ["A1", "B2"] with fromBill true and the customer flag false give
            // [token, srcMsisdn, deviceId, language, walletNumber, "A1", "B2", "false"].
            var invoiceeArray = arrayOf(
                args.token!!,
                args.srcMsisdn,
                args.deviceId,
                args.language,
                args.walletNumber
            )

            // Invoice numbers are appended in argument order after the wallet number; the flag
            // string goes last, and only when fromBill is true.
            for (element in args.invoices!!) invoiceeArray += element
            if (args.fromBill) {
                invoiceeArray += args.isPaltelCustomer.toString()
            }
            Log.i("invoiceeArray", "" + invoiceeArray)
            val createInvoicePaymentHash =
                SolveRaHash.calculateHash(invoiceeArray)
            // The request body lists each invoice as a one-entry map keyed "invoiceNumber", for
            // example [{invoiceNumber=A1}, {invoiceNumber=B2}].
            val invoiceArray = ArrayList<HashMap<String, String>>()

            args.invoices!!.iterator().forEach {
                invoiceArray.add(hashMapOf("invoiceNumber" to it))
            }

            // The flag is sent as the string "true" or as null, whereas the hash input above may
            // include "false" when fromBill is set.
            createInvoicePayment(
                SolveRaCreateInvoicePaymentParams(
                    args.srcMsisdn,
                    args.walletNumber,
                    invoiceArray,
                    args.deviceId,
                    args.language,
                    createInvoicePaymentHash,
                    if (args.isPaltelCustomer) args.isPaltelCustomer.toString() else null
                )
            )

        } else if (!args.amount.isNullOrEmpty()) {
            // Recharge hash order: token, source, destination, amount, device id, language and
            // wallet, then the flag string only when fromBill is true.
            var rechargeArray = arrayOf(
                args.token!!,
                args.srcMsisdn,
                args.destMsisdn,
                args.amount!!,
                args.deviceId,
                args.language,
                args.walletNumber
            )

            if (args.fromBill) {
                rechargeArray += args.isPaltelCustomer.toString()
            }
            val createRechargePaymentHash =
                SolveRaHash.calculateHash(rechargeArray)
            Log.i("rechargeHash", "" + createRechargePaymentHash)

            createRechargePayment(
                SolveRaCreateRechargePaymentParams(
                    args.srcMsisdn,
                    args.destMsisdn,
                    args.walletNumber,
                    args.amount!!,
                    args.deviceId,
                    args.language,
                    createRechargePaymentHash,
                    if (args.isPaltelCustomer) args.isPaltelCustomer.toString() else null
                )
            )

        }
    }

    //region to handle create recharge payment API
    private fun createRechargePayment(params: SolveRaCreateRechargePaymentParams) {
        // A new API proxy is created from RetrofitHelper.instance on every call. The header
        // carries the raw token as "Bearer <token>".
        val createRechargePayment =
            RetrofitHelper.instance.create(SolveRaPaymentAPIsInterface::class.java)
                .createRechargePayment(hashMapOf("Authorization" to "Bearer ${args.token}"), params)
        // Retrofit delivers these callbacks on the Android main thread, which is why they touch
        // views and dialogs directly.
        createRechargePayment.enqueue(object : Callback<GeneralResponse<String>> {
            override fun onResponse(
                call: Call<GeneralResponse<String>>,
                response: Response<GeneralResponse<String>>
            ) {
                // On code 0, the result string becomes the orderId used by the next confirm. On a
                // non-zero code, responseHandle shows a dialog and the else branch shows another
                // for the same code, which replaces it. With no body, the HTTP status is shown;
                // for example, 401 maps to the generic payment error.
                var result = false
                if (response.body() != null) {
                    result = responseHandle(response.body()!!.responseCode)
                }
                if (result) {
                    orderId = response.body()?.result.toString()
                } else {
                    showDialog(response.body()?.responseCode ?: response.code())
                }
                Log.i("createRechargePayment:onResponse", "" + response.body()?.result)
            }

            override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                Log.i("createRechargePayment:onResponse", "failed")
                // -100 is the code every transport failure here passes; dialogText maps it to the
                // generic payment error text.
                showDialog(-100)
            }
        })
    }
    //endregion

    //region to handle cancel recharge payment API
    private fun cancelRechargePayment(params: SolveRaCancelParams, channel: String) {
        val cancelRechargePayment =
            RetrofitHelper.instance.create(SolveRaPaymentAPIsInterface::class.java)
                .cancelRechargePayment(hashMapOf("Authorization" to "Bearer ${args.token}"), params)
        cancelRechargePayment.enqueue(object : Callback<GeneralResponse<String>> {
            override fun onResponse(
                call: Call<GeneralResponse<String>>,
                response: Response<GeneralResponse<String>>
            ) {
                Log.i("cancelRechargePayment:onResponse", "" + response.body())
                // Navigation depends only on the channel, not on whether the server accepted the
                // cancel; onFailure below does the same.
                if (channel == "cancel") {
                    for (i in 0..1) if (isAdded) findNavController().popBackStack() // Pop two back stack entries while the fragment is still added
                }
            }

            override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                Log.i("cancelRechargePayment:onResponse", "failed")
                if (channel == "cancel") {
                    for (i in 0..1) if (isAdded) findNavController().popBackStack() // Pop two back stack entries while the fragment is still added
                }
            }
        })
    }
    //endregion

    //region to handle confirm recharge payment API
    private fun confirmRechargePayment(params: SolveRaPaymentParams) {
        val confirmRechargePayment =
            RetrofitHelper.instance.create(SolveRaPaymentAPIsInterface::class.java)
                .confirmRechargePayment(hashMapOf("Authorization" to "Bearer ${args.token}"), params)
        confirmRechargePayment.enqueue(object : Callback<GeneralResponse<String>> {
            override fun onResponse(
                call: Call<GeneralResponse<String>>,
                response: Response<GeneralResponse<String>>
            ) {
                Log.i("confirmRechargePayment:onResponse", "" + response.body())
                // Loading is hidden first, so the form reappears whether the confirm succeeded or
                // failed.
                setLoading(false)
                var result = false
                if (response.body() != null) {
                    result = responseHandle(response.body()!!.responseCode)
                }
                if (result) {
                    // Code 0 leads to the transaction status screen with the argument "success";
                    // every other outcome stays here with an error dialog.
                    val direction =
                        ConfirmPaymentDirections.actionSolveRaConfirmPaymentToSolveRaTransactionStatus(
                            "success"
                        )
                    findNavController().navigate(direction)
                } else {
                    showDialog(response.body()?.responseCode ?: response.code())
                }
            }

            override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                setLoading(false)
                showDialog(-100)
            }
        })
    }
    //endregion

    //region to handle create invoice payment API
    private fun createInvoicePayment(params: SolveRaCreateInvoicePaymentParams) {
        val createInvoicePayment =
            RetrofitHelper.instance.create(SolveRaPaymentAPIsInterface::class.java)
                .createInvoicePayment(hashMapOf("Authorization" to "Bearer ${args.token}"), params)
        createInvoicePayment.enqueue(object : Callback<GeneralResponse<Order>> {
            override fun onResponse(
                call: Call<GeneralResponse<Order>>,
                response: Response<GeneralResponse<Order>>
            ) {
                Log.i("createInvoicePayment:onResponse", "" + response.body()?.result)
                // Unlike the recharge version, a non-zero code shows only the dialog from
                // responseHandle, and a missing body shows the HTTP status. On code 0, both the
                // order id and the displayed amount come from the returned Order.
                if (response.body() != null && responseHandle(response.body()!!.responseCode)) {
                    orderId = response.body()?.result?.orderId.toString()
                    // Replaces the text set in setupView with the server's amount, shown without
                    // the ils suffix appended there.
                    binding.transactionAmountValue.text =
                        response.body()?.result?.amount.toString()
                } else if (response.body() == null) {
                    showDialog(response.code())
                }
            }

            override fun onFailure(call: Call<GeneralResponse<Order>>, t: Throwable) {
                Log.i("createInvoicePayment:onResponse", "failed")
                showDialog(-100)
            }
        })
    }
    //endregion

    //region to handle cancel invoice payment API
    private fun cancelInvoicePayment(params: SolveRaCancelParams, channel: String) {
        val cancelInvoicePayment =
            RetrofitHelper.instance.create(SolveRaPaymentAPIsInterface::class.java)
                .cancelInvoicePayment(hashMapOf("Authorization" to "Bearer ${args.token}"), params)
        cancelInvoicePayment.enqueue(object : Callback<GeneralResponse<String>> {
            override fun onResponse(
                call: Call<GeneralResponse<String>>,
                response: Response<GeneralResponse<String>>
            ) {
                // Same channel rule as the recharge cancel: "cancel" pops two entries whatever the
                // response, and "sendAgain" only logs.
                if (channel == "cancel") {
                    for (i in 0..1) if (isAdded) findNavController().popBackStack() // Pop two back stack entries while the fragment is still added
                }
                Log.i("cancelInvoicePayment:onResponse", "" + response.body())
            }

            override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                Log.i("cancelInvoicePayment:onResponse", "failed")
                if (channel == "cancel") {
                    for (i in 0..1) if (isAdded) findNavController().popBackStack() // Pop two back stack entries while the fragment is still added
                }
            }
        })
    }
    //endregion

    //region to handle confirm invoice payment API
    private fun confirmInvoicePayment(params: SolveRaPaymentParams) {
        val confirmInvoicePayment =
            RetrofitHelper.instance.create(SolveRaPaymentAPIsInterface::class.java)
                .confirmInvoicePayment(
                    hashMapOf("Authorization" to "Bearer ${args.token}"),
                    params
                )
        confirmInvoicePayment.enqueue(object : Callback<GeneralResponse<String>> {
            override fun onResponse(
                call: Call<GeneralResponse<String>>,
                response: Response<GeneralResponse<String>>
            ) {
                Log.i("confirmInvoicePayment:onResponse", "" + response.body())
                // Mirrors confirmRechargePayment: loading is hidden, code 0 navigates to the
                // status screen, and anything else opens the error dialog.
                setLoading(false)
                var result = false
                if (response.body() != null) {
                    result = responseHandle(response.body()!!.responseCode)
                }
                if (result) {
                    val direction =
                        ConfirmPaymentDirections.actionSolveRaConfirmPaymentToSolveRaTransactionStatus(
                            "success"
                        )
                    findNavController().navigate(direction)
                } else {
                    showDialog(response.body()?.responseCode ?: response.code())
                }
            }

            override fun onFailure(call: Call<GeneralResponse<String>>, t: Throwable) {
                setLoading(false)
                showDialog(-100)
            }
        })
    }
    //endregion

    //region to Handle Dialog
    private fun showDialog(responseCode: Int) {
        // Dismissing the old dialog first keeps at most one error dialog on screen, even when
        // responseHandle and a caller both report the same code.
        if (this::dialog.isInitialized) dialog.dismiss()
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog)
        // The dialog takes 85% of the screen width; for example, a 1080-pixel-wide display gives a
        // 918-pixel dialog.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        val confirmButton = dialog.findViewById<Button>(R.id.btnConfirm)
        dialog.findViewById<TextView>(R.id.title)!!.setText(R.string.error)
        dialog.findViewById<TextView>(R.id.body)!!.setText(dialogText(responseCode))
        confirmButton!!.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.button_bg)
        confirmButton.setOnClickListener { dialog.dismiss() }
        // Back and outside taps cannot close it; only the confirm button dismisses it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Maps a server code, an HTTP status or the -100 failure code to a message resource. The
     * grouped codes, including HTTP 400 and 401, share the payment error text. Listed codes such
     * as -20003 get their own string, and anything unlisted, for example 500, falls to the generic
     * error.
     */
    private fun dialogText(responseCode: Int): Int {
        return when (responseCode) {
            -901, -100,
            400, 401,
            -20005, -20004,
            -10003, -10002, -10001 -> R.string.error_something_wrong_Payment

            -8 -> R.string.error_8
            -892 -> R.string.error_892
            -891 -> R.string.error_891
            -20003 -> R.string.error_20003
            -20002 -> R.string.error_20002
            -20001 -> R.string.error_20001
            -10004 -> R.string.error_10004
            -89 -> R.string.error_89
            -88 -> R.string.error_88
            -87 -> R.string.error_87
            -86 -> R.string.error_86
            -85 -> R.string.error_85
            -84 -> R.string.error_84
            -83 -> R.string.error_83
            -82 -> R.string.error_82
            -81 -> R.string.error_81
            else -> R.string.error_something_wrong
        }
    }

    /**
     * Code 0 is the only success. Any other code shows its dialog here before returning false, so
     * callers that show a dialog again for the same code replace this one.
     */
    private fun responseHandle(responseCode: Int): Boolean {
        return when (responseCode) {
            0 -> true
            else -> {
                showDialog(responseCode)
                false
            }
        }
    }
    //endregion
}
