package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

/** Adds a back callback, tied to the activity's lifecycle, that runs the given action. */
public final class BackHandler {
    private BackHandler() {
    }

    public static void install(ComponentActivity activity, final Function0<?> action) {
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        });
    }
}
