/*
 * Handles backspace in a row of one-character fields. On a key-down delete in an empty field other
 * than editText1, it clears the previous field, moves focus there and consumes the key.
 */
package com.solvera.gateway.payment.view

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.solvera.gateway.R

class GenericKeyEvent(
    private val currentView: EditText, private val previousView: EditText?
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down is handled, so one press acts once and not again on key-up.
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentView.id != R.id.editText1 && currentView.text.isEmpty()) {
                  //If current is empty then previous EditText's number will also be deleted
                    previousView!!.setText(null);
                    previousView.requestFocus()
                    return true
                }
            }
        }

        // Returning false lets the field delete its own character as usual.
        return false
    }
}
