// Stand-in for the ad service's banner (not served by any registry): a plain View for layouts
// whose loadAd loads nothing, so onAdLoaded never comes and the banner keeps its visibility.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    private AdListener adListener;

    public AdView(Context context)
    {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void loadAd(AdRequest request)
    {
    }

    public AdListener getAdListener()
    {
        return adListener;
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }
}
