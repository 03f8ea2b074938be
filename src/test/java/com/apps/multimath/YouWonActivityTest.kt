/*
 * Checks that YouWonActivity's restart button starts the game that matches its class extra.
 */
package com.apps.multimath

import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YouWonActivityTest {
    @Test
    fun restartOpensTheGameOfItsClass() {
        // Each pair maps a class extra to the game restart must open: 1 opens the puzzle, 2 the
        // sort game and 0 the ideal match.
        for ((number, game) in listOf(1 to PuzzleGameActivity::class.java, 2 to SortActivity::class.java, 0 to IdealMatchActivity::class.java)) {
            val won = Robolectric.buildActivity(YouWonActivity::class.java, Intent().putExtra("class", number)).setup().get()
            won.findViewById<Button>(R.id.restart_you_won).performClick()
            // Only the target class of the started intent is compared, not its extras.
            assertEquals(game.name, shadowOf(won).nextStartedActivity.component!!.className)
        }
    }
}
