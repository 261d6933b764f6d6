/*
 * Exercises the edit-remote screen in its two entry forms. In the create form the intent carries
 * only brand and table position. In the edit form it carries a stored remote's name, brand,
 * position and user. Every open builds and sets up the activity, then idles the main looper so
 * work posted at creation, such as filling the colour swatches, has been applied. stored() reaches
 * LocalDataSource through Koin's GlobalContext rather than through an activity, so a remote exists
 * before the screen opens. Outcomes are then read from the DAO behind the activity's view model,
 * from started or result intents, and from whether the activity is finishing.
 */
package com.fenrivio.airremote.acair.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.BaseAppTest;
import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.ColorModel;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;
import com.skydoves.colorpickerview.ColorPickerView;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BrandAdapter;
import unnamed.LocalDataSource;
import unnamed.RemoteDao;
import unnamed.SearchBinding;

/** The edit remote screen, opened as the power screen (create) and the control screen (edit) open it. */
public class EditRemoteActivityTest extends BaseAppTest {
    /**
     * The text colour a selected room label takes.
     */
    private static final int WHITE = Color.WHITE;

    /** As the power screen opens it: a brand's model at a position, to be stored as a remote. */
    private static EditRemoteActivity create(String brand, int position) {
        // Without EXTRA_NAME_DEVICE the screen acts as a create: delete stays hidden and the name
        // is the model's own, as the first test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditRemoteActivity.class)
                .putExtra("EXTRA_POSITION", position).putExtra("EXTRA_NAME_BRAND", brand);
        return open(intent);
    }

    /** As the control screen's settings open it for a stored remote. */
    private static EditRemoteActivity edit(RemoteModel remote) {
        // Passes the same extras the control screen's settings button puts on its intent; the user
        // is sent in its string form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditRemoteActivity.class)
                .putExtra("EXTRA_NAME_DEVICE", remote.getNameDevice()).putExtra("EXTRA_NAME_BRAND", remote.getBrand())
                .putExtra("EXTRA_POSITION", remote.getPositionData())
                .putExtra("EXTRA_USER", String.valueOf(remote.getUserData()));
        return open(intent);
    }

    private static EditRemoteActivity open(Intent intent) {
        EditRemoteActivity activity = Robolectric.buildActivity(EditRemoteActivity.class, intent).setup().get();
        // Creation may post work to the main looper, so it is run before any caller asserts on the
        // screen.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static SearchBinding binding(EditRemoteActivity activity) {
        return (SearchBinding) activity.getBinding();
    }

    private static RemoteDao dao(EditRemoteActivity activity) {
        // Reaches the same DAO the screen writes through, via the view model's repository and
        // local data source, so saved rows can be read directly.
        return activity.getViewModel().repository.localDataSource.database.remoteDao();
    }

    private static BrandAdapter swatches(EditRemoteActivity activity) {
        return (BrandAdapter) binding(activity).rvColor.getAdapter();
    }

    private static String colorAt(EditRemoteActivity activity, int index) {
        // Swatch entries are ColorModel objects; the colour is the hex string kept in their color
        // field.
        return ((ColorModel) activity.colorList.get(index)).color;
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** A remote already stored, as the create screen stores one. */
    private static RemoteModel stored(String name, int icon, String color) {
        // Koin is called from Java, so the class is turned into a Kotlin class through Reflection,
        // with no qualifier and no parameters.
        LocalDataSource data = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null);
        data.database.remoteDao().insert(new RemoteModel(0, "nordfrost", color, "2024-01-01 10:00:00",
                String.valueOf(icon), name, 0, null));
        // Read back by name so the returned model carries the id the DAO stored, which the edit
        // test compares after saving.
        return data.database.remoteDao().findByName(name);
    }

