/*
 * Serializable model holding content URLs under the server's JSON key names. paltelChatBoot is the
 * only field with a default. That default is built from the login state at construction time.
 */
package ac.jawwal.info.ui.main.estore.model

import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.net.URLEncoder

/**
 * If the JSON omits paltelChatBoot, the default URL is evaluated when the object is created. For a
 * logged-in user, it UTF-8-encodes the first name and email, using an empty string when either is
 * null, and appends the server-format msisdn without encoding. Otherwise, all three values are
 * empty.
 */
@Serializable
data class StaticContent(
    @SerialName("Chatbot") val chatbot: String,
    val paltelChatBoot: String = "https://livechat.operator.example/system/templates/chat/Jawwal/index.html?subActivity=Chat&entryPointId=1006&templateName=Jawwal&ver=v11&locale=ar-SA&eglvrefname=refererName&eglvcaseidvhtIds&fieldname_1=" +
            (if (Preferences.isLogged) URLEncoder.encode(UserInfoManager.userInfo.value?.firstName ?: "", "UTF-8") else "") +
            "&fieldname_2=" + (if (Preferences.isLogged) URLEncoder.encode(UserInfoManager.userInfo.value?.email ?: "", "UTF-8") else "") +
            "&fieldname_3=" + (if (Preferences.isLogged) GeneralUtils.toServerMsisdn(Preferences.getMsisdn()) else "") +
            "&fieldname_4=Hi",
    @SerialName("ChoseYourNumber") val choseYourNumber: String,
    @SerialName("Estore") val estore: String,
    val FAQ: String,
    @SerialName("VideoChat") val videoChat: String,
)
