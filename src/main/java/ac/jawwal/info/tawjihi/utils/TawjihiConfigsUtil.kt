/*
 * Keeps the last received Tawjihi settings in memory; updateConfig overwrites both values, and a
 * null config resets them to an empty URL and false.
 */
package ac.jawwal.info.tawjihi.utils

import ac.jawwal.info.tawjihi.model.TawjihiConfigs

object TawjihiConfigsUtil {
    private var isTawjihiDay: Boolean = false
    private var url: String = ""

    fun updateConfig(configs: TawjihiConfigs?) {
        url = configs?.tawjihiURL ?: ""
        isTawjihiDay = configs?.isTawjihiDay ?: false
    }

    fun getApiUrl(): String = url

    fun getResultAvailability(): Boolean = isTawjihiDay
}
