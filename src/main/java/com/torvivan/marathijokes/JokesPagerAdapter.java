/*
 * Backs a ViewPager with one inflated joke_page per entry of the jokes list, setting its jokeText
 * to that entry. The inflated page itself is the key that instantiateItem returns, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter of the joke view: one joke text a page.
 */
public class JokesPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Held by reference: getCount reads its size on every call.
     */
    private final List<String> jokes;

    public JokesPagerAdapter(Context context, List<String> jokes) {
        this.context = context;
        this.jokes = jokes;
    }

    @Override
    public int getCount() {
        return jokes.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.joke_page, container, false);
        ((TextView) page.findViewById(R.id.jokeText)).setText(jokes.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
