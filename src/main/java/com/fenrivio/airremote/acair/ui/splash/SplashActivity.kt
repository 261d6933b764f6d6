/*
 * Shows the splash screen and uses PremiumGate to decide where the user goes next. Premium users
 * go straight to MyFenriVioActivity. For everyone else, an app-open ad is requested, then a
 * four-second wait runs before SplashCountDownTimer starts. Any emission of premiumFlow also goes
 * through openNextScreen, which sends non-premium users to SubscriptionActivity and premium users
 * to the home screen.
 */
package com.fenrivio.airremote.acair.ui.splash

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.fenrivio.airremote.R
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity
import com.fenrivio.airremote.databinding.SplashActBinding
import com.base.billing.SubscriptionActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppOpenAdsHelper
import unnamed.BaseActivity
import unnamed.PremiumGate

class SplashActivity : BaseActivity<ViewBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return SplashActBinding.inflate(inflater)
    }

    override fun updateViews() {
        // Runs in lifecycleScope, so the delay below is cancelled if the activity is destroyed
        // before it ends.
        lifecycleScope.launch {
            if (PremiumGate.isPremium()) {
                startActivity(Intent(this@SplashActivity, MyFenriVioActivity::class.java))
                finish()
            } else {
                AppOpenAdsHelper.getInstance(
                    getString(R.string.admob_app_open_id)
                ).loadAd(this@SplashActivity)
                // Suspends 4000 ms after the ad is requested. The timer is then created with a
                // length of 1000 * 5L = 5000 ms.
                delay(4000)
                SplashCountDownTimer(this@SplashActivity, 1000 * 5L).start()
            }
        }
    }

    override fun observeFlows() {
        // Every value from premiumFlow triggers navigation. The emitted value itself is ignored,
        // and openNextScreen reads isPremium() again instead.
        PremiumGate.premiumFlow.onEach {
            openNextScreen(this)
        }.launchIn(lifecycleScope)
    }

    override fun bindListeners() {

    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Non-premium users go through the subscription screen first
        fun openNextScreen(activity: SplashActivity) {
            if (!PremiumGate.isPremium()) {
                val className = MyFenriVioActivity::class.java.name
                val intent = Intent(activity, SubscriptionActivity::class.java)

                // KEY_CLASS carries the fully qualified class name of the home screen to the
                // subscription screen.
                intent.putExtra("KEY_CLASS", className)
                activity.startActivity(intent)
                activity.lifecycleScope.launch {
                    activity.finish()
                }
            } else {
                activity.startActivity(Intent(activity, MyFenriVioActivity::class.java))
                activity.finish()
                activity.finish()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 together with RESULT_OK opens the home screen. Any other result
        // leaves the splash screen in place.
        if (requestCode == 1001 && resultCode == RESULT_OK) {

            startActivity(Intent(this, MyFenriVioActivity::class.java))
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
