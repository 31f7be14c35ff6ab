/*
 * Shows the about-app pages in a ViewPager2 paired with a tab indicator. setupPager sets the
 * adapter before attaching TabLayoutMediator, because attach fails while the pager has no adapter.
 */
package ac.jawwal.info.ui.main.others.about_app.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAboutAppBinding
import ac.jawwal.info.ui.main.others.about_app.adapter.AboutAppAdapter
import ac.jawwal.info.ui.main.others.about_app.model.AboutAppAnimationItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator

class AboutAppFragment : BaseFragment<FragmentAboutAppBinding>() {

    /**
     * Built lazily because requireActivity and requireContext throw until the fragment is
     * attached.
     */
    private val adapter by lazy {
        AboutAppAdapter(requireActivity(), AboutAppAnimationItem.fetchAnimationItems(requireContext()))
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentAboutAppBinding =
        FragmentAboutAppBinding.inflate(inflater)

    override fun initViews() {
        setupPager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
    }

    private fun setupPager() {
        binding.pager.adapter = adapter
        // The empty tab callback leaves the tabs without text, so they act only as page dots.
        TabLayoutMediator(binding.tabIndicator, binding.pager) { _, _ -> }.attach()
    }
}
