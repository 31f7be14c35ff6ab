/*
 * Lists the balance kinds; their declaration order sets the BalanceDataItem diff ids.
 */
package ac.jawwal.info.ui.main.home.model

enum class BalanceType { BALANCE, BILL,HASALEH }
