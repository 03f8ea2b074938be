package com.apps.multimath

import android.os.Looper
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SortActivityTest {
    @Test
    fun productsDroppedInFallingOrderWinTheGame() {
        val game = Robolectric.buildActivity(SortActivity::class.java).setup().get()
        val falling = game.tiles.flatten().sortedByDescending { it.number }
        for ((slot, tile) in falling.withIndex()) {
            val x = (game.paddingSize + 1).toFloat()
            val y = (game.paddingSize + game.btnHeight * (slot + 1) + game.btnHeight / 2).toFloat()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
                tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(game).nextStartedActivity
        assertEquals(YouWonActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("class", 0))
    }
}
