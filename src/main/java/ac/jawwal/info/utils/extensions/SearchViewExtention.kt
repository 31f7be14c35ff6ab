/*
 * Adds helpers to the AppCompat SearchView for a text-change callback, colours, text size and
 * font. Each styling function finds the internal search_src_text field by its AppCompat id, and
 * changeColors also finds the close button. All of them depend on those ids being present in the
 * view.
 */
package ac.jawwal.info.utils.extensions

import android.annotation.SuppressLint
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Only text changes reach the listener, with null turned into an empty string. Submit returns
 * true, so the search is treated as handled and the listener is not called for it.
 */
fun SearchView.onQueryTextChanged(listener: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(newText: String?): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            listener(newText ?: "")
            return true
        }
    })
}
/**
 * The close button is tinted with the hint colour, not the text colour.
 */
fun SearchView.changeColors(
    @ColorRes textColor : Int,
    @ColorRes hintColor : Int,
    ){
    val searchText = this.findViewById<View>(
        androidx.appcompat.R.id.search_src_text
    ) as EditText
    val searchClose = this.findViewById<View>(
        androidx.appcompat.R.id.search_close_btn
    ) as ImageView

    searchText.setTextColor(ContextCompat.getColor(context, textColor))

    searchText.setHintTextColor(ContextCompat.getColor(context, hintColor))


    searchClose.setColorFilter(ContextCompat.getColor(context, hintColor))

}
/**
 * Takes raw pixels. The Int overload below is chosen when a dimension resource id is passed.
 */
@SuppressLint("RestrictedApi")
fun SearchView.setTextSize(size: Float) {
    findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,  // Use pixels as the unit
        size // Set the text size in pixels
    )
}
@SuppressLint("RestrictedApi")
fun SearchView.setFont(@FontRes fontRes: Int) {
    findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!.setTypeface(
        ResourcesCompat.getFont(context, fontRes)
    )
}
/**
 * Divides the pixel dimension by the size of one scaled unit and passes the result to setTextSize,
 * whose default unit is sp. On API 34 and later the divisor is one dp in pixels; below that it is
 * scaledDensity. For example, 48 px with a factor of 3 gives 16.
 */
fun SearchView.setTextSize(@DimenRes sizeRes: Int) {
    // Converts the dimension from pixels to scaled pixels
    findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!.setTextSize(
        resources.getDimension(sizeRes) / if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            )
        } else {
            resources.displayMetrics.scaledDensity
        }
    )
}
