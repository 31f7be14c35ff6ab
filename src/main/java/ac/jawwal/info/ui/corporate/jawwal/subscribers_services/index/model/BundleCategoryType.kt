/*
 * Pairs each corporate service kind with a fixed string key. Most keys are snake_case, but
 * minutesAtl keeps its camel case, so any text compared with them must use these exact values.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

enum class BundleCategoryType(val category: String) {
    INTERNET ("internet"),
    CALLS ("calls") ,
    SMS ("sms"),
    MinutesAtl ("minutesAtl"),
    ROAMING ("roaming"),
    VAS ("vas"),
    appl ("appl"),
    SIM_SWAP ("sim_swap"),
    MISSED_CALLS ("missed_calls"),
    DISCONNECT_AND_RECONNECT_LINE ("disconnect_and_reconnect_line"),
    CONNECT_YOUR_LINE ("connect_your_line"),
    MCN ("mcn"), DIRECT_DEBIT("direct_debit"), SMS_BULK("sms_bulk"), SEND_INTERNET_SETTINGS("send_internet_settings")

}
