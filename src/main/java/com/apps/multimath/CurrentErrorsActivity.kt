/*
 * Shows a star rating for a finished quiz, based on the "errors" count in the launching intent.
 * The player can then close the screen or start MixQuizActivity again.
 */
package com.apps.multimath

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class CurrentErrorsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_current_errors)

        // One star lost per error, never fewer than one star
        val errorsNumber = intent.getIntExtra("errors", 0)
        // No "errors" extra counts as 0 errors, giving 5 stars. For example, 3 errors gives 2
        // stars and 7 errors gives 1.
        val starsNumber: Int = if (5 - errorsNumber < 1) 1 else 5 - errorsNumber
        findViewById<StarsWidget>(R.id.activity_current_errors_stars_widget).setStarsNumber(starsNumber)

        // Home Button
        findViewById<Button>(R.id.home_page_CE).setOnClickListener {
            finish()
        }

        // Restart Button
        findViewById<Button>(R.id.restart_CE).setOnClickListener {
            val intent= Intent(this, MixQuizActivity::class.java)
            startActivity(intent)
            // Finishing leaves the new quiz in place of this result screen rather than above it.
            finish()
        }
    }
}
