// Stand-in for Google datatransport (not served): the job service that runs uploads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    /** The job's work is over: tells the system it finished, with no retry. */
    public static void a(JobInfoSchedulerService service, JobParameters params) {
        service.jobFinished(params, false);
    }
}
