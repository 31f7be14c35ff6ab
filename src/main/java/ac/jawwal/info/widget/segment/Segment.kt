/*
 * Extension functions tag each TabLayout tab by position and report selections as tags instead of
 * indices. The String overload wraps a lambda in a listener and, given a coroutine scope, runs it
 * after a 300 ms delay.
 */
package ac.jawwal.info.widget.segment

import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun TabLayout.addOnSegmentSelectedListener(
    tags: Array<String>,
    lifecycleScope: LifecycleCoroutineScope? = null,
    onSelected: (String) -> Unit
) = addOnSegmentSelectedListener(tags, object : SegmentSelectListener<String> {
    override fun onSegmentSelected(tag: String) {
        if (lifecycleScope == null) {
            onSelected(tag)
        } else {
            lifecycleScope.launch {
                delay(300)
                onSelected(tag)
            }
        }
    }
})

inline fun <reified T> TabLayout.addOnSegmentSelectedListener(
    tags: Array<T>,
    onSelected: SegmentSelectListener<T>
) {
    // Extra tags are skipped because getTabAt returns null past the last tab.
    tags.forEachIndexed { i, tag -> getTabAt(i)?.tag = tag }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Reified T makes this check possible at runtime; untagged tabs or tags of another
            // type are ignored.
            if (tab.tag is T) {
                onSelected.onSegmentSelected(tab.tag as T)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

    })
}

fun TabLayout.setTabsTitles(titles: Array<String>) = titles.forEachIndexed { i, title ->
    getTabAt(i)?.text = title
}
