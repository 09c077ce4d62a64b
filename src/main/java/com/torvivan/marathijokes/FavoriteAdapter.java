/*
 * List adapter for the favorites screen that shows one saved joke text per row, taking the text at
 * the row's index from items. It is built with two parallel position lists that hold the category
 * and page values matching each text.
 */
package com.torvivan.marathijokes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class FavoriteAdapter extends ArrayAdapter<String>{
    private final Activity activity;
    private final ArrayList<String> items;
    ArrayList<Integer> positions1;
    ArrayList<Integer> positions2;
    public FavoriteAdapter( Activity activity,  ArrayList<String> items,ArrayList<Integer> positions1,ArrayList<Integer> positions2) {
        super(activity, R.layout.favlayout, items);
        this.activity=activity;
        this.items=items;
        this.positions1=positions1;
        this.positions2=positions2;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=activity.getLayoutInflater();
        // A new row is inflated on every call instead of reusing convertView.
        final View view=inflater.inflate(R.layout.favlayout,null,true);
        TextView t=view.findViewById(R.id.text3);
        t.setText(items.get(position));
        return view;
    }


}
