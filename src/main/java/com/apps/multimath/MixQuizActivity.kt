/*
 * Builds a multiplication-table study screen: eight fixed TextViews show the rows of one table
 * from 2 to 9, and eight numbered toggle buttons and three round action buttons are added to the
 * layout at runtime. A toggle click goes through btnClick to changeTable, which stores the table
 * in currentNumber and rewrites every row, either plain or with extended hints and per-row colors.
 * Each action button starts another activity and passes currentNumber as an extra, so it acts on
 * the last selected table. createDesignView must run after setContentView, because it looks up
 * views in the inflated layout.
 */
package com.apps.multimath

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.content.ContextCompat

/**
 * Open, so a subclass can override startTraining and inherit the rest of the screen.
 */
open class MixQuizActivity : MasterActivity() {
    //button to start the connect table game
    var btnConnect: ImageButton? = null

    var btnHeight = 0
    /**
     * Holds the selected table number (2 to 9), which changeTable derives as tag + 2; it stays 0
     * if changeTable never runs.
     */
    var currentNumber = 0
    /**
     * Read only when changeTable rewrites the rows, so changing it shows on screen only after the
     * next table selection.
     */
    var extendedMode = false

    // Text colors per table for extended mode
    var colorsId = arrayOf(intArrayOf(R.color.blue, R.color.blue, R.color.blue, R.color.blue, R.color.blue, R.color.blue, R.color.blue, R.color.blue), intArrayOf(R.color.green, R.color.red, R.color.red, R.color.red, R.color.red, R.color.red, R.color.red, R.color.blue), intArrayOf(R.color.green, R.color.green, R.color.red, R.color.red, R.color.red, R.color.red, R.color.red, R.color.blue), intArrayOf(R.color.green, R.color.green, R.color.green, R.color.red, R.color.red, R.color.red, R.color.red, R.color.blue), intArrayOf(R.color.green, R.color.green, R.color.green, R.color.green, R.color.red, R.color.red, R.color.red, R.color.blue), intArrayOf(R.color.green, R.color.green, R.color.green, R.color.green, R.color.green, R.color.red, R.color.red, R.color.blue), intArrayOf(R.color.green, R.color.green, R.color.green, R.color.green, R.color.green, R.color.green, R.color.red, R.color.blue), intArrayOf(R.color.green, R.color.green, R.color.green, R.color.green, R.color.green, R.color.green, R.color.green, R.color.blue))

    /**
     * Indexed by table number minus 2; entries stay null until createDesignView fills them, which
     * is why every access uses ?.
     */
    var tableToggleBtn = arrayOfNulls<ToggleButton>(8)
    /**
     * Row i of the screen shows the product with multiplier i + 2.
     */
    var textViewId = intArrayOf(R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8)

