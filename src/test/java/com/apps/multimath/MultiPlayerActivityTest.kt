/*
 * Plays MultiPlayerActivity rounds under Robolectric and checks the MultiPlayerResult screen. Each
 * round taps buttons in btns1 and btns2 against the current answer, then advances the main looper
 * so the delayed next question appears. The tests cover a ten-round game, a round that both
 * players miss, and how the result screen places the cup and points.
 */
package com.apps.multimath

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MultiPlayerActivityTest {
    @Test
    fun theFirstToTenOpensTheResultWithTheWinnerAndPoints() {
        val race = Robolectric.buildActivity(MultiPlayerActivity::class.java).setup().get()
        for (point in 1..10) {
            assertNull(shadowOf(race).nextStartedActivity)
            // Each round taps a wrong button in btns1 and then the right one in btns2. The test
            // expects every such round to credit player 1.
            race.btns1.first { it!!.text.toString() != race.answer.toString() }!!.performClick()
            race.btns2.first { it!!.text.toString() == race.answer.toString() }!!.performClick()
            // 1500 ms lets the delayed step after a round run, whether that is the next question
            // or the result after round ten.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        }
        val next = shadowOf(race).nextStartedActivity
        assertEquals(MultiPlayerResult::class.java.name, next.component!!.className)
        // The result should name player 1 with 10 points. player2 uses −1 as its default, so a
        // missing extra cannot pass as 0.
        assertEquals(1, next.getIntExtra("player", 0))
        assertEquals(10, next.getIntExtra("pointsPlayer1", 0))
        assertEquals(0, next.getIntExtra("pointsPlayer2", -1))
    }

    @Test
    fun whenBothPlayersMissNobodyScoresAndANewQuestionComes() {
        val race = Robolectric.buildActivity(MultiPlayerActivity::class.java).setup().get()
        for (buttons in listOf(race.btns1, race.btns2))
            buttons.first { it!!.text.toString() != race.answer.toString() }!!.performClick()
        // Once both players have missed, the full equation appears at once, before any delay.
        assertEquals(race.answerString, race.question[0]!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(0, 0), listOf(race.player1Points, race.player2Points))
        // The next question must reset both players' miss flags and show a "??" again, and neither
        // score may change.
        assertEquals(listOf(false, false), race.failed.toList())
        assertTrue(race.question[0]!!.text.contains("??"))
    }

    @Test
    fun onlyTheWinnerKeepsTheCup() {
        // Player 2 is the winner here, with 10 points against 4.
        val result = Robolectric.buildActivity(MultiPlayerResult::class.java,
            Intent().putExtra("player", 2).putExtra("pointsPlayer1", 4).putExtra("pointsPlayer2", 10)).setup().get()
        val player1 = result.findViewById<View>(R.id.lPlayer1)
        val player2 = result.findViewById<View>(R.id.lPlayer2)
        // Both panels use the same view ids, so each lookup is made inside its own panel. The cup
        // must be visible only in the winner's panel.
        assertEquals(View.INVISIBLE, player1.findViewById<ImageView>(R.id.imageCup).visibility)
        assertEquals(View.VISIBLE, player2.findViewById<ImageView>(R.id.imageCup).visibility)
        assertEquals("4", player1.findViewById<TextView>(R.id.txtPointsMP).text.toString())
        assertEquals("10", player2.findViewById<TextView>(R.id.txtPointsMP).text.toString())
    }
}
