/*
 * A text cell holding a non-negative number, a role and grid indices i and j, whose background
 * follows colorState and a selected or unselected state. setNumber and setNumberWithText store the
 * number and pick the colorState; setState then draws from number and colorState.
 */
package com.apps.multimath;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class NumberView2 extends AppCompatTextView
{
    int number;
    int role;
    /**
     * Grid indices passed to the constructor; the layout constructor leaves them, role and number
     * at 0.
     */
    int i, j;
    /**
     * Background code 1 to 4: 1 and 3 draw the same white shape, 2 draws green and 4 orange.
     */
    int colorState;

    public NumberView2(Context context, int role, int i, int j)
    {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, R.color.white_80));
        this.i = i;
        this.j = j;
        this.role=role;
    }

    public NumberView2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Stores a number and shows it, with 0 shown as empty text. Negative values and an unchanged
     * value are ignored; since number starts at 0, a first call with 0 does nothing. Only role 1
     * has its colorState updated here.
     */
    void setNumberWithText(int num)
    {
        if(num!=number)
        {
            if(num<0)
            {
                return;
            }
            number=num;
            if(num==0)
            {
                if(role==1)
                {
                    setColorState(1);
                }

                setText("");
            }
            else
            {
                if(role==1)
                {
                    setColorState(4);
                }
                setText(String.valueOf(num));
            }
        }
    }

    /**
     * Works like setNumberWithText but leaves the text alone and sets colorState for every role: 0
     * picks 1, and anything else picks 4.
     */
    void setNumber(int num)
    {
        if(num!=number)
        {
            if(num<0)
            {
                return;
            }
            number=num;
            if(num==0)
            {
                setColorState(1);
            }
            else
            {
                setColorState(4);
            }

        }
    }

    /**
     * State 1 draws the unselected look and state 2 the selected look. A zero number uses the
     * blank style in either state; otherwise colorState picks the drawable. Other states change
     * nothing.
     */
    public void setState(int state)
    {
        switch (state)
        {
            case 1:
                if(number==0)
                {
                    setBackgroundResource(R.drawable.btn_rectangle_white_big_round);
                }
                else
                {
                    switch (colorState)
                    {
                        case 2:
                            setBackgroundResource(R.drawable.rectangle_green_big);
                            break;

                        case 3:
                            setBackgroundResource(R.drawable.btn_rectangle_white_big_round);
                            break;

                        case 4:
                            setBackgroundResource(R.drawable.btn_rectangle_orange_big);
                            break;
                    }
                }
                break;

            case 2:
                if(number==0)
                {
                    setBackgroundResource(R.drawable.rectangle_white_blue_selected_big);
                }
                else
                {
                    switch (colorState)
                    {
                        case 1:
                            // In the selected state, colorState 1 keeps the current background.
                            break;

                        case 2:
                            setBackgroundResource(R.drawable.rectangle_green_selected_small);
                            break;

                        case 3:
                            setBackgroundResource(R.drawable.rectangle_red_selected_small);
                            break;

                        case 4:
                            setBackgroundResource(R.drawable.rectangle_blue_selected_big);
                            break;
                    }
                }
                break;

        }
    }

    void setColorState(int state)
    {
        colorState=state;
        switch (colorState)
        {
            case 1:
                setBackgroundResource(R.drawable.btn_rectangle_white_big_round);
                break;

            case 2:
                setBackgroundResource(R.drawable.rectangle_green_big);
                break;

            case 3:
                setBackgroundResource(R.drawable.btn_rectangle_white_big_round);
                break;

            case 4:
                setBackgroundResource(R.drawable.btn_rectangle_orange_big);
                break;
        }
    }

    public int getNumber()
    {
        return number;
    }

    public int getRole()
    {
        return role;
    }

    public int getI()
    {
        return i;
    }

    public int getJ()
    {
        return j;
    }
}
