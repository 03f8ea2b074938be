package com.apps.multimath

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Base activity giving subclasses displayBanner. It requests a banner ad for the given AdView and
 * makes that view visible only once an ad has loaded, so a failed request leaves the view's
 * visibility unchanged.
 */
open class MasterActivity : AppCompatActivity(){

    fun displayBanner(adView:AdView){
        var adRequest: AdRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
        adView.loadAd(adRequest)
        adView.adListener = object: AdListener(){
            override fun onAdLoaded() {
                adView.visibility= View.VISIBLE
                super.onAdLoaded()
            }
        }
    }

}
