/*
 * Shows the entry screen for users who are not signed in, wiring buttons to the login flow, a
 * guest navigation graph and a language switch. Both login buttons use the same login action: the
 * plain button keeps the defaults (OTP, loginType false), and the customer-id button passes
 * loginType true. Each time the view is created, it clears the switch numbers in the shared view
 * model. On Android 13 and later it also asks once for notification permission. The back button
 * closes the app's task instead of popping back to earlier screens.
 */
package ac.jawwal.info.ui.auth.welcome

import ac.jawwal.info.R
import ac.jawwal.info.databinding.FragmentWelcomeBinding
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.onBackPress
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.PermissionsUtil
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeSecondaryBackground
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class WelcomeFragment : Fragment() {

    private lateinit var binding: FragmentWelcomeBinding
    private val viewModel by appViewModels<PaltelHomeVM>()

    private val notificationPermissionRequest =
        PermissionsUtil.generatePermissionRequest(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // This runs on every view creation, including when the user returns to this screen from
        // the back stack.
        viewModel.emptySwitchNumbers()
        requestNotificationPermission()
        onBackPress {
            // finishAffinity finishes this activity and every activity below it in the same task,
            // so back leaves the app.
            requireActivity().finishAffinity()
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. The flag is stored before asking, so a dismissed prompt is not shown again on
        // later visits.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !Preferences.hasAskNotificationPermission)
        {
            Preferences.hasAskNotificationPermission = true
            PermissionsUtil.handlePermission(
                fragment = this,
                permission = Manifest.permission.POST_NOTIFICATIONS,
                permissionRequest = notificationPermissionRequest
            )
        }
    }

    private fun initViews() {
        binding.login.run {
            setThemeSecondaryBackground(100)
            setOnClickListener {
                navigateAnim(WelcomeFragmentDirections.login())
            }
        }
        binding.versionNumber.text = "15.7"
        binding.guest.setOnClickListener {
            // Guests go into a separate nested navigation graph rather than the login destination.
            navigateNestedDestination(R.navigation.nav_guest)
        }
        binding.customerId.setOnClickListener {
            navigateAnim(WelcomeFragmentDirections.login(loginType = true))
        }
        setupLanguage()
    }

    private fun setupLanguage() {
        binding.lang.setOnClickListener {
            LocaleManager.switchLanguage(
                requireContext(),
                requireActivity().applicationContext
            )
        }
        // The label names the language the tap switches to: "English" while Arabic is active,
        // otherwise Arabic.
        binding.lang.setText(if (LocaleManager.isArabic()) R.string.lang_en else R.string.lang_ar)
    }
}
