/*
 * Runs the auth screen and, when launched or relaunched with an intent, decides where to send a
 * tawjihi result. `onCreate` clears the posted user info and Paltel home data, shows the layout,
 * then registers the observer before the first availability request, so the answer is not missed.
 * Every request goes through `handleGuestTawjihiNotification`, which stores the intent and asks
 * `appVM` for availability. The observer then calls `handleNavigation`: with no stored intent it
 * may show a dialog, otherwise it reads the intent's extras and may open the results screen.
 */
package ac.jawwal.info.ui.auth

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseActivity
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.ActivityAuthBinding
import ac.jawwal.info.tawjihi.model.ResponseData
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.ui.main.home.viewmodel.AppVM
import ac.jawwal.info.ui.main.home.viewmodel.HomeVM
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.direction.Routes

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

class AuthActivity : BaseActivity() {
 private lateinit var binding: ActivityAuthBinding
 private var tawjihiNotificationIntent: Intent? = null
 private val homeVM by appViewModels<HomeVM>()
 private val appVM by viewModels<AppVM>()
 private val paltelHomeVM by appViewModels<PaltelHomeVM>()
 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  // `postValue` clears the user info asynchronously on the main thread, not immediately.
  UserInfoManager.userInfo.postValue(null)
  clearData()
  binding = ActivityAuthBinding.inflate(LayoutInflater.from(this))
  setContentView(binding.root)
  // Tied to this activity's lifecycle, so each new availability value triggers navigation handling
  // again.
  appVM.tawjihiResultAvailability.observe(this) { result -> handleNavigation(result) }
  handleGuestTawjihiNotification(intent)
 }

 /**
  * Reuses this activity for a new intent and repeats the availability request with it.
  */
 override fun onNewIntent(intent: Intent?) {
  super.onNewIntent(intent)
  handleGuestTawjihiNotification(intent)
 }

 private fun openHomePageTawjihiResultDialog(result: ResponseData<String>) {
  // The comparison handles a nullable Boolean: null or false shows nothing.
  if (result.result == true)
   // The first callback does nothing; the second opens the results screen.
   openTawjihiDialog(
    {},
    {
     navigateToTawjihiResult()
    },
   )
 }

 private fun navigateToTawjihiResult() {
  val intent = Intent(this, NavigationActivity::class.java)
  intent.putExtra(
   "ac.jawwal.info:graphResId",
   R.navigation.nav_tawjihi,
  )
  intent.putExtra(
   "ac.jawwal.info:destinationId",
   R.id.nav_tawjihi_results,
  )
  intent.putExtra(
   "fromStartActivity",
   true,
  )

  startActivity(intent)
 }

 private fun handleNavigation(result: ResponseData<String>) {
  // With no stored intent, handling ends after the dialog check.
  val notificationIntent =
   tawjihiNotificationIntent ?: return openHomePageTawjihiResultDialog(result)
  val action = notificationIntent.getStringExtra("Action")
  // From here `result` is the "Results" extra string, shadowing the parameter.
  val result = notificationIntent.getStringExtra("Results")
  Timber.d("remoteMessageData3: $action, $result")

  action ?: return
  // Spaces are stripped before parsing, so " 1 2" becomes 12; non-numeric text is ignored.
  val validAction = action.replace(" ", "").toIntOrNull() ?: return
  // Only this route id is handled; other numeric actions do nothing.
  if (validAction == Routes.TAWJIHI_RESULTS.routeId) {
   // The `TypeToken` keeps the generic list type so Gson builds `SubscriptionsData` items.
   val type = object : TypeToken<List<SubscriptionsData>>() {}.type
   val list: List<SubscriptionsData>? = Gson().fromJson(result, type)
   FragmentUtils.navigateNestedDestination(
    context = this,
    navGraph = R.navigation.nav_tawjihi,
    dest = R.id.nav_tawjihi_results,
    args =
    bundleOf(
     "results" to list!!.toTypedArray(),
    ),
   )
   // The auth screen closes after navigating.
   finish()
  }
 }

 private fun handleGuestTawjihiNotification(intent: Intent?) {
  // The intent is stored even when null, which switches `handleNavigation` to the dialog path.
  tawjihiNotificationIntent = intent
  appVM.getResultAvailability()
 }

 private fun clearData() {
  paltelHomeVM.clearData()
 }
}
