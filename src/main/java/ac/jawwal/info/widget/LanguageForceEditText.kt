/*
 * Restricts an EditText to the characters of one language and reports its length on every edit.
 * changeLanguage picks the language, sets the length cap from its count and installs both filters.
 * The language filter asks checkCharacter about each typed character, and that method relies on
 * the regex helpers below. observeCharacterCount works on its own and can be attached at any time.
 */
package ac.jawwal.info.widget

import ac.jawwal.info.ui.main.others.free_messages.model.LanguageType

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class LanguageForceEditText@JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context,attrs,defStyleAttr) {
    var type: LanguageType?=null

    var maxLength = 0
    /**
     * Each text change reports the number of UTF-16 chars as a Long, along with the whole text;
     * for example "ab 1" reports 4.
     */
    fun observeCharacterCount(countChange: (Long, String?) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val counts = text?.chars()?.count()?: 0L
                countChange(counts, text.toString())
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // Rejects the whole input chunk if any character is not allowed for the current language
    private val languageFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (checkCharacter(source[i])) {
                return@InputFilter ""
            }
        }
        null
    }

    /**
     * Assigning filters replaces any set in XML. The length filter runs first, so pasted text is
     * cut to maxLength before the language check. This is the only place languageFilter is
     * installed, and type is set before it, so the filter never reaches checkCharacter with a null
     * type.
     */
    fun changeLanguage(txtType : LanguageType = LanguageType.ENGLISH){
        type = txtType
        maxLength = txtType.count.toInt()
        filters = arrayOf(InputFilter.LengthFilter(maxLength),languageFilter)

    }
    /**
     * Returns true when the character must be rejected. Digits and whitespace pass for every
     * language. With ENGLISH, 'b' and '?' pass while 'é' is rejected. A type other than the two
     * listed here allows everything.
     */
    private fun checkCharacter(character: Char): Boolean {
        return when{
            character.isDigit() || character.isWhitespace()->{
                false
            }
            this.type?.equals(LanguageType.ENGLISH)!!->{

                !isEnglishCharacter(character)
            }
            this.type?.equals(LanguageType.ARABIC)!!->{
                !isArabicCharacter(character)
            } else -> {false}
        }
    }
    val VALID_ENGLISH_REGEX= "[a-zA-Z]+$".toPattern()
    val VALID_ARABIC_REGEX= "[ء-ي]+$".toPattern()
    val VALID_ARABIC_REGEXe= "\n".toPattern()
    val VALID_SPECIAL_CHARACTER_REGEX= "[!\"#\$%&'()*+,-./:;\\\\<=>?@^_`{|}~]".toPattern()

    /**
     * Each check runs find() on a one-character string, so the + and $ change nothing. A character
     * passes only if it is an ASCII letter or one of the shared punctuation marks.
     */
    fun isEnglishCharacter(string: Char?): Boolean {
        return VALID_ENGLISH_REGEX.matcher(string.toString()).find() || VALID_SPECIAL_CHARACTER_REGEX.matcher(string.toString()).find()
    }
    /**
     * Same test as isEnglishCharacter, but against the Arabic letter range instead of ASCII
     * letters.
     */
    fun isArabicCharacter(string: Char?): Boolean {
        return VALID_ARABIC_REGEX.matcher(string.toString()).find()||VALID_SPECIAL_CHARACTER_REGEX.matcher(string.toString()).find()
    }

    fun isspacingCharacters() {
        VALID_ARABIC_REGEXe.matcher(toString()).find()
    }
}
