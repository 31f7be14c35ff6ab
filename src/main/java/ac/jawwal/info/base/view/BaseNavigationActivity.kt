package ac.jawwal.info.base.view

import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.NavigationBuilder
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Base for activities that host a NavHostFragment. Subclasses supply the view binding and the host
 * fragment.
 */
abstract class BaseNavigationActivity<BI : ViewBinding> : BaseActivity() {

    private var _binding: BI? = null
    /**
     * Throws if read before setupBinding has run in onCreate.
     */
    protected val binding get() = requireNotNull(_binding)

    protected lateinit var navController: NavController

    abstract fun getHostFragment(): NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        _binding = setupBinding(inflater)
        setContentView(binding.root)
        // Runs after setContentView so the host fragment declared in the layout can be found by
        // getHostFragment.
        initViews()
        setThemeOnView(ThemeUtil.getCurrentTheme(this), ThemeUtil.getDefaultTheme())
    }

    protected abstract fun setupBinding(inflater: LayoutInflater): BI

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling when the nav controller has nothing to navigate up
        // to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Sets up the nav controller, the toolbar title and the destination listener
     */

    open fun initViews() {// to be overridden by those who need to always init some views at the activity level
        navController = getHostFragment().navController
        // The listener only reports later changes, so the destination already shown gets its title
        // and callback here, once.
        navController.currentDestination?.let {
            setToolTitle(it.label)
            onDestinationChanged(navController, it, null)
        }
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            setToolTitle(destination.label)
            onDestinationChanged(controller, destination, arguments)
        }
        NavigationBuilder.handleNavigation(navController, intent)
    }

    open fun setToolTitle(title: CharSequence? = null, subtitle: CharSequence? = null) {
        //to be overridden by those who need to set the toolbar title and subtitle
    }


    open fun back() {
        // When the "TransactionStatusReached" flag is "True", back pops three entries instead of
        // one. The flag is then reset so the next back is a single pop.
        if (SharedPreferencesUtils.getString(Network.context,"TransactionStatusReached", "False")=="True") {
            FragmentUtils.closeSoftKeyboard(binding.root)
            navController.popBackStack()
            navController.popBackStack()
            navController.popBackStack()
            // reset the flag in the SharedPreferences
            SharedPreferencesUtils.setStringValue(Network.context,"TransactionStatusReached","False")
        } else {
            FragmentUtils.closeSoftKeyboard(binding.root)
            // popBackStack returns false when the back stack is empty, so the activity closes
            // instead.
            if (!navController.popBackStack()) {
                finish()
            }
        }
    }

    open fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        //to be overridden if needed
    }

    open fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // to be overridden if needed
    }
}
