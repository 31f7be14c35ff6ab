/*
 * Wraps a Spinner's selection listener so that callers receive only the selected position.
 */
package ac.jawwal.info.utils.extensions

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

fun Spinner.setOnItemSelected(onSelected: (Int) -> Unit) {
    // Assigning replaces any earlier listener, and clearing the selection calls nothing.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            onSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
}
