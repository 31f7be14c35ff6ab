/*
 * Hosts a flow of screens under a toolbar, a navigation host, a step header and a bottom action
 * button, and keeps the toolbar title in step with the current destination. The toolbar back icon
 * pops the back stack, hides the download icon and clears the invoice data kept in shared
 * preferences. The download icon reads a Base64 invoice and its number from the same preferences
 * and writes them as a PDF in the Download folder. Fragments drive the toolbar, the search icon,
 * the bottom button and the step header through the public methods. Destinations inside the fiber
 * migration graph show the step header and the bottom bar, and all other destinations hide them.
 */
package ac.jawwal.info.base.view

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.databinding.ActivityProgramBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

open class NavigationActivity : BaseNavigationActivity<ActivityProgramBinding>() {


    override fun setupBinding(inflater: LayoutInflater): ActivityProgramBinding =
        ActivityProgramBinding.inflate(inflater)

    override fun initViews() {
        super.initViews()
        // Besides going back, this hides the download icon and blanks the stored invoice bytes and
        // number, so a later screen does not find a previous invoice.
        binding.tbProgram.back.setOnClickListener {
            back()
            showHideDownload(false)
            SharedPreferencesUtils.setStringValue(Network.context,"base64","")
            SharedPreferencesUtils.setStringValue(Network.context,"invoiceNumber","")
        }
        // Non-SOHO customers see the number formatted by toDisplayMsisdn, and SOHO customers see
        // it as stored.
        if (Preferences.isLogged) {
            val phoneNumber: String = Preferences.msisdn
            binding.tbProgram.tvPhoneNumber.text =
                if (!Preferences.isSohoCustomerType()) GeneralUtils.toDisplayMsisdn(
                    phoneNumber
                ) else phoneNumber
            BindingAdapters.visible(binding.tbProgram.tvPhoneNumber, true)
        }
        binding.bottomAction.root.background = null
        BindingAdapters.visible(binding.bottomAction.dividerBottom, false)
        binding.tbProgram.download2.setOnClickListener{
           // Decodes the Base64 PDF kept under the base64 key and saves it under the stored
           // invoice number.
           byteArray = Base64.decode(SharedPreferencesUtils.getString(Network.context,"base64",""), Base64.DEFAULT)
            invoiceNumber = SharedPreferencesUtils.getString(Network.context,"invoiceNumber","")
            downloadFunction(byteArray,invoiceNumber)
        }
    }

   /**
    * This replaces the listener set in initViews instead of adding to it, so the default back step
    * and the invoice clearing stop running.
    */
   open fun onBackButtonClick(action: ()->Unit){
        binding.tbProgram.back.setOnClickListener { action() }

   }

     fun showSearchIcon(show: Boolean) {
        BindingAdapters.visible(binding.tbProgram.ivSearch, show)
    }

     fun onSearchClick(onClick: () -> Unit) {
        binding.tbProgram.ivSearch.setOnClickListener {
            onClick()
        }
    }

    lateinit var byteArray : ByteArray
    var invoiceNumber: String? = null
    /**
     * Each slash in the invoice number becomes a dash so the name stays a single file name, for
     * example A/17 gives InvoiceA-17.pdf. A null number gives Invoicenull.pdf.
     */
    fun downloadFunction(byteArray: ByteArray? = null, invoiceNumber: String? = null){
        val fileName = "Invoice${invoiceNumber?.replace('/','-')}.pdf"
        val file = File("/storage/emulated/0/Download/$fileName")
        try {
            // use closes the stream even when write throws. Only IOException is caught, and it is
            // reported with a toast.
            FileOutputStream(file.path).use { myOutputStream ->
                myOutputStream.write(byteArray)
            }
            Toast.makeText(this,"File downloaded",Toast.LENGTH_LONG).show()
        } catch (e: IOException) {
            Toast.makeText(this,"Download failed",Toast.LENGTH_LONG).show()
        }
    }

    fun showHideDownload(visible: Boolean){
        BindingAdapters.visible(binding.tbProgram.download2, visible)
    }

    override fun onBackPressed() {
        if ((binding.tbProgram.tvTitle.text) == getString(R.string.label_payment_switch)) {
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
        // The download icon is hidden after every back press, whatever the destination.
        showHideDownload(false)
    }

    /**
     * initViews in the base class takes its NavController from this host.
     */
    override fun getHostFragment(): NavHostFragment = binding.programNavHost.getFragment()

    /**
     * The subtitle is ignored, so only the title reaches the toolbar.
     */
    override fun setToolTitle(title: CharSequence?, subtitle: CharSequence?) {
        binding.tbProgram.tvTitle.text = title
    }

    /**
     * The default of false hides the toolbar, and passing true shows it again.
     */
    fun hideToolbar(isShow: Boolean = false) {
        BindingAdapters.visible(binding.tbProgram.root, isShow)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every child fragment of the navigation host, but only when the
        // first fragment in the manager is that host.
        supportFragmentManager.fragments.first().let {
            if (it is NavHostFragment) {
                it.childFragmentManager.fragments.forEach { child ->
                    child.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Both theme arguments go unused: the header gets its cover rotation from Utils and its
     * gradient from ThemeUtil.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.tbProgram.header.also {
            Utils.handleCoverImageRotation(it)
            with(ThemeUtil) { it.setThemeGradientBackground() }
        }
    }

    fun setActionButtonAction(onClick: () -> Unit) {
        binding.bottomAction.button.setOnClickListener {
            onClick()
        }
    }

    fun setActionButtonText(text: Int) {
        binding.bottomAction.button.setText(text)
    }

    fun setActionButtonEnabled(isEnabled: Boolean) {
        binding.bottomAction.button.isEnable(isEnabled)
    }

    fun setButtonLoading(it: Boolean) {
        binding.bottomAction.button.setLoading(it)
    }


    fun toggleProgressLayoutVisibility(isVisible: Boolean) {
        BindingAdapters.visible(binding.stepTitleLayout, isVisible)
    }

    fun toggleBottomLayoutVisibility(isVisible: Boolean) {
        BindingAdapters.visible(binding.bottomAction.root, isVisible)
    }

    /**
     * Steps 1 to 3 set the header title and description for the fiber flow. Any other value leaves
     * the previous text in place.
     */
    fun setCurrentStep(currentStep: Int) {
        when (currentStep) {
            1 -> {
                binding.stepTitle.text = getString(R.string.fiber_speed_selection)
                binding.stepDescription.text = getString(R.string.please_select_the_fiber_speed)
            }
            2 -> {
                binding.stepTitle.text = getString(R.string.add_on_services)
                binding.stepDescription.text = getString(R.string.select_services_with_fiber)
            }
            3 -> {
                binding.stepTitle.text = getString(R.string.summary)
                binding.stepDescription.text = getString(R.string.selected_fiber_services_summary)
            }
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        super.onDestinationChanged(controller, destination, arguments)
        // The base class also calls this for the start destination from initViews, so the first
        // screen gets the right layout. Only destinations whose parent graph is
        // nav_fiber_migration_test show the bottom bar and the step header.
        val parentId = controller.currentDestination?.parent?.id
        val isMigration = parentId == R.id.nav_fiber_migration_test
        toggleBottomLayoutVisibility(isMigration)
        toggleProgressLayoutVisibility(isMigration)
    }

}
