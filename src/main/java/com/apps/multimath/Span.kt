package com.apps.multimath

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

@Suppress("NAME_SHADOWING")
object Span {
    /**
     * Highlights the first occurrence of word. When word is absent, start is -1 and the plain text
     * is set instead.
     */
    fun spanText(textView: TextView, context: Context, text: String, word: String) {
        val we: WordString = Strings.startEnd(text,word)
        if (we.start >= 0) {
            val wordToSpan = SpannableString(text)
            wordToSpan.setSpan(
                RoundedBackgroundSpan(context), we.start, we.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.setText(wordToSpan)
        }
        else textView.text = text
    }
    fun spanText2(textView: TextView, context: Context, text: String) {
        val spannable = SpannableString(text)
        // Colours the first two characters, so setSpan throws if text is shorter than two.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context,R.color.digits2)), 0, 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable)
    }
    fun spanText3(textView: TextView, context: Context, text: String) {
        val spannable2 = SpannableString(text)
        // Only its length matters: the span covers the first character, so text must not be empty.
        val digit1 = "0"
        // first factor
        spannable2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context,R.color.digits2)), 0, digit1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.setText(spannable2)
    }
}
