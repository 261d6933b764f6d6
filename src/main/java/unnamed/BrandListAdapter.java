package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The selection screen's brand list. Each row shows its model's brand; a one-character brand is
 * an initial's header row. A tap on a brand row calls onBrandClick with its position
 * (ClickHandler case 5), and the brand buttons find their row by text (case 4).
 */
public final class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ModelViewHolder> {
    /** View type of a header row; brand rows are 0. */
    public static int index = 1;

    public final List<RemoteModel> models;
    public final Function1 onBrandClick;

    public BrandListAdapter(List<RemoteModel> models, Function1 onBrandClick) {
        this.models = models;
        this.onBrandClick = onBrandClick;
    }

    public static final class ModelViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvBrand;

        public ModelViewHolder(TextView itemView) {
            super(itemView);
            tvBrand = itemView;
        }
    }

    @Override
    public int getItemViewType(int position) {
        String brand = models.get(position).getBrand();
        return brand != null && brand.length() == 1 ? index : 0;
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == index ? R.layout.item_brand_header : R.layout.item_brand;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ModelViewHolder holder = new ModelViewHolder((TextView) view);
        view.setOnClickListener(new ClickHandler(5, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        holder.tvBrand.setText(models.get(position).getBrand());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
