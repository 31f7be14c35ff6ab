/*
 * Wraps balance items as a home section tagged HomeSectionType.BALANCES.
 */
package ac.jawwal.info.ui.main.home.model

data class BalanceSection(val items:List<BalanceDataItem>) : HomeSection(HomeSectionType.BALANCES)
