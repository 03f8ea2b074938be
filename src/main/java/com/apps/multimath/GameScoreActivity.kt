/*
 * Shows the score passed in the "score" intent extra. It saves that score as "bestScore" in the
 * "PREFERENCES" shared preferences when it beats the stored value, which is the file HomeActivity
 * reads. The buttons close the screen or start TimerQuizActivity again.
 */
package com.apps.multimath

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class GameScoreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_score)

        val settings = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        val bestScore = settings.getInt("bestScore", 0)
        val score = intent.getIntExtra("score", 0)
        // The comparison is strict, so a tie writes nothing. With nothing stored the baseline is
        // 0, so any positive score is saved.
        if (score > bestScore) {
            val editor = settings.edit()
            editor.putInt("bestScore", score)
            editor.apply()
        }
        val scoreText = findViewById<TextView>(R.id.game_scoreText)
        scoreText.text = Integer.toString(score)
        // A touch outside the window does not close it, so the buttons and exit are the only ways
        // out.
        setFinishOnTouchOutside(false)

        // Home Button
        findViewById<Button>(R.id.home_page).setOnClickListener {
            finish()
        }

        // Restart Button
        findViewById<Button>(R.id.restart).setOnClickListener {
            startActivity(Intent(this, TimerQuizActivity::class.java))
            finish()
        }
    }

    fun exit(view: View) {
        finish()
    }
}
