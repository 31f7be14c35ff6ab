/*
 * Runs a three-page onboarding pager whose full-screen backgrounds cross-fade and whose particle
 * animation advances as the user swipes. initViews builds one background ImageView per INTRO_ITEMS
 * entry before wiring the pager, because the page callbacks index into images by page position.
 * Scroll callbacks drive background alpha and animation progress. Page selection updates
 * selectedPageIndex and the button states. Finishing, through Skip or Next on the last page, marks
 * the intro as seen and hands over to AuthActivity.
 */
package ac.jawwal.info.ui.intro

import ac.jawwal.info.R
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseActivity
import ac.jawwal.info.databinding.ActivityIntroBinding
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.rotationVerticalRtl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

class IntroActivity : BaseActivity() {
    private val adapter by lazy { IntroAdapter(this, INTRO_ITEMS) }

    private lateinit var binding: ActivityIntroBinding
    private val images = mutableListOf<ImageView>()
    /**
     * Index of the last settled page; it is -1 until onPageSelected first fires, and while it is
     * -1 scrolling fades no background.
     */
    private var selectedPageIndex = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        createImages()
        setupPager()
        setupLanguage()

        // Resets the "Biometric" flag to false every time the intro is created.
        SharedPreferencesUtils.setBooleanValue(this, "Biometric", false)

        binding.back.setOnClickListener {
            // Clamped so Back on page 0 stays on page 0.
            binding.pager.currentItem = (binding.pager.currentItem - 1).coerceAtLeast(0)
        }
        binding.next.setOnClickListener {
            // On the last page Next acts as the finish button instead of moving.
            if (binding.pager.currentItem == lastIndex) {
                skip()
            } else {
                binding.pager.currentItem = (binding.pager.currentItem + 1).coerceAtMost(lastIndex)
            }
        }

        binding.skip.setOnClickListener { skip() }
        // Mirrors the particle animation horizontally for Arabic.
        if (LocaleManager.isArabic()) binding.animParticles.rotationY = 180f
    }

    private fun setupPager() {
        binding.pager.adapter = adapter
        // The empty configuration block gives each tab no text or icon, so the TabLayout serves
        // only as a page indicator.
        TabLayoutMediator(binding.tabIndicator, binding.pager) { _, _ -> }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                setSelectedBackground(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Makes the settled page's background fully opaque even if the scroll ended before
                // the offset reached 1.
                images[position].alpha = 1f
                selectedPageIndex = position

                binding.back.isVisible =
                    position != 0
                binding.next.setText(if (position == lastIndex) R.string.get_started else R.string.next)
            }
        })
    }

    private fun createImages() {
        binding.introBackground.removeAllViews()
        images.clear()
        INTRO_ITEMS.forEachIndexed { i: Int, item: IntroItem ->
            val img = ImageView(this).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(item.background)
                // Only the first background starts visible; the others fade in as their pages are
                // scrolled to.
                alpha = if (i == 0) 1f else 0f
                rotationVerticalRtl()
            }
            images.add(img)
            binding.introBackground.addView(img)
        }
    }

    // Fades the background of the page being scrolled to and advances the particle animation.
    private fun setSelectedBackground(position: Int, positionOffset: Float) {
        // Settled frames with offset 0 change nothing here; onPageSelected handles the final
        // alpha.
        if (positionOffset == 0f) return

        if (selectedPageIndex != -1) {
            if (images.isEmpty()) return
            // Picks the image whose alpha follows the offset, where position is the left page of
            // the scroll. Moving from page 0 to 1: selected is 0 and i is 1, so images[1] fades in
            // as the offset grows. Moving back from 1 to 0: position is 0 and selected 1 is
            // greater than 0, so images[1] takes the offset, which falls toward 0 and fades it
            // out.
            val i = when {
                selectedPageIndex > position -> position
                else -> (selectedPageIndex + 1).coerceAtMost(lastIndex)
            }
            if (selectedPageIndex > i) images[selectedPageIndex].alpha = positionOffset else images[i].alpha =
                positionOffset
        }
        if (positionOffset == 0f && selectedPageIndex != position) selectedPageIndex = position

        val progress = getProgress(positionOffset, position)
        binding.animParticles.progress = progress
    }

    private fun setupLanguage() {
        binding.lang.setOnClickListener {
            LocaleManager.switchLanguage(this, applicationContext)
        }
        // The button shows the language it switches to, not the current one.
        binding.lang.setIconResource(if (LocaleManager.isArabic()) R.drawable.ic_lang_en else R.drawable.ic_lang_ar)
        binding.lang.setText(
            if (LocaleManager.isArabic()) R.string.lang_en else R.string.lang_ar
        )
    }

    private fun skip() {
        Preferences.intro = true
        startActivity(Intent(this, AuthActivity::class.java))
        // finishAffinity also closes the activities below this one in the task, so Back from the
        // auth screen does not return to the intro.
        finishAffinity()
    }

    /**
     * Splits the animation across the two transitions: position 0 maps the offset to 0..0.5 and
     * position 1 maps it to 0.5..1. For example, offset 0.4 gives 0.2 on position 0 and 0.7 on
     * position 1.
     */
    private fun getProgress(percentage: Float, index: Int) = if (index == 1) .5f + (percentage * 0.5f) else percentage * 0.5f

    companion object {
        private val INTRO_ITEMS = arrayOf(
            IntroItem(R.string.intro_title_1, R.string.intro_subtitle_1, R.drawable.balance, R.drawable.bg_green),
            IntroItem(R.string.intro_title_2, R.string.intro_subtitle_2, R.drawable.bundles, R.drawable.bg_purple),
            IntroItem(R.string.intro_title_3, R.string.intro_subtitle_3, R.drawable.services, R.drawable.bg_blue)
        )
        /**
         * Derived from INTRO_ITEMS (2 for three items), so adding an item moves the finish point
         * and the Back/Next limits with it.
         */
        private val lastIndex get() = INTRO_ITEMS.lastIndex
    }
}
