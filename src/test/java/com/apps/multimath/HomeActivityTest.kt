/*
 * Clicks each tile of one HomeActivity in turn and checks which activity each click starts.
 */
package com.apps.multimath

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun eachTileOpensItsOwnScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Each tile id is paired with the activity it should open. Note that sortQuiz2 leads to
        // ErrorsSetActivity.
        val tiles = mapOf(
            R.id.tilesPuzzle to PuzzleGameActivity::class.java,
            R.id.idealMatch to IdealMatchActivity::class.java,
            R.id.mixQuiz to MixQuizActivity::class.java,
            R.id.multiplicationQuiz to MultiQuizActivity::class.java,
            R.id.multiUser to MultiPlayerActivity::class.java,
            R.id.sortQuiz to SortActivity::class.java,
            R.id.timer to TimerQuizActivity::class.java,
            R.id.sortQuiz2 to ErrorsSetActivity::class.java)
        for ((tile, screen) in tiles) {
            home.findViewById<ImageView>(tile).performClick()
            // nextStartedActivity removes the intent it returns from Robolectric's queue, so each
            // check sees only the intent from its own click.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
