/*
 * Drives TrainActivity for the table of 3 under Robolectric, reading the answer buttons, the
 * progress bar and the started activity. The first test expects the following: a missed question
 * comes back, its right answer does not fill the bar, and the end reports one error. The second
 * test checks that a miss is saved in the "errorsSet" preference once the activity is paused and
 * stopped.
 */
package com.apps.multimath

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrainActivityTest {
    @Test
    fun rightAnswersFillTheBarAMissComesBackAndTheEndCountsTheMisses() {
        val drill = Robolectric.buildActivity(TrainActivity::class.java, Intent().putExtra("number", 3)).setup().get()
        val bar = drill.findViewById<ProgressBar>(R.id.progressBar)
        fun tap(right: Boolean) = drill.btns.first { (it!!.text.toString() == drill.answer.toString()) == right }!!.performClick()
        // This remembers the multiplier of the question that is about to be missed.
        val missed = drill.multiplier
        tap(false)
        tap(false)
        // Two wrong taps on one question, then the right one. The question should count as a
        // single error.
        tap(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        repeat(7) {
            tap(true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Eight right taps have been made, but the bar is expected to show 7, because the right
        // tap on the missed question does not count. The missed multiplier should then be asked
        // again.
        assertEquals(7, bar.progress)
        assertEquals(missed, drill.multiplier)
        tap(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Answering the repeated question fills the bar to 8. It should then open
        // CurrentErrorsActivity with 1 error.
        assertEquals(8, bar.progress)
        val next = shadowOf(drill).nextStartedActivity
        assertEquals(CurrentErrorsActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("errors", 0))
    }

    @Test
    fun aMissIsStoredAmongTheMistakes() {
        val controller = Robolectric.buildActivity(TrainActivity::class.java, Intent().putExtra("number", 3)).setup()
        val drill = controller.get()
        val mistake = drill.answerString
        drill.btns.first { it!!.text.toString() != drill.answer.toString() }!!.performClick()
        // Pausing and stopping lets the activity save the miss before the preferences are read.
        controller.pause().stop()
        val stored = drill.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getString("errorsSet", "")!!
        assertTrue(stored.split(";").contains(mistake))
    }
}
