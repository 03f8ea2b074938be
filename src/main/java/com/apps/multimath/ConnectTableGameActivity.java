/*
 * Runs a matching game with eight rows: a left column of multiplication labels and a right column
 * of results, each cell carrying a number, with both columns shuffled separately. onCreate sizes
 * and places the cells, fills them, then mixes them. Touch events then drive a drag from one cell
 * to a cell in the other column while a DrawingView overlay traces the finger. On release, equal
 * numbers mark a match and unequal ones a miss, and a runnable posted one second later either
 * hides the pair or resets it. firstView, secondView and touchBlock are the shared selection
 * state.
 */
package com.apps.multimath;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;

import java.util.Random;

public class ConnectTableGameActivity extends AppCompatActivity
{

    /**
     * The row count is maxNumber-1, eight here, which sizes both arrays and every row loop;
     * multipliers run from 2 to maxNumber.
     */
    int maxNumber=9;
    ConnectView[] multiViews, resultViews;
    /**
     * The cell where the drag began, and the opposite-column cell under the finger; each is null
     * when there is none.
     */
    ConnectView firstView, secondView;
    int paddingSize, size, numMargin, topMarginDiff,screenWidth;
    DrawingView drawView;
    int targetNumber;
    /**
     * Set while a verdict is on screen; onTouchEvent ignores all input until the posted runnable
     * clears it.
     */
    boolean touchBlock;
    int orange, white, red, blue;
    Handler handler=new Handler();
    Runnable deselectViews=new deselectedViewRun();
    Runnable hideViews=new successViewRun();

