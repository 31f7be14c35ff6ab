/*
 * Collects a one-time code through one input field in the inflated layout and mirrors each
 * character into six separate boxes. Every text change goes through the watcher, which rewrites
 * all the boxes. Once the input length equals the box count, the watcher hands the full code to
 * the registered listener. A length filter caps the input at the box count, and focus requests and
 * taps on the root are redirected to the input so the keyboard targets it.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ContentGradientOtpViewBinding
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import timber.log.Timber

class GradientOtpView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ContentGradientOtpViewBinding by lazy {
        ContentGradientOtpViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * The array is built lazily, after the binding inflates. Its size of six sets both the input
     * length limit and the completion length.
     */
    private val charViews: Array<TextView> by lazy {
        addCharsView()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            val charArray = s.toString().toCharArray()
            Timber.i("text $s")
            updateNumbers(charArray)
            otpListener?.let { listener ->
                if (charArray.size == charViews.size) {
                    listener.onOtpCompleted(s.toString())
                }
            }
        }
    }

    private var otpListener: OnOtpCompletionListener? = null

    init {
        binding.input.apply {
            // Filters also apply to setText, so setOtp given seven characters keeps only the first
            // six.
            filters = arrayOf(InputFilter.LengthFilter(charViews.size))
            addTextChangedListener(textWatcher)
        }
        binding.root.setOnClickListener {
            binding.input.requestFocus()
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?) =
        binding.input.requestFocus(direction, previouslyFocusedRect)

    private fun addCharsView(): Array<TextView> {
        // In Arabic the first and last boxes get right-to-left backgrounds. The array order is
        // unchanged, so index 0 still holds the first character.
        if (LocaleManager.isArabic()) {
            binding.button1.setBackgroundResource(R.drawable.otp_item_first_rtl)
            binding.button6.setBackgroundResource(R.drawable.otp_item_last_rtl)
        }
        return arrayOf(
            binding.button1,
            binding.button2,
            binding.button3,
            binding.button4,
            binding.button5,
            binding.button6
        )
    }

    private fun updateNumbers(charArray: CharArray) {
        // For example, input "12" puts "1" and "2" in the first two boxes and blanks the other
        // four. Every box has its gradient color reapplied.
        charViews.forEachIndexed { index, textView ->
            if (index < charArray.size) {
                textView.text = charArray[index].toString()
            } else {
                textView.text = ""
            }
            textView.setGradientTextColor()
        }
    }

    fun setOtpListener(onComplete: (String) -> Unit) =
        setOtpListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String) = onComplete(otp)
        })

    fun setOtpListener(onCompletion: OnOtpCompletionListener) {
        otpListener = onCompletion
    }

    /**
     * Clearing first fires the watcher with empty text, and setText then fires it again. A
     * six-character code triggers the completion listener.
     */
    fun setOtp(otp: String) {
        binding.input.apply {
            text?.clear(); setText(otp); setGradientTextColor()
        }
    }

    fun clear() {
        binding.input.apply {
            text?.clear(); setGradientTextColor()
        }
    }


    fun showSoftKeyboard() {
        FragmentUtils.showSoftKeyboard(binding.input)
    }

    fun closeSoftKeyboard() {
        FragmentUtils.closeSoftKeyboard(binding.input)
    }

}
