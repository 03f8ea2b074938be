/*
 * Runs a sorting game built on multiplication. Six quiz tiles each show an expression such as
 * "3×4" and hold its product. Six slots form a staircase between a Max label and a Min label. The
 * player drags a tile, or a filled slot, onto another tile, and on release the two swap number and
 * text. After every drop checkResults colours the slots. Once all slots are filled in order, the
 * numbers are revealed, the quiz grid is hidden and the win screen opens a second later. The touch
 * handlers share three pieces of state: movedNumber for the dragged tile, selectedNumber for the
 * tile under the finger, and gameOver, which blocks further touches.
 */
package com.apps.multimath

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import java.util.Random

open class SortActivity : AppCompatActivity() {
    var rand = Random()
    /**
     * The 2×3 quiz grid is created through reflection with no entries, and it stays that way until
     * createDesignViews fills it. generateQuizLevel and every touch handler depend on that having
     * run first.
     */
    var tiles: Array<Array<NumberView2>> =
        java.lang.reflect.Array.newInstance(NumberView2::class.java, 2, 3) as Array<Array<NumberView2>>
    /**
     * Holds the tile under the finger during a drag. It is highlighted with state 2 unless it is
     * the dragged tile itself. changeNumber swaps with it on release, and returnNumberPosition
     * clears it.
     */
    var selectedNumber: NumberView2? = null
    /**
     * Holds the dragged tile from ACTION_DOWN until returnNumberPosition. While it is set, a
     * second finger cannot start another drag.
     */
    var movedNumber: NumberView2? = null
    /**
     * Holds the six answer slots, with index 0 at the top beside Max and index 5 beside Min.
     * checkResults requires the numbers not to increase from index 0 to index 5.
     */
    var sortedTiles = Array<NumberView2?>(6){null}
    var btnWidth = 0
    var btnHeight = 0
    var btnMargin = 0
    var paddingSize = 0
    var screenWidth = 0
    var screenHeight = 0
    var green = 0
    var red = 0
    var blue = 0
    var whiteBlue = 0
    /**
     * checkResults sets this when every slot is filled in order. Once it is true, the touch
     * listener ignores every event.
     */
    var gameOver = false
    var handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sort)
        // This must run before generateQuizLevel, because that method fills the tiles created
        // here.
        createDesignViews()
        generateQuizLevel()
    }
    private fun createDesignViews() {
        green = ContextCompat.getColor(this, R.color.green)
        red = ContextCompat.getColor(this, R.color.red)
        blue = ContextCompat.getColor(this, R.color.digits)
        whiteBlue = ContextCompat.getColor(this, R.color.white_blue)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        paddingSize = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        // Eight paddings are taken from each screen dimension before the division. For example, a
        // width of 1080 with padding 16 gives screenWidth 952, btnWidth 317, btnMargin 126 and a
        // text size of 63 px.
        screenHeight = displayMetrics.heightPixels - paddingSize * 8
        screenWidth = displayMetrics.widthPixels - paddingSize * 8
        btnWidth = screenWidth / 3
        val textSize = btnWidth / 5
        btnHeight = screenHeight / 9
        btnMargin = 2 * screenWidth / 15
        val laySort = findViewById<RelativeLayout>(R.id.laySort)
        for (i in 0..5) {
            sortedTiles[i] = NumberView2(this, 2, i, i)
            sortedTiles[i]?.setState(1)
            sortedTiles[i]?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
            sortedTiles[i]?.setTypeface(sortedTiles[i]?.typeface, Typeface.BOLD)
            sortedTiles[i]?.setTextColor(ContextCompat.getColor(this, R.color.white))
            sortedTiles[i]?.setOnTouchListener(selectedNumberTouch())
            val layoutParams = RelativeLayout.LayoutParams(btnWidth, btnHeight)
            // Each lower slot moves btnMargin further left, which makes the staircase. With
            // btnMargin 126, slot 0 starts at 662 and slot 5 starts at 32.
            layoutParams.leftMargin = btnMargin * (5 - i) + 32
            layoutParams.topMargin = btnHeight * i + 32
            laySort.addView(sortedTiles[i], layoutParams)
        }
        for (i in 0..1) {
            for (j in 0..2) {
                // Role 1 marks a quiz tile. returnNumberPosition reads role, i and j to send the
                // tile back to this cell.
                tiles[i][j] = NumberView2(this, 1, i, j)
                tiles[i][j].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                tiles[i][j].setState(1)
                tiles[i][j].setColorState(4)
                tiles[i][j].setOnTouchListener(selectedNumberTouch())
                val layoutParams = RelativeLayout.LayoutParams(btnWidth, btnHeight)
                layoutParams.leftMargin = btnWidth * j + 32 + j * 16
                // Row 0 sits at the bottom, and row 1 sits one btnHeight plus 16 px higher.
                // Dragging never changes this bottomMargin, so adding the bottom anchor back
                // restores the cell.
                layoutParams.bottomMargin = btnHeight * i + 32 + i * 16
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                laySort.addView(tiles[i][j], layoutParams)
            }
        }
        var layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // The panel behind the quiz grid is two and a half tile heights plus 32 px tall, for
        // example 282 px when btnHeight is 100.
        layoutParams.height = (btnHeight.toDouble() * 2.5).toInt() + 32
        findViewById<FrameLayout>(R.id.lSortPanel).layoutParams = layoutParams
        val tvMax = TextView(this)
        tvMax.text = getString(R.string.max)
        tvMax.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        tvMax.setTypeface(tvMax.typeface, Typeface.BOLD)
        tvMax.setTextColor(blue)
        tvMax.gravity = Gravity.CENTER
        layoutParams = RelativeLayout.LayoutParams(btnWidth, btnHeight)
        layoutParams.topMargin = 32
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        laySort.addView(tvMax, layoutParams)

        val tvMin = TextView(this)
        tvMin.text = getString(R.string.min)
        tvMin.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        tvMin.setTypeface(tvMin.typeface, Typeface.BOLD)
        tvMin.setTextColor(blue)
        tvMin.gravity = Gravity.CENTER
        layoutParams = RelativeLayout.LayoutParams(btnWidth, btnHeight)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Gives the Min label the same top margin as slot 5, so the label sits at that slot's
        // height.
        layoutParams.topMargin = btnHeight * 5 + 32
        laySort.addView(tvMin, layoutParams)
    }

    private fun generateQuizLevel() {
        // Each product must be unique, so no two slots can tie. Factors from 2 to 9 give far more
        // than six distinct products, so the retry loop always ends.
        val usedNumbers: MutableSet<Int> = HashSet()
        for (i in 0..1) {
            for (j in 0..2) {
                var x: Int
                var y: Int
                var z: Int
                do {
                    // nextInt(8) + 2 draws a factor from 2 to 9. For example, x 3 and y 4 give
                    // number 12, shown as "3×4".
                    x = rand.nextInt(8) + 2
                    y = rand.nextInt(8) + 2
                    z = x * y
                } while (usedNumbers.contains(z))
                usedNumbers.add(z)
                tiles[i][j].number = z
                // This 30 sp size replaces the pixel size set in createDesignViews.
                tiles[i][j].setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                tiles[i][j].setTypeface(tiles[i][j].typeface, Typeface.BOLD)
                tiles[i][j].setTextColor(ContextCompat.getColor(this, R.color.white))
                tiles[i][j].text  = "$x×$y"
            }
        }
    }

    private inner class selectedNumberTouch : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Positions are read from rawX and rawY, which are screen coordinates and do not shift
            // as the tile moves under the finger.
            val action: Int = MotionEventCompat.getActionMasked(event)
            val tv = v as NumberView2
            // A tile whose number is 0 has nothing to move, so an empty slot cannot start a drag.
            if (tv.number == 0 || gameOver) return false
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    if (movedNumber != null) { // to prevent one selected number to move the other ones
                        return false
                    }
                    movedNumber = tv
                    val x = event.rawX
                    val y = event.rawY
                    setNumberPosition(movedNumber!!, x, y)
                    selectedNumber(movedNumber!!, x, y)
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.rawX
                    val y = event.rawY
                    setNumberPosition(tv, x, y)
                    selectedNumber(tv, x, y)
                }
                MotionEvent.ACTION_UP -> {
                    // The swap must run before returnNumberPosition, because that method clears
                    // selectedNumber. checkResults then judges the slots as they are after the
                    // swap.
                    changeNumber(tv)
                    returnNumberPosition(tv)
                    checkResults()
                }
                // A cancelled gesture puts the tile back without swapping or checking.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> returnNumberPosition(tv)
            }
            return true
        }
    }
    /**
     * Finds the tile under the finger. Rows are btnHeight tall and start one btnHeight below
     * paddingSize. With padding 16 and btnHeight 100, a y of 250 gives row 1 and selects slot 1.
     * Rows 6 and 7 map to the quiz grid by column, and any other row clears the selection.
     */
    fun selectedNumber(tv: NumberView2, xPos: Float, yPos: Float) {
        // Adjust xPos and yPos by the padding you set
        val row = (yPos.toInt() - paddingSize - btnHeight) / btnHeight
        val col = (xPos.toInt() - paddingSize) / btnWidth
        // Check if the touch event falls within the table
        if (row in 6..7 && col in 0..2) {
            // Row 7 is the lower quiz row, tiles row 0, and row 6 the upper one, tiles row 1.
            if (selectedNumber != tiles[7 - row][col]) {
                if (selectedNumber != null) selectedNumber?.setState(1)
                selectedNumber = tiles[7 - row][col]
                if (selectedNumber != tv) selectedNumber?.setState(2)
            }
        }
        else if (row in 0..5){
                // For slots only the row matters, because each row holds one slot.
                if (selectedNumber != sortedTiles[row]) {
                    if (selectedNumber != null) selectedNumber?.setState(1)
                    selectedNumber = sortedTiles[row]
                    if (selectedNumber != tv) selectedNumber?.setState(2)
                }
        }
        else
         {
            if (selectedNumber != null) {
                selectedNumber?.setState(1)
                selectedNumber = null
            }
        }
    }
    /**
     * Swaps number and text between the dragged tile and the tile under the finger. Dropping over
     * nothing, or over the tile itself, leaves both unchanged.
     */
    fun changeNumber(tv: NumberView2) {
        if (selectedNumber != null) {
            val tmpNumber = tv.number
            val tmpText = tv.text
            tv.number = selectedNumber!!.number
            tv.text = selectedNumber!!.text
            selectedNumber?.number = tmpNumber
            selectedNumber?.text = tmpText
        }
    }
    fun setNumberPosition(tv: NumberView2, xPos: Float, yPos: Float) {
        val layoutParams = tv.layoutParams as RelativeLayout.LayoutParams
        // Puts the tile's horizontal centre under the finger and its top 1.5 tile heights above
        // it. For example, y 500 with padding 16 and btnHeight 100 gives topMargin 334. The
        // margins are then clamped so the tile stays inside screenWidth and screenHeight.
        var topMargin = yPos.toInt() - paddingSize - 3*btnHeight/2 // Touch from the top
        var leftMargin = xPos.toInt() - paddingSize - btnWidth/2 // Touch from the left
        if (topMargin < 0) topMargin = 0
        if (topMargin > screenHeight - btnHeight) topMargin = screenHeight - btnHeight
        if (leftMargin < 0) leftMargin = 0
        if (leftMargin > screenWidth - btnWidth) leftMargin = screenWidth - btnWidth

        layoutParams.topMargin = topMargin
        layoutParams.leftMargin = leftMargin
        // A quiz tile drops its bottom anchor while dragged, since that anchor ignores topMargin.
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        tv.layoutParams = layoutParams
        tv.bringToFront()
    }
    fun returnNumberPosition(tv: NumberView2) {
        val layoutParams = tv.layoutParams as RelativeLayout.LayoutParams

        // Role 1 tiles go back to their bottom-anchored grid cell; other tiles go back to their
        // staircase slot as placed in createDesignViews.
        if (tv.role == 1) {
            layoutParams.topMargin = tv.i * btnHeight + 32
            layoutParams.leftMargin = tv.j * btnWidth + 32 + tv.j * 16
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            tv.layoutParams = layoutParams
        }
        else {
            layoutParams.leftMargin = btnMargin*(5-tv.i) + 32
            layoutParams.topMargin = btnHeight * tv.i + 32
            tv.layoutParams = layoutParams
        }

        // Clearing the highlight here ends every drag, whether it finished with a drop or a
        // cancel.
        if (selectedNumber != null) {
            Log.i("TAG", "selected number")
            selectedNumber?.setState(1)
            selectedNumber = null
        }
        // Releasing movedNumber lets the next ACTION_DOWN start a new drag.
        movedNumber = null
    }
    /**
     * Colours each slot. An empty slot (number 0) gets state 1. Both tiles of a pair where the
     * lower one is larger get state 3 and red text. Any other slot gets state 4. gameOver stays
     * true only if every slot is filled and no pair is out of order: 72 above 54 passes, while 12
     * above 54 marks both. A pair that includes an empty slot is not compared.
     */
    fun checkResults(){
        gameOver = true
        for (i in 0..5) {
            if (sortedTiles[i]?.number == 0) {
                sortedTiles[i]?.setColorState(1)
                gameOver = false
                continue
            }
            if (i > 0) {
                if (sortedTiles[i - 1]?.number != 0
                    && sortedTiles[i]!!.number > sortedTiles[i - 1]!!.number
                ) {
                    sortedTiles[i]?.setColorState(3)
                    sortedTiles[i]?.setTextColor(ContextCompat.getColor(this, R.color.red))
                    sortedTiles[i-1]?.setColorState(3)
                    sortedTiles[i-1]?.setTextColor(ContextCompat.getColor(this, R.color.red))
                    gameOver = false
                    continue
                }
            }
            sortedTiles[i]?.setColorState(4)
        }
        if (gameOver) gameOver()
    }
    /**
     * Shows each slot's product in place of its expression, marks the slot with state 2 and hides
     * the quiz grid. The method is open, so a subclass can change the ending.
     */
    open fun gameOver() {
        for (i in 0..5) {
            sortedTiles[i]?.text = sortedTiles[i]?.number.toString()
            sortedTiles[i]?.setColorState(2)
        }
        // Leaves one second to see the result before switching screens; handler posts to this
        // thread's looper, and onDestroy drops the post if the user leaves first.
        handler.postDelayed({ youWin() }, 1000)
        setTilesVisibility(View.INVISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the win screen with the extra "class" set to 2. It then finishes this activity, so
     * going back does not return to the completed game.
     */
    private fun youWin() {
        val myIntent = Intent(this, YouWonActivity::class.java)
        myIntent.putExtra("class", 2)
        this.startActivity(myIntent)
        finish()
    }

    /**
     * Applies the same visibility to all six quiz tiles.
     */
    private fun setTilesVisibility(visibility: Int) {
        for (row in tiles) {
            for (tile in row) tile.visibility = (visibility)
        }
    }
}
