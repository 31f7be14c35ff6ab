/*
 * Shows a five-character code as separate boxes fed by one hidden input field. The watcher on
 * binding.input mirrors each character into its box and calls the single listener whenever the
 * text reaches five characters. Taps on the root and focus requests go to that input. setOtp and
 * clear change the input text, so they update the boxes through the same watcher.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.databinding.ContentSolveRaOtpViewBinding
import ac.jawwal.info.utils.FragmentUtils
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

class SolveRaOtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var otpListener: OnOtpCompletionListener? = null

    /**
     * Inflated lazily and attached as this view's child; the first read happens in init.
     */
    private val binding: ContentSolveRaOtpViewBinding by lazy {
        ContentSolveRaOtpViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val charViews: Array<TextView> by lazy {
        addCharsView()
    }

    init {

        binding.input.apply {
            // Limits input to the five boxes; the length filter also trims text passed to setOtp.
            filters = arrayOf(InputFilter.LengthFilter(charViews.size))
            addTextChangedListener(textWatcher)
        }

        binding.root.setOnClickListener {
            binding.input.requestFocus()
        }
    }

    /**
     * Redirects focus to the hidden input so typing reaches the watcher.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return binding.input.requestFocus(direction, previouslyFocusedRect)
    }

    private val textWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val chars: CharArray = s.toString().toCharArray()
                Timber.i("text $s")
                updateNumbers(chars)

                // Typing "1234" fills four boxes without a callback; the fifth character fires it
                // with all five.
                if (otpListener != null && chars.size == charViews.size) {
                    otpListener?.onOtpCompleted(s.toString())
                }
            }
        }

    private fun addCharsView(): Array<TextView> {

       // Array order decides which box shows which character. No right-to-left background changes
       // are made here.
       return arrayOf(
            binding.button1,
            binding.button2,
            binding.button3,
            binding.button4,
            binding.button5
        )

    }

    /**
     * Boxes past the text length are blanked, so deleted characters do not linger.
     */
    private fun updateNumbers(charArray: CharArray) {
        var charIndex = 0
        for (view in charViews) {
            if (charIndex < charArray.size)
                view.text = charArray[charIndex].toString()
            else
                view.text = ""
            charIndex++
        }
    }

    fun setOtpListener(listener: OnOtpCompletionListener) {
        this.otpListener = listener
    }

    /**
     * Wraps the lambda in a listener object, replacing any earlier listener.
     */
    fun setOtpListener(onComplete: (String) -> Unit) {
        setOtpListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String) {
                onComplete(otp)
            }
        })
    }

    fun setOtp(otp: String) {
        binding.input.apply {
            text?.clear()
            setText(otp)
        }

    }

    /**
     * Emptying the text runs the watcher, which blanks all boxes, before the gradient colour
     * extension is reapplied to the input.
     */
    fun clear() {
        binding.input.apply {
            text?.clear()
            setGradientTextColor()
        }
    }

    fun showSoftKeyboard() {
        FragmentUtils.showSoftKeyboard(binding.input)
    }

    fun closeSoftKeyboard() {
        FragmentUtils.closeSoftKeyboard(binding.input)
    }

}
