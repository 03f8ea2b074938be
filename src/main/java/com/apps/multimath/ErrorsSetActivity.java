/*
 * Lists saved entries from preferences on screen, one centred TextView each, above an ad banner,
 * and offers a button handler that opens training.
 */
package com.apps.multimath;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class ErrorsSetActivity extends MasterActivity
{

    String savedString;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errors_set);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Text size is half of one fifth of the width inside the margins, in pixels: width 1080
        // with margin 40 gives (1080-80)/5 = 200, then 100 px.
        int cellSize=(metrics.widthPixels-getResources().getDimensionPixelSize(R.dimen.activity_train_horizontal_margin)*2)/5;
        cellSize=cellSize/2;

        TextView textView;

        SharedPreferences preferences=getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
        savedString=preferences.getString("errorsSet",null);

        // No saved value leaves the list empty.
        if(savedString!=null)
        {
            String[] strings=savedString.split(";");

            LinearLayout layout = findViewById(R.id.errors_layout);

            for (String string:strings)
            {
                textView=new TextView(this);
                textView.setText(string);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellSize);
                textView.setGravity(Gravity.CENTER);
                // Inserting at index 0 reverses the order, so the last entry in the string appears
                // at the top.
                layout.addView(textView, 0);
            }
        }

        AdView mAdView = findViewById(R.id.adview);
        displayBanner(mAdView);

    }

    public void startLearnHurd(View v)
    {
        Intent intent=new Intent(this, TrainHurdActivity.class);
        // Training is opened with the number extra fixed at 2.
        intent.putExtra("number",2);
        startActivity(intent);

    }
    
    
}
