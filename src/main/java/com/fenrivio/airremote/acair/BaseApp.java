/*
 * Sets up the app when the process starts and tracks the foreground activity so an app open ad can
 * be shown over it. onCreate runs the bootstrap and Koin, publishes this object as the singleton
 * returned by Companion.getInstance, forces light mode and connects the shared BillingManager to a
 * new billing client. It then starts Firebase Crashlytics, registers for activity and process
 * lifecycle events, and creates the interstitial and native ad manager singletons. The activity
 * callbacks keep currentActivity at the most recently created, started or resumed activity, and
 * the process ON_START handler reads that field to show the app open ad.
 */
package com.fenrivio.airremote.acair;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenrivio.airremote.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.base.billing.BillingManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import unnamed.AdsManager;
import unnamed.AppBootstrap;
import unnamed.AppContextHolder;
import unnamed.AppModules;
import unnamed.AppOpenAdCallback;
import unnamed.AppOpenAdManager;
import unnamed.InterstitialAdManager;
import unnamed.KoinSetup;
import unnamed.ModuleProvider;
import unnamed.NativeAdManager;

public final class BaseApp extends Application implements ModuleProvider, Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * No callback here clears this field, so it keeps the last activity recorded until another
     * activity replaces it.
     */
    public Activity currentActivity;

    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        private Companion() {}

        public Companion(int i) {
            this();
        }

        /**
         * Returns the object assigned in onCreate; before that assignment it throws
         * UninitializedPropertyAccessException naming "instance", so the throw null after it is
         * never reached.
         */
        public static BaseApp getInstance() {
            BaseApp instance = BaseApp.instance;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return instance;
        }
    }

    /**
     * Null until onCreate assigns it, which happens only after Koin has been started.
     */
    public static BaseApp instance;

    @Override
    public final List<Module> getModules() {
        return AppModules.modules;
    }

    @Override
    public final void onActivityCreated(Activity p0, Bundle p1) {
        currentActivity = p0;
    }

    @Override
    public final void onActivityDestroyed(Activity p0) {
    }

    @Override
    public final void onActivityPaused(Activity p0) {
    }

    @Override
    public final void onActivityResumed(Activity p0) {
        currentActivity = p0;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    @Override
    public final void onActivityStarted(Activity p0) {
        // onStart looks up the manager with the same resource string, so both methods use the same
        // key.
        String string = getString(R.string.admob_app_open_id);
        // Keep the activity that is under an app open ad while it is showing
        if (!AppOpenAdManager.Companion.getInstance(string).isShowingAd) currentActivity = p0;
    }

    @Override
    public final void onActivityStopped(Activity p0) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppBootstrap.setup(this);

        // Start dependency injection
        Function1<KoinApplication, Unit> koinSetup = new KoinSetup(this);
        GlobalContext.INSTANCE.startKoin(koinSetup);

        Context applicationContext = getApplicationContext();
        // Stores the application context rather than any activity, so the held context lives as
        // long as the process.
        AppContextHolder.context = applicationContext.getApplicationContext();
        instance = this;
        // Forces the light theme for every activity, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        BillingManager billingManager = BillingManager.instance;
        // The client reports purchases to BillingManager and accepts pending one-time purchases;
        // it is stored on the shared manager so later billing calls reach it.
        billingManager.billingClient = BillingClient.newBuilder(this)
                .setListener(billingManager)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        new WeakReference<>(this);

        BillingClient billingClient = billingManager.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // The connection is set up asynchronously, and BillingManager, passed as the state
        // listener, receives the result.
        billingClient.startConnection(billingManager);
        billingManager.context = this;

        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // From here on the onActivity overrides above receive the events of every activity.
        registerActivityLifecycleCallbacks(this);
        // Process-wide lifecycle: onStart below runs when the first activity starts after all
        // activities had been stopped.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        AdsManager adsManager = AdsManager.Companion.getInstance();
        String string = getString(R.string.admob_interstitial_id);
        String string2 = getString(R.string.admob_native_id);
        // The interstitial manager is created only if absent, so an existing one is reused; it is
        // then handed to AdsManager.
        if (InterstitialAdManager.instance == null) {
            InterstitialAdManager.instance = new InterstitialAdManager(this, string);
        }
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.instance;
        Intrinsics.checkNotNull(interstitialAdManager);
        adsManager.interstitialAdManager = interstitialAdManager;
        // The native manager is created the same way but is kept only in its own static field.
        if (NativeAdManager.instance == null) {
            NativeAdManager.instance = new NativeAdManager(this, string2);
        }
        Intrinsics.checkNotNull(NativeAdManager.instance);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity current = this.currentActivity;
        // Nothing is shown while no activity has been recorded.
        if (current != null) {
            String string = getString(R.string.admob_app_open_id);
            AppOpenAdManager.Companion.getInstance(string).showAdIfAvailable(current, new AppOpenAdCallback());
        }
    }

}
