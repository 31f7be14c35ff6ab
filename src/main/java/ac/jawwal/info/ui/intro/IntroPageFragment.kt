/*
 * Shows one intro page by binding the IntroItem from its arguments into the data-bound layout.
 * newInstance stores the item under "intro_item" and onCreateView reads it back with the same key,
 * so the two keys must match. requireArguments throws if the fragment has no arguments.
 */
package ac.jawwal.info.ui.intro

import ac.jawwal.info.databinding.FragmentIntroPageBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class IntroPageFragment : Fragment() {

    private var _binding: FragmentIntroPageBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIntroPageBinding.inflate(inflater, container, false)
        binding.item = requireArguments().getParcelable("intro_item")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {

        fun newInstance(item: IntroItem): IntroPageFragment {
            val args = Bundle()
            args.putParcelable("intro_item", item)
            val fragment = IntroPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
