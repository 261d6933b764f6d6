/*
 * A no-argument action that opens the remote editing screen from the power screen. It passes the
 * power screen's selected tab index and the captured brand name as intent extras. The tab index is
 * read when the action runs, so it reflects the tab selected at that moment rather than at
 * construction. Both values are placed in one bundle, which is attached to the intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.fenrivio.airremote.acair.ui.power.PowerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenEditRemoteAction extends Lambda implements Function0 {
    public final PowerActivity activity;
    public final String brandName;

    public OpenEditRemoteAction(PowerActivity powerActivity, String str) {
        super(0);
        this.activity = powerActivity;
        this.brandName = str;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PowerActivity powerActivity = this.activity;
        EditRemoteActivity.Companion companion = EditRemoteActivity.Companion;
        // Read at run time from the activity, not captured in the constructor.
        int i = powerActivity.selectedTabIndex;
        String str = this.brandName;
        companion.getClass();
        Intrinsics.checkNotNullParameter(powerActivity, "context");
        // A null activity or brand throws here, before any intent is built or started.
        Intrinsics.checkNotNullParameter(str, "brand");
        // The power activity serves as the intent's context as well as the one that starts the new
        // screen.
        Intent intent = new Intent(powerActivity, EditRemoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_POSITION", i);
        bundle.putString("EXTRA_NAME_BRAND", str);
        // putExtras copies the bundle's entries into the intent under the keys EXTRA_POSITION and
        // EXTRA_NAME_BRAND.
        intent.putExtras(bundle);
        powerActivity.startActivity(intent);
    }
}
