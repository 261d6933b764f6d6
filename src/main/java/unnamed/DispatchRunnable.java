/*
 * Runs one of several deferred actions, chosen by kind, on two stored objects whose types depend
 * on that kind. Kind 0 runs a task for a serial executor and then has the executor schedule the
 * next one. Kind 2 delivers a retrieved typeface to a font callback, kind 3 shows the IR support
 * result on an information screen, and kind 4 hands job parameters to the job scheduler service.
 * Any other kind, including 1, passes a removal notification to a cache removal listener.
 */
package unnamed;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.irInformation.IrInformationActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in run; first and second must have the types that branch casts them to,
     * or run throws ClassCastException.
     */
    public final int kind;

    public DispatchRunnable(int i, Object firstObject, Object secondObject) {
        this.kind = i;
        this.first = firstObject;
        this.second = secondObject;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SerialExecutor executor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                // getClass() throws NullPointerException here if executor is null, before the task
                // runs.
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    // In finally, so scheduleNext still runs when the task throws; the exception
                    // then propagates after it.
                    executor.scheduleNext();
                }
            case 2:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 3:
                IrInformationBinding binding = (IrInformationBinding) this.first;
                IrInformationActivity activity = (IrInformationActivity) this.second;
                int i = IrInformationActivity.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // INVISIBLE, so the loader keeps its space.
                binding.progressBarTest.setVisibility(View.INVISIBLE);
                View tvResult = binding.tvResult;
                Intrinsics.checkNotNullExpressionValue(tvResult, "tvResult");
                tvResult.setVisibility(View.VISIBLE);
                TextView textView = binding.tvResult;
                ConsumerIrManager consumerIrManager = IrTransmitter.consumerIrManager;
                // Picks the message by whether the shared ConsumerIrManager exists and reports an
                // IR emitter; a null manager counts as having no emitter.
                textView.setText(consumerIrManager != null && consumerIrManager.hasIrEmitter() ? activity.getString(R.string.does_your_device_support_ir_blaster) : activity.getString(R.string.your_phone_does_not_support_ir_blaster));
                return;
            case 4:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.first, (JobParameters) this.second);
                return;
            // Covers kind 1 and every value not listed above.
            default:
                ((RemovalListener) this.first).onRemoval((RemovalNotification) this.second);
                return;
        }
    }
}