    /**
     * Indexed as [table - 2][multiplier - 2]; each entry adds a hint such as a swapped factor or a
     * "tens minus one" step, and it must stay 8 by 8 to match the loops in changeTable.
     */
    var tableStrings = arrayOf(arrayOf("2 × 2 = 2 + 2 = 4", "2 × 3 = 3 + 3 = 6", "2 × 4 = 4 + 4 = 8", "2 × 5 = 5 + 5 = 10", "2 × 6 = 6 + 6 = 12", "2 × 7 = 7 + 7 = 14", "2 × 8 = 8 + 8 = 16", "2 × 9 = 9 + 9 = 18"), arrayOf("3 × 2 = 2 × 3 = 6", "3 × 3 = 9", "3 × 4 = 12", "3 × 5 = 15", "3 × 6 = 18", "3 × 7 = 21", "3 × 8 = 24", "3 × 9 = 30 - 3 = 27"), arrayOf("4 × 2 = 2 × 4 = 8", "4 × 3 = 3 × 4 = 12", "4 × 4 = 16", "4 × 5 = 20", "4 × 6 = 24", "4 × 7 = 28", "4 × 8 = 32", "4 × 9 = 40 - 4 = 36"), arrayOf("5 × 2 = 2 × 5 = 10", "5 × 3 = 3 × 5 = 15", "5 × 4 = 4 × 5 = 20", "5 × 5 = 25", "5 × 6 = 30", "5 × 7 = 35", "5 × 8 = 40", "5 × 9 = 50 - 5 = 45"), arrayOf("6 × 2 = 2 × 6 = 12", "6 × 3 = 3 × 6 = 18", "6 × 4 = 4 × 6 = 24", "6 × 5 = 5 × 6 = 30", "6 × 6 = 36", "6 × 7 = 42", "6 × 8 = 48", "6 × 9 = 60 - 6 = 54"), arrayOf("7 × 2 = 2 × 7 = 14", "7 × 3 = 3 × 7 = 21", "7 × 4 = 4 × 7 = 28", "7 × 5 = 5 × 7 = 35", "7 × 6 = 6 × 7 = 42", "7 × 7 = 49", "7 × 8 = 56", "7 × 9 = 70 - 7 = 63"), arrayOf("8 × 2 = 2 × 8 = 16", "8 × 3 = 3 × 8 = 24", "8 × 4 = 4 × 8 = 32", "8 × 5 = 5 × 8 = 40", "8 × 6 = 6 × 8 = 48", "8 × 7 = 7 × 8 = 56", "8 × 8 = 64", "8 × 9 = 80 - 8 = 72"), arrayOf("9 × 2 = 2 × 9 = 18", "9 × 3 = 3 × 9 = 27", "9 × 4 = 4 × 9 = 36", "9 × 5 = 5 × 9 = 45", "9 × 6 = 6 × 9 = 54", "9 × 7 = 7 × 9 = 63", "9 × 8 = 8 × 9 = 72", "9 × 9 = 90 - 9 = 81"))
    /**
     * Same shape and indexing as tableStrings, but holds the bare products used when extendedMode
     * is off.
     */
    var standardStrings = arrayOf(arrayOf("2 × 2 = 4", "2 × 3 = 6", "2 × 4 = 8", "2 × 5 = 10", "2 × 6 = 12", "2 × 7 = 14", "2 × 8 = 16", "2 × 9 = 18"), arrayOf("3 × 2 = 6", "3 × 3 = 9", "3 × 4 = 12", "3 × 5 = 15", "3 × 6 = 18", "3 × 7 = 21", "3 × 8 = 24", "3 × 9 = 27"), arrayOf("4 × 2 = 8", "4 × 3 = 12", "4 × 4 = 16", "4 × 5 = 20", "4 × 6 = 24", "4 × 7 = 28", "4 × 8 = 32", "4 × 9 = 36"), arrayOf("5 × 2 = 10", "5 × 3 = 15", "5 × 4 = 20", "5 × 5 = 25", "5 × 6 = 30", "5 × 7 = 35", "5 × 8 = 40", "5 × 9 = 45"), arrayOf("6 × 2 = 12", "6 × 3 = 18", "6 × 4 = 24", "6 × 5 = 30", "6 × 6 = 36", "6 × 7 = 42", "6 × 8 = 48", "6 × 9 = 54"), arrayOf("7 × 2 = 14", "7 × 3 = 21", "7 × 4 = 28", "7 × 5 = 35", "7 × 6 = 42", "7 × 7 = 49", "7 × 8 = 56", "7 × 9 = 63"), arrayOf("8 × 2 = 16", "8 × 3 = 24", "8 × 4 = 32", "8 × 5 = 40", "8 × 6 = 48", "8 × 7 = 56", "8 × 8 = 64", "8 × 9 = 72"), arrayOf("9 × 2 = 18", "9 × 3 = 27", "9 × 4 = 36", "9 × 5 = 45", "9 × 6 = 54", "9 × 7 = 63", "9 × 8 = 72", "9 × 9 = 81"))

