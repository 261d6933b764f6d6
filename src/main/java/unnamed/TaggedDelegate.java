/*
 * One adapter object wraps a single stored target and an integer tag, and it implements unrelated
 * callback interfaces for input, tasks, tabs, ads and the transport scheduler. Each callback casts
 * the stored target to the type it needs and forwards the call to it. Only execute and then(Task)
 * also switch on the tag to choose among several targets. The caller must match the tag and target
 * to the interface it registers the object under, because a mismatched target fails with a
 * ClassCastException when the callback runs.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.fenrivio.airremote.acair.ui.power.PowerActivity;
import com.fenrivio.airremote.acair.utils.Pref;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.function.Function;

public final class TaggedDelegate implements InputConnectionCompat.OnCommitContentListener, ResultListener, OnCompleteListener, Function, TabLayoutMediator.TabConfigurationStrategy, NativeAd.OnNativeAdLoadedListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, Continuation, SuccessContinuation {
    public final int $derived$classId;
    public final Object qualifiedName;

    /**
     * Hands content committed by an input method to the stored view as a receive-content payload
     * and returns true only when the view takes all of it.
     */
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle)
    {
        View view = (View) qualifiedName;
        // On API 25 and later with flag bit 1 set, read permission for the content is requested
        // first, and the commit is refused with false if that throws. The platform content info
        // then goes into a copy of the extras, so the caller's bundle is not written to.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            }
            catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            InputContentInfo obj = (InputContentInfo) inputContentInfoCompat.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
        }
        // The payload is a single-item clip holding the content URI under the input's description,
        // built with source 2 on every API level, plus the link URI and the extras.
        ClipData clipData = new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri()));
        Object obj2;
        if (Build.VERSION.SDK_INT >= 31) {
            obj2 = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            obj2 = new ContentInfoCompat.Builder(clipData, 2);
        }
        ((ContentInfoCompat.Builder) obj2).setLinkUri(inputContentInfoCompat.getLinkUri());
        ((ContentInfoCompat.Builder) obj2).setExtras(bundle);
        // A null result means the view consumed the whole payload.
        if (ViewCompat.performReceiveContent(view, ((ContentInfoCompat.Builder) obj2).build()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Stores the target and the tag that execute and then(Task) switch on.
     */
    public TaggedDelegate(Object obj, int i) {
        this.$derived$classId = i;
        this.qualifiedName = obj;
    }

    @Override
    public final void onResult(Object obj) {
        ((ResultTarget) qualifiedName).getClass();
    }

    /**
     * Runs the stored statement string on the executor given as the argument and always returns
     * null.
     */
    @Override
    public final Object apply(Object obj) {
        String statement = (String) qualifiedName;
        ((StatementExecutor) obj).execute(statement);
        return null;
    }

    @Override
    public final Object execute() {
        // Tag 6 loads client metrics and tag 7 cleans up the event store. Tag 8 hands off to the
        // uploader, and any other tag goes to the work initializer; the result of each becomes the
        // critical section's value.
        switch (this.$derived$classId) {
            case 6:
                return ((ClientHealthMetricsStore) qualifiedName).loadClientMetrics();
            case 7:
                return ((EventStore) qualifiedName).cleanUp();
            case 8:
                return Uploader.i((Uploader) qualifiedName);
            default:
                return WorkInitializer.a((WorkInitializer) qualifiedName);
        }
    }

    /**
     * Ignores the view and arguments it receives and clicks the stored view instead, returning
     * whether a click listener ran.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return ((View) qualifiedName).performClick();
    }

    /**
     * Passes the stored fetch response together with the incoming config container to
     * ConfigFetchHandler.d, and that task becomes the continuation's result.
     */
    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) qualifiedName, (ConfigContainer) obj);
    }

    @Override
    public final Object then(Task task) {
        // Tag 11 sends the task to the session reporting coordinator, tag 12 to Utils.a with the
        // stored latch, and any other tag to FirebaseRemoteConfig.h with the stored task first.
        switch (this.$derived$classId) {
            case 11:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) qualifiedName, task);
            case 12:
                return Utils.a((CountDownLatch) qualifiedName, task);
            default:
                return FirebaseRemoteConfig.h((Task) qualifiedName, task);
        }
    }

    /**
     * Sets the rating preference to true through the Pref delegate before running the stored
     * callback, so the callback already sees the updated flag; the task's outcome is not
     * inspected.
     */
    @Override
    public final void onComplete(Task task) {
        Function0 onComplete = (Function0) qualifiedName;
        Intrinsics.checkNotNullParameter(onComplete, "$callback");
        Intrinsics.checkNotNullParameter(task, "it");
        PrefModel model = Pref.INSTANCE;
        model.getClass();
        PreferenceDelegate ratingDelegate = Pref.isShowRatingDelegate;
        PropertyRef<Object> property = Pref.properties[0];
        Boolean value = Boolean.TRUE;
        ratingDelegate.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        ratingDelegate.setValue(property, value, (PrefStore) model.preferences.getValue());
        onComplete.invoke();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        PowerActivity this$0 = (PowerActivity) qualifiedName;
        PowerActivity.Companion companion = PowerActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Positions past the end of the model list keep their default text instead of throwing.
        if (i < this$0.modelList.size()) {
            tab.setText((CharSequence) this$0.modelList.get(i));
        }
    }

    /**
     * Appends each loaded ad to the manager's list, and publishes the whole list to the LiveData
     * and the event stream only once the loader reports that it has stopped loading. For example,
     * if two ads arrive while loading is still under way and a third arrives after it ends, the
     * first two are only appended and the third triggers one publish of all three. An unset
     * adLoader throws UninitializedPropertyAccessException.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAd nativeAd2 = nativeAd;
        NativeAdsManager this$0 = (NativeAdsManager) qualifiedName;
        NativeAdsManager.Companion companion = NativeAdsManager.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nativeAd2, "NativeAd");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onNativeAdLoaded NativeAd=");
        stringBuilder.append(nativeAd2);
        stringBuilder.append(",adLoader.isLoading()=");
        AdLoader adLoader = this$0.adLoader;
        if (adLoader != null) {
            stringBuilder.append(adLoader.isLoading());
            Log.d("NativeAdsManager", stringBuilder.toString());
            Log.d("forNativeAd", String.valueOf(this$0.ads.size()));
            this$0.ads.add(nativeAd2);
            AdLoader adLoader2 = this$0.adLoader;
            if (adLoader2 != null) {
                if (adLoader2.isLoading()) {
                    return;
                }
                this$0.adsLiveData.setValue(this$0.ads);
                this$0.adsEvents.publish(this$0.ads);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adLoader");
        throw null;
    }
}
