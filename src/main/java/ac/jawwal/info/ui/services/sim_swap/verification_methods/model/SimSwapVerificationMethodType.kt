/*
 * Names four verification methods, each with a fixed string value.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.model

enum class SimSwapVerificationMethodType(val value: String) {
    PIN_CODE("pin"),
    EMAIL("email"),
    SERIAL_NUMBER("simLast4Digits"),
    QUESTIONS("questions");
}