    //ClickListener for select Buttons
    var btnClick: View.OnClickListener = View.OnClickListener { v ->
        val myBtn = v as ToggleButton
        // A ToggleButton unchecks itself when it is clicked while checked, so this re-checks it
        // and the selected table stays highlighted.
        if (!myBtn.isChecked) {
            myBtn.isChecked = true
        }
        // The label is the table number set in createDesignView, so subtracting 2 gives the array
        // index; for example, "5" gives 3.
        val i = myBtn.text.toString().toInt() - 2
        // Unchecking every other toggle makes the eight buttons behave as a single-choice group.
        for (k in 0..7) {
            if (i != k) {
                tableToggleBtn[k]?.isChecked = false
            }
        }
        changeTable(i)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn)
        // Must follow setContentView, since every findViewById inside it needs the inflated
        // layout.
        createDesignView()
    }

    // Create Design dynamic
    @SuppressLint("SetTextI18n")
    private fun createDesignView() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val margin = resources.getDimensionPixelSize(R.dimen.activity_learn_horizontal_margin)
        // Eight margins are removed from the width; for example, 1080 px wide with a 16 px margin
        // gives 952, so btnWidth is 190 and btnWidth0 is 238.
        val widthScreen = metrics.widthPixels - 8 * margin
        val btnWidth = widthScreen / 5
        val btnWidth0 = widthScreen / 4
        // Three btnWidth heights are reserved for the two toggle rows and the action row; with
        // 1920 px tall and the numbers above, 1920 - 128 - 570 = 1222, giving heightButton 152.
        val heightScreen = metrics.heightPixels - 8 * margin - 3 * btnWidth
        val heightButton = heightScreen / 8
        val heightText = heightButton * 2 / 3

        // for all TextViews
        for (i in 0..7) {
            val textView = findViewById<TextView>(textViewId[i])
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
            textView.setTypeface(textView.typeface, Typeface.BOLD)
            val params = textView.layoutParams
            // Each row's height is 80% of heightButton, for example 121 px when heightButton is
            // 152.
            params.height = (heightButton * 0.8).toInt()
        }
        // All controls are built only when the layout contains layLearn; otherwise no table is
        // selected and currentNumber stays 0.
        if (findViewById<View>(R.id.layLearn) != null) {
            //Select - Toggle - Buttons
            for (j in 0..1) {
                for (k in 0..3) {
                    // Row j = 0 holds tables 2 to 5 and row j = 1 holds tables 6 to 9.
                    val i = j * 4 + k
                    tableToggleBtn[i] = ToggleButton(this)
                    tableToggleBtn[i]?.setOnClickListener(btnClick)
                    tableToggleBtn[i]?.setBackgroundResource(R.drawable.btn_toggle_blue)
                    tableToggleBtn[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                    tableToggleBtn[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
                    tableToggleBtn[i]?.setTypeface(tableToggleBtn[i]?.typeface, Typeface.BOLD)
                    val name = i + 2
                    tableToggleBtn[i]?.text = "$name"
                    // textOn and textOff equal the plain number, so toggling never changes the
                    // label that btnClick parses as an integer.
                    tableToggleBtn[i]?.textOn = "$name"
                    tableToggleBtn[i]?.textOff = "$name"
                    val layoutParamsTBtn = RelativeLayout.LayoutParams(btnWidth0, btnWidth)
                    layoutParamsTBtn.leftMargin = k * btnWidth0 + 16
                    // The first row sits higher: with btnWidth 190, row 0 gets a bottom margin of
                    // 444 and row 1 gets 254, leaving the bottom band for the action buttons.
                    layoutParamsTBtn.bottomMargin = (2 - j) * btnWidth + 64
                    layoutParamsTBtn.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    findViewById<RelativeLayout>(R.id.layLearn).addView(tableToggleBtn[i], layoutParamsTBtn)
                }
            }
            btnConnect = ImageButton(this)
            btnConnect?.setOnClickListener { startTableConnect() }
            btnConnect?.setBackgroundResource(R.drawable.round_red)
            btnConnect?.setImageResource(R.drawable.ic_connect)
            btnConnect?.scaleType = ImageView.ScaleType.FIT_CENTER
            val layoutParamsBtnConnect = RelativeLayout.LayoutParams(btnWidth, btnWidth)
            layoutParamsBtnConnect.leftMargin = 48
            layoutParamsBtnConnect.bottomMargin = 32
            layoutParamsBtnConnect.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            findViewById<RelativeLayout>(R.id.layLearn).addView(btnConnect, layoutParamsBtnConnect)
            val btnTrain = ImageButton(this)
            btnTrain.setBackgroundResource(R.drawable.round_orange)
            btnTrain.setImageResource(R.drawable.ic_training)
            btnTrain.scaleType = ImageView.ScaleType.FIT_CENTER
            // Measuring with unspecified specs gives the button's natural size before layout; that
            // size centers this button and sizes the panel below.
            btnTrain.measure(0, 0)
            val trainWidth = btnTrain.measuredWidth
            val trainHeight = btnTrain.measuredHeight
            val layoutParams = RelativeLayout.LayoutParams(btnWidth, btnWidth)
            // Subtracting half the measured width places the button roughly at the horizontal
            // center of the reduced screen width.
            layoutParams.leftMargin = widthScreen / 2 - trainWidth / 2 - 24
            layoutParams.bottomMargin = 32
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            btnTrain.setOnClickListener { startTraining() }
            findViewById<RelativeLayout>(R.id.layLearn).addView(btnTrain, layoutParams)
            val btnHurd = ImageButton(this)
            btnHurd.setBackgroundResource(R.drawable.round_blue)
            btnHurd.setImageResource(R.drawable.ic_keyboard)
            btnHurd.scaleType = ImageView.ScaleType.FIT_CENTER
            val layoutParamsHurd = RelativeLayout.LayoutParams(btnWidth, btnWidth)
            layoutParamsHurd.rightMargin = 48
            layoutParamsHurd.bottomMargin = 32
            layoutParamsHurd.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParamsHurd.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            btnHurd.setOnClickListener { startTrainingHurd() }
            findViewById<RelativeLayout>(R.id.layLearn).addView(btnHurd, layoutParamsHurd)
            // Preselects table 2 so the rows and currentNumber are filled before any click.
            tableToggleBtn[0]?.isChecked = true
            changeTable(0)
            val paramsPanel = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The panel height comes from the training button's measured height, not from
            // btnWidth.
            paramsPanel.height = 4 * trainHeight + 64
            paramsPanel.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            val lpanel = findViewById<FrameLayout>(R.id.lLearnPanel)
            lpanel.layoutParams = paramsPanel
        }
    }

    // Start TrainActivity
    open fun startTraining() {
        val intent = Intent(this@MixQuizActivity, TrainActivity::class.java)
        // The extra key is "number"; startTableConnect uses "targetNumber" for the same value.
        intent.putExtra("number", currentNumber)
        startActivity(intent)
    }

    // Start TrainHurdActivity
    private fun startTrainingHurd() {
        val intent = Intent(this@MixQuizActivity, TrainHurdActivity::class.java)
        intent.putExtra("number", currentNumber)
        startActivity(intent)
    }

    //change table to study with tag
    private fun changeTable(tag: Int) {
        // Converts the 0-based index back to the table number that the action buttons pass on.
        currentNumber = tag + 2
        for (i in 0..7) {
            val textView = findViewById<TextView>(textViewId[i])
            // In extended mode, the color comes from colorsId for the same [tag][i] cell as the
            // text, so both arrays must keep the same shape.
            if (extendedMode) {
                Span.spanFirstDigit(textView, this, tableStrings[tag][i])
                textView.setTextColor(ContextCompat.getColor(this, colorsId[tag][i]))
            } else {
                Span.spanFirstDigit(textView, this, standardStrings[tag][i])
                // Standard mode uses one grey for every row and ignores colorsId.
                textView.setTextColor(ContextCompat.getColor(this, R.color.darkGrey))
            }
        }
    }

    //start connectTableGameActivity
    private fun startTableConnect() {
        val tableIntent = Intent(this@MixQuizActivity, ConnectTableGameActivity::class.java)
        tableIntent.putExtra("targetNumber", currentNumber)
        startActivity(tableIntent)
    }
}
