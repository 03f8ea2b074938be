/*
 * Inflates every generated view binding class with the layout inflater of a HomeActivity started
 * under Robolectric. Each binding's static inflate(LayoutInflater) method is found by reflection
 * and invoked, and the test checks that it returns a binding with a root view. A layout that
 * cannot be inflated makes the invoke throw, which fails the test.
 */
package com.apps.multimath

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.apps.multimath.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingBindsItsLayout() {
        // The inflater is taken from a running activity, so every layout is inflated in an
        // activity context.
        val inflater = Robolectric.buildActivity(HomeActivity::class.java).setup().get().layoutInflater
        for (binding in listOf(ActivityConnectGameBinding::class.java, ActivityCurrentErrorsBinding::class.java,
                ActivityErrorsSetBinding::class.java, ActivityGameBinding::class.java, ActivityGameScoreBinding::class.java,
                ActivityLearnBinding::class.java, ActivityMultiPlayerResultBinding::class.java,
                ActivityMultiplayerBinding::class.java, ActivityPrivacyDialogBinding::class.java,
                ActivityPuzzleGameBinding::class.java, ActivitySortBinding::class.java, ActivitySplashBinding::class.java,
                ActivityTrainBinding::class.java, ActivityTrainHurdBinding::class.java, ActivityTwentyBinding::class.java,
                ActivityYouWonBinding::class.java, CupAndPointsBinding::class.java, HomeBinding::class.java,
                MultiplayerProgressBinding::class.java))
            // The target is null because inflate is static. Any exception thrown inside it reaches
            // the test wrapped by reflection and still fails it.
            assertNotNull((binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root)
    }
}
