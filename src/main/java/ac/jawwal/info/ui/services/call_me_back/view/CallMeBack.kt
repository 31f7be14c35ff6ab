/*
 * Lets the user ask for a call back to a phone number, either typed in or picked from the device
 * contacts, and lists the latest numbers used. onViewCreated restores two denial counters from
 * shared preferences, asks CallMeBackVM for the latest transactions, wires the views and then
 * observes the view model's LiveData. Those LiveData results drive the message dialogs, the
 * button's loading state and the recent-numbers list. Typed and picked numbers both pass through
 * cleanNumber. Contact access is counted across denials, so repeated refusals lead to the app
 * settings screen instead of another system prompt.
 */
package ac.jawwal.info.ui.services.call_me_back.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCallMeBackBinding
import ac.jawwal.info.ui.services.call_me_back.adapter.CallMeBackAdapter
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackCallBack
import ac.jawwal.info.ui.services.call_me_back.model.CallMeBackResponse
import ac.jawwal.info.ui.services.call_me_back.viewmodel.CallMeBackVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Fragment that also serves as the adapter's CallMeBackCallBack, so a tap on a recent number sends
 * straight through the view model.
 */
@SuppressLint("SetTextI18n")
class CallMeBack : BaseFragment<FragmentCallMeBackBinding>(), CallMeBackCallBack {
    /**
     * Incremented each time the system READ_CONTACTS prompt is launched and saved under
     * "doNotAllowCount", so it survives restarts and is reloaded in onViewCreated.
     */
    private var doNotAllowCount = 0
    /**
     * Counts denials on devices below Android R where no rationale is to be shown; saved under
     * "doNotAllowUnderElevenCount".
     */
    private var doNotAllowUnderElevenCount = 0
    private var termsAndConditionsBottomSheet: BottomSheet? = null
    /**
     * Only used as the request code forwarded from resultLauncher into onActivityResult.
     */
    private val CONTACT_PERMISSION_CODE = 1
    private val viewModel: CallMeBackVM by viewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used when
     * the latest transactions arrive.
     */
    private val adapter: CallMeBackAdapter by lazy {
        CallMeBackAdapter(0, requireContext(),this)
    }

    /**
     * One instance is kept and handed to every terms bottom sheet the user opens.
     */
    private val callMeBackTermsAndConditionsFragment: CallMeBackTermsAndConditionsFragment =
        CallMeBackTermsAndConditionsFragment()

