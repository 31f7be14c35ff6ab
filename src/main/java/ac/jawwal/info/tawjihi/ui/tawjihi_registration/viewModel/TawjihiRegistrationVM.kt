/*
 * Holds the screen state for managing registered student numbers: it loads the current
 * subscriptions, adds one and deletes one through the tawjihi API. Each operation logs an
 * analytics event, raises a loading indicator, sends an Authorization header built from the stored
 * token, and passes the response to ProcessCallResponse.processCall with separate error and
 * success handlers. Successful adds and deletes call getSubscription again so the subscriptions
 * LiveData follows the server's list. Call failures and non-success responses both reach the
 * screen through setError.
 */
package ac.jawwal.info.tawjihi.ui.tawjihi_registration.viewModel

import ac.jawwal.info.R
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.tawjihi.model.AddSubscriptionsData
import ac.jawwal.info.tawjihi.model.Subscriptions
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.tawjihi.network.ProcessCallResponse
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TawjihiRegistrationVM(app: Application) : BaseViewModel(app) {

    /**
     * Replaced as a whole by each successful fetch and stays unset until the first fetch succeeds.
     */
    private val _subscriptions = MutableLiveData<List<SubscriptionsData>>()
    val subscriptions: LiveData<List<SubscriptionsData>> = _subscriptions

    /**
     * Set to true only after an add returns status 0, and reset to null by
     * emptyIsAddedSuccessfully so that a later observer does not act on an old success; observers
     * must therefore accept null.
     */
    private val _isAddedSuccessfully = MutableLiveData<Boolean>()
    val isAddedSuccessfully: LiveData<Boolean> = _isAddedSuccessfully

    /**
     * Starts the first fetch as soon as the ViewModel is built, so the list loads without the
     * screen asking for it.
     */
    init {
        getSubscription()
    }

    fun emptyIsAddedSuccessfully() {
        _isAddedSuccessfully.postValue(null)
    }

    fun getSubscription() {
        launch {
            // Both handlers clear the loading state, so the indicator ends whether the call fails
            // or succeeds.
            setLoading()

            AnalyticsUtil.submitAnalytics(
                AnalyticsInfo(
                    "tawjehi_registration_subscriber"
                )
            )

            ProcessCallResponse.processCall(
                response = tawjihiApi.getSubscriptions(hashMapOf(Pair("Authorization", TokenUtils.toBearer(Preferences.token)))),
                errorHandler = { error ->
                    setLoading(false)
                    setError(error)
                },
                successHandler = { response ->
                    setLoading(false)
                    _subscriptions.postValue(response.subscriptions)
                }
            )
        }
    }

    fun addSubscription(tawjihiId: String) {
        launch {
            val notificationToken = TokenUtils.getFCMToken()

            AnalyticsUtil.submitAnalytics(AnalyticsInfo("tawjehi_add_subscriber"))
            // Adding uses the animated loading state rather than the plain one, and both handlers
            // turn it off.
            setAnimationLoading()

            ProcessCallResponse.processCall(
                response = tawjihiApi.addSubscription(
                    AddSubscriptionsData(Preferences.subscriptionKey, Preferences.fcmToken, listOf(Subscriptions(tawjihiId, 0))),
                    hashMapOf(Pair("Authorization", TokenUtils.toBearer(Preferences.token)))
                ),
                errorHandler = { error ->
                    setAnimationLoading(false)
                    setError(error)
                },
                successHandler = { response ->
                    setAnimationLoading(false)
                    // 0 means the number was added; other known codes map to specific messages
                    when(response.statusCode) {
                        // Status 0 starts a fresh fetch so the new number shows in the list, then
                        // signals success to the screen.
                        0 -> {
                            getSubscription()
                            _isAddedSuccessfully.postValue(true)
                        }
                        9 -> setError(app.getString(R.string.invalid_student_number))
                        5 -> setError(app.getString(R.string.you_ve_added_10_numbers_already))
                        7 -> setError(app.getString(R.string.this_number_is_already_added))
                        else -> setError(response.msg)
                    }
                }
            )
        }
    }

    fun deleteSubscription(tawjihiId: String) {
        launch {
            AnalyticsUtil.submitAnalytics(
                AnalyticsInfo(
                    "tawjehi_remove_subscriber"
                )
            )

            setLoading()

            ProcessCallResponse.processCall(
                response = tawjihiApi.deleteStudentNumbers(
                    hashMapOf(Pair("Authorization", TokenUtils.toBearer(Preferences.token))),
                    tawjihiId
                ),
                errorHandler = { error ->
                    setError(error)
                    setLoading(false)
                },
                successHandler = { response ->
                    setLoading(false)
                    if (response.result == true) {
                        // Only an explicit true result refreshes the list; false or null falls to
                        // the generic error below.
                        getSubscription()
                    } else {
                        setError(getString(R.string.error_something_wrong))
                    }
                }
            )
        }
    }

}
