/*
 * Runs a twenty-question multiplication quiz on one screen. onCreate builds the question text and
 * a 2 × 2 grid of answer buttons in code, then calls nextQuestion. nextQuestion draws a random
 * fact, hides either the product or the second factor, and fills the buttons. answerClick grades
 * each tap. A right tap locks the question through answered and posts the next question on the
 * shared handler a second later. The first wrong tap marks the question as missed through failed.
 * When nextQuestion runs after the twentieth question, it passes the miss count on and finishes
 * the activity.
 */
package com.apps.multimath

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.util.Random

/**
 * Quiz of twenty questions over random factors 2..9 with four answer buttons. After the last one
 * it opens CurrentErrorsActivity with the number of questions missed.
 */
class MultiQuizActivity : AppCompatActivity() {

    /**
     * createViews fills these buttons, and nextQuestion writes the shuffled choices into them in
     * index order.
     */
    var btns: Array<Button?> = arrayOfNulls(4)
    var text: TextView? = null
    /**
     * Handler() with no arguments binds to the looper of the thread that builds the activity.
     * answerClick uses it to delay nextQuestion, and onDestroy clears it.
     */
    var handler = Handler()
    var random = Random()

    /**
     * This is the value the right button shows, either the product or the hidden factor.
     * answerClick compares each button's parsed text against it.
     */
    var answer = 0
    /**
     * This is the whole equation with nothing hidden, shown once the question is answered right.
     */
    var answerString: String? = null
    /**
     * This counts the questions drawn so far, so it is 1 to 20 while a question is on screen.
     */
    var questionCount = 0
    var errors = 0
    /**
     * failed is true once the current question has been counted as missed. answered is true after
     * a right tap until the next question is drawn.
     */
    var failed = false
    var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twenty)
        createViews()
        nextQuestion()
    }

    private fun createViews() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val margin = resources.getDimensionPixelSize(R.dimen.activity_train_horizontal_margin)
        // The usable width is the screen width less eight margins, and a quarter of it sets the
        // button height. For example, with 1080 px and a margin of 16, width is 952, quarterWidth
        // is 238 and the text size is 158 px.
        val width = metrics.widthPixels - margin * 8
        val quarterWidth = width / 4
        val layout = findViewById<RelativeLayout>(R.id.layTwentyQuiz)

        text = TextView(this)
        text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (width / 6).toFloat())
        text?.setTypeface(text?.typeface, Typeface.BOLD)
        text?.gravity = Gravity.CENTER
        var lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // This puts the question text one quarter width above the vertical middle of the usable
        // height.
        lp.topMargin = (metrics.heightPixels - margin * 8) / 2 - quarterWidth
        layout.addView(text, lp)

        // A 2 × 2 grid of answer buttons over the panel: i / 2 is the row, i % 2 the column.
        for (i in 0..3) {
            btns[i] = Button(this)
            btns[i]?.setOnClickListener { answerClick(it as Button) }
            btns[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
            btns[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)
            lp = RelativeLayout.LayoutParams(width / 2, quarterWidth)
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // Buttons 0 and 1 get a bottom margin of one quarter width and buttons 2 and 3 get
            // none, so the first pair sits above the second. The left margin evaluates as 32 + (i
            // % 2 * width) / 2.
            lp.bottomMargin = (1 - i / 2) * quarterWidth
            lp.leftMargin = 32 + i % 2 * width / 2
            layout.addView(btns[i], lp)
        }
        // The panel is anchored to the bottom and is 2.5 quarter widths tall, so it extends half a
        // row above the two button rows.
        lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (quarterWidth * 2.5).toInt())
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        findViewById<FrameLayout>(R.id.lPanelMQ).layoutParams = lp
    }

    fun nextQuestion() {
        // The check comes before the increment. This lets the delayed call that follows the
        // twentieth right answer open the results instead of drawing a twenty-first question.
        if (questionCount == 20) {
            val intent = Intent(this, CurrentErrorsActivity::class.java)
            intent.putExtra("errors", errors)
            startActivity(intent)
            finish()
            return
        }
        questionCount++
        answered = false
        failed = false
        text?.setTextColor(ContextCompat.getColor(this, R.color.darkGrey))

        // nextInt(8) + 2 gives 2..9 for both factors.
        val number = random.nextInt(8) + 2
        val multiplier = random.nextInt(8) + 2
        val product = number * multiplier
        answerString = "$number × $multiplier = $product"
        // Either the product or the second factor is hidden; the wrong values are other products
        // or other factors, kept distinct by the set.
        val values = LinkedHashSet<Int>()
        // A coin flip decides whether the product (heads) or the second factor is hidden.
        if (random.nextInt(2) > 0) {
            text?.let { Span.spanText(it, this, "$number × $multiplier = ??", "??") }
            answer = product
            values.add(answer)
            // Products of 2..9 take far more than four distinct values, so this loop ends. For
            // example, for 7 × 4 the choices could be 28, 12, 45 and 18.
            while (values.size < 4) values.add((random.nextInt(8) + 2) * (random.nextInt(8) + 2))
        } else {
            text?.let { Span.spanText(it, this, "$number × ?? = $product", "??") }
            answer = multiplier
            values.add(answer)
            // The eight possible factors are enough to give four distinct choices.
            while (values.size < 4) values.add(random.nextInt(8) + 2)
        }
        // The set keeps insertion order with the answer first, so without the shuffle the right
        // answer would always be on button 0.
        val shuffled = values.shuffled(random)
        for (i in 0..3) {
            btns[i]?.text = shuffled[i].toString()
            btns[i]?.setBackgroundResource(R.drawable.btn_rectangle_orange_big)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending next question, which could otherwise open the results after leaving.
        handler.removeCallbacksAndMessages(null)
    }

    private fun answerClick(btn: Button) {
        // This guard ignores taps during the one-second delay. Otherwise each extra right tap
        // would post another nextQuestion and skip questions.
        if (answered) return
        if (btn.text.toString().toInt() == answer) {
            btn.setBackgroundResource(R.drawable.rectangle_green)
            text?.setTextColor(ContextCompat.getColor(this, R.color.green))
            // answerString contains no "??", so the full equation is shown.
            text?.let { Span.spanText(it, this, answerString!!, "??") }
            answered = true
            // After 1000 ms the next question is drawn, or the results open after the twentieth
            // question.
            handler.postDelayed({ nextQuestion() }, 1000)
        } else {
            btn.setBackgroundResource(R.drawable.rectangle_red)
            // A question counts as missed once, however many wrong taps it gets.
            if (!failed) {
                text?.setTextColor(ContextCompat.getColor(this, R.color.red))
                failed = true
                errors++
            }
        }
    }
}
