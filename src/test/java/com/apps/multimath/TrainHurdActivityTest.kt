/*
 * Drives TrainHurdActivity under Robolectric by clicking its digit, backspace and done buttons. It
 * then checks the typed number, the progress bar, the mistakes saved to shared preferences, and
 * how ErrorsSetActivity lists a mistake and reopens the drill.
 */
package com.apps.multimath

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ProgressBar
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
class TrainHurdActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, started with
     * extra number 3 and brought to resumed by setup().
     */
    private val controller = Robolectric.buildActivity(TrainHurdActivity::class.java, Intent().putExtra("number", 3)).setup()
    private val drill = controller.get()

    /**
     * Clicks one digit button per decimal digit, indexed by the character minus '0': type(47)
     * clicks btnNumbers[4], then btnNumbers[7].
     */
    private fun type(value: Int) = value.toString().forEach { drill.btnNumbers[it - '0']!!.performClick() }

    @Test
    fun digitsBuildTheAnswerBackspaceTakesThemBackAndEnterJudgesIt() {
        drill.btnNumbers[0]!!.performClick()
        // A leading zero is not taken, so the input stays -1, the same value it returns to below
        // once every digit is erased.
        assertEquals(-1, drill.inputNumber)
        type(47)
        assertEquals(47, drill.inputNumber)
        drill.btnBackSpace!!.performClick()
        assertEquals(4, drill.inputNumber)
        drill.btnBackSpace!!.performClick()
        assertEquals(-1, drill.inputNumber)
        assertTrue(drill.text!!.text.contains("??"))
        type(drill.answer)
        drill.btnDoneAns!!.performClick()
        // A correct answer moves the progress bar to 1.
        assertEquals(1, drill.findViewById<ProgressBar>(R.id.progressBar).progress)
    }

    @Test
    fun aMistakeIsStoredAndListedFirstOnTheMistakesScreen() {
        // Read before the wrong answer is entered, so the test compares against the question that
        // was answered.
        val mistake = drill.answerString
        type(drill.answer + 1)
        drill.btnDoneAns!!.performClick()
        assertEquals(0, drill.findViewById<ProgressBar>(R.id.progressBar).progress)
        // Runs main-looper tasks due within the next second, then the activity is paused and
        // stopped before the stored list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.pause().stop()
        val stored = drill.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).getString("errorsSet", "")!!
        // errorsSet holds answer strings joined by semicolons.
        assertTrue(stored.split(";").contains(mistake))
        val list = Robolectric.buildActivity(ErrorsSetActivity::class.java).setup().get()
        assertEquals(mistake, (list.findViewById<LinearLayout>(R.id.errors_layout).getChildAt(0) as TextView).text)
        list.findViewById<android.view.View>(R.id.btn_errors_learn_hard).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(TrainHurdActivity::class.java.name, next.component!!.className)
        // The hard-learning button reopens the drill with number 2, not the 3 this test started
        // with.
        assertEquals(2, next.getIntExtra("number", 0))
    }
}
