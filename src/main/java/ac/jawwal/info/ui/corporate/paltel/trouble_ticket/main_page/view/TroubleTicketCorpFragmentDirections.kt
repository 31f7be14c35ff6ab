/*
 * Builds the navigation action from the trouble-ticket screen to R.id.fixedLineTroubleTicket.
 * Because the constructor and FixedLineTroubleTicket are private, the companion factory is the
 * only way to create the action, and it returns plain NavDirections.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

class TroubleTicketCorpFragmentDirections private constructor() {
    private data class FixedLineTroubleTicket(
        val problemType: Int,
        val selectedAccountNo: String,
        val list: Array<LinesNumber>
    ) : NavDirections {
        override val actionId: Int = R.id.fixedLineTroubleTicket

        override val arguments: Bundle
            /**
             * A fresh Bundle is built on each read with the keys problemType, selectedAccountNo
             * and list, which the destination must read under the same names; the lines array is
             * stored as a Parcelable array.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("problemType", this.problemType)
                result.putString("selectedAccountNo", this.selectedAccountNo)
                result.putParcelableArray("list", this.list as Array<out Parcelable?>)
                return result
            }
    }

    companion object {
        fun fixedLineTroubleTicket(
            problemType: Int,
            selectedAccountNo: String,
            list: Array<LinesNumber>
        ): NavDirections = FixedLineTroubleTicket(problemType, selectedAccountNo, list)
    }
}
