/*
 * Exercises the table chooser of MixQuizActivity. Picking a table should fill the equation rows
 * with that table and send the table's number to the three drill screens. The toggle buttons
 * should behave as a single choice.
 */
package com.apps.multimath

import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MixQuizActivityTest {
    /**
     * JUnit makes a new instance of the test class for each test, so every test gets a fresh
     * activity.
     */
    private val learn = Robolectric.buildActivity(MixQuizActivity::class.java).setup().get()

    @Test
    fun choosingATableShowsItsRowsAndItsDrillsAndMatch() {
        // Index 5 selects the table of 7, which means button index + 2 is the table. In the next
        // test, index 3 gives the table of 5.
        learn.tableToggleBtn[5]!!.performClick()
        for ((row, id) in learn.textViewId.withIndex())
            // Row r is expected to read "7 × (r + 2) = product", for example "7 × 2 = 14" on row
            // 0.
            assertEquals("7 × ${row + 2} = ${7 * (row + 2)}", learn.findViewById<TextView>(id).text.toString())
        val layout = learn.findViewById<RelativeLayout>(R.id.layLearn)
        // This relies on the layout's ImageButton children being ordered connect, train, keypad.
        val (connect, train, keypad) = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<ImageButton>()
        // All three screens must receive 7, but the connect screen reads it under the key
        // "targetNumber" instead of "number".
        for ((button, screen, extra) in listOf(
                Triple(train, TrainActivity::class.java, "number"),
                Triple(keypad, TrainHurdActivity::class.java, "number"),
                Triple(connect, ConnectTableGameActivity::class.java, "targetNumber"))) {
            button.performClick()
            val next = shadowOf(learn).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertEquals(7, next.getIntExtra(extra, 0))
        }
    }

    @Test
    fun theTableButtonsKeepExactlyOneChecked() {
        learn.tableToggleBtn[3]!!.performClick()
        // Tapping the checked button a second time must not uncheck it, and no other button may
        // become checked.
        learn.tableToggleBtn[3]!!.performClick()
        assertEquals(listOf(3), learn.tableToggleBtn.indices.filter { learn.tableToggleBtn[it]!!.isChecked })
        assertTrue(learn.findViewById<TextView>(R.id.textView1).text.startsWith("5 × 2"))
    }
}
