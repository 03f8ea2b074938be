package com.apps.multimath;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A cell of the table match. Type 1 is the left column of multiplications and type 2 the right
 * column of products; a left and a right cell make a pair when they hold the same number.
 */
public class ConnectView extends AppCompatTextView
{
    int number;
    int type;

    public ConnectView(Context context, int type)
    {
        super(context);
        this.type=type;
        setBackgroundResource(R.drawable.rectangle_white_small);
    }

    void setNumber(int num)
    {
        number=num;
    }

    public int getNumber()
    {
        return number;
    }

    public int getType()
    {
        return type;
    }
}
