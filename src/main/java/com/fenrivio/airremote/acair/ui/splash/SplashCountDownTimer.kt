package com.fenrivio.airremote.acair.ui.splash

import android.os.CountDownTimer

/** Counts the splash screen down, then opens the next screen. */
class SplashCountDownTimer(private val activity: SplashActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        SplashActivity.openNextScreen(activity)
    }
}
