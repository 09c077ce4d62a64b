/*
 * RecyclerView adapter that lists other apps as a title and an image loaded through Glide, taken
 * from OtherApps items. Tapping a row opens that item's URL with ACTION_VIEW. Each bind also
 * replays an entrance animation on the row.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.Model.OtherApps;

import java.util.List;

public class OtherAppsAdapter extends RecyclerView.Adapter<OtherAppsAdapter.OtherAppsViewHolder> {

    Context context;
    List<OtherApps> apps;

    public OtherAppsAdapter(Context context, List<OtherApps> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public OtherAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_adapter, parent, false);
        return new OtherAppsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OtherAppsViewHolder holder, final int position) {
        holder.title.setText(apps.get(position).getTitle());
        com.bumptech.glide.Glide.with(context)
                .load(apps.get(position).getImage())
                .into(holder.image);
        // The animation is started on every bind, so scrolled-back rows animate again.
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(context,R.anim.btn_animation));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getUrl()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
                // Activity.
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds the title and image views looked up once per inflated row.
     */
    static class OtherAppsViewHolder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView title;

        public OtherAppsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textView);
            image = itemView.findViewById(R.id.imageView);
        }
    }
}
