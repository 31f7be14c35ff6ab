/*
 * Lists the three user kinds that decide where direct debit details are read from.
 */
package ac.jawwal.info.ui.services.direct_debit.index.model

enum class DirectDebitUserType {
    JAWWAL_CORPORATE,
    PALTEL_CORPORATE,
    INDIVIDUAL
}
