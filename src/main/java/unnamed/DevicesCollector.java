/*
 * Receives each list of remotes meant for the home screen and copies it into the activity's
 * devices list in place, then has the grid's adapter redraw. It then switches the screen between
 * the grid with its add button and the empty state, an image and two texts, depending on whether
 * the list is empty.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects the saved remotes into the home screen: fills its devices list, refreshes the grid and
 * shows either the grid or the empty state.
 */
public final class DevicesCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MyFenriVioActivity activity;

    public DevicesCollector(MyFenriVioActivity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        // Clearing and refilling the same list object keeps any reference to activity.devices
        // valid. notifyDataSetChanged then redraws every cell.
        activity.devices.clear();
        activity.devices.addAll((List<RemoteModel>) value);
        ActivityMyFenriVioBinding binding = (ActivityMyFenriVioBinding) activity.getBinding();
        RecyclerView.Adapter<?> adapter = binding.recycleViewMyFenriVio.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Empty list: the grid is GONE, the add button is INVISIBLE and keeps its space, and the
        // empty image and texts are VISIBLE. A non-empty list reverses each of these.
        boolean empty = activity.devices.isEmpty();
        binding.btnAddRemote.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        binding.recycleViewMyFenriVio.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.imgAddRemote.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvAddRemote.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvNoDevice.setVisibility(empty ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
