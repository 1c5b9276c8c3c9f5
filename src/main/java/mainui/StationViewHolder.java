/*
 * Holds the views of one station grid cell. The fields start null and are filled by the adapter
 * right after the holder is created.
 */
package mainui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class StationViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public ConstraintLayout container;
    public ImageView badge;

    public StationViewHolder(View view) {

        super(view);
    }
}
