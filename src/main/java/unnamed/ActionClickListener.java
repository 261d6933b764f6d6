package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;

/** The edit screen's buttons: 0 opens the colour picker, 1 goes back, 2 deletes the remote. */
public final class ActionClickListener implements View.OnClickListener {
    public final EditRemoteActivity activity;
    public final int action;

    public ActionClickListener(EditRemoteActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(activity);
                builder.setTitleText(activity.getString(R.string.edit_choose_color));
                // Colours are stored without alpha.
                builder.alphaVisible = false;
                builder.setPositiveButtonAction(activity.getString(R.string.edit_select), new ConfirmAction(activity));
                builder.setNegativeButtonAction(activity.getString(R.string.edit_cancel), new NegativeAction());
                builder.show();
                return;
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                DeviceViewModel viewModel = activity.getViewModel();
                RemoteModel remote = viewModel.repository.localDataSource.database.remoteDao().findByName(activity.deviceName);
                viewModel.deleteRemote(remote);
                // Back to the home screen, closing the remote's control screen under this one.
                Intent intent = new Intent(activity, MyFenriVioActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            default:
        }
    }
}
