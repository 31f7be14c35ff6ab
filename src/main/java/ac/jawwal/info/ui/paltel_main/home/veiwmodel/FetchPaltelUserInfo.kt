/*
 * Extension that calls UserInfoManager.loadUserInfo, the same call fetchJawwalUserInfo makes.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

import ac.jawwal.info.utils.UserInfoManager

suspend fun PaltelHomeVM.fetchPaltelUserInfo() = UserInfoManager.loadUserInfo()
