/*
 * Opens TrainActivity for the table of 6 and inspects the question text. The hidden "??" must
 * carry exactly one RoundedBackgroundSpan, and that span must measure wider than the bare text.
 * After a right answer, the text must become the plain equation with no span.
 */
package com.apps.multimath

import android.content.Intent
import android.text.Spanned
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanTest {
    @Test
    fun theHiddenPartOfAQuestionStandsOnItsRoundedSpanAndTheAnswerOnNone() {
        val drill = Robolectric.buildActivity(TrainActivity::class.java, Intent().putExtra("number", 6)).setup().get()
        val question = drill.text!!.text as Spanned
        // single() fails the test if there are no rounded spans or more than one.
        val span = question.getSpans(0, question.length, RoundedBackgroundSpan::class.java).single()
        assertEquals(question.indexOf("??"), question.getSpanStart(span))
        assertEquals(question.indexOf("??") + 2, question.getSpanEnd(span))
        val paint = drill.text!!.paint
        // With null font metrics, getSize returns only the width, which includes half the text
        // size as padding, so it must exceed the plain width of "??".
        assertTrue(span.getSize(paint, question, question.getSpanStart(span), question.getSpanEnd(span), null) > paint.measureText("??"))
        drill.btns.first { it!!.text.toString() == drill.answer.toString() }!!.performClick()
        assertEquals(drill.answerString, drill.text!!.text.toString())
        // After a right answer the question is plain text, so no span is left behind from the
        // question.
        assertTrue(drill.text!!.text !is Spanned)
    }
}
