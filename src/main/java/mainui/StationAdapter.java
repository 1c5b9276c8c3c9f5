/*
 * Binds station items to grid cells in a RecyclerView. Each cell shows the station's icon, name
 * and an optional badge, and tapping the icon fires a listener built from the item's URL, stream
 * type and name. The items list must be set before the adapter is used, since counting and binding
 * read it directly.
 */
package mainui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talneza.tvkenya.MainActivity;
import com.talneza.tvkenya.R;

import clicks.StationClickListener;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class StationAdapter extends RecyclerView.Adapter {

    public MainActivity activity;
    public ArrayList items;
    public StationClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The activity comes from the parent's context, so the grid must sit inside the main
        // activity or this cast throws.
        activity = (MainActivity) parent.getContext();
        StationViewHolder holder = new StationViewHolder(LayoutInflater.from(activity).inflate(R.layout.station_grid_item, parent, false));
        // Child views are looked up once here and cached in the holder, so binding avoids repeated
        // lookups.
        holder.icon = holder.itemView.findViewById(R.id.station_icon);
        holder.title = holder.itemView.findViewById(R.id.station_name);
        holder.container = holder.itemView.findViewById(R.id.station_item);
        holder.badge = holder.itemView.findViewById(R.id.station_badge);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StationViewHolder holder = (StationViewHolder) viewHolder;
        StationItem item = (StationItem) items.get(position);
        // A new listener is built on every bind, so a recycled cell always carries the click data
        // of its current item. The field keeps only the last one created.
        clickListener = new StationClickListener(this, item.url, item.streamType, item.name);
        if (item.badgeHidden) {
            // INVISIBLE rather than GONE keeps the badge's space, so the cell layout doesn't shift
            // between items.
            holder.badge.setVisibility(View.INVISIBLE);
        } else {
            holder.badge.setVisibility(View.VISIBLE);
        }
        holder.icon.setBackgroundResource(item.imageRes);
        holder.icon.setOnClickListener(clickListener);
        holder.title.setText(item.name);

        // load and apply animation
        Animation anim = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.scale_in);
        // The scale-in animation is attached to the container and plays when the view is next
        // drawn.
        holder.container.setAnimation(anim);

    }

    @Override
    public int getItemCount() {

        return items.size();
    }
}
