package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The home screen's grid: one cell per saved remote with its name, room icon and colour. A tap
 * calls onItemClick with the cell's position (ClickHandler case 3).
 */
public final class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ViewHolder> {
    public final List<RemoteModel> devices;
    public final Function1 onItemClick;

    public ModelAdapter(List<RemoteModel> devices, Function1 onItemClick) {
        this.devices = devices;
        this.onItemClick = onItemClick;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgIconDevice;
        public final TextView tvNameDevice;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIconDevice = itemView.findViewById(R.id.imgIconDevice);
            tvNameDevice = itemView.findViewById(R.id.tvNameDevice);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_remote, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new ClickHandler(3, holder, this));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RemoteModel model = devices.get(position);
        holder.tvNameDevice.setText(model.getNameDevice());
        // icon holds a drawable id as decimal text and color a Color.parseColor string, as the
        // edit screen stores them.
        if (model.getIcon() != null) {
            holder.imgIconDevice.setImageResource(Integer.parseInt(model.getIcon()));
        }
        if (model.getColor() != null) {
            holder.imgIconDevice.setBackgroundColor(Color.parseColor(model.getColor()));
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
