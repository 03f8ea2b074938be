/*
 * Runs a two-player multiplication race on one screen: the top half is rotated 180 degrees for the
 * player facing the other way, and both halves show the same question with the same four answer
 * values. onCreate builds every view in code and then deals the first question.
 * nextQuestionForGame fills both pads from levelMultiply, one BtnClickListener per button judges
 * taps, and changeLevelCount scores a hit and queues the next question through the shared Handler.
 * The answered flag and the failed array are the round state that all of these share, and only
 * nextQuestionForGame resets them. Reaching 10 points hands both scores to MultiPlayerResult and
 * closes this screen.
 */
package com.apps.multimath

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.util.ArrayList
import java.util.Random

class MultiPlayerActivity : AppCompatActivity() {

    var winner: Int = 0
    /**
     * Score of the bottom player (index 1). Taps from index 0 go to player2Points instead,
     * matching the top bar labelled Player 2.
     */
    var player1Points: Int = 0
    var player2Points: Int = 0
    /**
     * Full equation with the product filled in. It is shown on both sides once the round ends,
     * either by a right answer or by both players missing.
     */
    var answerString: String? = null
    /**
     * Per-player lockout for the current question, indexed by the listener's player number. One
     * wrong tap disables that pad until nextQuestionForGame clears it.
     */
    var failed = BooleanArray(2)
    var screenWidth: Int = 0
    /**
     * Set by the first correct tap so neither pad can score a second time on the same question.
     */
    var answered = false
    var answer: Int = 0
    /**
     * Top pad, rotated 180 degrees and handled as player 0. btns2 is the bottom pad, handled as
     * player 1.
     */
    var btns1 = arrayOfNulls<Button>(4)
    var btns2 = arrayOfNulls<Button>(4)
    var question = arrayOfNulls<TextView>(2)
    lateinit var progress0 : View
    lateinit var progress1 : View
    var random = Random()
    var count = arrayOfNulls<TextView>(2)
    /**
     * Main-thread handler used for every 1.5 second delay. onDestroy clears it.
     */
    var handler = Handler()
    var winCup = arrayOfNulls<ImageView>(2)
    var btnRestartGame: ImageButton? = null
    var green: Int = 0
    var red: Int = 0
    var blue: Int = 0
    var white: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiplayer)
        createDesignViews()
        nextQuestionForGame()
    }


    /**
     * Must run before nextQuestionForGame, because that method writes into these buttons and text
     * views.
     */
    private fun createDesignViews() {
        green = ContextCompat.getColor(this, R.color.green)
        red = ContextCompat.getColor(this, R.color.red)
        blue = ContextCompat.getColor(this, R.color.blue)
        white = ContextCompat.getColor(this, R.color.white_80)


        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)


        val margin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        val height = displaymetrics.heightPixels
        screenWidth = displaymetrics.widthPixels - 8 * margin

        val w = screenWidth / 2
        // Both axes lose eight vertical margins, and h is one eighth of the height that is left.
        // For example, a 1920 px screen with 16 px margins gives h = (1920 - 128) / 8 = 224.
        val h = (height - 8 * margin) / 8
        val space: Int = h / 2

        for (i in 0..3) {

            btns1[i] = Button(this)

            btns1[i]?.isSoundEffectsEnabled = false
            btns1[i]?.setOnClickListener(BtnClickListener(0))

            btns1[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            btns1[i]?.setTypeface(btns1[i]?.typeface, Typeface.BOLD)
            btns1[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
            btns1[i]?.rotation = 180f
            btns1[i]?.setPadding(0, 0, 0, 0)
            val params = RelativeLayout.LayoutParams(w, h)
            // i / 2 picks the row and i % 2 the column, mirrored against the bottom pad so each
            // index lands at the same spot in each player's own view. With h = 224 and w = 300,
            // buttons 0 and 1 get top 272 and buttons 2 and 3 get top 28; even indices sit at left
            // 344 and odd ones at left 24.
            params.topMargin = (1 - i / 2) * h + 28

            if (i < 2)
                params.topMargin += 20

            params.leftMargin = (1 - i % 2) * w + 24

            if (i == 0 || i == 2)
                params.leftMargin += 20

            findViewById<RelativeLayout>(R.id.layMultiplayer).addView(btns1[i], params)

        }


        for (i in 0..3) {

            btns2[i] = Button(this)

            btns2[i]?.isSoundEffectsEnabled = false
            btns2[i]?.setOnClickListener(BtnClickListener(1))

            btns2[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            btns2[i]?.setTypeface(btns2[i]?.typeface, Typeface.BOLD)
            btns2[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
            btns2[i]?.setPadding(0, 0, 0, 0)

            val params = RelativeLayout.LayoutParams(w, h)

            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            // Measured from the bottom edge, so i = 0 and 1 form the row nearer the centre, and
            // even indices take the left column.
            params.bottomMargin = (1 - i / 2) * h + 28

            if (i < 2)
                params.bottomMargin += 20

            params.leftMargin = i % 2 * w + 24

            if (i == 1 || i == 3)
                params.leftMargin += 20

            findViewById<RelativeLayout>(R.id.layMultiplayer).addView(btns2[i], params)

        }


        question[0] = TextView(this)
        question[0]?.setTextColor(blue)
        question[0]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        question[0]?.setTypeface(question[1]?.typeface, Typeface.BOLD)
        question[0]?.rotation = 180f
        question[0]?.gravity = Gravity.CENTER

        val paramsQuestion0 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, h)
        // Places the question two rows plus 16 px from the top. The same value is reused as the
        // bottom question's bottom margin, so the two lines mirror each other.
        paramsQuestion0.topMargin = 2 * h + 16

        val lMargin =  paramsQuestion0.topMargin

        // Progress bars go just past the button rows and the question line, at 3.2 row heights
        // from each edge.
        val progressMargin = (h * 3.2).toInt()


        paramsQuestion0.addRule(RelativeLayout.CENTER_HORIZONTAL)

        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(question[0], paramsQuestion0)


        question[1] = TextView(this)
        question[1]?.setTextColor(blue)
        question[1]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        question[1]?.setTypeface(question[1]?.typeface, Typeface.BOLD)
        question[1]?.gravity = Gravity.CENTER

        val paramsQuestion1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, h)

        paramsQuestion1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        paramsQuestion1.bottomMargin = lMargin
        paramsQuestion1.addRule(RelativeLayout.CENTER_HORIZONTAL)

        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(question[1], paramsQuestion1)


        btnRestartGame = ImageButton(this)
        btnRestartGame?.setImageResource(R.drawable.ic_replay)
        btnRestartGame?.scaleType = ImageView.ScaleType.FIT_CENTER
        btnRestartGame?.setBackgroundResource(R.drawable.btn_rectangle_white)
        // Deals a fresh question and shows the pads and questions again, then hides the cups, the
        // counters and this button.
        btnRestartGame?.setOnClickListener {
            nextQuestionForGame()
            for (i in 0..3) {
                btns1[i]?.visibility = View.VISIBLE
                btns2[i]?.visibility = View.VISIBLE

                question[0]?.visibility = View.VISIBLE
                question[1]?.visibility = View.VISIBLE
            }

            count[0]?.text = "0"
            count[0]?.layoutParams?.width = 0
            count[0]?.requestLayout()
            count[1]?.text = "0"
            count[1]?.layoutParams?.width = 0
            count[1]?.requestLayout()
            winCup[0]?.visibility = View.INVISIBLE
            winCup[1]?.visibility = View.INVISIBLE
            btnRestartGame?.visibility = View.INVISIBLE
        }


        val paramsRestartGame = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        paramsRestartGame.addRule(RelativeLayout.CENTER_HORIZONTAL)

        paramsRestartGame.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)


        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(btnRestartGame, paramsRestartGame)

        btnRestartGame?.visibility = View.INVISIBLE

        //winning cups
        winCup[0] = ImageView(this)
        winCup[0]?.setImageResource(R.drawable.ic_cup)
        winCup[0]?.rotation = 180f
        winCup[0]?.visibility = View.INVISIBLE
        winCup[0]?.scaleType = ImageView.ScaleType.FIT_CENTER

        val paramsCup1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        paramsCup1.addRule(RelativeLayout.CENTER_HORIZONTAL)

        paramsCup1.topMargin = 2 * h

        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(winCup[0], paramsCup1)


        winCup[1] = ImageView(this)
        winCup[1]?.setImageResource(R.drawable.ic_cup)
        winCup[1]?.visibility = View.INVISIBLE
        winCup[1]?.scaleType = ImageView.ScaleType.FIT_CENTER

        val paramsCup2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        paramsCup2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        paramsCup2.bottomMargin = 2 * h

        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(winCup[1], paramsCup2)


        // Both bars are inflated from the same layout, so each is searched from its own root for
        // txtPoints and progressBar3.
        progress0 = layoutInflater.inflate(R.layout.multiplayer_progress, null)

        val paramsProgress0 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        paramsProgress0.setMargins(30, progressMargin, 30, 0)

        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(progress0, paramsProgress0)

        // The top bar is rotated with the top pad and belongs to player 0, whose points count as
        // Player 2.
        progress0.rotation = 180f

        progress0.findViewById<TextView>(R.id.txtPlayer).text = "Player 2"


        progress1 = layoutInflater.inflate(R.layout.multiplayer_progress, null)

        val paramsProgress1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        paramsProgress1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        paramsProgress1.setMargins(30, 0, 30, progressMargin)

        findViewById<RelativeLayout>(R.id.layMultiplayer).addView(progress1, paramsProgress1)
    }

    /**
     * Starts a round: clears the round flags, repaints both pads orange, and puts the product at
     * one random index on both pads. The other three slots get distinct picks from the distractor
     * list, in the same order on both pads. levelMultiply always adds at least four distractors,
     * so three removals never empty the list.
     */
    fun nextQuestionForGame() {
        answered = false
        question[0]?.setTextColor(ContextCompat.getColor(this, R.color.darkGrey))
        question[1]?.setTextColor(ContextCompat.getColor(this, R.color.darkGrey))

        for (i in 0..3) {
            btns1[i]?.setBackgroundResource(R.drawable.btn_rectangle_orange_big)
            btns2[i]?.setBackgroundResource(R.drawable.btn_rectangle_orange_big)
        }

        val otherNumbers = ArrayList<Int>()

        levelMultiply(otherNumbers)

        val rightIndex = random.nextInt(4)

        btns1[rightIndex]?.text = answer.toString()

        btns2[rightIndex]?.text = answer.toString()


        for (i in 0..3) {

            if (i != rightIndex) {

                val index = random.nextInt(otherNumbers.size)
                // removeAt keeps a distractor from appearing on two buttons.
                val rand = otherNumbers.removeAt(index)

                btns1[i]?.text = rand.toString()

                btns2[i]?.text = rand.toString()

            }
        }

        failed[0] = false
        failed[1] = false
    }

    /**
     * Picks two factors from 2 to 9 and shows them with ?? in place of the product. It then fills
     * otherNumbers with products of neighbouring factors to serve as wrong choices.
     */
    private fun levelMultiply(otherNumbers: ArrayList<Int>) {


        val num1 = random.nextInt(8) + 2
        val num2 = random.nextInt(8) + 2

        question[0]?.let { Span.spanText(it, this, "$num1 \u00d7 $num2 = ??", "??") }

        question[1]?.let { Span.spanText(it, this, "$num1 \u00d7 $num2 = ??", "??") }


        answer = num1 * num2
        answerString = "$num1 \u00d7 $num2 = $answer"

        otherNumbers.add((num1 - 1) * (num2 - 1))
        otherNumbers.add(num1 * (num2 - 1))
        // (num1 + 1) * (num2 - 1) equals num1 * num2 exactly when num2 - num1 = 1, so that
        // candidate is dropped in that case. For 3 × 4 it would be 4 × 3 = 12, the answer, and the
        // list becomes 6, 9, 16, 20.
        if (num2 - num1 != 1)
            otherNumbers.add((num1 + 1) * (num2 - 1))
        otherNumbers.add((num1 + 1) * num2)
        otherNumbers.add((num1 + 1) * (num2 + 1))
    }


    /**
     * Player 0 (top) feeds player2Points and progress0, while player 1 feeds player1Points and
     * progress1. Each point adds 10 to the bar, so 10 points gives 100. A false increment changes
     * nothing but still runs the win checks. The game-over post follows the next-question post
     * with the same delay, so it runs after it and then finishes the activity.
     */
    fun changeLevelCount(player: Int, increment: Boolean) {

        if (player == 0 && increment) {
            player2Points += 1
            progress0.findViewById<TextView>(R.id.txtPoints).text = player2Points.toString()
            progress0.findViewById<ProgressBar>(R.id.progressBar3).setProgress(10 * player2Points)
            handler.postDelayed(Runnable { nextQuestionForGame() }, 1500)
        } else if (player == 1 && increment) {

            player1Points += 1
            progress1.findViewById<TextView>(R.id.txtPoints).text = player1Points.toString()
            progress1.findViewById<ProgressBar>(R.id.progressBar3).setProgress(10 * player1Points)
            handler.postDelayed(Runnable { nextQuestionForGame() }, 1500)

        }

        if (player1Points >= 10) {
            handler.postDelayed(Runnable { gameOver(1, player1Points, player2Points) }, 1500)
        }

        if (player2Points >= 10) {
            handler.postDelayed(Runnable { gameOver(2, player1Points, player2Points) }, 1500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending question or result, which could otherwise open after leaving.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * winner is 1 or 2, as passed by changeLevelCount, and the three extras carry the final scores
     * to the result screen. finish() removes this screen from the back stack, so Back does not
     * return to the ended game.
     */
    private fun gameOver(winner: Int, player1Points: Int, player2Points: Int) {
        val intent = Intent(this, MultiPlayerResult::class.java)
        intent.putExtra("player", winner)
        intent.putExtra("pointsPlayer1", player1Points)
        intent.putExtra("pointsPlayer2", player2Points)
        startActivity(intent)
        finish()
    }

    /**
     * One instance per button, carrying that pad's player index so taps on either pad read and
     * write the same round state.
     */
    internal inner class BtnClickListener(var player: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            val attempt = v as Button

            // Ignores taps once the round is won, or after this player has already missed on this
            // question.
            if (!answered && !failed[player]) {

                // Button text is always set from an Int in nextQuestionForGame, so this parse
                // reads back the number shown.
                if (attempt.text.toString().toInt() == answer) {

                    attempt.setBackgroundResource(R.drawable.rectangle_green)

                    if (player == 0) {
                        question[0]?.setTextColor(green)

                        // Both questions switch to the full equation, and only the scorer's line
                        // turns green.
                        question[0]?.let { Span.spanText(it, this@MultiPlayerActivity, answerString!!, "??") }

                        question[1]?.let { Span.spanText(it, this@MultiPlayerActivity, answerString!!, "??") }

                    } else {
                        question[1]?.setTextColor(green)

                        question[1]?.let { Span.spanText(it, this@MultiPlayerActivity, answerString!!, "??") }

                        question[0]?.let { Span.spanText(it, this@MultiPlayerActivity, answerString!!, "??") }

                    }

                    answered = true

                    // changeLevelCount schedules the next question, so answered stays true until
                    // then and blocks both pads.
                    changeLevelCount(player, true)

                } else {

                    attempt.setBackgroundResource(R.drawable.rectangle_red)

                    question[player]?.setTextColor(red)

                    // Called with false, which adds no point.
                    changeLevelCount(player, false)

                    failed[player] = true

                    // Once both players have missed, the equation is revealed and the game moves
                    // on after the same delay as a win.
                    if (failed[0] && failed[1]) {

                        question[0]?.let { Span.spanText(it, this@MultiPlayerActivity, answerString!!, "??") }

                        question[1]?.let { Span.spanText(it, this@MultiPlayerActivity, answerString!!, "??") }

                        handler.postDelayed(Runnable { nextQuestionForGame() }, 1500)
                    }

                }


            }
        }

        }



}
