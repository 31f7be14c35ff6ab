/*
 * Relative API endpoint paths, without a leading slash, for subscribers, sub-accounts, billing
 * cycles and account invoices.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices

const val GET_SUBSCRIBERS_ENDPOINT = "api/CorporateAccount/Subscribers"
const val SUB_ACCOUNTS_ENDPOINT = "api/CorporateAccount/SubAccounts"
const val GET_BILLING_CYCLES_ENDPOINT = "api/Report/GetCycles"
const val DOWNLOAD_INVOICE_ENDPOINT = "api/Report/GetAccountInvoices"
