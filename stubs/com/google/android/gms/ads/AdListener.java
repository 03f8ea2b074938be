// Stand-in for the ad service's listener (not served by any registry): the app overrides these
// callbacks, and the stand-in ads never call them.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdClosed()
    {
    }
}
