package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenrivio.airremote.R;

/** Tells the user that the phone has no IR emitter, so no remote can be tested; OK closes it. */
public final class NotificationDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification, container, false);
        ((TextView) view.findViewById(R.id.tvNotificationMessage)).setText(R.string.notification_message);
        view.findViewById(R.id.btnNotificationOk).setOnClickListener(v -> dismiss());
        return view;
    }
}
