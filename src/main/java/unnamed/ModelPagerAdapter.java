/*
 * Turns a list of models into RecyclerView pages, each inflated from item_power_model and showing
 * one model as text. Click listeners are wired once per holder in onCreateViewHolder, and
 * onBindViewHolder only swaps the name, so a recycled page keeps its listeners. Count and text are
 * read from models on every call, so whoever changes that list must notify the adapter, as
 * ModelsCollector does.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The power screen's pages, one per model of the brand: the model's name with a control that tests
 * it and controls that move to the next and previous model. The list is the screen's own, so a
 * refresh shows what it holds now.
 */
public final class ModelPagerAdapter extends RecyclerView.Adapter<ModelPagerAdapter.PageHolder> {
    public final List<?> models;
    /**
     * Callbacks take no page position, so the supplier must track which model is current.
     */
    public final Function0<?> onIrTestClick;
    public final Function0<?> nextPageAction;
    public final Function0<?> previousPageAction;

    public ModelPagerAdapter(List<?> models, Function0<?> onIrTestClick, Function0<?> nextPageAction,
            Function0<?> previousPageAction) {
        this.models = models;
        this.onIrTestClick = onIrTestClick;
        this.nextPageAction = nextPageAction;
        this.previousPageAction = previousPageAction;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the page itself; parent is passed
        // only so the layout params are built for it.
        View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_power_model, parent, false);
        PageHolder holder = new PageHolder(page);
        // Set here rather than in onBindViewHolder, so each holder gets its listeners once however
        // often it is rebound.
        holder.btnTestPower.setOnClickListener(v -> onIrTestClick.invoke());
        holder.btnNextModel.setOnClickListener(v -> nextPageAction.invoke());
        holder.btnPreviousModel.setOnClickListener(v -> previousPageAction.invoke());
        return holder;
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // String.valueOf turns any element into text; a null element shows as "null" instead of
        // throwing.
        holder.tvModelName.setText(String.valueOf(models.get(position)));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Looks up the page's four views once per holder so that binding does no findViewById.
     */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final TextView tvModelName;
        public final View btnTestPower;
        public final View btnNextModel;
        public final View btnPreviousModel;

        public PageHolder(View page) {
            super(page);
            tvModelName = page.findViewById(R.id.tvModelName);
            btnTestPower = page.findViewById(R.id.btnTestPower);
            btnNextModel = page.findViewById(R.id.btnNextModel);
            btnPreviousModel = page.findViewById(R.id.btnPreviousModel);
        }
    }
}