    // Declare the request permission launcher
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Permission granted, proceed with your task
            pickContact()
        } else {
            Log.i("BuildVersion", "" + Build.VERSION.SDK_INT)
            Log.i("BuildVersionsdk", "" + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R))
            Log.i("BuildVersionSDKINT", "" + (Build.VERSION.SDK_INT < Build.VERSION_CODES.R))
            // On R and later the counter is raised before this callback runs. For example, on the
            // third tap the count is already 3, so a third denial offers the settings screen.
            if (doNotAllowCount >= 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openConfirmationDialog(
                    resources.getString(R.string.allow_contacts_permissions_settings),
                    onAccept = {
                        requestContactPermission(false)
                    }
                )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && doNotAllowUnderElevenCount >= 1) {
                // Below R, after one recorded denial, the settings dialog appears only if the
                // system would no longer show a rationale.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS))
                    openConfirmationDialog(
                        resources.getString(R.string.allow_contacts_permissions_settings),
                        onAccept = {
                            requestContactPermission(false)
                        }
                    )
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                // First denial below R without a rationale is only recorded, so the next such
                // denial reaches the branch above.
                doNotAllowUnderElevenCount++
                SharedPreferencesUtils.setIntValue(
                    requireContext(),
                    "doNotAllowUnderElevenCount",
                    doNotAllowUnderElevenCount
                )
            }
        }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentCallMeBackBinding =
        FragmentCallMeBackBinding.inflate(inflater)

    override fun onCallMeBackClicked(destinationNumber: String) {
        // Taps on recent numbers pass false as the second argument, unlike the send button, which
        // uses the view model's default.
        viewModel.callMeBackSendMessage(destinationNumber,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counters must be loaded before any view listener can launch the permission request.
        doNotAllowCount =
            SharedPreferencesUtils.getInt(requireContext(), "doNotAllowCount", 0)
        doNotAllowUnderElevenCount =
            SharedPreferencesUtils.getInt(requireContext(), "doNotAllowUnderElevenCount", 0)
        callAPIs()
        setupView()
        observeData()
    }

    private fun callAPIs() {
        viewModel.callMeBackLatestTransactions()
    }

    private fun setupView() {
        val disabledOpacity = 0.5f
        val enabledOpacity = 1.0f

        binding.callMeBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // Starts disabled because the field is empty, and the watcher below re-enables it.
        binding.callMeBack.isEnabled = false
        binding.callMeBack.setTextColorOpacity(disabledOpacity)
        binding.number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Replacing the text fires this watcher again; on that pass the text is already
                // clean, so it does not recurse further. The selection is moved to the end because
                // setText puts the cursor back at the start.
                if (cleanNumber(s.toString()) != s.toString()) {
                    binding.number.setText(
                        cleanNumber(s.toString()),
                        TextView.BufferType.EDITABLE
                    )
                    binding.number.setSelection(binding.number.length())
                }
                // Range is inclusive. For example, "+970 (59) 123-4567" cleans to
                // "00970591234567", which has 14 characters, so the button is enabled, while an
                // 8-character entry keeps it disabled.
                if (binding.number.text.toString().length !in 9..15) {
                    binding.callMeBack.isEnabled = false
                    binding.callMeBack.setTextColorOpacity(disabledOpacity)
                } else if (binding.number.text.toString().length in 9..15) {
                    binding.callMeBack.isEnabled = true
                    binding.callMeBack.setTextColorOpacity(enabledOpacity)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.callMeBack.setOnClickListener {
            // Sends the field's current text, which the watcher has already cleaned.
            if (binding.callMeBack.isEnabled) {
                if (binding.number.text.toString().length in 9..15) {
                    viewModel.callMeBackSendMessage(binding.number.text.toString())
                } else {
                    binding.alert.visibility = View.VISIBLE
                }
            }
        }

        ThemeUtil.setTextColor(
            binding.termsAndConditions,
            ThemeUtil.getCurrentTheme(requireContext()).primarySolidColor.hex,
            ThemeUtil.defaultTheme.primarySolidColor.hex
        )

        // Hides any earlier length alert, then either picks a contact straight away or asks for
        // READ_CONTACTS.
        binding.contacts.setOnClickListener {
            binding.alert.visibility = View.GONE
            if (checkContactPermission()) {
                Log.i("checkContactPermission", "true")
                pickContact()
            } else {
                Log.i("checkContactPermission", "false")
                requestContactPermission(true)
            }
        }
        binding.number.setOnClickListener {
            binding.alert.visibility = View.GONE
        }

        binding.termsAndConditions.setOnClickListener {
            // Keeps a reference to the sheet that was shown most recently.
            termsAndConditionsBottomSheet =
                BottomSheet.show(childFragmentManager,
                    getString(R.string.termsAndCondition),
                    callMeBackTermsAndConditionsFragment)
        }
    }

    private fun checkContactPermission(): Boolean {
        val status =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
        return status == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Turns a leading "+" into "00" and strips dashes, dots, brackets, "*", "#" and spaces. For
     * example, "+1 (555) 010-9999" becomes "0015550109999".
     */
    private fun cleanNumber(s: String) = s.replace("+", "00", true)
        .replace("-", "", true)
        .replace(".", "", true)
        .replace("(", "", true)
        .replace(")", "", true)
        .replace("*", "", true)
        .replace("#", "", true)
        .replace(" ", "", true)
        .trim()

    private fun requestContactPermission(openDialog: Boolean) {
        Log.i(
            "requestContactPermission",
            " " + SharedPreferencesUtils.getInt(
                requireContext(),
                "doNotAllowCount",
                -1
            )
        )
        // True launches the system prompt and counts the attempt. False, which is only passed from
        // the settings dialogs, opens this app's details page in system settings.
        if (openDialog) {
            requestPermission.launch(Manifest.permission.READ_CONTACTS)

            doNotAllowCount++
            SharedPreferencesUtils.setIntValue(
                requireContext(),
                "doNotAllowCount",
                doNotAllowCount
            )
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            requireContext().startActivity(intent)
        }
    }

    /**
     * The picked contact comes back through resultLauncher, which must be registered at
     * construction time, as both launchers here are.
     */
    private fun pickContact() {
        val pickContactIntent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        resultLauncher.launch(pickContactIntent)
    }

    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.i("resultLauncher", "" + result.data)
            // Launcher results never reach onActivityResult, so hand the picked contact over
            if (result.data != null) {
                // Only OK results with data are forwarded, so onActivityResult sees a contact URI
                // here.
                onActivityResult(CONTACT_PERMISSION_CODE, result.resultCode, result.data)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The field is cleared first, so the picked number replaces rather than extends what
            // was typed, and appending it triggers the cleaning watcher.
            binding.number.text?.clear()
            val contactUri: Uri? = data!!.data
            val cr = requireContext().contentResolver
            val cur = cr.query(contactUri!!, null, null, null, null)
            cur!!.use {
            if (cur.moveToFirst()) {
                val id = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                )
                val hasPhone = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                )
                // HAS_PHONE_NUMBER is read as text and parsed; contacts without a phone leave the
                // field empty.
                if (Integer.parseInt(hasPhone) == 1) {
                    val cursorPhone = requireContext().contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                        null,
                        null
                    )
                    var phoneNumberValue = ""
                    // Query and loop for every phone number of the contact
                    while (cursorPhone!!.moveToNext()) {
                        // Each pass overwrites the value, so when a contact has several numbers
                        // the last row returned is kept.
                        phoneNumberValue = cleanNumber(
                            cursorPhone.getString(
                                cursorPhone.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER
                                )
                            )
                        )
                    }
                    cursorPhone.close()
                    // Numbers longer than 15 characters after cleaning show the alert instead of
                    // being inserted. Shorter ones still have to reach 9 characters before the
                    // button enables.
                    if (phoneNumberValue.length > 15) {
                        binding.alert.visibility = View.VISIBLE
                    } else binding.number.append(phoneNumberValue)
                }
            }
            }
        }
    }

    private fun observeData() {
        viewModel.msgStatus.observe(viewLifecycleOwner) {
            onCallMeBackMsgStatusReceived(
                msgStatus = it
            )
        }
        viewModel.latestTransactions.observe(viewLifecycleOwner) {
            onLatestTransactionsReceived(
                it
            )
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                // A null loading value is ignored; otherwise the button's loading state follows
                // the view model.
                binding.callMeBack.setLoading(it, false)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            onErrorReceived(it)
        }
        viewModel.latestTransactionsError.observe(viewLifecycleOwner) {
            onLatestTransactionsError(it)
        }
    }

    private fun onErrorReceived(errorMessage: String?) {
        errorMessage?.let {
            FragmentUtils.showMessageDialog(this, it)
        }
    }

    private fun onLatestTransactionsReceived(callMeBackResponse: List<CallMeBackResponse>?) {
        // Any typed number is cleared whenever a transactions list arrives.
        binding.number.text?.clear()
        binding.latestNumbers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.latestNumbers.adapter = adapter
        // The card, title and divider are shown only for a non-empty list, and both error views
        // are hidden.
        BindingAdapters.visible(binding.cvContainer, !callMeBackResponse.isNullOrEmpty())
        BindingAdapters.visible(binding.latestNumbersTitle, !callMeBackResponse.isNullOrEmpty())
        BindingAdapters.visible(binding.dividerHorizontal, !callMeBackResponse.isNullOrEmpty())
        binding.noLatestNumbers.isVisible = false
        binding.oops.isVisible = false
        // listLength is updated before submitList; a null list leaves it unchanged and submits
        // null.
        callMeBackResponse?.let { adapter.listLength = it.size }
        adapter.submitList(callMeBackResponse)
    }

    private fun onLatestTransactionsError(error: String?) {
        Log.i("onLatestTransactionsError", "" + error)
        // Both error views are shown, with a no-results message above and the error text itself
        // below.
        binding.oops.isVisible = true
        binding.noLatestNumbers.isVisible = true
        binding.oops.text = this.resources.getString(R.string.no_results) + "\uD83D\uDE1E"
        binding.noLatestNumbers.text = error
    }


    private fun onCallMeBackMsgStatusReceived(msgStatus: String?) {
        // A null status shows nothing; any other status is shown in a message dialog, as errors
        // are in onErrorReceived.
        msgStatus?.let {
            FragmentUtils.showMessageDialog(this, it)
        }
    }
}
