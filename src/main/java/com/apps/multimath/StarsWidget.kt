/*
 * Lays out five star images in a centred horizontal row; either constructor builds them, and
 * setStarsNumber sets how many of them show.
 */
package com.apps.multimath

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class StarsWidget : LinearLayout {
    /**
     * Both constructors fill this array through createViews before it is used.
     */
    var stars: Array<ImageView?> = Array(5){null}
    constructor(context: Context) : super(context) {
        createViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        createViews(context)
    }
    private fun createViews(context: Context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        for (i in 0..4) { // колько звёздочек
            stars[i] = ImageView(context)
            stars[i]!!.setImageResource(R.drawable.ic_star)
            addView(stars[i], LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Shows stars 0 to n−1 and sets the rest to GONE, so hidden stars take no space and the
     * visible ones stay centred. For example, n 3 shows three stars, n 0 or less shows none, and n
     * above 5 shows all five.
     */
    fun setStarsNumber(n: Int) {
        for (i in 0..4) {
            if (i < n) stars[i]?.visibility = View.VISIBLE
            else stars[i]?.visibility = View.GONE
        }
    }
}
