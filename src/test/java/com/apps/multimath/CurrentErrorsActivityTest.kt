/*
 * Opens CurrentErrorsActivity under Robolectric with a chosen "errors" extra. It checks how many
 * stars the StarsWidget shows and where the two buttons lead.
 */
package com.apps.multimath

import android.content.Intent
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurrentErrorsActivityTest {
    private fun open(errors: Int) =
        Robolectric.buildActivity(CurrentErrorsActivity::class.java, Intent().putExtra("errors", errors)).setup().get()

    @Test
    fun starsAreFiveLessTheErrorsAndAtLeastOne() {
        // The expected stars are five minus the errors, but never below one. For example, 3 errors
        // give 2 stars, and 7 errors give 1 star rather than −2.
        for ((errors, stars) in listOf(0 to 5, 3 to 2, 4 to 1, 7 to 1)) {
            val widget = open(errors).findViewById<StarsWidget>(R.id.activity_current_errors_stars_widget)
            assertEquals(stars, widget.stars.count { it!!.visibility == View.VISIBLE })
        }
    }

    @Test
    fun homeClosesTheResultAndRestartOpensTheLearnScreen() {
        val result = open(1)
        // The restart button is expected to start MixQuizActivity.
        result.findViewById<Button>(R.id.restart_CE).performClick()
        assertEquals(MixQuizActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        // A separate instance is used so the home button is judged on its own, apart from the
        // earlier restart click.
        val other = open(1)
        other.findViewById<Button>(R.id.home_page_CE).performClick()
        assertTrue(other.isFinishing)
    }
}
