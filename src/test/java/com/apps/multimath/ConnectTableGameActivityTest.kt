/*
 * Drives the table-match screens under Robolectric with target number 7. connect builds a finger
 * drag from a left cell to a right cell out of the activity's own layout fields. It then advances
 * the main looper by one second so the delayed verdict runs. partner finds the right cell whose
 * number equals a left cell's number. One test plays a wrong pair and then all eight right pairs
 * of ConnectTableGameActivity. The other test checks the cells that IdealMatchActivity deals.
 */
package com.apps.multimath

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectTableGameActivityTest {
    private fun open(cls: Class<out ConnectTableGameActivity>): ConnectTableGameActivity =
        Robolectric.buildActivity(cls, Intent().putExtra("targetNumber", 7)).setup().get()

    /** Draws a line with the finger from left cell i to right cell j and waits for the verdict. */
    private fun connect(game: ConnectTableGameActivity, i: Int, j: Int) {
        // This maps a row to the vertical centre of that row. For example, with paddingSize 20 and
        // numMargin 100, row 3 gives 20 + 300 + 50 = 370.
        val y = { row: Int -> (game.paddingSize + game.numMargin * row + game.numMargin / 2).toFloat() }
        val right = game.resultViews[j].let { it.left + it.width / 2 }
        // The drag goes down at x = paddingSize + size on the left cell's row, then moves and
        // lifts at the horizontal centre of the right cell on that cell's row.
        val touches = listOf(
            Triple(MotionEvent.ACTION_DOWN, game.paddingSize + game.size, y(i)),
            Triple(MotionEvent.ACTION_MOVE, right, y(j)),
            Triple(MotionEvent.ACTION_UP, right, y(j)))
        for ((action, x, yy) in touches)
            game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), yy, 0))
        // Idling one second runs whatever the activity posted with a delay after the touch ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun partner(game: ConnectTableGameActivity, i: Int) =
        game.resultViews.indexOfFirst { it.number == game.multiViews[i].number }

    @Test
    fun rightPairsHideTheirCellsAndTheLastOneWins() {
        val game = open(ConnectTableGameActivity::class.java)
        // Any index other than the partner is a wrong pair, and adding 1 mod 8 always gives one.
        // For example, partner 7 gives 0.
        val wrong = (partner(game, 0) + 1) % 8
        connect(game, 0, wrong)
        assertEquals(View.VISIBLE, game.multiViews[0].visibility)
        assertEquals(View.VISIBLE, game.resultViews[wrong].visibility)
        for (i in 0..7) {
            val j = partner(game, i)
            connect(game, i, j)
            assertEquals(View.INVISIBLE, game.multiViews[i].visibility)
            assertEquals(View.INVISIBLE, game.resultViews[j].visibility)
            // Only the eighth right pair may start an activity, and it must be YouWonActivity.
            if (i < 7) assertNull(shadowOf(game).nextStartedActivity)
        }
        assertEquals(YouWonActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun idealMatchAsksEightDistinctProductsEachMatchingOneCell() {
        val game = open(IdealMatchActivity::class.java)
        val products = game.multiViews.map { it.number }
        // The eight left cells must hold eight different products.
        assertEquals(8, products.toSet().size)
        for (cell in game.multiViews) {
            // The cell text has the form "a × b", so splitting it and multiplying the parts checks
            // the stored number.
            val (a, b) = cell.text.split(" × ").map { it.toInt() }
            assertEquals(a * b, cell.number)
            // Exactly one right cell must carry the product both as its number and as its text.
            assertEquals(1, game.resultViews.count { it.number == cell.number && it.text == "${cell.number}" })
        }
    }
}
