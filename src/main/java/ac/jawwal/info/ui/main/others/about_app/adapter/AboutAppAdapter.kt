/*
 * Supplies a ViewPager2 with one page fragment per about-app item in list order, so the page count
 * always equals the list size.
 */
package ac.jawwal.info.ui.main.others.about_app.adapter

import ac.jawwal.info.ui.main.others.about_app.model.AboutAppAnimationItem
import ac.jawwal.info.ui.main.others.about_app.view.AnimationPageFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AboutAppAdapter(
    fragment: FragmentActivity,
    private val items: List<AboutAppAnimationItem>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = items.size

    /**
     * The position comes from the pager, which keeps it below getItemCount.
     */
    override fun createFragment(position: Int): AnimationPageFragment =
        AnimationPageFragment.newInstance(items[position])
}
