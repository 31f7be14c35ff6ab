/*
 * Serializable bill category with its detail rows; defaults let fields missing from the input
 * decode as zero, empty text or an empty list.
 */
package ac.jawwal.info.ui.bills.details.model

import kotlinx.serialization.Serializable

@Serializable
data class BillCategory(val categoryId:Int = 0,
                        val categoryName:String = "",
                        val categoryAmount:String = "",
                        val icon:String = "",
                                    var bills: List<BillDetails>  = listOf()
                        )
