/*
 * Keeps mutable state for the direct debit index screen in five public fields.
 */
package ac.jawwal.info.ui.services.direct_debit.index.viewmodel

import ac.jawwal.info.base.viewmodel.BaseViewModel

import android.app.Application

class DirectDebitIndexVM(app: Application) : BaseViewModel(app) {
    var isPaltelCorp: Boolean? =  null
    var paltelAccountName: String? =  null
    var isDataIp: Boolean? =  null
    var serviceNumber: String? =  null
    var fromCorp = false


    /**
     * Sets every field back to its declared start value, null or false, so values from an earlier
     * flow do not carry over.
     */
    fun resetValues(){
        fromCorp = false
        isPaltelCorp =  null
        paltelAccountName =  null
        isDataIp =  null

        serviceNumber =  null
    }
}
