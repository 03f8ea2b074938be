/*
 * Shows the win screen: Home just closes it, while restart launches the game chosen by the "class"
 * extra and then closes this screen.
 */
package com.apps.multimath

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

class YouWonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_you_won)

        val numberClass = intent.getIntExtra("class",0)

        findViewById<Button>(R.id.home_page_you_won).setOnClickListener {

            finish()
        }

        findViewById<Button>(R.id.restart_you_won).setOnClickListener {

            startActivity(Intent(this, this.defineClass(numberClass)))
            finish()
        }
    }

    /**
     * Maps 1 to PuzzleGameActivity and 2 to SortActivity; any other value, including the default 0
     * for a missing extra, opens IdealMatchActivity.
     */
    private fun defineClass(number: Int) : Class<*> {

        return when(number) {

            1 -> PuzzleGameActivity::class.java
            2 -> SortActivity::class.java
            else -> IdealMatchActivity::class.java
        }
    }
}
