package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.ColorModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The edit screen's colour swatches; the selected one is framed. */
public final class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    public final List<ColorModel> colors;
    /** Called with the tapped swatch's position. */
    public final Function1 onItemClick;
    public int selectedPosition;

    public BrandAdapter(List<ColorModel> colors, Function1 onItemClick) {
        this.colors = colors;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_color, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new ClickHandler(2, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.swatch.setBackgroundColor(Color.parseColor(colors.get(position).color));
        holder.itemView.setBackgroundColor(position == selectedPosition
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.text_dark) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View swatch;

        public ViewHolder(View itemView) {
            super(itemView);
            this.swatch = itemView.findViewById(R.id.viewSwatch);
        }
    }
}