    /** Lays the swatches out and taps one. */
    private static void tapSwatch(EditRemoteActivity activity, int position) {
        RecyclerView list = binding(activity).rvColor;
        // A RecyclerView has no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null and the click would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void createStoresTheModelAndOpensItsControlScreen() {
        EditRemoteActivity activity = create("coolmax", 1);
        SearchBinding binding = binding(activity);
        String firstColor = colorAt(activity, 0);
        // In create form the name field starts with the model's name, the Default room is chosen
        // and painted with the first swatch, and swatch 0 is selected.
        assertEquals("CM-P20", binding.edtDeviceName.getText().toString());
        assertEquals(View.INVISIBLE, binding.actBtnDelete.getVisibility());
        assertEquals(WHITE, binding.tvDefault.getCurrentTextColor());
        assertEquals(Color.parseColor(firstColor), background(binding.ncvContainDefault));
        assertEquals(0, swatches(activity).selectedPosition);

        click(binding.btnSaveEdit);

        RemoteModel saved = dao(activity).findByName("CM-P20");
        assertEquals("coolmax", saved.getBrand());
        assertEquals(firstColor, saved.getColor());
        assertEquals(String.valueOf(R.drawable.ic_dh_default), saved.getIcon());
        assertEquals(1, saved.getPositionData());
        assertNotNull(saved.getDateCreated());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ControlActivity.class.getName(), next.getComponent().getClassName());
        // KEY_CLASS names this screen, which tells the control screen it was opened right after a
        // create; there, settings then goes home.
        assertEquals(EditRemoteActivity.class.getName(), next.getStringExtra("KEY_CLASS"));
        RemoteModel handed = next.getParcelableExtra("BUNDLE_EXTRA_JSON_OBJECT_REMOTE");
        assertEquals("CM-P20", handed.getNameDevice());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editShowsTheStoredRemoteAndHandsBackTheUpdate() {
        String color = "#1565C0";
        RemoteModel remote = stored("Office AC", R.drawable.ic_office, color);
        // In edit form the Office room is chosen from the stored icon, painted with the stored
        // colour, and the swatch holding that colour is selected.
        EditRemoteActivity activity = edit(remote);
        SearchBinding binding = binding(activity);
        assertEquals("Office AC", binding.edtDeviceName.getText().toString());
        assertEquals(View.VISIBLE, binding.actBtnDelete.getVisibility());
        assertEquals(WHITE, binding.tvOffice.getCurrentTextColor());
        assertEquals(Color.parseColor(color), background(binding.ncvContainOffice));
        assertEquals(color, colorAt(activity, swatches(activity).selectedPosition));

        // A swatch tap recolours the chosen room and becomes the remote's colour.
        tapSwatch(activity, 2);
        assertEquals(2, swatches(activity).selectedPosition);
        binding.edtDeviceName.setText("Study AC");
        click(binding.btnSaveEdit);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RemoteModel handed = shadowOf(activity).getResultIntent().getParcelableExtra("BUNDLE_EXTRA_JSON_OBJECT_REMOTE");
        RemoteModel saved = dao(activity).findByName("Study AC");
        // The same id with the new name shows the row was updated in place: the old name is gone
        // and only one row exists.
        assertEquals(remote.getId(), saved.getId());
        assertEquals(colorAt(activity, 2), saved.getColor());
        assertEquals(String.valueOf(R.drawable.ic_office), saved.getIcon());
        assertEquals("Study AC", handed.getNameDevice());
        // The result intent carries the updated remote back to the control screen, colour
        // included.
        assertEquals(saved.getColor(), handed.getColor());
        assertNull(dao(activity).findByName("Office AC"));
        assertEquals(1, dao(activity).getAll().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRemovesTheRemoteAndReturnsHome() {
        EditRemoteActivity activity = edit(stored("Old AC", R.drawable.ic_bedroom, "#771A00"));
        assertEquals(WHITE, binding(activity).tvBedRoom.getCurrentTextColor());

        click(binding(activity).actBtnDelete);

        assertNull(dao(activity).findByName("Old AC"));
        assertTrue(dao(activity).getAll().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFenriVioActivity.class.getName(), next.getComponent().getClassName());
        // Home is opened with CLEAR_TOP after the row is removed.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRoomCardSelectsItsRoomAndIcon() {
        EditRemoteActivity activity = create("airvent", 0);
        SearchBinding b = binding(activity);
        View[] cards = {b.ncvContainDefault, b.ncvContainLivingRoom, b.ncvContainDiningRoom, b.ncvContainBedRoom,
                b.ncvContainOffice};
        TextView[] labels = {b.tvDefault, b.tvLivingRoom, b.tvDiningRoom, b.tvBedRoom, b.tvOffice};
        int[] icons = {R.drawable.ic_dh_default, R.drawable.ic_living_room, R.drawable.ic_dinning_room,
                R.drawable.ic_bedroom, R.drawable.ic_office};
        // The chosen room is painted with the current selectedColor; every other card uses
        // back_ground and a grey label.
        int chosen = Color.parseColor(activity.selectedColor);
        int unselected = activity.getColor(R.color.back_ground);
        // Walking from Office down to Default makes each click move the choice away from the
        // previous card, ending on the card that started chosen.
        for (int room = 4; room >= 0; room--) {
            click(cards[room]);
            assertEquals(icons[room], activity.iconRes);
            for (int other = 0; other < 5; other++) {
                assertEquals(other == room ? chosen : unselected, background(cards[other]));
                assertEquals(other == room ? WHITE : activity.getColor(R.color.grey),
                        labels[other].getCurrentTextColor());
            }
        }
        click(b.ncvContainDiningRoom);
        click(b.btnSaveEdit);

        // The icon saved is the one for the last room clicked, under the model's own default name.
        assertEquals(String.valueOf(R.drawable.ic_dinning_room), dao(activity).findByName("AV-100 Split").getIcon());
    }

    @Test
    public void aPickedColourIsStoredShownAndSelected() {
        EditRemoteActivity activity = create("nordfrost", 1);
        // How many colours are stored before any pick, to measure what each dialog button adds.
        int stored = activity.getViewModel().colorFlow.getValue().size();
        String first = colorAt(activity, 0);

        pick(activity, 0xFFFF8000, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(stored, activity.getViewModel().colorFlow.getValue().size());
        // Cancel leaves both the stored colours and the selection unchanged.
        assertEquals(first, activity.selectedColor);

        pick(activity, 0xFFFF8000, DialogInterface.BUTTON_POSITIVE);
        assertEquals(stored + 1, activity.colorList.size());
        // 0xFFFF8000 is kept as "#FF8000", with the alpha byte dropped; the new swatch becomes
        // selected and the chosen room card takes the colour.
        assertEquals("#FF8000", colorAt(activity, swatches(activity).selectedPosition));
        assertEquals(0xFFFF8000, background(binding(activity).ncvContainDefault));

        // A colour already among the swatches is selected again, not stored twice.
        tapSwatch(activity, 0);
        // Picking a colour that already exists reselects that swatch and adds no new entry.
        pick(activity, 0xFFFF8000, DialogInterface.BUTTON_POSITIVE);
        assertEquals(stored + 1, activity.getViewModel().colorFlow.getValue().size());
        assertEquals("#FF8000", colorAt(activity, swatches(activity).selectedPosition));

        click(binding(activity).btnSaveEdit);
        assertEquals("#FF8000", dao(activity).findByName("NF-500 Hyper").getColor());
    }

    /** Opens the picker, sets its colour as a drag would, and presses a dialog button. */
    private static void pick(EditRemoteActivity activity, int color, int button) {
        click(binding(activity).imgBtnColorPicker);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(R.id.colorPickerView);
        // setPureColor alone sets the colour without firing the listener, so the listener is fired
        // by hand with fromUser true, as a drag would.
        picker.setPureColor(color);
        picker.fireColorListener(color, true);
        click(dialog.getButton(button));
        // Either button closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void clearingTheNameHidesTheClearButton() {
        EditRemoteActivity activity = create("coolmax", 0);
        SearchBinding binding = binding(activity);
        // The clear button shows while the name has text.
        assertEquals(View.VISIBLE, binding.imgDeleteText.getVisibility());

        click(binding.imgDeleteText);
        assertEquals("", binding.edtDeviceName.getText().toString());
        assertEquals(View.INVISIBLE, binding.imgDeleteText.getVisibility());
        // A name of spaces only counts as empty, so the check trims before deciding.
        binding.edtDeviceName.setText("  ");
        assertEquals(View.INVISIBLE, binding.imgDeleteText.getVisibility());

        binding.edtDeviceName.setText(" x ");
        assertEquals(View.VISIBLE, binding.imgDeleteText.getVisibility());
    }
}
