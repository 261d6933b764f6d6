package unnamed;

import android.view.View;
import android.widget.Toast;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;

import org.json.JSONException;
import org.json.JSONObject;

import soup.neumorphism.NeumorphImageButton;

/**
 * A mode button (Cool, Heat, Dry, Fan): makes its mode the current one, lights the button up and
 * sends the mode in the form the table has.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final ControlActivity activity;
    public final String mode;
    public final NeumorphImageButton button;
    public final int selectedIcon;

    public ModeClickListener(ControlActivity activity, String mode, NeumorphImageButton button, int selectedIcon) {
        this.activity = activity;
        this.mode = mode;
        this.button = button;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public void onClick(View view) {
        activity.vibrate();
        activity.mode = mode;
        activity.selectMode(button, selectedIcon);
        final JSONObject json = activity.irJson;
        if (json == null) {
            return;
        }
        try {
            if (json.has("raw") && json.has("type")) {
                // raw tables hold one code per mode key
                activity.sendCurrentMode();
            } else if (json.has(mode)) {
                // a code of its own, or (json tables) an empty value: the C/H key for temp and fan
                activity.sendCustomCode(json);
            } else {
                // no key for the mode: the cool/heat key for temp and fan
                activity.updateHeatCoolMode();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.error_exception, e.toString()),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
