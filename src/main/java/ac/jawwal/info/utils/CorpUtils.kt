/*
 * Routes a user toward the corporate area for the Jawwal or Paltel provider. showCorpLogin reads
 * the current customer from UserInfoManager. From there it either opens the provider picker or
 * goes through handleLoginForProvider to handleCorpLogin with that provider's stored token. A
 * non-empty token opens the corporate screen at once; an empty one shows a login bottom sheet
 * whose completion closes the sheet and then opens the same screen. The temp* fields are mutable
 * object-wide state that no method shown here reads or resets.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.R
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.login.view.CorpLoginFragment
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

object CorpUtils {

    var tempToTroubleTicket = false
    var tempToBills = false
    var tempToZeros = false
    var tempToService = false
    var tempDestination: Int? = null
    var tempServiceType: String? = null
    var tempAccountNumber: String? = null
    var tempSelectAccountInfo: Boolean = false
    /**
     * The initializer runs once, when the object is first used, so this keeps that moment's value;
     * showCorpLogin reads UserInfoManager.userInfo afresh instead.
     */
    val userInfo: CustomerInfo? =
        UserInfoManager.userInfo.value

    /**
     * Returns the shown sheet, or null when a token was present and the screen opened without one.
     */
    private fun handleCorpLogin(
        fragmentManager: FragmentManager,
        lifecycleScope: LifecycleCoroutineScope,
        providerType: ProviderType,
        context: Context,
        token: String,
        title: String? = null,
        onCancelListener: (() -> Unit)? = null
    ): BottomSheet? {
        Timber.d("opening bottomSheet from handleCorpLogin method")
        // Kept per sheet, not in this object, so a closed sheet and the activity its callbacks
        // hold are freed however it was dismissed.
        var bottomSheet: BottomSheet? = null
        if (token.isNotEmpty()) {
            FragmentUtils.openCorp(
                providerType,
                context
            )
        } else {
            bottomSheet = BottomSheet.show(
                fragmentManager,
                title ?: context.getString(R.string.business_app),
                CorpLoginFragment(providerType).apply {
                    setOnComplete {
                        // The sheet is closed before the 400 ms delay, so it begins dismissing
                        // before the corporate screen is opened.
                        lifecycleScope.launch {
                            // The lambda reads the local when login completes, after show has
                            // returned and assigned it.
                            bottomSheet?.close()
                            delay(400)
                            FragmentUtils.openCorp(
                                providerType,
                                context
                            )
                        }
                    }
                },
                theme = Theme.WHITE,
                cancelTitle = context.getString(R.string.cancel),
                onBottomSheetDismiss = {
                    onCancelListener?.invoke()
                    Timber.d("bottom sheet dismissed")
                }
            )
        }
        return bottomSheet
    }

    /**
     * @param type define provider like [ProviderType.Jawwal] jawwal corp [ProviderType.Paltel] paltel corp
     * */
    fun showCorpLogin(
        fragmentManager: FragmentManager,
        lifecycleScope: LifecycleCoroutineScope,
        context: Context,
        type: ProviderType? = null
    ) {
        // Without a current customer the call does nothing.
        val userInfo: CustomerInfo =
            UserInfoManager.userInfo.value ?: return
        // An explicit provider skips the authorization flags below entirely.
        if (type != null) {
            when (type) {
                ProviderType.Jawwal -> handleLoginForProvider(
                    context,
                    fragmentManager,
                    lifecycleScope,
                    ProviderType.Jawwal,
                    TokenUtils.corpToken
                )
                ProviderType.Paltel -> handleLoginForProvider(
                    context,
                    fragmentManager,
                    lifecycleScope,
                    ProviderType.Paltel,
                    TokenUtils.corpTokenPaltel
                )
            }
        } else {
            // The picker opens when one login source is authorized for both corporate providers;
            // otherwise Paltel is tried before Jawwal, and a user with no flag set gets nothing.
            // For example, with isJawwalAuthForPaltelCorp and isPaltelAuthForJawwalCorp true and
            // the rest false, neither pair holds, so the Paltel login is shown.
            if ((userInfo.isJawwalAuthForPaltelCorp && userInfo.isJawwalAuthForJawwalCorp) ||
                (userInfo.isPaltelAuthForJawwalCorp && userInfo.isPaltelAuthForPaltelCorp)
            ) FragmentUtils.navigateNestedDestination(
                context,
                R.navigation.nav_corporate,
                R.id.nav_providers,
                null,
                CorporateActivity::class.java
            )
            else if (userInfo.isJawwalAuthForPaltelCorp || userInfo.isPaltelAuthForPaltelCorp) {
                handleLoginForProvider(
                    context,
                    fragmentManager,
                    lifecycleScope,
                    ProviderType.Paltel,
                    TokenUtils.corpTokenPaltel
                )
            } else if (userInfo.isJawwalAuthForJawwalCorp || userInfo.isPaltelAuthForJawwalCorp) {
                handleLoginForProvider(
                    context,
                    fragmentManager,
                    lifecycleScope,
                    ProviderType.Jawwal,
                    TokenUtils.corpToken
                )
            }
        }
    }

    /**
     * Every call titles the sheet with the jawwal_corporate string whatever the provider, and
     * passes s on as the token.
     */
    private fun handleLoginForProvider(
        context: Context,
        manager: FragmentManager,
        scope: LifecycleCoroutineScope,
        type: ProviderType,
        s: String
    ) {
        handleCorpLogin(
            manager,
            scope,
            type,
            context,
            s,
            context.getString(R.string.jawwal_corporate)
        )
    }
}
