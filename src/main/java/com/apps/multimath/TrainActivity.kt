/*
 * Drills the multiplication table of one number passed in the intent as "number". Each multiplier
 * in the pool is drawn at random and removed, then shown either as a product to find or as a
 * missing factor, with the right value on one of four buttons and near values on the rest. init
 * fills the pool and loads the stored error set, createViews sizes and places the views from the
 * screen width, and nextQuestion runs each round. A missed multiplier goes to errorList, which
 * becomes the pool once the pool empties, so misses repeat until answered; when both are empty the
 * results screen opens.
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
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.util.Random

class TrainActivity : AppCompatActivity() {

    /**
     * Multipliers not yet asked in the current round; nextQuestion removes one at random per
     * question.
     */
    var list: ArrayList<Int>? = null
    /**
     * Multipliers missed in this round, swapped in as the next round's pool when list runs out.
     */
    var errorList: ArrayList<Int>? = null
    var number: Int = 0

    var btns: Array<Button?> = arrayOfNulls(4)

    var text: TextView? = null
    var handler = Handler()
    var random = Random()

    var answer: Int= 0
    var answerString: String? = null
    var multiplier: Int = 0
    var rightIndex: Int = 0
    var errors: Int = 0
    var errorSet: LinkedHashSet<String?>? = null
    var currentErrorsSet: LinkedHashSet<String?>? = null
    var saveErrors: Boolean = false

    /**
     * Set on the first wrong click of a question so that question is logged as missed only once;
     * cleared by the correct answer.
     */
    var failed: Boolean = false
    /**
     * Blocks further clicks during the one-second pause before the next question.
     */
    var answered: Boolean = false


    var green: Int = 0
    var red : Int = 0
    var blue: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train)


        init()
        createViews()
        nextQuestion()
    }



    private fun init() {
        list = ArrayList()
        errorList = ArrayList()

        number = intent.getIntExtra("number", 0)
        if (number < 2) finish()


        // Numbers above 10 drill multipliers 2 to number, so 12 gives 11 questions; any other
        // number drills 2 to 9, which is 8 questions.
        when {
            number > 10 -> {
                for (i in 2 .. number) {
                    list?.add(i)
                }
            }
            else ->
                for (i in 2 .. 9) {
                    list?.add(i)
                }
        }

        // Past mistakes, which a miss here adds to.
        errorSet = TimerQuizActivity.loadErrorSet(this)
    }

    override fun onStop() {
        super.onStop()
        // saveErrors becomes true only after a miss in this session.
        TimerQuizActivity.saveErrorSet(this, errorSet!!, saveErrors)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending next question, which could otherwise open the results after leaving.
        handler.removeCallbacksAndMessages(null)
    }

    private fun createViews() {
        green = ContextCompat.getColor(this, R.color.green)
        red = ContextCompat.getColor(this, R.color.red)
        blue = ContextCompat.getColor(this, R.color.blue)

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val margin = resources.getDimensionPixelSize(R.dimen.activity_train_horizontal_margin)
        val width = metrics.widthPixels - margin * 8
        val height = metrics.heightPixels - margin * 8


        val halfWidth = width / 2
        val quarterWidth = width / 4

        // The text size is a sixth of the width, or an eighth when number is above 10.
        var textSize = width / 6
        if (number > 10) textSize = quarterWidth / 2


        text = TextView(this)
        text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        text?.gravity = Gravity.CENTER
        var topPadding = height / 2 - quarterWidth

        var lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.topMargin = topPadding
        findViewById<RelativeLayout>(R.id.layTrain).addView(text, lp)



        for (i in 0 .. 3) {
            btns[i] = Button(this)
            btns[i]?.setOnClickListener(ansClickListner())
            btns[i]?.text = i.toString()
            btns[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
            btns[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)

            lp = RelativeLayout.LayoutParams(halfWidth, quarterWidth)
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // Buttons form a 2x2 grid: i / 2 picks the row, so buttons 0 and 1 sit one
            // quarterWidth above buttons 2 and 3, and i % 2 shifts buttons 1 and 3 right by
            // halfWidth.
            lp.bottomMargin = (1 - i / 2) * quarterWidth
            lp.leftMargin= 32 + i % 2 * halfWidth

            findViewById<RelativeLayout>(R.id.layTrain).addView(btns[i], lp)
        }


        // The panel is 2.5 quarter widths tall, enough for the two button rows of quarterWidth
        // each.
        lp =  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (quarterWidth*2.5).toInt())
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        val layout = findViewById<FrameLayout>(R.id.layTrainPanel)
        layout.layoutParams = lp


        // The maximum equals the pool size from init, so the bar fills only if every multiplier is
        // answered right on the first try.
        var progressMax = if (number > 10) (number-1) else 8
        if (findViewById<ProgressBar>(R.id.progressBar) != null) {
            findViewById<ProgressBar>(R.id.progressBar)?.max = progressMax
            findViewById<ProgressBar>(R.id.progressBar)?.post(object : Runnable {
                override fun run() {
                    findViewById<ProgressBar>(R.id.progressBar)?.progress = 0
                }
            })
        }
    }

    fun nextQuestion() {
        answered = false

        if (list?.size == 0) {
            if (errorList!!.size > 0) {
                list = errorList
                errorList = ArrayList()
            } else {
                val intent = Intent(this, CurrentErrorsActivity::class.java)
                intent.putExtra("errors", errors)
                startActivity(intent)
                finish()
                return
            }
        }


        // Reset colors
        text?.setTextColor(ContextCompat.getColor(this, R.color.darkGrey))
        for (i in 0 .. 3) {
            btns[i]!!.setBackgroundResource(R.drawable.btn_rectangle_blue)
        }


        // Value 1 asks for the product, 0 asks for the missing multiplier.
        val sign = random.nextInt(2)


        multiplier = list?.removeAt(random.nextInt(list!!.size))!!
        var answArray = ArrayList<Int>()

        when {
            sign > 0 -> {
                text?.let{Span.spanText(it, this, "$number × $multiplier = ??", "??")}
                text?.setTypeface(text?.typeface, Typeface.BOLD)


                answer = number * multiplier
                answerString = "$number × $multiplier = " + answer
                // Wrong products come from neighbouring factors: number 7, multiplier 3 gives 12,
                // 14, 16, 24 and 32, of which three are drawn.
                answArray.add( (number - 1) * (multiplier - 1) )
                answArray.add( (number) * (multiplier - 1) )

                // equals the right answer when multiplier is number + 1
                if (multiplier - number != 1) {
                    answArray.add( (number + 1) * (multiplier - 1) )
                }

                answArray.add( (number + 1) * multiplier )
                answArray.add( (number + 1) * (multiplier + 1) )
            }
            else -> {
                answer = multiplier
                val another = number * answer
                text?.let {Span.spanText(it, this, "$number × ?? = $another", "??")}
                text?.setTypeface(text?.typeface, Typeface.BOLD)

                answerString = number.toString() + " × " + multiplier.toString() + " = " + another
                // Wrong factors are the multiplier plus or minus 1 and 2 where in bounds;
                // multiplier 2 yields 1, 3 and 4, and 8 yields 7, 9 and 6, so there are always at
                // least the three values the buttons need.
                answArray.add( (multiplier - 1) )
                answArray.add( (multiplier + 1) )
                if (multiplier > 2) answArray.add( (multiplier - 2) )
                if (multiplier < 8) answArray.add( (multiplier + 2) )
            }
        }



        rightIndex = random.nextInt(4)

        btns[rightIndex]?.text = answer.toString()
        for (i in 0 .. 3) {
            if (i != rightIndex)
                // Each distractor is removed once drawn, so no wrong value shows on two buttons.
                btns[i]?.text = answArray.removeAt(random.nextInt(answArray.size)).toString()
        }

    }


    inner class ansClickListner : View.OnClickListener {
        override fun onClick(v: View) {

            if (answered) return
            val btn = v as Button
            // The chosen value is read back from the button label, which nextQuestion set to a
            // number.
            val a = btn.text.toString().toInt()

            if (a == answer) {

                btn.setBackgroundResource(R.drawable.rectangle_green)
                if (!failed)
                    // Progress counts only questions answered right without a prior miss.
                    findViewById<ProgressBar>(R.id.progressBar)?.incrementProgressBy(1)


                text?.setTextColor(green)
                // Replaces the question with the full equation, now in green.
                text?.let {Span.spanText(it, this@TrainActivity, answerString!!, "??")}

                answered = true
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        nextQuestion()
                    }
                }, 1000)

                // Cleared after scheduling so the next question starts with no miss recorded.
                failed = false
            } else {
                btn.setBackgroundResource(R.drawable.rectangle_red)


                if (!failed) {
                    errorList?.add(multiplier)
                    text?.setTextColor(red)
                    failed = true
                    // Removing before adding moves an existing entry to the end of the set's
                    // insertion order, so the latest miss comes last.
                    errorSet?.remove(answerString)
                    errorSet?.add(answerString)
                    // Counts missed questions, not wrong clicks, and is passed to the results
                    // screen.
                    errors++
                    currentErrorsSet?.add(answerString)

                    saveErrors = true
                }
            }
        }
    }


}
