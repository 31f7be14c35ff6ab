/*
 * Runs a screen for sending a free SMS: the user types a message and a phone number, or picks the
 * number from contacts, and after checks and a confirmation dialog the message is submitted
 * through FreeMessagesVM. The view model's LiveData drives the progress views, the remaining SMS
 * count, the submit result and error dialogs. A contacts-permission flow keeps two denial counters
 * in SharedPreferences, so it can tell when to stop asking and send the user to the app settings
 * screen instead. onViewCreated wires the views, observers, click actions and keyboard hiding, and
 * then restores both counters.
 */
package ac.jawwal.info.ui.main.others.free_messages.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentFreeMessagesBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.others.free_messages.model.LanguageType
import ac.jawwal.info.ui.main.others.free_messages.model.SubmitFreeMsgParam
import ac.jawwal.info.ui.main.others.free_messages.viewmodel.FreeMessagesVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

class FreeMessagesFragment : BaseFragment<FragmentFreeMessagesBinding>() {
    private val viewModel: FreeMessagesVM by viewModels()
    private var txtType = LanguageType.ENGLISH
    /**
     * Counts launches of the system permission request, not actual denials, because
     * requestContactPermission(true) increments it before any answer arrives; it is persisted
     * under "doNotAllowCount".
     */
    private var doNotAllowCount: Int = 0
    /**
     * Used only below Android 11: counts denials where the system reports that no rationale should
     * be shown, persisted under "doNotAllowUnderElevenCount".
     */
    private var doNotAllowUnderElevenCount: Int = 0

