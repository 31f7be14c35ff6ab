/*
 * Shows one about-app page. newInstance stores the item in the arguments Bundle, and initViews
 * reads it back to fill the title, the subtitle and the animation view. Keeping the item in
 * arguments lets it survive fragment recreation.
 */
package ac.jawwal.info.ui.main.others.about_app.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAboutAppPageBinding
import ac.jawwal.info.ui.main.others.about_app.model.AboutAppAnimationItem
import ac.jawwal.info.utils.theme.findDrawableIdByName
import android.os.Bundle
import android.view.LayoutInflater

class AnimationPageFragment : BaseFragment<FragmentAboutAppPageBinding>() {
    companion object {
        private const val ARG_ITEM = "animation_item"
        fun newInstance(item: AboutAppAnimationItem): AnimationPageFragment =
            AnimationPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ITEM, item)
                }
            }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentAboutAppPageBinding =
        FragmentAboutAppPageBinding.inflate(inflater)

    override fun initViews() {
        val item = requireArguments().getParcelable<AboutAppAnimationItem>(ARG_ITEM)

        // The raw resource id is looked up by name. If the item or the lookup yields null, the
        // animation stays unset while the texts still bind.
        val animId =
            item?.animation?.let {
                context?.findDrawableIdByName(it, "raw")
            }

        animId?.let { binding.animAbout.setAnimation(it) }

        binding.title.text = item?.title
        binding.subtitle.text = item?.subtitle
    }
}
