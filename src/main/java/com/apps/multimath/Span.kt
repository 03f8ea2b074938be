/*
 * Puts styled spans on a TextView's text: either a rounded background behind the first occurrence
 * of a word, or the digits2 colour on the leading one or two characters. Each method builds a new
 * SpannableString from the given text and sets it on the view.
 */
package com.apps.multimath

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

object Span {
    fun spanText(textView: TextView, context: Context, text: String, word: String) {
        // Strings.startEnd uses indexOf, so its start is -1 when the word is absent, and the text
        // is then set unstyled.
        val position: WordString = Strings.startEnd(text,word)
        if (position.start >= 0) {
            val wordToSpan = SpannableString(text)
            wordToSpan.setSpan(
                RoundedBackgroundSpan(context), position.start, position.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(wordToSpan)
        }
        else textView.text = text
    }
    /**
     * Colours the first two characters, so the text must be at least two characters long or
     * setSpan throws.
     */
    fun spanFirstTwoDigits(textView: TextView, context: Context, text: String) {
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context,R.color.digits2)), 0, 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable)
    }
    fun spanFirstDigit(textView: TextView, context: Context, text: String) {
        val spannable = SpannableString(text)
        // The span covers the first character, the first factor, so text must not be empty.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context,R.color.digits2)), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable)
    }
}
