/*
 * Home menu that maps each game tile to an activity class and opens it, showing an interstitial ad
 * first when one has loaded. A tap stores the target class in destination, then startGame either
 * shows the ad or starts the activity at once. When the ad is shown, the onAdClosed listener opens
 * destination instead. onCreate requests the ad once and reads the stored best score.
 */
package com.apps.multimath

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class HomeActivity : AppCompatActivity() {
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * onAdClosed reads this field. Every tile click assigns it before calling startGame, and this
     * class shows the ad only from startGame, so it is set before the listener runs.
     */
    private lateinit var destination: Class<*>
    /**
     * This is copied from "bestScore" in shared preferences once, in onCreate. It is not re-read
     * when the user returns from a game.
     */
    var bestScore: Int =0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home)

        findViewById<ImageView>(R.id.tilesPuzzle).setOnClickListener {
            this.destination = PuzzleGameActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.idealMatch).setOnClickListener {
            this.destination = IdealMatchActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.mixQuiz).setOnClickListener {
            this.destination = MixQuizActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.multiplicationQuiz).setOnClickListener {
            this.destination = MultiQuizActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.multiUser).setOnClickListener {
            this.destination = MultiPlayerActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.sortQuiz).setOnClickListener {
            this.destination = SortActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.timer).setOnClickListener {
            this.destination = TimerQuizActivity::class.java
            startGame(this.destination)
        }
        findViewById<ImageView>(R.id.sortQuiz2).setOnClickListener {
            this.destination = ErrorsSetActivity::class.java
            startGame(this.destination)
        }
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd?.adUnitId = resources.getString(R.string.fullSCreen)
        val adRequestBuilder = AdRequest.Builder()
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        mInterstitialAd?.adListener = object : AdListener() {
            override fun onAdClosed() {
                // Open the chosen game once the ad is dismissed
                startActivity(Intent(this@HomeActivity, this@HomeActivity.destination))
            }
        }
        var adRequest= adRequestBuilder.build()
        // This is the only ad request in this class, and no new ad is requested after one is
        // shown.
        mInterstitialAd?.loadAd(adRequest)
        readPreferences()

    }
    private fun readPreferences(){
        val settings = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        this.bestScore = settings.getInt("bestScore",0)
    }

    private fun startGame(cls : Class<*>){
        // When the ad has loaded, the game opens later from onAdClosed. Otherwise, whether the ad
        // is still loading or failed, the game opens at once. The !! holds because onCreate
        // assigns the ad before any click can happen.
        if(mInterstitialAd!!.isLoaded){
            mInterstitialAd?.show()
        }else{
            startActivity(Intent(this, cls))
        }
    }

}
