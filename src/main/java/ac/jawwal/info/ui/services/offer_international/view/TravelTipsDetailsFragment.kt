/*
 * Shows one travel tip's header as plain padded text, built in code with no layout file.
 */
package ac.jawwal.info.ui.services.offer_international.view

import ac.jawwal.info.ui.services.offer_international.model.TravelingTips
import ac.jawwal.info.utils.Constants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

/**
 * Body of the traveling-tips bottom sheet: shows the tip passed under Constants.Extras.TRAVELING_ITEM.
 */
class TravelTipsDetailsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // 16 dp is converted to pixels. For example, a density of 2.0 gives 32 px on every
            // side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            // With no arguments or no tip under the key the text is null, so the view is empty;
            // only header is shown.
            text = arguments?.getParcelable<TravelingTips>(Constants.Extras.TRAVELING_ITEM)?.header
        }
}
