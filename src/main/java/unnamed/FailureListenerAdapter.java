/*
 * Adapts a no-argument Kotlin callback into a Play services task failure listener: onFailure
 * checks that both the callback and the exception are non-null, then invokes the callback and
 * ignores the exception.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FailureListenerAdapter implements OnFailureListener {
	public final Function0 callback;

	public FailureListenerAdapter(Function0 callback) {
		this.callback = callback;
	}

	@Override
	public final void onFailure(Exception it) {
		Function0 callback = this.callback;
		Intrinsics.checkNotNullParameter(callback, "$callback");
		Intrinsics.checkNotNullParameter(it, "it");
		callback.invoke();
	}
}
