/*
 * Adapter for an AdapterView that pairs an image resource id and a caption at the same index and
 * shows them in the sample layout. The item count comes from the images array, so texts must be at
 * least as long as images.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAdapter extends BaseAdapter {

    /**
     * Static, so every new instance replaces the inflater that all instances use.
     */
    private static LayoutInflater inflater;
    int[] images;
    String[] texts;

    public ImageTextAdapter(Context context, int[] images, String[] texts){
        this.images = images;
        this.texts = texts;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the index itself rather than an image or text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView text;
        ImageView image;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new view; the ViewHolder only groups the lookups and is not stored
        // on the view, so nothing is recycled.
        ViewHolder viewHolder = new ViewHolder();
        View v = inflater.inflate(R.layout.sample, null);
        viewHolder.image = v.findViewById(R.id.img_view2);
        viewHolder.text = v.findViewById(R.id.textt);

        viewHolder.image.setImageResource(images[position]);
        viewHolder.text.setText(texts[position]);

        return v;
    }
}
