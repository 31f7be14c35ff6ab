/*
 * Suspends while UserInfoManager loads the user info and returns its nullable CustomerInfo result
 * as is.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.viewmodel

import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.utils.UserInfoManager

suspend fun loadCustomerInfo(): CustomerInfo? = UserInfoManager.loadUserInfo()
