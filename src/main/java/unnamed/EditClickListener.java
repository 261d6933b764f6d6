/*
 * Handles two kinds of click on the edit screen, chosen by room. Indexes 0 to 4 select a room
 * card, and the SAVE marker, set by the two-argument constructor, stores the remote. Selecting a
 * card writes the chosen card and icon into the activity, and save later reads the icon back for
 * the remote. Saving either updates the existing remote, found by its old name, and returns it as
 * the activity's result, or fills in the activity's new remote, stores it and opens its control
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import soup.neumorphism.NeumorphCardView;

/**
 * The edit screen's room cards (room 0..4: default, living room, dining room, bed room, office)
 * and, built with (binding, activity), its Save button.
 */
public final class EditClickListener implements View.OnClickListener {
    /**
     * -1 is never a room index, so it marks the Save listener without a separate flag.
     */
    private static final int SAVE = -1;
    public final EditRemoteActivity activity;
    public final SearchBinding binding;
    public final int room;

    public EditClickListener(EditRemoteActivity activity, SearchBinding binding, int room) {
        this.activity = activity;
        this.binding = binding;
        this.room = room;
    }

    public EditClickListener(SearchBinding binding, EditRemoteActivity activity) {
        this(activity, binding, SAVE);
    }

    @Override
    public void onClick(View view) {
        if (room == SAVE) {
            save();
            return;
        }
        // The three arrays share one order, so a single index picks the matching card, label and
        // icon. A room outside 0..4 throws ArrayIndexOutOfBoundsException.
        NeumorphCardView[] cards = {binding.ncvContainDefault, binding.ncvContainLivingRoom,
                binding.ncvContainDiningRoom, binding.ncvContainBedRoom, binding.ncvContainOffice};
        TextView[] labels = {binding.tvDefault, binding.tvLivingRoom, binding.tvDiningRoom,
                binding.tvBedRoom, binding.tvOffice};
        int[] icons = {R.drawable.ic_dh_default, R.drawable.ic_living_room, R.drawable.ic_dinning_room,
                R.drawable.ic_bedroom, R.drawable.ic_office};
        activity.selectedCard = cards[room];
        activity.iconRes = icons[room];
        activity.resetColorSelection(cards[room], labels[room]);
    }

    /**
     * A new remote is stored and its control screen opened; an edited one is updated and handed
     * back to the control screen that opened this one.
     */
    private void save() {
        String name = binding.edtDeviceName.getText().toString();
        DeviceViewModel viewModel = activity.getViewModel();
        if (activity.isEditing) {
            // The remote is looked up by the name it had when the screen opened, before the typed
            // name replaces it.
            RemoteModel remote = viewModel.repository.localDataSource.database.remoteDao().findByName(activity.deviceName);
            remote.setNameDevice(name);
            remote.setColor(activity.selectedColor);
            remote.setIcon(String.valueOf(activity.iconRes));
            viewModel.updateRemote(remote);
            activity.remoteModel = remote;
            Intent data = new Intent();
            data.putExtra("BUNDLE_EXTRA_JSON_OBJECT_REMOTE", remote);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
            return;
        }
        RemoteModel remote = activity.remoteModel;
        remote.setBrand(activity.brandName);
        remote.setColor(activity.selectedColor);
        // The creation time is written as text in the device's time zone, in year-month-day
        // hour:minute:second form. Locale.ROOT fixes the formatting, whatever the user's locale.
        remote.setDateCreated(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        remote.setIcon(String.valueOf(activity.iconRes));
        remote.setNameDevice(name);
        remote.setPositionData(activity.position);
        viewModel.saveRemote(remote);
        activity.startActivity(ControlActivity.Companion.createIntent(activity, remote, EditRemoteActivity.class.getName()));
        activity.finish();
    }
}
