/*
 * Plays PuzzleGameActivity under Robolectric by dragging pool tiles onto the two factor slots of
 * the five equation rows. solve searches by backtracking for a set of pairs whose products meet
 * every row's target, and that set must win. A pair that misses row 0's target must turn that row
 * red and must not win.
 */
package com.apps.multimath

import android.view.MotionEvent
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PuzzleGameActivityTest {
    private val game = Robolectric.buildActivity(PuzzleGameActivity::class.java).setup().get()

    /** Drags a pool tile and drops it on the factor slot of an equation row. */
    private fun drop(tile: NumberView2, row: Int, slot: Int) {
        // Slot 1 is two tile widths to the right of slot 0, and the point is taken at the centre
        // of the tile.
        val x = game.paddingSize + game.mLeftMargin + 2 * slot * game.size + game.size / 2
        // y is measured up from the bottom of the screen, with row r sitting 4 + r tile heights
        // up. For example, row 0 is 4 tile heights above the bottom, and the point is taken at
        // half a tile.
        val y = game.screenHeight + game.paddingSize + game.mBottomMargin + game.size / 2 - (4 + row) * game.size
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0))
    }

    private fun target(row: Int) = game.results[row]!!.text.toString().toInt()

    /** The pool tiles in row order, two a row, whose products make every row's target. */
    private fun solve(row: Int, free: List<NumberView2>): List<NumberView2>? {
        // Reaching row 5 means all five rows have been filled, which counts as a solution.
        if (row == 5) return emptyList()
        for (a in free) for (b in free)
            if (a !== b && a.number * b.number == target(row))
                // Each ordered pair of distinct free tiles that makes this row's product is tried
                // in turn. If the rows below cannot be solved with the tiles left, the next pair
                // is tried. null means no pair works.
                solve(row + 1, free - a - b)?.let { return listOf(a, b) + it }
        return null
    }

    @Test
    fun rowsThatAllMakeTheirProductsWinTheGame() {
        val order = solve(0, game.tiles.flatten().map { it!! })!!
        order.forEachIndexed { k, tile -> drop(tile, k / 2, k % 2) }
        val next = shadowOf(game).nextStartedActivity
        assertEquals(YouWonActivity::class.java.name, next.component!!.className)
        // The win screen is expected to receive 1 in its "class" extra.
        assertEquals(1, next.getIntExtra("class", 0))
    }

    @Test
    fun aWrongRowTurnsRedAndDoesNotWin() {
        val pool = game.tiles.flatten().map { it!! }
        // This takes the first ordered pair of two different tiles whose product is not row 0's
        // target.
        val (a, b) = pool.flatMap { a -> pool.map { a to it } }.first { (a, b) -> a !== b && a.number * b.number != target(0) }
        drop(a, 0, 0)
        drop(b, 0, 1)
        assertEquals(ContextCompat.getColor(game, R.color.red), game.results[0]!!.currentTextColor)
        assertNull(shadowOf(game).nextStartedActivity)
    }
}
