/*
 * Runs a timed multiplication quiz whose screen is built in code: a task line, three streak
 * circles and four answer buttons in a two-by-two grid. nextQuestion clears the last question's
 * state and has level0 write a new equation, the correct answer and three wrong answers onto the
 * buttons. A click either shows the solved equation and schedules the next question, or marks the
 * pick red and records the equation as a mistake. TimerCounter counts the on-screen timer down
 * once a second while the screen is resumed, and gameOver hands the score on when it reaches zero.
 * The mistakes are loaded from shared preferences in onCreate and written back in onStop.
 */
package com.apps.multimath

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import java.util.Random

class TimerQuizActivity : AppCompatActivity() {
    /**
     * One handler schedules both the countdown ticks and the delayed switch to the next question.
     */
    var handler: Handler = Handler()

    var level = 0
    var number = 0
    var multiplier = 0
    /**
     * The value the correct button shows: the product, or the missing factor in "a × ?? = p"
     * questions.
     */
    var answer = 0
    var taskResult: TextView? = null
    /**
     * The fully solved equation, shown after a correct pick and used as the entry stored in
     * errorSet.
     */
    var answerString: String? = null

    var rightIndex = 0
    var btnNumbers = arrayOfNulls<Button>(4)
    /**
     * Set by the first wrong pick on a question, so later wrong picks cost nothing more and a
     * correct pick after it earns no streak credit.
     */
    var failed = false
    var task: TextView? = null
    /**
     * Becomes true once the correct button is picked, so clicks during the 500 ms wait before the
     * next question are ignored.
     */
    var answered = false

    var green = 0
    var red = 0
    var gray = 0
    var white = 0
    var blue = 0
    /**
     * Count of correct answers in a row; a wrong first pick resets it to zero.
     */
    var levelCount = 0

    var score = 0
    var circles = arrayOfNulls<TextView>(3)

    /**
     * Stays false until a mistake is recorded, so onStop only writes to preferences after a new
     * mistake.
     */
    var saveErrors = false

