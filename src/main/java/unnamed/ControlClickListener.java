/*
 * Handles clicks for the control screen with one listener class: actionId, fixed at construction,
 * selects the action, and every action works on the same ControlActivity. Temperature and swing
 * actions run only for premium users; others are sent to the subscription screen. Opening the
 * editor and leaving go through the shared AppServices manager with a callback. Back navigation
 * uses the activity's back dispatcher, and any other actionId just vibrates.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.base.billing.SubscriptionActivity;

import org.json.JSONObject;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * 0 opens the editor, 1 leaves, 2 raises and 3 lowers the temperature, 4 swings, 5 goes back;
     * any other value only vibrates.
     */
    public final int actionId;
    public final ControlActivity activity;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                {
                    // open the editor for this remote
                    ControlActivity activity = this.activity;
                    String nameDevice = activity.remoteModel.getNameDevice();
                    // A null device name becomes an empty string. Brand and user go through
                    // String.valueOf, so if either is null it arrives as the text "null".
                    String name = nameDevice == null ? "" : nameDevice;
                    int positionData = activity.remoteModel.getPositionData();
                    String brand = String.valueOf(activity.remoteModel.getBrand());
                    String user = String.valueOf(activity.remoteModel.getUserData());
                    Intent intent = new Intent(activity, EditRemoteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_NAME_DEVICE", name);
                    bundle.putString("EXTRA_NAME_BRAND", brand);
                    bundle.putInt("EXTRA_POSITION", positionData);
                    bundle.putString("EXTRA_USER", user);
                    intent.putExtras(bundle);
                    // The activity is not started here. The intent is only handed to
                    // StartActivityCallback, so starting it depends on when that callback runs.
                    AppServices.Companion.getInstance().getManager()
                            .show(activity, new StartActivityCallback(activity, intent));
                    return;
                }
            case 1:
                {
                    ControlActivity activity = this.activity;
                    AppServices.Companion.getInstance().getManager().show(activity, new ExitCallback(activity));
                    // finish() is called right after show() returns, without waiting for
                    // ExitCallback.
                    activity.finish();
                    return;
                }
            case 2:
                {
                    ControlActivity activity = this.activity;
                    // Non-premium users are sent to the subscription screen, and the temperature
                    // is left unchanged.
                    if (PremiumGate.isPremium()) {
                        activity.vibrate();
                        activity.updateTemperature("incs");
                    } else {
                        activity.startActivity(
                                SubscriptionActivity.Companion.newIntent(SubscriptionActivity.Companion, activity));
                    }
                    return;
                }
            case 3:
                {
                    ControlActivity activity = this.activity;
                    if (PremiumGate.isPremium()) {
                        activity.vibrate();
                        activity.updateTemperature("desc");
                    } else {
                        activity.startActivity(
                                SubscriptionActivity.Companion.newIntent(SubscriptionActivity.Companion, activity));
                    }
                    return;
                }
            case 4:
                {
                    // swing: send the raw code if there is one, else step through the swing keys
                    ControlActivity activity = this.activity;
                    if (PremiumGate.isPremium()) {
                        activity.vibrate();
                        try {
                            JSONObject object = activity.irJson;
                            // A null irJson skips sending, though the vibration has already
                            // happened.
                            if (object != null) {
                                // A code with both raw and type goes to sendNextSwing. A code with
                                // type but no raw takes the last branch, which cycles four labels.
                                if (object.has("raw") && object.has("type")) {
                                    activity.sendNextSwing(object);
                                } else if (!object.has("type")) {
                                    // Without type the index toggles two labels: 0 becomes 1 and
                                    // sends "Swing 1"; 1 becomes 2, sends "Swing 2" and resets to
                                    // 0.
                                    int state = activity.swingIndex + 1;
                                    activity.swingIndex = state;
                                    if (state != 1) {
                                        if (state == 2) {
                                            activity.sendAndShow("Swing 2");
                                            activity.swingIndex = 0;
                                        }
                                    } else {
                                        activity.sendAndShow("Swing 1");
                                    }
                                } else {
                                    // Pre-increment then modulo 4 keeps the index in 0..3. From 0
                                    // it becomes 1 ("swing down"), then 2 ("swing up"), then 3
                                    // ("Swing down"), and from 3 it wraps to 0 ("swing auto").
                                    int state = ++activity.swingIndex % 4;
                                    activity.swingIndex = state;
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                if (state == 3) {
                                                    activity.sendAndShow("Swing down");
                                                }
                                            } else {
                                                activity.sendAndShow("swing up");
                                            }
                                        } else {
                                            activity.sendAndShow("swing down");
                                        }
                                    } else {
                                        activity.sendAndShow("swing auto");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from the checks or sends is shown as a short toast
                            // built from error_exception and the exception's text, instead of
                            // propagating.
                            Toast.makeText(activity, activity.getString(R.string.error_exception, e.toString()),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        activity.startActivity(
                                SubscriptionActivity.Companion.newIntent(SubscriptionActivity.Companion, activity));
                    }
                    return;
                }
            case 5:
                {
                    ComponentActivity activity = this.activity;
                    // Goes through the dispatcher, so registered back callbacks get the press
                    // before the default handling.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    ControlActivity activity = this.activity;
                    activity.vibrate();
                    return;
                }
        }
    }

    public ControlClickListener(ControlActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
