/*
 * A no-argument action that hides one captured view by setting it GONE, then returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class HideViewAction extends Lambda implements Function0 {
    public final View view;

    public HideViewAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        View view = this.view;
        // A null captured view throws here instead of failing inside setVisibility.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // GONE, unlike INVISIBLE, also gives up the view's layout space.
        view.setVisibility(View.GONE);
    }
}
