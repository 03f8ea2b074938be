/*
 * Replaces the fixed times table with eight random products of factors 2 to 9, each product
 * distinct so every result cell has one matching label.
 */
package com.apps.multimath;

import java.util.HashSet;
import java.util.Random;

public class IdealMatchActivity extends ConnectTableGameActivity
{

    @Override
    void initSetValueNumbers()
    {

        ConnectView multiView,resultView;
        int i, a, b, num;

        HashSet<Integer> hashSet=new HashSet<>();
        Random rand=new Random();

        for(i=0;i<maxNumber-1;i++)
        {
            // Redraws until the product is unused; the views are rewritten on each try, so the
            // final draw is what stays.
            do{
                a= rand.nextInt(8)+2;
                b= rand.nextInt(8)+2;
                num=a*b;
                multiView=multiViews[i];
                resultView=resultViews[i];
                multiView.setText(a+" × "+b);
                multiView.setNumber(num);
                resultView.setText(String.valueOf(num));
                resultView.setNumber(num);

            } while(hashSet.contains(num));

            hashSet.add(num);
        }
    }
}
