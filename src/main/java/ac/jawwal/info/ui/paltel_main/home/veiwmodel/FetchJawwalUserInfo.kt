/*
 * Extension that calls UserInfoManager.loadUserInfo; fetchPaltelUserInfo makes the identical call.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.utils.UserInfoManager

suspend fun PaltelHomeVM.fetchJawwalUserInfo() = UserInfoManager.loadUserInfo()
