/*
 * Shows the result of a two-player match played on one device: it reads the winner and both scores
 * from the launching intent and fills two mirrored halves that share child view ids. Player 2's
 * half is rotated 180° so it faces the opposite side, and the loser's cup is hidden. Home closes
 * the screen, and restart opens a new MultiPlayerActivity before closing this one.
 */
package com.apps.multimath

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class MultiPlayerResult : AppCompatActivity() {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_player_result)
        // If the extra is missing, the default of 1 treats player 1 as the winner.
        val player = intent.getIntExtra("player", 1)
        val pointsPlayer1 = intent.getIntExtra("pointsPlayer1", 0)
        val pointsPlayer2 = intent.getIntExtra("pointsPlayer2", 0)
        val lPlayer2 = findViewById<View>(R.id.lPlayer2)
        lPlayer2.rotation = 180f
        // Any value other than 1 hides player 1's cup, so player 2 is shown as the winner.
        if (player == 1) {
            var v: View = findViewById(R.id.lPlayer2)
            val cup = v.findViewById<ImageView>(R.id.imageCup)
            cup.visibility = View.INVISIBLE
        } else {
            var v: View = findViewById(R.id.lPlayer1)
            val cup = v.findViewById<ImageView>(R.id.imageCup)
            cup.visibility = View.INVISIBLE
        }
        var v: View = findViewById(R.id.lPlayer1)
        // Both halves use the same txtPointsMP id, so the lookup is scoped to each half's
        // container.
        val txtPoints1 = v.findViewById<TextView>(R.id.txtPointsMP)
        txtPoints1.text = pointsPlayer1.toString()
        v = findViewById(R.id.lPlayer2)
        val txtPoints2 = v.findViewById<TextView>(R.id.txtPointsMP)
        txtPoints2.text = pointsPlayer2.toString()
        val btnHome = findViewById<Button>(R.id.home_page_MP)
        btnHome.setOnClickListener { finish() }
        val btnRestart = findViewById<Button>(R.id.restart_MP)
        btnRestart.setOnClickListener {
            val intent = Intent(this@MultiPlayerResult, MultiPlayerActivity::class.java)
            startActivity(intent)
            // Finishing after the restart keeps this result screen out of the back stack.
            finish()
        }
    }
}
