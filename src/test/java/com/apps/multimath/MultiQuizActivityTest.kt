/*
 * Answers all twenty questions of MultiQuizActivity under Robolectric, missing some on purpose.
 * Before each answer it checks that the four buttons hold distinct values with exactly one right
 * one. At the end it checks the error count passed to CurrentErrorsActivity.
 */
package com.apps.multimath

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MultiQuizActivityTest {
    @Test
    fun twentyQuestionsWithSomeMissedOpenTheResultWithTheirCount() {
        val quiz = Robolectric.buildActivity(MultiQuizActivity::class.java).setup().get()
        for (question in 1..20) {
            assertNull(shadowOf(quiz).nextStartedActivity)
            val values = quiz.btns.map { it!!.text.toString().toInt() }
            assertEquals(4, values.toSet().size)
            assertEquals(1, values.count { it == quiz.answer })
            // On questions 5, 10, 15 and 20, all three wrong buttons are tapped before the right
            // one. Each such question must count only once, giving 4 errors in total rather than
            // 12.
            if (question % 5 == 0) quiz.btns.filter { it!!.text.toString() != quiz.answer.toString() }.forEach { it!!.performClick() }
            quiz.btns.first { it!!.text.toString() == quiz.answer.toString() }!!.performClick()
            // One second lets the posted nextQuestion run. After question 20, it opens the results
            // instead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val next = shadowOf(quiz).nextStartedActivity
        assertEquals(CurrentErrorsActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra("errors", 0))
    }
}
