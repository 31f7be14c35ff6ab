/*
 * Shows a single-choice list dialog whose Done button is colored with the theme's primary color
 * and reports the chosen index through callback. Cancelling calls cancelCallback instead.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.R
import ac.jawwal.info.utils.theme.ThemeUtil

import android.app.AlertDialog
import android.content.Context
import android.text.Html

fun Context.showLSingleChoiceDialog(
    title: String,
    list: List<String>,
    checkedItem: Int? = 0,
    cancelCallback: () -> Unit = {},
    callback: (Int) -> Unit,
) {
    // A one-element array holds the selection so the item listener can update it. A null
    // checkedItem starts at index 0, and tapping Done without choosing reports the preselected
    // index.
    var selectedPosition = intArrayOf(checkedItem ?: 0)

    AlertDialog.Builder(this)
        .setTitle(title)
        .setSingleChoiceItems(
            list.toTypedArray<CharSequence>(),
            checkedItem ?: 0
        ) { _, index ->
            selectedPosition[0] = index
        }
        .setPositiveButton(
            Html.fromHtml(
                "<font color=" + "${
                    ThemeUtil.getCurrentTheme(this).primarySolidColor.hex
                }" + "> " + getString(R.string.done) + "</font>",
            )
        ) { dialogInterface, _ ->
            getColorStateList(R.color.red)
            callback(selectedPosition[0])
            dialogInterface.dismiss()
        }
        .setOnCancelListener { cancelCallback() }
        .show()
}
