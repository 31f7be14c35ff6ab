/*
 * Hosts the corporate section's navigation graph and drives its shared header: initViews wires the
 * header buttons, onDestinationChanged switches between ROOT and DEFAULT layouts and sets titles,
 * and fragments can replace the back and icon handlers. Invoice download goes through shared
 * preferences: the download button decodes a base64 PDF stored under "base64" and writes it to a
 * file named after "invoiceNumber", while the header back button clears both keys and hides the
 * download button.
 */
package ac.jawwal.info.ui.corporate.index

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseNavigationActivity
import ac.jawwal.info.databinding.ActivityCorporateBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CorporateActivity : BaseNavigationActivity<ActivityCorporateBinding>() {

    /**
     * Set only by the download click; reading it before that click throws, since it is lateinit.
     */
    lateinit var byteArray: ByteArray
    var invoiceNumber: String? = null

    override fun setupBinding(inflater: LayoutInflater): ActivityCorporateBinding {
        return ActivityCorporateBinding.inflate(inflater)
    }

    var closeBottomSheet: () -> Unit = {}
    override fun initViews() {
        super.initViews()

        binding.header.backHome.setOnClickListener {
            val value: String? = SharedPreferencesUtils.getString(ApiExtension.context, "isChecked", "")
            // Without "isChecked" the corporate session is dropped before leaving
            if (value.isNullOrEmpty()) {
                TokenUtils.removeCorpToken()
                TokenUtils.removeCorpTokenPaltel()
                // With customerCodeFlag set, the app restarts at AuthActivity in a fresh task and
                // finishAffinity closes this task's activities when the context is an Activity;
                // otherwise only this screen closes.
                if (Preferences.customerCodeFlag) {
                    val intent = Intent(ApiExtension.context, AuthActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    // If ApiExtension.context is null, nothing starts and this screen stays open.
                    ApiExtension.context?.apply {
                        startActivity(intent)

                        if (this is Activity) finishAffinity()
                    }
                } else {
                    this@CorporateActivity.finish()
                }
            } else {
                this@CorporateActivity.finish()
            }
        }
        // This is the default back handler; onBackButtonClick and overrideOnBackClicked replace it
        // entirely, and then the download hiding and preference clearing below no longer run.
        binding.header.back.setOnClickListener {
            back()
            showHideDownload(false)
            SharedPreferencesUtils.setStringValue(Network.context, "base64", "")
            SharedPreferencesUtils.setStringValue(Network.context, "invoiceNumber", "")
        }
        binding.header.icon.setOnClickListener {
            // Pops back to nav_root_accounts and keeps that destination on the stack, because
            // inclusive is false.
            navController.popBackStack(R.id.nav_root_accounts, false)
        }

        // With customerCodeFlag the msisdn is shown as stored, otherwise through
        // GeneralUtils.toDisplayMsisdn; onDestinationChanged makes the same choice for the
        // subtitle.
        binding.header.tvNumber.text =
            if (Preferences.customerCodeFlag) Preferences.msisdn else GeneralUtils.toDisplayMsisdn(
                Preferences.msisdn
            )

        binding.header.download.setOnClickListener {
            byteArray = Base64.decode(
                SharedPreferencesUtils.getString(
                    Network.context,
                    "base64",
                    ""
                ), Base64.DEFAULT
            )
            // Both values are read again on every click, so the latest stored invoice is the one
            // written.
            invoiceNumber =
                SharedPreferencesUtils.getString(
                    Network.context,
                    "invoiceNumber",
                    ""
                )

            downloadFunction(byteArray,invoiceNumber)
        }

    }

    /**
     * Replaces the back click handler; whichever of initViews, this method and
     * overrideOnBackClicked set it last wins.
     */
    fun onBackButtonClick(action: () -> Unit) {
        binding.header.back.setOnClickListener { action() }
    }

    /**
     * Replaces the icon handler from initViews, so the pop to nav_root_accounts no longer happens.
     */
    fun handleSwitchAccount(action: () -> Unit) {
        binding.header.icon.setOnClickListener { action() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Hides the download button after a system back as well, matching the header back button.
        showHideDownload(false)

    }


    fun changePages() {
        Log.d("fref", "title")
    }

    fun changeTitle(title: String) {

        binding.header.centerTitle.text = title
    }

    fun downloadFunction(byteArray: ByteArray? = null,invoiceNumber:String?=null) {
        // Slashes in the invoice number become dashes so the name stays a single path segment,
        // e.g. "A/7" gives "InvoiceA-7.pdf"; a null number gives "Invoicenull.pdf".
        val pdfName = "Invoice".plus(invoiceNumber?.replace('/', '-')).plus(".pdf");
        val pdfPath = "/storage/emulated/0/Download/$pdfName"
        val saveFile: File
        saveFile = File(pdfPath)

        try {
            // use closes the stream whether or not the write succeeds; an IOException from opening
            // or writing shows the failure toast instead.
            FileOutputStream(saveFile.path).use { out ->
                out.write(byteArray)
            }
            Toast.makeText(this, "File downloaded", Toast.LENGTH_LONG).show();
        } catch (e: IOException) {
            Toast.makeText(this, "Download failed", Toast.LENGTH_LONG).show();
        }

    }

    fun showHideDownload(visible: Boolean) {

        BindingAdapters.visible(binding.header.download, visible)
    }

    fun showHideIcon(visible: Boolean) {
        BindingAdapters.visible(binding.header.icon, visible)
    }

    override fun getHostFragment(): NavHostFragment {
        return binding.programNavHost.getFragment()

    }

    override fun setToolTitle(title: CharSequence?, subtitle: CharSequence?) {

        // The title goes to both the left and the center title views; setHeaderType decides which
        // one is visible.
        binding.header.apply {
            this.title.text = title
            this.subtitle.text = subtitle
            this.centerTitle.text = title
        }
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A root destination is one whose nav graph label is exactly "true"; any other label, or
        // none, gives the DEFAULT header.
        val isRootFragment = destination.label == "true"
        setHeaderType(if (isRootFragment) CorpHeaderType.ROOT else CorpHeaderType.DEFAULT)
        if (isRootFragment) {
            if (Preferences.customerCodeFlag) {
                setToolTitle(
                    getString(R.string.corp_login_title),
                    Preferences.msisdn
                )
            } else {
                setToolTitle(
                    getString(R.string.corp_login_title),
                    GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
                )
            }
        }

    }

    /**
     * Each view's visibility follows the type, e.g. ROOT shows groupSub and back but hides
     * groupRoot, icon and centerTitle, while NoROOt hides the whole toolbar container.
     */
    fun setHeaderType(type: CorpHeaderType = CorpHeaderType.DEFAULT) {
        binding.header.apply {
            BindingAdapters.showOrHide(groupRoot, type == CorpHeaderType.PROVIDER)
            BindingAdapters.showOrHide(groupSub, type == CorpHeaderType.TITLE_SUB_HOME || type == CorpHeaderType.ROOT)
            BindingAdapters.showOrHide(back, type != CorpHeaderType.PROVIDER)
            BindingAdapters.showOrHide(icon, type == CorpHeaderType.TITLE_SUB_HOME || type == CorpHeaderType.TITLE_HOME)
            BindingAdapters.showOrHide(centerTitle, type == CorpHeaderType.DEFAULT || type == CorpHeaderType.TITLE_HOME)
            BindingAdapters.showOrHide(centerTitle, type == CorpHeaderType.DEFAULT || type == CorpHeaderType.TITLE_HOME)
            BindingAdapters.visible(toolbarContainer, type != CorpHeaderType.NoROOt)
            // NEW_BRAND_PROVIDER overrides the generic rules above, forcing groupRoot visible and
            // back hidden and coloring backHome with the theme primary; every other type keeps
            // backHome white.
            if (type == CorpHeaderType.NEW_BRAND_PROVIDER) {
                toolbarContainer.setBackgroundResource(R.color.corp_header_background)

                backHome.setTextColor(getColor(R.color.theme_primary_color))
                BindingAdapters.showOrHide(groupRoot, true)
                BindingAdapters.showOrHide(back, false)
            } else {
                backHome.setTextColor(getColor(R.color.white))
                toolbarContainer.setBackgroundResource(R.color.corp_header_background)
            }
        }

    }


    /**
     * Has the same effect as onBackButtonClick: the default back handler from initViews is
     * dropped.
     */
    fun overrideOnBackClicked(onBackClicked: () -> Unit) {
        binding.header.back.setOnClickListener {

            onBackClicked()
        }
    }
}
