/*
 * Runs a multiplication drill for one table, asking each multiplier from 2 to 9 (or up to the
 * table number, when it is above 10) in random order. Each question hides either the product or
 * the multiplier. A keypad built in code edits inputNumber and redraws the equation, and enter
 * grades the answer. Missed multipliers collect in errorList, which becomes the next round once
 * list is empty, so CurrentErrorsActivity opens only after every multiplier has been answered
 * right.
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
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Random

import kotlin.math.roundToInt

class TrainHurdActivity : AppCompatActivity() {

    var btnNumbers : Array<Button?> = arrayOfNulls(10)
    var progressBar : ProgressBar? = null
    var btnBackSpace: ImageButton? = null
    var btnDoneAns: ImageButton? = null
    var text: TextView? = null
    /**
     * Counts every wrong submission, so a multiplier missed in several rounds counts once per
     * miss.
     */
    var numberError = 0
    var green = 0
    var red = 0
    var blue = 0
    var list: ArrayList<Int>? = null
    /**
     * Multipliers missed in this round; each appears at most once, because list yields a
     * multiplier only once per round.
     */
    var errorList: ArrayList<Int>? = null
    var number = 0
    var multiplier = 0
    /**
     * Holds -1 when the product is hidden, or the displayed product number × multiplier when the
     * multiplier is hidden; the keypad and backspace branch on its sign.
     */
    var shownProduct = 0
    var answer = 0
    /**
     * Holds -1 while nothing is typed; a typed value is never 0, because a leading zero is
     * ignored.
     */
    var inputNumber = 0
    var answerString : String? = null
    /**
     * Set on submission so that keypad, backspace and enter ignore taps during the one-second
     * pause before the next question.
     */
    var answered = false
    var saveErrors = false
    var errorSet: LinkedHashSet<String?>? = null // all errors
    var currentErrorsSet: LinkedHashSet<String?>? = null // current errors
    var handler = Handler()
    var random = Random()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_train_hurd)
        init()
        createViews()
        nextQuestion()
    }

    private fun createViews() {

        green = ContextCompat.getColor(this, R.color.green)
        red = ContextCompat.getColor(this, R.color.red)
        blue = ContextCompat.getColor(this, R.color.blue)

        val metrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(metrics)

        val hMargin= resources.getDimensionPixelSize(R.dimen.activity_train_horizontal_margin)
        val width = metrics.widthPixels - 2*hMargin
        val height = metrics.heightPixels - 2*hMargin

        val layout = findViewById<RelativeLayout>(R.id.activity_train_hurd)

        if(layout != null) {
            // With a usable width of 1080 px, keys are 360×216 px and the font is 180 px, or
            // bHeight/2 = 108 px for tables above 10.
            val bWidth = (width)/3    // button width
            val bHeight = (width)/5   // button height
            var fontSize = (width)/6

            if(number > 10) fontSize = bHeight/2

            text = TextView(this)
            text?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            text?.setTypeface(text?.typeface, Typeface.BOLD)
            text?.gravity = Gravity.CENTER
            val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            textParams.topMargin = height/5

            layout.addView(text, textParams)

            for(i in 0..9) {

                btnNumbers[i] = Button(this)

                // Appends the tapped digit: with nothing typed a 0 is ignored, 1 then 2 gives 12,
                // then 3 gives 123, and a fourth digit is dropped.
                btnNumbers[i]?.setOnClickListener {

                    if (!answered) {
                        var digit = Integer.parseInt((it as Button).text.toString())
                        if (digit != 0 || inputNumber >= 0) {

                            if(inputNumber >= 0) {

                                when {
                                    inputNumber < 10 -> digit += inputNumber*10
                                    inputNumber >= 100 -> return@setOnClickListener
                                    else -> digit += inputNumber*10
                                }
                            }

                            inputNumber = digit

                            // shownProduct > 0 means the multiplier is the hidden part, so the typed
                            // value replaces it.
                            if(shownProduct > 0) text?.let { t -> Span.spanText(t, this, "$number \u00d7 $inputNumber = $shownProduct", "??") }
                            else text?.let { t -> Span.spanText(t, this, "$number \u00d7 $multiplier = $inputNumber", "??") }
                        }
                    }
                }

                btnNumbers[i]?.text = i.toString()
                btnNumbers[i]?.setBackgroundResource(R.drawable.btn_rectangle_blue)
                btnNumbers[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
                btnNumbers[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f)

                val params = RelativeLayout.LayoutParams(bWidth, bHeight)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                // The keys form a phone-style grid; for i=4, bottomMargin is (12-4)/3 = 2 key
                // heights and leftMargin is column (4-1)%3 = 0, so 0 sits mid-bottom.
                if(i == 0) {

                    params.leftMargin = bWidth + 16
                    params.bottomMargin = 0
                }
                else {

                    params.bottomMargin = (12 - i)/3*bHeight
                    params.leftMargin = ((i - 1)%3)*bWidth + 16
                }

                layout.addView(btnNumbers[i], params)
            }

            var fHeight = (bHeight*4.5).roundToInt()
            var params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, fHeight)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            val frame = findViewById<FrameLayout>(R.id.layTrainHurdPanel)
            frame.layoutParams = params

            btnBackSpace = ImageButton(this)
            btnBackSpace?.setBackgroundResource(R.drawable.btn_rectangle_red)
            btnBackSpace?.setImageResource(R.drawable.ic_backspace)
            params = RelativeLayout.LayoutParams(bWidth, bHeight)
            params.leftMargin = 16
            params.bottomMargin = 0
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            btnBackSpace?.setOnClickListener {

                // Deletes the last digit: 123 becomes 12, then 1, and removing the only digit
                // returns inputNumber to -1 and shows ?? again.
                if(inputNumber > 0 && !answered) {

                    when {

                        inputNumber >= 10 -> {

                            inputNumber /= 10
                            if(shownProduct > 0) text?.let { t -> Span.spanText(t, this, "$number \u00d7 $inputNumber = $shownProduct", "??") }
                            else text?.let { t -> Span.spanText(t, this, "$number \u00d7 $multiplier = $inputNumber", "??") }
                        }

                        else -> {

                            inputNumber = -1
                            if(shownProduct > 0) text?.let { t -> Span.spanText(t, this, "$number \u00d7 ?? = $shownProduct", "??") }
                            else text?.let { t -> Span.spanText(t, this, "$number \u00d7 $multiplier = ??", "??") }
                        }
                    }
                }
            }
            layout.addView(btnBackSpace, params)

            btnDoneAns = ImageButton(this)
            btnDoneAns?.setBackgroundResource(R.drawable.btn_rectangle_blue)
            btnDoneAns?.setImageResource(R.drawable.ic_enter)
            params = RelativeLayout.LayoutParams(bWidth, bHeight)
            params.leftMargin = 16 + 2*bWidth
            params.bottomMargin = 0
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            btnDoneAns?.setOnClickListener {

                if(!answered) {

                    // Empty input (-1) never equals an answer, so submitting nothing counts as
                    // wrong.
                    if(inputNumber == answer) {

                        progressBar?.incrementProgressBy(1)
                        text?.setTextColor(green)
                    }
                    else {

                        // A miss queues the multiplier for the next round and shows the full
                        // correct equation in red.
                        numberError++
                        errorList?.add(multiplier)
                        text?.setTextColor(red)
                        text?.text = answerString
                        // Removing before adding moves an existing entry to the end of the
                        // insertion-ordered set, so the most recent misses come last.
                        errorSet?.remove(answerString)
                        errorSet?.add(answerString)
                        currentErrorsSet?.add(answerString)
                        saveErrors = true
                    }

                    handler.postDelayed(object: Runnable {
                        override fun run() {
                            nextQuestion()
                        }
                    }, 1000)

                    answered = true
                }
            }

            layout.addView(btnDoneAns, params)

            // The maximum equals the number of questions: 2..9 gives 8, and table 12 gives 11.
            // Since misses are retried, the bar fills once every multiplier has been answered
            // right.
            val max = when {
                number > 10 -> number - 1
                else -> 8
            }

            progressBar = findViewById(R.id.progressBar)

            if(progressBar != null) {

                progressBar?.max = max
                progressBar?.post(object: Runnable {
                    override fun run() {

                        progressBar?.progress = 0
                    }
                })
            }
        }
    }

    private fun init() {

        list = ArrayList()
        errorList = ArrayList()
        // The table comes from the "number" extra, which defaults to 0; any value below 2 closes
        // the activity.
        number = intent.getIntExtra("number",0)

        if(number < 2) finish()
        var stopAt = number
        // Tables up to 10 are asked 2..9; a larger table goes up to itself, so 12 gives 2..12.
        if(number <= 10) stopAt = 9

        for(i in 2..stopAt) {

            list?.add(i)
        }

        errorSet = TimerQuizActivity.loadErrorSet(this)

        currentErrorsSet = LinkedHashSet()
    }

    override fun onStop() {
        super.onStop()
        // Saves the error set on every stop and passes whether this session had any misses.
        TimerQuizActivity.saveErrorSet(this, errorSet!!, saveErrors)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending next question, which could otherwise open the results after leaving.
        handler.removeCallbacksAndMessages(null)
    }

    fun nextQuestion() {
        answered = false
        inputNumber = -1

        // An empty list ends the round: with no misses the drill finishes; otherwise the misses
        // become the new round.
        if(list!!.size == 0) {

            if(errorList!!.size <= 0) {

                val intent = Intent(this, CurrentErrorsActivity::class.java)

                if(currentErrorsSet!!.isNotEmpty()) {

                    intent.putExtra("errors",numberError)
                }

                startActivity(intent)
                finish()
                return
            }

            list = errorList
            errorList = ArrayList()
        }

        text?.setTextColor(ContextCompat.getColor(this,R.color.darkGrey))
        // rand picks the hidden side with equal odds, and removing the multiplier ensures it is
        // asked only once per round.
        val rand = random.nextInt(2)
        multiplier = list!!.removeAt(random.nextInt(list!!.size))

        // For table 7 and multiplier 4, rand 1 shows 7 × 4 = ?? with answer 28, and rand 0 shows 7
        // × ?? = 28 with answer 4.
        if(rand > 0) {

            shownProduct = -1
            text?.let { t -> Span.spanText(t, this, "$number \u00d7 $multiplier = ??", "??") }
            answer = number * multiplier
            answerString = "$number \u00d7 $multiplier = $answer"
        }

        else {

            answer = multiplier
            shownProduct = number * answer
            text?.let { t -> Span.spanText(t, this, "$number \u00d7 ?? = $shownProduct", "??") }
            answerString = "$number \u00d7 $multiplier = $shownProduct"
        }
    }
}
