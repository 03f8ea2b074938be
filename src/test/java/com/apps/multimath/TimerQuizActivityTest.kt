/*
 * Tests TimerQuizActivity and GameScoreActivity under Robolectric. tap picks a right or wrong
 * answer button, and the main looper is advanced between questions. The tests cover scoring by
 * streak, the end of the timer, saving a missed equation to the "errorsSet" preference, and
 * keeping only a higher best score.
 */
package com.apps.multimath

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimerQuizActivityTest {
    /**
     * The controller is kept so a test can pause and stop the activity later.
     */
    private val controller = Robolectric.buildActivity(TimerQuizActivity::class.java).setup()
    private val quiz = controller.get()

    /**
     * This picks the first button whose match with the answer equals right, so false picks a wrong
     * one.
     */
    private fun tap(right: Boolean) =
        quiz.btnNumbers.first { (it!!.text.toString() == quiz.answer.toString()) == right }!!.performClick()

    @Test
    fun rightAnswersScoreByTheirStreakAndTimeOutOpensTheScore() {
        // Four right answers in a row should add 20, 20, 20 and then 40, giving totals of 20, 40,
        // 60 and 100.
        for (score in listOf(20, 40, 60, 100)) {
            tap(true)
            assertEquals("$score", quiz.findViewById<TextView>(R.id.scoreText).text.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // A right tap that follows a wrong tap on the same question is expected to add nothing.
        tap(false)
        tap(true)
        assertEquals(100, quiz.score)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(true)
        // After the miss, the next right answer is expected to add 20, as a broken streak starts
        // again.
        assertEquals(120, quiz.score)
        // Idling 62 seconds runs out the timer. The final score should then be passed to
        // GameScoreActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62))
        val next = shadowOf(quiz).nextStartedActivity
        assertEquals(GameScoreActivity::class.java.name, next.component!!.className)
        assertEquals(120, next.getIntExtra("score", 0))
    }

    @Test
    fun aWrongAnswerIsSavedAmongTheMistakes() {
        val mistake = quiz.answerString
        tap(false)
        assertEquals(0, quiz.score)
        // Pausing and stopping lets the activity save its mistakes. The stored value is then split
        // on ";" to look for the missed equation.
        controller.pause().stop()
        val stored = quiz.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getString("errorsSet", "")!!
        assertTrue(stored.split(";").contains(mistake))
    }

    @Test
    fun theScoreScreenKeepsOnlyAHigherBestScore() {
        val settings = quiz.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        // commit writes synchronously, so the best score of 50 is in place before the score
        // screens open.
        settings.edit().putInt("bestScore", 50).commit()
        // A score of 30 must leave the best at 50, while a score of 70 must replace it.
        for ((score, best) in listOf(30 to 50, 70 to 70)) {
            val screen = Robolectric.buildActivity(GameScoreActivity::class.java, Intent().putExtra("score", score)).setup().get()
            assertEquals("$score", screen.findViewById<TextView>(R.id.game_scoreText).text.toString())
            assertEquals(best, settings.getInt("bestScore", 0))
        }
    }
}
