package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class FailureListenerAdapter implements OnFailureListener {
	public final Callback callback;

	public FailureListenerAdapter(Callback callback) {
		this.callback = callback;
	}

	/**
	 * The exception is not passed on, so every failure calls the callback the same way.
	 */
	@Override
	public final void onFailure(Exception it) {
		Callback callback = this.callback;
		Intrinsics.checkNotNullParameter(callback, "$callback");
		Intrinsics.checkNotNullParameter(it, "it");
		callback.invoke();
	}
}
