/*
 * Supplies the pager with one IntroPageFragment per IntroItem, built from the item at each
 * position, so the page count equals the array size.
 */
package ac.jawwal.info.ui.intro

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroAdapter(fa: FragmentActivity, private val items: Array<IntroItem>) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): IntroPageFragment = IntroPageFragment.newInstance(items[position])
}