    var random: Random = Random()
    var errorSet: LinkedHashSet<String?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        createViews()
        nextQuestion()
        init()
    }

    private fun createViews() {
        green = ContextCompat.getColor(this, R.color.green)
        red = ContextCompat.getColor(this, R.color.red)
        gray  = ContextCompat.getColor(this, R.color.gray_dark)
        white  = ContextCompat.getColor(this, R.color.white_80)
        blue  = ContextCompat.getColor(this, R.color.blue)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val padding = resources.getDimensionPixelSize(R.dimen.activity_train_horizontal_margin)
        // Sizes come from the screen width less eight paddings, e.g. 1080 px wide with 16 px
        // padding gives 952, so buttons are 476 × 238, circles 119 and the task text 158 px.
        val width = metrics.widthPixels - padding * 4 * 2
        val height = metrics.heightPixels - padding * 4 * 2
        findViewById<RelativeLayout?>(R.id.game_layout)?.let {
            val buttonWidth = width / 2
            val buttonHeight = width / 4
            val textHeight = buttonHeight / 2
            val numbersTextHeight = width / 6
            task = TextView(this)
            taskResult = TextView(this)
            task?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, numbersTextHeight.toFloat())
                task?.let {
                    Span.spanText(it, this@TimerQuizActivity, "9 × 9 = ??", "??")
                }
                gravity = Gravity.CENTER
            }
            val timerParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            with(timerParams) {
                // Places the task line about a quarter of the usable width above the vertical
                // middle.
                topMargin = (height / 2) - (width / 4)
            }
            findViewById<RelativeLayout>(R.id.game_layout).addView(task, timerParams)
            // The three streak circles, centred at the top, that changeLevelCount turns green.
            for (i in 0..2) {
                circles[i] = TextView(this).apply { setBackgroundResource(R.drawable.circle_blue) }
                val circleParams = RelativeLayout.LayoutParams(textHeight, textHeight)
                // Circles of size t are spaced t apart, so the row spans 5t and is centred; with t
                // = 119 on 1080 px they start at 242, 480 and 718.
                circleParams.leftMargin = (metrics.widthPixels - 5 * textHeight) / 2 + 2 * i * textHeight
                circleParams.topMargin = textHeight / 2
                it.addView(circles[i], circleParams)
            }
            for (i in 0..3) {
                btnNumbers[i] = Button(this).apply {
                    isSoundEffectsEnabled = false
                }
                btnNumbers[i]?.apply {
                    setOnClickListener {
                        if (!answered) {
                            val button = it as Button
                            // The button's label is the number it offers; level0 overwrites the
                            // placeholder digits set below.
                            val n = button.text.toString().toInt()
                            if (n == answer) {
                                button.setBackgroundResource(R.drawable.rectangle_green)
                                Log.i("TAG", "answerString: " + answerString)
                                task?.let {
                                    Span.spanText(it, this@TimerQuizActivity, answerString!!,
                                            "??")
                                }
                                // Only a question answered correctly on the first try extends the
                                // streak.
                                if (!failed) {
                                    changeLevelCount(true)
                                }
                                answered = true
                                this@TimerQuizActivity.handler.postDelayed({ nextQuestion() }, 500)
                               failed = false
                            } else {
                                button.setBackgroundResource(R.drawable.rectangle_red)
                                if (!failed) {
                                    task?.setTextColor(red)
                                    changeLevelCount(false)
                                    failed = true
                                    // Removing first moves an equation that is already stored to
                                    // the end of the LinkedHashSet's insertion order, since adding
                                    // an existing entry alone would leave its position unchanged.
                                    errorSet!!.remove(answerString)
                                    errorSet!!.add(answerString)
                                    saveErrors = true
                                }
                            }
                        }
                    }
                    text = i.toString()
                    setTextColor(ContextCompat.getColor(this@TimerQuizActivity, R.color.white))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 35f)
                }
                val params = RelativeLayout.LayoutParams(buttonWidth, buttonHeight)

                with(params) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    // i / 2 picks the row and i % 2 the column: buttons 0 and 1 sit one button
                    // height above 2 and 3, and 1 and 3 sit one button width to the right.
                    bottomMargin = (1 - (i / 2)) * buttonHeight + 32
                    leftMargin = (i % 2) * buttonWidth + 32
                }
                val timerLyParams = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (buttonHeight * 2.5).toInt())
                with(timerLyParams) {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // Each pass sets the same bottom-aligned height of two and a half button heights
                // on the rlButtons frame.
                findViewById<FrameLayout>(R.id.rlButtons).layoutParams = timerLyParams
                findViewById<RelativeLayout>(R.id.game_layout).addView(btnNumbers[i], params)

            }
        }
    }

    internal fun nextQuestion() {
        answered = false
        task?.setTextColor(ContextCompat.getColor(this@TimerQuizActivity, R.color.digits))
        task?.setTypeface(task?.typeface, Typeface.BOLD)
        for (i in 0..3) {
            btnNumbers[i]?.setBackgroundResource(R.drawable.btn_rectangle_orange_big)
        }
        level = levelCount / 3
        level0()
    }

    private fun init() {
        errorSet = loadErrorSet(this)
    }

    override fun onResume() {
        super.onResume()
        // Starts or resumes the countdown; onPause removes the callback, and the remaining seconds
        // are kept in the timer's text.
        handler.postDelayed(timerRun, 1000)
    }

    private fun level0() {
        // Both factors fall in 2..9; r then picks between asking for the product and asking for
        // the missing factor.
        number = random.nextInt(8) + 2
        multiplier = random.nextInt(8) + 2
        val r = random.nextInt(2)
        val list = ArrayList<Int>()
        if (r > 0) {
            task?.let {
                Span.spanText(it, this@TimerQuizActivity, "$number × $multiplier = ??", "??")
            }
            answer = number * multiplier
            answerString = "$number × $multiplier = $answer"
            list.add((number - 1) * (multiplier - 1))
            list.add(number * (multiplier - 1))
            // When multiplier is one more than number, (number + 1) × (multiplier − 1) equals the
            // answer, e.g. 4 × 5 gives 5 × 4 = 20, so that entry is left out.
            if (multiplier - number != 1)
                list.add((number + 1) * (multiplier - 1))
            list.add((number + 1) * multiplier)
            list.add((number + 1) * (multiplier + 1))
        } else {
            answer = multiplier
            val product = number * multiplier
            task?.let {
                Span.spanText(it, this@TimerQuizActivity, "$number × ?? = $product", "??")
            }
            answerString = "$number × $multiplier = $product"
            list.add(multiplier - 1)
            list.add(multiplier + 1)
            // The guards keep at least three wrong answers in the list: for multiplier 2 it holds
            // 1, 3 and 4; for 8 or 9 it holds m − 1, m + 1 and m − 2.
            if (multiplier > 2) list.add(multiplier - 2)
            if (multiplier < 8) list.add(multiplier + 2)
        }
        rightIndex = random.nextInt(4)
        btnNumbers[rightIndex]?.text = answer.toString()
        for (i in 0..3) {
            if (i != rightIndex) {
                // Each wrong answer is removed from the list when taken, so no value repeats
                // within this question.
                btnNumbers[i]!!.text = list.removeAt(random.nextInt(list.size)).toString()
            }
        }
    }

    internal fun changeLevelCount(plus: Boolean) {
        if (plus) levelCount++
        else levelCount = 0
        // Points per correct answer grow by 20 every three in a row: streak counts 1 to 3 earn 20
        // each, 4 to 6 earn 40. A reset makes earned zero, so nothing is added and the circles
        // keep their colours until the next correct answer.
        val earned = (levelCount + 2) / 3
        val right = earned * 20
        if (right > 0) {
            score += right
            findViewById<TextView?>(R.id.scoreText)?.text = score.toString()
            // A count of 1 modulo 3 starts a new group with only the first circle green; 2 and 0
            // turn the second and third green.
            when (levelCount % 3) {
                0 -> circles[2]?.setBackgroundResource(R.drawable.circle_green)
                1 -> {
                    circles[0]?.setBackgroundResource(R.drawable.circle_green)
                    circles[1]?.setBackgroundResource(R.drawable.circle_blue)
                    circles[2]?.setBackgroundResource(R.drawable.circle_blue)
                }
                2 -> circles[1]?.setBackgroundResource(R.drawable.circle_green)
            }
        }
    }

    inner class TimerCounter : Runnable {
        override fun run() {
            // Reads the remaining seconds from the timer's text, so that text must always be a
            // whole number.
            val timerVal = findViewById<TextView>(R.id.textTimer).text.toString().toInt()
            if (timerVal > 0) {
                findViewById<TextView>(R.id.textTimer).text = (timerVal - 1).toString()
                handler.postDelayed(timerRun, 1000)
                // The timer turns red when five seconds remain.
                if (timerVal - 1 == 5) findViewById<TextView>(R.id.textTimer).setTextColor(red)

            } else {
                gameOver()
            }

        }
    }

    var timerRun: Runnable = TimerCounter()

    fun gameOver() {
        val intent = Intent(this, GameScoreActivity::class.java)
        // The final score goes to GameScoreActivity under "score", and finish removes the quiz
        // from the back stack.
        intent.putExtra("score", score)
        startActivity(intent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(timerRun)
    }

    override fun onStop() {
        super.onStop()
        // errorSet is non-null here because init runs in onCreate, before the activity can stop.
        saveErrorSet(this, errorSet!!, saveErrors)
    }

    companion object {

        // Названия константы
        private val APP_PREFERENCES = "PREFERENCES"
        private val SET_OF_ERRORS = "errorsSet"

        /**
         * Reads the mistakes that saveErrorSet stored; the drills load theirs through this too.
         */
        fun loadErrorSet(context: Context): LinkedHashSet<String?> {
            val errorsSet = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE).getString(SET_OF_ERRORS,
                    null)
            // A missing key yields an empty set; otherwise each ";"-separated piece becomes one
            // entry.
            return if (errorsSet == null)
                LinkedHashSet<String?>()
            else
                LinkedHashSet<String?>(errorsSet.split(";"))
        }

        /**
         * Stores the mistakes under "errorsSet", where the mistakes screen reads them; the keypad
         * drill stores its own through this too.
         */
        fun saveErrorSet(context: Context, errorSet: Set<String?>, saveErrors: Boolean) {
            if (!errorSet.isEmpty() && saveErrors) {
                val preferences = context.getSharedPreferences(APP_PREFERENCES,
                        Context.MODE_PRIVATE)
                val editor = preferences.edit()

                var st = ""
                val iterator = errorSet.iterator()
                while (iterator.hasNext()) {
                    // Entries are joined with ";", which init splits on when reading, so the two
                    // separators must match. None follows the last, which would read back as an
                    // empty entry.
                    st += (iterator.next() as String) + if (iterator.hasNext()) ";" else ""
                }
                editor.putString(SET_OF_ERRORS, st)
                editor.apply()
            }
        }
    }
}
