/*
 * Moves focus forward through the one-character fields editText1 to editText5 as each one gets its
 * character, and hides the keyboard once editText5 is filled. This is the forward partner of the
 * backward move in GenericKeyEvent.
 */
package com.solvera.gateway.payment.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solvera.gateway.R
import com.solvera.gateway.utils.SolveRaUtil

class GenericTextWatcher(
    private val currentView: View,
    private val nextView: View?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val s = editable.toString()
        // Views with other ids do nothing. Advancing needs a length of exactly 1, so a field
        // holding two characters keeps focus.
        when (currentView.id) {
            R.id.editText1 -> if (s.length == 1) nextView!!.requestFocus()
            R.id.editText2 -> if (s.length == 1) nextView!!.requestFocus()
            R.id.editText3 -> if (s.length == 1) nextView!!.requestFocus()
            R.id.editText4 -> if (s.length == 1) nextView!!.requestFocus()
            R.id.editText5 -> if (s.length == 1) SolveRaUtil.closeSoftKeyboard(currentView)
        }
    }
}