    Random randNumber=new Random();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_game);

        orange= ContextCompat.getColor(this, R.color.orange);
        red= ContextCompat.getColor(this, R.color.red);
        blue= ContextCompat.getColor(this, R.color.blue);
        white= ContextCompat.getColor(this, R.color.white);

        Intent intent=getIntent();

        // Without the extra, targetNumber is 0, so every product and result is 0 and any
        // left-right pair counts as a match.
        targetNumber=intent.getIntExtra("targetNumber",0);

        multiViews=new ConnectView[maxNumber-1];
        resultViews=new ConnectView[maxNumber-1];

        // Views must exist before values are written, and values must exist before mixing, since
        // mixing swaps what the first two steps placed.
        initCreateViews();

        initSetValueNumbers();

        setMixValueNumbers();
    }


    void initCreateViews()
    {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        paddingSize=getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);

        int heightSize=metrics.heightPixels-paddingSize*8;

        // screenWidth is the usable width. The right column's cells end at the layout's right edge,
        // six paddings beyond it, which the hit tests measure from.
        screenWidth=metrics.widthPixels-paddingSize*8;

        // Example with width 1080 and padding 48: screenWidth is 1080-384=696 and size is 116, so
        // left cells are 232 wide and right cells 116.
        size=screenWidth/6;

        // Each row gets an equal slice of the usable height; with height 1920, heightSize is 1536
        // and numMargin is 192.
        numMargin=heightSize/(maxNumber-1);

        RelativeLayout relativeLayout=findViewById(R.id.activity_connect);

        drawView=new DrawingView(this);

        // The overlay is added before the cells, so the cells are drawn above it.
        relativeLayout.addView(drawView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));

        // Centres each cell in its row slice: 192/2-116/2 = 38, so row 2 spans 422 to 538.
        topMarginDiff=numMargin/2-size/2;

        for(int i=0;i<maxNumber-1;i++)
        {

            multiViews[i]=new ConnectView(this, 1);
            multiViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
            multiViews[i].setTextColor(ContextCompat.getColor(this, R.color.digits));
            multiViews[i].setTypeface(multiViews[i].getTypeface(), Typeface.BOLD);
            multiViews[i].setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams layoutParamsMulty=new RelativeLayout.LayoutParams(size*2,size);
            layoutParamsMulty.topMargin=numMargin*i+topMarginDiff;
            relativeLayout.addView(multiViews[i], layoutParamsMulty);

            resultViews[i]=new ConnectView(this, 2);
            resultViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
            resultViews[i].setTextColor(ContextCompat.getColor(this, R.color.digits));
            resultViews[i].setTypeface(multiViews[i].getTypeface(), Typeface.BOLD);
            resultViews[i].setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams layoutParamsResult=new RelativeLayout.LayoutParams(size,size);
            layoutParamsResult.topMargin=numMargin*i+topMarginDiff;
            // Right cells are pinned to the layout's right edge; left cells stay at the left by
            // default.
            layoutParamsResult.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeLayout.addView(resultViews[i], layoutParamsResult);
        }
    }

    void initSetValueNumbers()
    {
        ConnectView multiView,resultView;
        int num;

        for(int i=0;i<maxNumber-1;i++)
        {
            multiView=multiViews[i];
            resultView=resultViews[i];
            // Row i holds the multiplier i+2, so targetNumber 7 gives 7 × 2 to 7 × 9 and results
            // 14 to 63 before mixing.
            num=targetNumber*(i+2);
            multiView.setText(targetNumber+" × "+(i+2));
            multiView.setNumber(num);
            resultView.setText(String.valueOf(num));
            resultView.setNumber(num);
        }
    }

    /**
     * Scrambles each column separately by swapping every index with a random one. Label and number
     * move together, so each cell's number still matches its own text and pairs are found by
     * number, not by row. Example: at i=0 with backNum 5, cell 0 takes cell 5's content and cell 5
     * takes the old content of cell 0.
     */
    void setMixValueNumbers()
    {
        int i, num, backNum;
        CharSequence text, backText;

        for(i=0;i<maxNumber-1;i++)
        {
            text=multiViews[i].getText();
            num=multiViews[i].getNumber();
            backNum=randNumber.nextInt(maxNumber-1);
            // Swapping a cell with itself changes nothing, so i equal to backNum is skipped.
            if(i!=backNum)
            {
                multiViews[i].setText(multiViews[backNum].getText());
                multiViews[i].setNumber(multiViews[backNum].getNumber());
                multiViews[backNum].setText(text);
                multiViews[backNum].setNumber(num);
            }

            backText=resultViews[i].getText();
            num=resultViews[i].getNumber();
            backNum=randNumber.nextInt(maxNumber-1);
            if(i!=backNum)
            {
                resultViews[i].setText(resultViews[backNum].getText());
                resultViews[i].setNumber(resultViews[backNum].getNumber());
                resultViews[backNum].setText(backText);
                resultViews[backNum].setNumber(num);
            }
        }
    }

    /**
     * Maps each gesture phase to the selection logic: down may pick the first cell and start the
     * line, move extends the line and tracks the partner cell, and up, cancel or outside settle
     * the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(!touchBlock)
        {
            // Shifts the touch by one padding so it is measured in the same frame as the cells'
            // margins.
            float x=event.getX()-paddingSize, y=event.getY()-paddingSize;
            switch(MotionEventCompat.getActionMasked(event))
            {
                case MotionEvent.ACTION_DOWN:
                    checkFirstViewGame((int) x, (int) y);
                    // The line starts only when a cell has been selected.
                    if (firstView != null)
                    {
                        drawView.touch_start(x, y);
                        drawView.invalidate();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                if(firstView!=null)
                {
                    drawView.touch_move(x, y);
                    drawView.invalidate();
                    checkGameSecondView((int)x,(int)y);
                }
                break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    connectionTouchUp();
                    break;

            }
        }
        return false;
    }

    /**
     * Resets a mismatched pair to the plain look with blue text, erases the overlay and reopens
     * input; it runs one second after checkGameResult posts it.
     */
    class deselectedViewRun implements Runnable
    {
        @Override
        public void run()
        {
            firstView.setBackgroundResource(R.drawable.rectangle_white_small);
            firstView.setTextColor(blue);
            secondView.setBackgroundResource(R.drawable.rectangle_white_small);
            secondView.setTextColor(blue);
            drawView.clearDrawing();
            firstView=null;
            secondView=null;
            touchBlock=false;
        }
    }

    /**
     * Finishes a match: hides both cells, erases the overlay, reopens input, and opens the win
     * screen once no left cell is visible.
     */
    class successViewRun implements Runnable
    {
        @Override
        public void run()
        {
            firstView.setVisibility(View.INVISIBLE);
            secondView.setVisibility(View.INVISIBLE);
            firstView.setBackgroundResource(R.drawable.shape_orange);
            firstView.setTextColor(white);
            secondView.setBackgroundResource(R.drawable.shape_orange);
            secondView.setTextColor(white);
            drawView.clearDrawing();
            firstView=null;
            secondView=null;
            touchBlock=false;
            // Each match hides one left cell and one right cell, since partners come from opposite
            // columns, so an empty left column means every pair is done.
            if(!hasVisibleViews())
            {
                Intent intent=new Intent(ConnectTableGameActivity.this, YouWonActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Settles a drag on release in one of three ways. A first cell without a partner is unselected
     * and its line dropped. With a partner, input is blocked and the pair is judged. With no first
     * cell, any stray path is cleared.
     */
    void connectionTouchUp()
    {
        if(firstView!=null && secondView==null)
        {
            firstView.setBackgroundResource(R.drawable.rectangle_white_small);
            drawView.touchUp();
            drawView.clearDrawing();
            firstView=null;
        }
        else if(firstView!=null)
        {
            touchBlock=true;
            checkGameResult();
        }
        else
        {
            drawView.touchUp();
            drawView.clearDrawing();
        }
    }

    /**
     * Compares the two cells' numbers, which agree only when the label's product equals the shown
     * result. The line is recoloured before touchUp so the committed stroke carries the verdict
     * colour; the matching reset then runs after 1000 ms.
     */
    void checkGameResult()
    {
        if(secondView.getNumber()==firstView.getNumber())
        {
            firstView.setBackgroundResource(R.drawable.shape_orange);
            firstView.setTextColor(white);
            secondView.setBackgroundResource(R.drawable.shape_orange);
            secondView.setTextColor(white);
            drawView.setColor(orange);
            drawView.touchUp();
            drawView.invalidate();
            handler.postDelayed(hideViews, 1000);
        }
        else
        {
            firstView.setBackgroundResource(R.drawable.rectangle_white_selected_red_small);
            firstView.setTextColor(red);
            secondView.setBackgroundResource(R.drawable.rectangle_white_selected_red_small);
            secondView.setTextColor(red);
            drawView.setColor(red);
            drawView.touchUp();
            drawView.invalidate();
            handler.postDelayed(deselectViews, 1000);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops a pending verdict, whose win could otherwise open the win screen after leaving.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Checks only the left column; successViewRun shows why that is enough.
     */
    boolean hasVisibleViews()
    {
        for(int i=0;i<maxNumber-1;i++)
        {
            if(multiViews[i].getVisibility()==View.VISIBLE)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the starting cell from a touch already shifted by padding. The column comes from x,
     * the row from y/numMargin, and the touch must fall strictly inside the cell's vertical span.
     * Example: y=450 gives row 2 and lies between 422 and 538, so the cell is hit; y=400 also
     * gives row 2 but falls in the gap above the cell. Hidden cells cannot be selected.
     */
    void checkFirstViewGame(int x, int y)
    {
        if(firstView==null)
        {
            // type 1: left column (multiplications), type 2: right column (results)
            int type;
            // A touch is in the left column when x < 2*size. It is in the right column when it
            // lies within size of the right edge. A touch between the columns selects nothing.
            if(x<size*2)
            {
                type = 1;
            }
            else if(screenWidth+paddingSize*6-x<size)
            {
                type = 2;
            }
            else
            {
                return;
            }

            int i=y/numMargin;
            if(i>=0 && i<maxNumber-1)
            {
                int startY, endY;
                startY=numMargin*i+topMarginDiff;
                endY=startY+size;
                if(y>startY && y<endY)
                {
                    if(type==1)
                    {
                        firstView=multiViews[i];
                    }
                    else
                    {
                        firstView=resultViews[i];
                    }
                    if(firstView.getVisibility()==View.INVISIBLE)
                    {
                        firstView = null;
                    }
                    else
                    {
                        firstView.setBackgroundResource(R.drawable.rectangle_white_selected_small);
                    }
                }

            }

        }

    }

    /**
     * Tracks which cell of the opposite column is under the finger during a drag, highlighting it
     * and unhighlighting the previous one. Leaving a cell's span, the columns or the rows drops
     * the partner.
     */
    void checkGameSecondView(int x, int y)
    {
        if(firstView!=null)
        {
            int type=1;

            if(x<size*2)
            {
                type = 1;
            }
            else if(screenWidth+paddingSize*6-x<size)
            {
                type = 2;
            }
            else
            {
                if(secondView!=null)
                {
                    secondView.setBackgroundResource(R.drawable.rectangle_white_small);
                    secondView=null;
                }
                return;
            }

            // Compares the first view's getType() with the column code of the touch, so a cell in
            // the first view's own column is never taken as a partner.
            if(firstView.getType()==type)
            {
                return;
            }
            int i=y/numMargin;
            if(i>=0 && i<=maxNumber-2)
            {
                int startY, endY;
                startY=numMargin*i+topMarginDiff;
                endY=startY+size;

                if(y>startY && y<endY)
                {
                    ConnectView newSecondView;
                    if(type==1)
                    {
                        newSecondView=multiViews[i];
                    }
                    else
                    {
                        newSecondView=resultViews[i];
                    }
                    if(newSecondView!=secondView)
                    {
                        if(secondView!=null)
                        {
                            secondView.setBackgroundResource(R.drawable.rectangle_white_small);
                        }
                        secondView = newSecondView;
                        // Matched cells are invisible and cannot be picked as partners.
                        if(secondView.getVisibility()==View.INVISIBLE)
                        {
                            secondView = null;
                        }
                        else
                        {
                            secondView.setBackgroundResource(R.drawable.rectangle_white_selected_small);
                        }
                    }
                }
                else
                {
                    if(secondView!=null)
                    {
                        secondView.setBackgroundResource(R.drawable.rectangle_white_small);
                        secondView=null;
                    }
                }

            }
            else
            {
                if(secondView!=null)
                {
                    secondView.setBackgroundResource(R.drawable.rectangle_white_small);
                    secondView=null;
                }
            }
        }
    }

}
