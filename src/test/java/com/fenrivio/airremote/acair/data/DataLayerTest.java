/*
 * Exercises the data layer through the same Koin graph the screens use. Remotes are saved, read,
 * updated and deleted through the edit screen's view model and the DAO behind it. Default and
 * picked colours are checked, and so are the IR repository's per-brand JSON assets under
 * remotes/ac/. For the IR tables, each model's keys are checked against its table shape, and each
 * comma-separated code is passed through IrTransmitter.transmit. Objects come from GlobalContext
 * by Kotlin class, and chains of fields reach the DAO and data source behind each view model.
 */
package com.fenrivio.airremote.acair.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.fenrivio.airremote.BaseAppTest;
import com.fenrivio.airremote.acair.data.model.ColorModel;
import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

import unnamed.AssetReader;
import unnamed.DeviceListViewModel;
import unnamed.DeviceViewModel;
import unnamed.IrRepository;
import unnamed.IrTransmitter;
import unnamed.PowerViewModel;
import unnamed.RemoteDao;

/** The data layer as the screens reach it: through the app's own Koin modules. */
public class DataLayerTest extends BaseAppTest {

    /**
     * Looks up a type in Koin's global context by its Kotlin class, with no qualifier or
     * parameters.
     */
    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static Context context() {
        // The test's application, used as the context that assets are read through.
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void remotesSavedByEditScreenAreReadBackByHomeScreen() {
        DeviceViewModel edit = get(DeviceViewModel.class);
        edit.saveRemote(new RemoteModel(0, "Coolmax", "#771A00", "01/02/2024", "2131230906", "Kid's room", 2, "user"));
        // A remote whose brand, colour, date and icon are all null is stored, and is read back
        // with them still null.
        edit.saveRemote(new RemoteModel(0, null, null, null, null, "Office", 0, null));

        // The DAO is reached through the home screen's view model, so the remotes written by the
        // edit screen's model are checked from the reading side.
        RemoteDao dao = get(DeviceListViewModel.class).useCase.repository.database.remoteDao();
        ArrayList<RemoteModel> all = dao.getAll();
        assertEquals(2, all.size());
        RemoteModel kids = all.get(0);
        // The whole model is compared, using the id the database gave in place of the 0 that was
        // passed.
        assertEquals(new RemoteModel(kids.getId(), "Coolmax", "#771A00", "01/02/2024", "2131230906", "Kid's room", 2, "user"), kids);
        assertEquals(new RemoteModel(all.get(1).getId(), null, null, null, null, "Office", 0, null), all.get(1));
        assertNotEquals(kids.getId(), all.get(1).getId());

        // The name is a bound argument: the quote in it is matched, not parsed.
        assertEquals(kids, dao.findByName("Kid's room"));
        // A name that matches nothing gives null, not an exception.
        assertNull(dao.findByName("Living room"));
        assertNull(dao.findByName("x' OR '1'='1"));
    }

    @Test
    public void remoteIsUpdatedAndDeletedByItsId() {
        DeviceViewModel edit = get(DeviceViewModel.class);
        // The same database, reached here through the edit view model's repository and local data
        // source.
        RemoteDao dao = edit.repository.localDataSource.database.remoteDao();
        edit.saveRemote(new RemoteModel(0, "Airvent", "#1565C0", null, null, "Hall", 1, null));
        edit.saveRemote(new RemoteModel(0, "Airvent", "#1565C0", null, null, "Attic", 0, null));
        // findByName gives the stored row with its assigned id; update and delete below use that
        // id.
        RemoteModel hall = dao.findByName("Hall");

        hall.setNameDevice("Hallway");
        hall.setColor("#2E7D32");
        // The row is matched by id: the old name then finds nothing, and the count stays 2, so no
        // second row was added.
        edit.updateRemote(hall);
        assertNull(dao.findByName("Hall"));
        assertEquals(hall, dao.findByName("Hallway"));
        assertEquals(2, dao.getAll().size());

        // Only the row with this id is deleted; the other remote stays.
        edit.deleteRemote(hall);
        ArrayList<RemoteModel> left = dao.getAll();
        assertEquals(1, left.size());
        assertEquals("Attic", left.get(0).getNameDevice());
    }

    @Test
    public void coloursArePresentOnFirstUseAndAPickedColourIsAdded() {
        DeviceViewModel first = get(DeviceViewModel.class);
        // The colours are already there when the view model is returned, with no looper run, so
        // the defaults are in place on first use.
        List<ColorModel> defaults = first.colorFlow.getValue();
        assertFalse(defaults.isEmpty());
        for (ColorModel colour : defaults) {
            assertTrue(colour.getColorDefault());
            // parseColor throws on text it cannot parse, so each default must be a valid colour
            // string.
            Color.parseColor(colour.color);
        }
        // A second screen finds them stored and stores none again.
        assertEquals(defaults, get(DeviceViewModel.class).colorFlow.getValue());

        // The picked colour is added last with colorDefault false, and a new view model lists it
        // too, so it was stored and not just held in memory.
        first.addColor("#123456");
        List<ColorModel> after = first.colorFlow.getValue();
        assertEquals(defaults.size() + 1, after.size());
        ColorModel picked = after.get(after.size() - 1);
        assertEquals("#123456", picked.color);
        assertFalse(picked.getColorDefault());
        assertEquals(after, get(DeviceViewModel.class).colorFlow.getValue());
    }

    @Test
    public void eachRepositoryGivesTheModelOfThePositionAsked() throws JSONException {
        IrRepository control = get(IrRepository.class);
        IrRepository power = get(PowerViewModel.class).repository;
        IrRepository edit = get(DeviceViewModel.class).repository;
        // All three routes give one and the same IrRepository instance.
        assertSame(control, power);
        assertSame(control, edit);
        // Model ids at positions 0, 1 and 2 of one brand's table, in file order.
        String[] ids = {"CM-R16 Inverter", "CM-P20", "CM-J35 Smart"};
        for (int i = 0; i < ids.length; i++) {
            // The brand is read in lower case whatever case the screen passes.
            assertEquals(ids[i], control.dataSource.loadIrJson(context(), i, "CoolMax").getString("id"));
        }
        assertEquals("NF-500 Hyper", power.dataSource.loadIrJson(context(), 1, "NORDFROST").getString("id"));
        // Position 3 is past the last model: it throws JSONException rather than giving null.
        assertThrows(JSONException.class, () -> edit.dataSource.loadIrJson(context(), 3, "coolmax"));
    }

    @Test
    public void emptyAndBrokenBrandFilesGiveWhatThePowerScreenHandles() throws JSONException {
        IrRepository repository = get(IrRepository.class);
        // The empty brand file is a valid, empty array, yet loading position 0 from it throws
        // JSONException.
        assertEquals(0, new JSONArray(AssetReader.readAsset(context(), "remotes/ac/emptyac")).length());
        assertThrows(JSONException.class, () -> repository.dataSource.loadIrJson(context(), 0, "emptyac"));

        String broken = AssetReader.readAsset(context(), "remotes/ac/brokenac");
        assertThrows(JSONException.class, () -> new JSONArray(broken));
        assertThrows(JSONException.class, () -> repository.dataSource.loadIrJson(context(), 0, "brokenac"));

        // A missing brand file fails in readAsset with UncheckedIOException, not JSONException.
        assertThrows(UncheckedIOException.class, () -> AssetReader.readAsset(context(), "remotes/ac/nosuchbrand"));
    }

    /** Every shipped model has the keys of its table shape, and each code can be sent. */
    @Test
    public void shippedBrandsHoldSendableCodesForEachTableShape() throws Exception {
        // With no IR service the code is still decoded, and refused if it cannot be read.
        IrTransmitter.consumerIrManager = null;
        // Collects the shapes met so far; the last line requires all four to appear among the
        // shipped brands.
        Set<String> shapes = new HashSet<>();
        for (String brand : new String[]{"airvent", "coolmax", "nordfrost"}) {
            JSONArray models = new JSONArray(AssetReader.readAsset(context(), "remotes/ac/" + brand));
            assertTrue(brand, models.length() >= 2);
            for (int i = 0; i < models.length(); i++) {
                JSONObject table = get(IrRepository.class).dataSource.loadIrJson(context(), i, brand);
                List<String> keys = new ArrayList<>(List.of("id", "Power On", "Power Off"));
                // Raw tables need a key for each temperature from min Temp to max Temp inclusive:
                // min 16 and max 30 would need "Temp 16" to "Temp 30".
                if (table.has("raw")) {
                    shapes.add("raw");
                    assertEquals("raw", table.getString("type"));
                    for (int t = table.getInt("min Temp"); t <= table.getInt("max Temp"); t++) keys.add("Temp " + t);
                    keys.addAll(List.of("Fan Low", "Fan Medium", "Fan High", "swing auto"));
                } else if (table.has("json")) {
                    shapes.add("json");
                    for (int t = 18; t <= 30; t++) for (int f = 1; f <= 4; f++) keys.addAll(List.of("C" + t + "F" + f, "H" + t + "F" + f));
                    keys.addAll(List.of("Cool", "Heat", "Swing 1", "Swing 2"));
                } else {
                    shapes.add(table.has("Dry") ? "plain" : "plain without dry");
                    for (int t = 18; t <= 30; t++) keys.add("Cool Temp " + t);
                    keys.addAll(List.of("Cool", "Heat", "Fan Auto", "Fan High", "Swing 1", "Swing 2"));
                }
                for (String key : keys) assertTrue(brand + " " + i + " " + key, table.has(key));
                Set<String> codes = new HashSet<>();
                for (Iterator<String> it = table.keys(); it.hasNext(); ) {
                    String key = it.next();
                    String code = table.getString(key);
                    // Values without a comma, such as the id or type, are not codes and are
                    // skipped.
                    if (!code.contains(",")) continue;
                    // Any exception thrown for an unreadable code fails the test at this point.
                    IrTransmitter.transmit(code, table);
                    // add gives false for a repeated value, so no two keys of one table may share
                    // a code.
                    assertTrue(brand + " " + i + " " + key, codes.add(code));
                }
            }
        }
        assertEquals(Set.of("raw", "json", "plain", "plain without dry"), shapes);
    }
}
