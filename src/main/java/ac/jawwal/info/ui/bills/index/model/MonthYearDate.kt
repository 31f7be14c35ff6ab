/*
 * Pairs a month and a year, both kept as plain strings.
 */
package ac.jawwal.info.ui.bills.index.model

data class MonthYearDate(val month: String, val year: String)
