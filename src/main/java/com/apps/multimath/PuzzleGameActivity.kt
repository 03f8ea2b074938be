/*
 * Builds a multiplication puzzle screen. Ten number tiles sit in two bottom rows, and five
 * equations of the form blank × blank = product are stacked above them. onCreate first creates and
 * places every view, then draws five factor pairs whose products are all different and writes each
 * product as a target, then shuffles the ten factors among the tiles. A touch listener shared by
 * all number views drags one view at a time. It highlights the slot under the finger, swaps
 * numbers on release, snaps the view back to its home cell and rechecks every equation. The screen
 * ends once all five products match.
 */
package com.apps.multimath

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Random

/**
 * Open so that a subclass can change what happens on a win through gameOver.
 */
open class PuzzleGameActivity : MasterActivity() {
    var rand = Random()
    /**
     * Indexed [row 0..1][column 0..4]; these are the pool tiles, created with role 1.
     */
    var tiles: Array<Array<NumberView2?>> = Array(2) { arrayOfNulls<NumberView2>(5) }
    /**
     * Indexed [equation 0..4][factor 0..1]; these are the answer slots, created with role 2, and a
     * number of 0 is treated as an empty slot.
     */
    var multipliers: Array<Array<NumberView2?>> = Array(5) { arrayOfNulls<NumberView2>(2) }
    var results: Array<TextView?> = arrayOfNulls(5)
    /**
     * Side length in pixels of one grid cell. The board is a grid 5 cells wide and 9 cells tall.
     */
    var size = 0
    /**
     * Only one of mBottomMargin and mLeftMargin becomes non-zero. It centres the grid along
     * whichever axis has space left over.
     */
    var mBottomMargin = 0
    var mLeftMargin = 0
    var heightTile = 0
    var screenWidth = 0
    var screenHeight = 0
    var paddingSize = 0
    var equalSign: Array<TextView?> = arrayOfNulls(5)
    var multiplierSign: Array<TextView?> = arrayOfNulls(5)
    var gameOver = false
    /**
     * The drop target currently highlighted under the finger, or null when the finger is over no
     * valid cell.
     */
    var selectedNumber: NumberView2? = null
    var red = 0
    var blue = 0
    var green = 0
    var whiteBlue = 0
    /**
     * The view being dragged. While it is set, ACTION_DOWN on any other view is refused, which
     * limits dragging to one view at a time.
     */
    var movedNumber: NumberView2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_puzzle_game)
        setInitView()
        // setGameLevel writes numbers into the tiles and result views, so it must run after
        // setInitView has created them, and setMixTiles must run after the targets are fixed.
        setGameLevel()
        setMixTiles()
    }

    private fun setInitView() {
        red = ContextCompat.getColor(this, R.color.red)
        green = ContextCompat.getColor(this, R.color.green)
        blue = ContextCompat.getColor(this, R.color.blue)
        whiteBlue = ContextCompat.getColor(this, R.color.white_blue)
        val metrics = DisplayMetrics()
        windowManager
            .defaultDisplay.getMetrics(metrics)
        paddingSize =
            this.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        // Example: with paddingSize 16 on a 1080×1920 display, the usable area is 952×1792. Then
        // 952/5 = 190 is less than 1792/9 = 199, so size = 190 and mBottomMargin = (1792 − 1710)/2
        // = 41.
        screenHeight = metrics.heightPixels - paddingSize * 8
        screenWidth = metrics.widthPixels - paddingSize * 8
        if (screenWidth / 5 < screenHeight / 9) {
            size = screenWidth / 5
            mBottomMargin = (screenHeight - size * 9) / 2
        } else {
            size = screenHeight / 9
            mLeftMargin = (screenWidth - size * 5) / 2
        }

        val textSize = size / 2
        //Initialize the two rows of number tiles
        for (i in 0..1) {
            for (j in 0..4) {
                tiles[i][j] = NumberView2(this, 1, i, j)
                tiles[i][j]!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                tiles[i][j]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                tiles[i][j]!!.setTypeface(tiles[i][j]!!.typeface, Typeface.BOLD)
                tiles[i][j]!!.setOnTouchListener(SelectedNumberTouch())
                tiles[i][j]!!.setState(1)
                tiles[i][j]!!.setColorState(4)
                val tileParam = RelativeLayout.LayoutParams(size, size)
                tileParam.leftMargin = size * j + mLeftMargin + 48
                tileParam.bottomMargin = size * i + 32
                tileParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                findViewById<RelativeLayout>(R.id.puzzle_layout).addView(tiles[i][j], tileParam)
                // Each pass overwrites heightTile, so the measured height of the last tile sizes
                // the button container below.
                tiles[i][j]!!.measure(0, 0)
                heightTile = tiles[i][j]!!.measuredHeight
            }
        }
        val containerParam = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (heightTile * 3.5).toInt())
        containerParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val buttonContainer = findViewById<FrameLayout>(R.id.lButtonsPuzzle)
        buttonContainer.layoutParams = containerParam
        for (i in 0..4) {
            for (j in 0..1) {
                multipliers[i][j] = NumberView2(this, 2, i, j)
                multipliers[i][j]!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                multipliers[i][j]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                multipliers[i][j]!!
                    .setTypeface(multipliers[i][j]!!.typeface, Typeface.BOLD)
                multipliers[i][j]!!.setState(1)
                multipliers[i][j]!!.setOnTouchListener(SelectedNumberTouch())
                val multiplierParam = RelativeLayout.LayoutParams(size, size)
                // Factor slots use grid columns 0 and 2. The × sign takes column 1, "=" column 3
                // and the product column 4, all in grid rows 4..8.
                multiplierParam.leftMargin = size * (j * 2) + mLeftMargin +
                        48
                multiplierParam.bottomMargin = size * (4 + i) + mBottomMargin
                multiplierParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                findViewById<RelativeLayout>(R.id.puzzle_layout).addView(multipliers[i][j]!!, multiplierParam)
            }
            multiplierSign[i] = TextView(this)
            multiplierSign[i]?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            multiplierSign[i]?.setTypeface(multiplierSign[i]?.typeface, Typeface.BOLD)
            multiplierSign[i]?.setTextColor(ContextCompat.getColor(this, R.color.digits))
            multiplierSign[i]?.text = "\u00D7"
            multiplierSign[i]?.gravity = Gravity.CENTER
            val multiplierSignParam = RelativeLayout.LayoutParams(size, size)
            multiplierSignParam.leftMargin = size + mLeftMargin + 48
            multiplierSignParam.bottomMargin = size * (4 + i) + mBottomMargin
            multiplierSignParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            findViewById<RelativeLayout>(R.id.puzzle_layout).addView(multiplierSign[i], multiplierSignParam)
            equalSign[i] = TextView(this)
            equalSign[i]?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            equalSign[i]?.setTypeface(equalSign[i]?.typeface, Typeface.BOLD)
            equalSign[i]?.setTextColor(ContextCompat.getColor(this, R.color.digits))
            equalSign[i]?.text = "="
            equalSign[i]?.gravity = Gravity.CENTER
            val equalSignParam = RelativeLayout.LayoutParams(size, size)
            equalSignParam.leftMargin = 3 * size + mLeftMargin + 48
            equalSignParam.bottomMargin = size * (4 + i) + mBottomMargin
            equalSignParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            findViewById<RelativeLayout>(R.id.puzzle_layout).addView(equalSign[i], equalSignParam)
            results[i] = TextView(this)
            results[i]?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            results[i]?.setTextColor(ContextCompat.getColor(this, R.color.digits))
            results[i]?.setTypeface(results[i]?.typeface, Typeface.BOLD)
            results[i]?.gravity = Gravity.CENTER
            val resultParam = RelativeLayout.LayoutParams(size, size)
            resultParam.leftMargin = size * 4 + mLeftMargin + 48
            resultParam.bottomMargin = size * (4 + i) + mBottomMargin
            resultParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            findViewById<RelativeLayout>(R.id.puzzle_layout).addView(results[i], resultParam)
        }
    }

    /**
     * Each factor is in the range 2..9. The do/while loop redraws both factors of equation i until
     * its product differs from the products of equations 0..i−1, so the five targets are distinct.
     */
    private fun setGameLevel() {
        val num = IntArray(5)
        var same: Boolean
        for (i in 0..4) {
            // Draw new factors until the product differs from all previous ones
            do {
                same = false
                tiles[0][i]!!.setNumberWithText(rand.nextInt(8) + 2)
                tiles[1][i]!!.setNumberWithText(rand.nextInt(8) + 2)
                num[i] = tiles[0][i]!!.getNumber() * tiles[1][i]!!.getNumber()
                for (j in 0 until i)
                    if (num[j] == num[i])
                        same = true

            } while (same)
            results[i]?.text = num[i].toString()
        }
    }

    /**
     * Each tile swaps its number with a randomly chosen tile, which may be itself. The ten factors
     * are only rearranged, so every equation stays solvable from the pool.
     */
    private fun setMixTiles() {
        var number: Int
        for (i in 0..4) {
            for (j in 0..1) {
                number = tiles[j][i]!!.getNumber()
                val row = rand.nextInt(2)
                val column = rand.nextInt(5)
                tiles[j][i]!!.setNumberWithText(tiles[row][column]!!.getNumber())
                tiles[row][column]!!.setNumberWithText(number)
            }
        }
    }

    /**
     * Converts raw screen coordinates into a grid cell. Example: with size 190, paddingSize 16,
     * mLeftMargin 0 and mBottomMargin 41, rawX 420 gives column (420−16)/190 = 2. rawY 600 gives
     * row (1792−600+16+41+190)/190 = 7, which selects multipliers[3][1].
     */
    fun selectedNumber(v: NumberView2, rawX: Int, rawY: Int) {
        val selectCol = (rawX - paddingSize - mLeftMargin) / size
        var selectRow = (screenHeight - rawY + paddingSize + mBottomMargin + size) / size
        // The row is capped at 8, so touches above the top equation still map to the top equation.
        if (selectRow > 8)
            selectRow = 8
        // Rows 4..8 in columns 0 or 2 map to answer slots. Column 0 or 2 divided by 2 gives factor
        // index 0 or 1.
        if (selectRow > 3 && (selectCol == 0 || selectCol == 2)) {
            if (selectedNumber !== multipliers[selectRow - 4][selectCol / 2]) {
                selectedNumber?.setState(1)

                selectedNumber = multipliers[selectRow - 4][selectCol / 2]

                // The dragged view is never highlighted as its own target. setState(1) clears the
                // previous highlight and setState(2) marks the new one.
                if (selectedNumber != v)
                    selectedNumber?.setState(2)
            }
        } else {
            if (selectRow in 1..2 && selectCol in 0..4) {

                if (selectedNumber !== tiles[selectRow - 1][selectCol]) {
                    selectedNumber?.setState(1)
                    selectedNumber = tiles[selectRow - 1][selectCol]

                    if (selectedNumber != null && selectedNumber !== v)
                        selectedNumber?.setState(2)
                }
            } else {

                selectedNumber?.setState(1)
                selectedNumber = null
            }

        }

    }

    /**
     * Swaps the numbers of the dragged view and the target. A 0 taken from an empty slot therefore
     * empties the dragged view's cell.
     */
    fun changeSelectedNumber(v: NumberView2) {
        if (selectedNumber !== null) {
            val n = v.getNumber()
            v.setNumberWithText(selectedNumber!!.getNumber())
            selectedNumber?.setNumberWithText(n)
        }
    }

    fun setNumberPosition(v: NumberView2, rawX: Float, rawY: Float) {
        val params = v.layoutParams as RelativeLayout.LayoutParams
        // The margins put the view's centre under the finger. The bottom margin is capped at
        // screenHeight − size, and the left margin is clamped to 0..screenWidth − size.
        val bm =
            (screenHeight - (rawY.toInt() - paddingSize - size / 2)).coerceAtMost(screenHeight - size)
        val lm = (rawX.toInt() - paddingSize - size / 2).coerceAtLeast(0).coerceAtMost(screenWidth - size)
        params.bottomMargin = bm
        params.leftMargin = lm
        v.layoutParams = params
        // bringToFront draws the dragged view above the other cells while it moves.
        v.bringToFront()
    }

    /**
     * Recomputes the home margins with the same formulas as setInitView, so changes to the layout
     * must be made in both places. The number shown may already have been swapped.
     */
    fun returnNumberPosition(v: NumberView2) {
        val params = v.layoutParams as RelativeLayout.LayoutParams
        if (v.getRole() == 1) {
            params.bottomMargin = size * v.i + 32
            params.leftMargin = v.j * size + mLeftMargin + 48
            v.layoutParams = params
        } else {
            params.bottomMargin = size * (v.i + 4) + mBottomMargin
            params.leftMargin = size * (v.j * 2) + mLeftMargin + 48
            v.layoutParams = params
        }
        if (selectedNumber !== null) {
            selectedNumber?.setState(1)
            selectedNumber = null
        }
        // Clearing movedNumber lets the next ACTION_DOWN start a new drag.
        movedNumber = null
    }

    fun checkResults() {
        var res: Int
        // gameOver starts as true and ends as true only if all five rows are complete and correct.
        gameOver = true
        for (i in 0..4) {
            if (multipliers[i][0]!!.getNumber() != 0 && multipliers[i][1]!!.getNumber() != 0) {
                res = multipliers[i][0]!!.getNumber() * multipliers[i][1]!!.getNumber()
                // The target is read back from the text that setGameLevel wrote.
                if (res != Integer.valueOf(results[i]?.text.toString())) {
                    changeColor(red, i)
                    multipliers[i][0]!!.setTextColor(ContextCompat.getColor(this, R.color.red))
                    multipliers[i][1]!!.setTextColor(ContextCompat.getColor(this, R.color.red))
                    multipliers[i][0]!!.setColorState(1)
                    multipliers[i][1]!!.setColorState(1)
                    gameOver = false
                } else {
                    changeColor(green, i)
                    multipliers[i][0]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                    multipliers[i][1]!!.setTextColor(ContextCompat.getColor(this, R.color.white))
                    multipliers[i][0]!!.setColorState(2)
                    multipliers[i][1]!!.setColorState(2)
                }
            } else {
                changeColor(ContextCompat.getColor(this, R.color.darkGrey), i)
                multipliers[i][0]!!.setColorState(if (multipliers[i][0]!!.getNumber() == 0) 1 else 4)
                multipliers[i][1]!!.setColorState(if (multipliers[i][1]!!.getNumber() == 0) 1 else 4)
                gameOver = false
            }
        }
        if (gameOver)
            gameOver()
    }

    protected open fun gameOver() {
        // Opens YouWonActivity with the extra "class" set to 1, then finishes this screen so the
        // player cannot return to it.
        val intent = Intent(this, YouWonActivity::class.java)
        intent.putExtra("class", 1)
        startActivity(intent)
        finish()
    }

    /**
     * sign defaults to false, and no call here passes true, so only the product text changes
     * colour.
     */
    private fun changeColor(color: Int, i: Int, sign: Boolean = false) {
        if (sign) {
            multiplierSign[i]?.setTextColor(color)
            equalSign[i]?.setTextColor(color)
        }
        results[i]?.setTextColor(color)
    }

    inner class SelectedNumberTouch : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.actionMasked
            val numberV = v as NumberView2

            // Empty views (number 0) and any touch after a win are not consumed.
            if (numberV.getNumber() != 0 && !gameOver) {

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (movedNumber != null)
                            return false
                        movedNumber = numberV
                        setNumberPosition(numberV, event.rawX, event.rawY)
                        selectedNumber(numberV, event.rawX.toInt(), event.rawY.toInt())

                    }

                    MotionEvent.ACTION_MOVE -> {
                        setNumberPosition(numberV, event.rawX, event.rawY)
                        selectedNumber(numberV, event.rawX.toInt(), event.rawY.toInt())
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE ->
                        returnNumberPosition(numberV)
                    MotionEvent.ACTION_UP -> {
                        // The swap must happen before returnNumberPosition, because that call
                        // clears selectedNumber.
                        changeSelectedNumber(numberV)
                        returnNumberPosition(numberV)
                        checkResults()
                    }
                }
                return true
            }
            return false
        }
    }
}
