/*
 * Extension on HomeVM that starts three async jobs in the caller's scope, awaits them, and
 * publishes their results to LiveData; bundles are mapped through BundleMapper and balances
 * through HomeMapper.
 */
package ac.jawwal.info.ui.main.home.viewmodel

import ac.jawwal.info.ui.main.home.model.HomeMapper
import ac.jawwal.info.ui.program.bundle.model.BundleMapper
import ac.jawwal.info.utils.UserInfoManager
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches bundles, offers and user info concurrently, then publishes the results.
internal suspend fun HomeVM.loadAllData(scope: CoroutineScope) {
    // All three jobs start before any await, so they run concurrently inside the given scope.
    val deferredBundles = scope.async { getBundles() }
    val deferredOffers = scope.async { getOffers() }
    val deferredUserInfo = scope.async { UserInfoManager.loadUserInfo() }
    try {
        // Every await comes before any post, so if one fails nothing is published.
        val bundles = deferredBundles.await()
        val offers = deferredOffers.await()
        val userInfo = deferredUserInfo.await()
        _bundleList.postValue(BundleMapper.mapBundleDataItem(app, bundles))
        _offers.postValue(offers)
        UserInfoManager.getUserInfo().postValue(userInfo)
        // When userInfo is null, balances and numbers become empty lists and the point flag is
        // posted as null.
        val balance = userInfo?.let { HomeMapper.mapBalanceDataItem(it) } ?: emptyList()
        _balances.postValue(balance)
        _numbers.postValue(userInfo?.numbers ?: emptyList())
        // This flag is posted only on the success path, never from the catch below.
        _finishFetch.postValue(true)
        Log.i("getAllDataA",balance.toString())
        _point.postValue(userInfo?.isPointCampaignActive)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
