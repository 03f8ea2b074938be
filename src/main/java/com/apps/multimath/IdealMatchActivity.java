package com.apps.multimath;

import java.util.HashSet;
import java.util.Random;

public class IdealMatchActivity extends ConnectTableGameActivity
{

    @Override
    void initSetValueNumbers()
    {

        ConnectView vi1,vi2;
        int i, a, b, num;

        HashSet<Integer> hashSet=new HashSet<>();
        Random rand=new Random();

        // Both factors are random in 2..9. The draw is repeated until the product is unused, so
        // each result cell matches exactly one left cell. There are far more than 8 distinct
        // products, so the loop ends.
        for(i=0;i<maxNumber-1;i++)
        {
            do{
                a= rand.nextInt(8)+2;
                b= rand.nextInt(8)+2;
                num=a*b;
                vi1=multiViews[i];
                vi2=resultViews[i];
                vi1.setText(a+" × "+b);
                vi1.setNumber(num);
                vi2.setText(String.valueOf(num));
                vi2.setNumber(num);

            } while(hashSet.contains(num));

            hashSet.add(num);
        }
    }
}