    /**
     * A grant opens the contact picker at once. On Android 11+, a denial shows the settings dialog
     * once doNotAllowCount has reached 3, e.g. when the third launched request is refused.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            pickContact()
        } else {
            if(doNotAllowCount >= 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ){
                //open confirmation dialog
                val message = resources.getString(R.string.allow_contacts_permissions_settings)
                openConfirmationDialog(message) {
                    requestContactPermission(false)
                }
            }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                // Below Android 11, the first no-rationale denial is only counted, and any later
                // one offers the settings dialog.
                if(doNotAllowUnderElevenCount >=1 && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)){
                    //open confirmation dialog
                    val message = resources.getString(R.string.allow_contacts_permissions_settings)
                    openConfirmationDialog(message) {
                        requestContactPermission(false)
                    }
                }else if(!shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)){
                    doNotAllowUnderElevenCount++
                    SharedPreferencesUtils.setIntValue(requireContext(), "doNotAllowUnderElevenCount", doNotAllowUnderElevenCount)
                }
            }

        }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentFreeMessagesBinding {
        return FragmentFreeMessagesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeData()
        actions()
        setupUI(binding.root)

        // These are read after the listeners are set, which is fine because permission results
        // arrive asynchronously, after a click.
        doNotAllowCount = SharedPreferencesUtils.getInt(requireContext(), "doNotAllowCount", 0)
        doNotAllowUnderElevenCount = SharedPreferencesUtils.getInt(requireContext(), "doNotAllowUnderElevenCount", 0)
    }

    private fun setupView() {
        setupUI(binding.root)
        binding.btnAdd.disable()
        // The counter starts at the full limit, the same value that the text watcher subtracts
        // from.
        binding.tvMessageCharacterValue.text = getString(R.string.free_messages_max_msg, LanguageType.ARABIC.count)
        binding.etMessageValue.text?.clear()
    }

    /**
     * Walks the whole view tree recursively, so every non-EditText view hides the keyboard when
     * touched.
     */
    fun setupUI(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            view.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // The cast requires the fragment to be attached to an Activity context;
                    // returning false lets the view still handle the touch normally.
                    FragmentUtils.hideSoftKeyboard(context as Activity)
                    return false
                }
            })
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    /**
     * A null emission is ignored, so the progress view keeps its last visibility.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
        }
    }

    private fun actions() {
        // Checks run in order and stop at the first failure: empty message, then
        // PatternUtils.validatePhone, then the "05" prefix, which shows its own error styling.
        binding.btnAdd.setOnClickListener {
            if(binding.etMessageValue.text == null || binding.etMessageValue.text!!.isEmpty())
                return@setOnClickListener
            if (!PatternUtils.validatePhone(context!!, binding.number, binding.alert, binding.inputContainer))
                return@setOnClickListener

            var phone = binding.number.text.toString()
            if(!phone.startsWith("05")) {
                binding.alert.visibility = View.VISIBLE
                binding.alert.text = getString(R.string.number_should_start_with_05)
                binding.inputContainer.setBackgroundResource(R.drawable.input_error_bg)
                return@setOnClickListener
            }

            val confirmatoinMessage = getString(R.string.free_messages_confirmation_message)
            openConfirmationDialog(confirmatoinMessage) {

                // Only the last 8 digits go to toServerMsisdn, e.g. "0591234567" becomes
                // "91234567".
                phone = phone.substring(phone.length - 8)
                // format msisdn
                val msg = binding.etMessageValue.text.toString()
                val msisdn = GeneralUtils.toServerMsisdn(phone)
                val param = SubmitFreeMsgParam(msisdn, msg)
                viewModel.submitFreeSms(param)
            }
        }

        // Clears any previous number error before the permission check, so a stale alert doesn't
        // stay over a freshly picked contact.
        binding.contacts.setOnClickListener {
            binding.alert.visibility = View.GONE
            binding.inputContainer.setBackgroundResource(R.drawable.input_bg)

            if (checkContactPermission()) {
                Log.i("checkContactPermission", "true")
                pickContact()
            } else {
                Log.i("checkContactPermission", "false")
                requestContactPermission(true)
            }
        }
    }

    private fun pickContact() {
        var intent =
            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        resultLauncher.launch(intent)
    }

    /**
     * A cancelled pick does nothing. On RESULT_OK the number field is cleared, and the picked
     * contact's _ID and HAS_PHONE_NUMBER are read; only when that flag is 1 are its phone rows
     * queried.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.number.text?.clear()
            val data: Intent = result.data!!
            val contactUri
                    : Uri = data.data!!
            // Get the CONTACT_ID from the Contact URI.
            val c: Cursor = requireContext().contentResolver.query(contactUri, null, null, null, null)!!
            c.use {
            if (c.moveToFirst()) {
                val id: String = c.getString(
                    c.getColumnIndex(ContactsContract.Contacts._ID)
                )
                val hasPhone: String = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                if (hasPhone.toInt() == 1){
                    val phones = requireContext().contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    var phoneNumber = ""
                    // Each row overwrites phoneNumber, so a contact with several numbers ends up
                    // with the last row's cleaned number.
                    while (phones!!.moveToNext()) {
                        phoneNumber = phones.getString(
                            phones.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER))
                        phoneNumber = cleanNumber(phoneNumber)
                    }
                    phones.close()

                    // Numbers longer than 15 characters only reveal the alert view. Otherwise the
                    // number is appended to the field, which was cleared above, so it replaces the
                    // old value.
                    if (phoneNumber.length > 15) {
                        binding.alert.visibility = View.VISIBLE
                    } else
                        binding.number.append(phoneNumber)
                }
            }
            }
        }
    }

    /**
     * Turns "+" into "00", strips separators and spaces, keeps the last 9 characters when there
     * are at least 9, and prefixes "0". Example: "+970 59-123-4567" becomes "00970591234567", then
     * "591234567", then "0591234567".
     */
    private fun cleanNumber(phone:String):String{
        var num = phone.replace("+", "00", true)
            .replace("-", "", true)
            .replace(".", "", true)
            .replace("(", "", true)
            .replace(")", "", true)
            .replace("*", "", true)
            .replace("#", "", true)
            .replace(" ", "", true).trim()
        if (num.length >= 9) {
            num = num.substring(num.length - 9)
        }
        return "0$num"
    }

    /**
     * true launches the system dialog and persists the incremented launch counter; false opens
     * this package's app-details settings page, where the user can grant the permission by hand.
     */
    private fun requestContactPermission(openDialog:Boolean) {
        if(openDialog){
            requestPermission.launch(Manifest.permission.READ_CONTACTS)
            doNotAllowCount++
            SharedPreferencesUtils.setIntValue(requireContext(), "doNotAllowCount", doNotAllowCount)
        }else{
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            requireContext().startActivity(intent)
        }
    }

    private fun checkContactPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * even if the fragment instance lives on.
     */
    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, this::isLoading)
        viewModel.animationLoading.observe(viewLifecycleOwner, this::isAnimationLoading)
        viewModel.smsCount.observe(viewLifecycleOwner, this::onSmsCountReceived)
        viewModel.submitSms.observe(viewLifecycleOwner, this::onSmsSubmitReceived)
        viewModel.error.observe(viewLifecycleOwner) { showMessage(it) }

        binding.etMessageValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The label shows the limit minus the current length, e.g. 12 typed characters show
            // the limit minus 12, and the send button is enabled only when the text is non-empty.
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                val inputLength = s?.toString()?.length ?: 0
                binding.tvMessageCharacterValue.text =
                    getString(R.string.free_messages_max_msg, LanguageType.ARABIC.count.toInt() - inputLength)
                with(binding.btnAdd) {
                    isEnable(input.isNotEmpty())
                }
            }
        })

        // The LengthFilter blocks typing past the same limit, so the remaining count shown never
        // goes below zero.
        binding.etMessageValue.filters = arrayOf(InputFilter.LengthFilter(LanguageType.ARABIC.count.toInt()))
    }

    /**
     * A negative count leaves the content hidden; any other value reveals the content and shows
     * the raw string.
     */
    private fun onSmsCountReceived(count: String?) {
        val cnt = count?.toInt()!!
        if (cnt < 0)
            return

        BindingAdapters.visible(binding.content, true)
        binding.tvSmsCountValue.text = count
    }

    /**
     * The analytics event is sent before the dialog, for every value the view model emits on
     * submitSms.
     */
    private fun onSmsSubmitReceived(response: String?) {
        // submit analytics
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("sent_free_sms"))

        showMessage(response)

        reset()
    }

    /**
     * Asks the view model to recompute the character count after the fields are cleared.
     */
    private fun reset() {
        binding.etMessageValue.text?.clear()
        binding.number.text?.clear()
        viewModel.changeCharacterCount()
    }

    /**
     * Calls the FragmentUtils extension with this fragment as receiver; an optional listener runs
     * on confirmation.
     */
    private fun showMessage(message: String?, confirmationListener: ClickListener? = null) {
        with(FragmentUtils) {
            this@FreeMessagesFragment.showMessageDialog(message, confirmationListener)
        }
    }

    /**
     * Drives the send button's own loading state, separate from the full-screen progress view
     * toggled in isLoading.
     */
    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let { binding.btnAdd.setLoading(it) }
    }
}
