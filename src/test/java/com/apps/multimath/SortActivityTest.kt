/*
 * Plays SortActivity under Robolectric by dragging NumberView2 tiles to board rows given by slot
 * and column. drop turns these into touch points using the activity's padding and button sizes.
 * The tests check the following: products placed in falling order win, a larger product placed
 * under a smaller one turns both red, and a quiz tile can swap with a lower-row tile or follow the
 * finger.
 */
package com.apps.multimath

import android.os.Looper
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SortActivityTest {
    private val game = Robolectric.buildActivity(SortActivity::class.java).setup().get()

    /**
     * Drags a tile and drops it on a board row of column col: 0 to 5 are the answer slots under MAX
     * to MIN, and 6 and 7 the upper and lower quiz rows.
     */
    private fun drop(tile: NumberView2, slot: Int, col: Int = 0) {
        // The point lies one pixel inside the left edge of the column.
        val x = (game.paddingSize + game.btnWidth * col + 1).toFloat()
        // Slot s maps to the vertical centre of board row s + 1. For example, slot 0 gives
        // paddingSize + 1.5 × btnHeight.
        val y = (game.paddingSize + game.btnHeight * (slot + 1) + game.btnHeight / 2).toFloat()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun productsDroppedInFallingOrderWinTheGame() {
        // The largest product goes into slot 0, the top answer slot under MAX, and the smallest
        // goes lowest.
        game.tiles.flatten().sortedByDescending { it.number }.forEachIndexed { slot, tile -> drop(tile, slot) }
        // One second lets any delayed check of the board run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(game).nextStartedActivity
        assertEquals(YouWonActivity::class.java.name, next.component!!.className)
        // The win screen is expected to receive 2 in its "class" extra.
        assertEquals(2, next.getIntExtra("class", 0))
    }

    @Test
    fun aLargerProductBelowASmallerOneTurnsBothRedAndDoesNotWin() {
        val rising = game.tiles.flatten().sortedBy { it.number }
        drop(rising[0], 0)
        // The smallest product above the second smallest breaks the falling order, so both tiles
        // are expected to turn red.
        drop(rising[1], 1)
        val red = ContextCompat.getColor(game, R.color.red)
        assertEquals(listOf(red, red), game.sortedTiles.take(2).map { it!!.currentTextColor })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(game).nextStartedActivity)
    }

    @Test
    fun aDraggedQuizTileFollowsTheFingerAndSwapsWithTheLowerRowTileUnderIt() {
        val tile = game.tiles[1][0]
        val (home, number, lower) = Triple(tile.top, tile.number, game.tiles[0][1].number)
        // The tile is dropped on the lower quiz row in column 1, where tiles[0][1] lies. The two
        // tiles should swap numbers, and the dragged tile should return to its own top.
        drop(tile, 7, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(lower, number), listOf(tile.number, game.tiles[0][1].number))
        assertEquals(home, tile.top)
        // A touch-down with no lift is expected to move the tile so that its top is 1.5 button
        // heights above the finger. For example, with btnHeight 60 the top becomes 150 − 90 = 60.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 150f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(150 - 3 * game.btnHeight / 2, tile.top)
    }
}
