package com.ToxicBakery.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the page-transformer library's ABaseTransformer, which is built for the support
 * library's ViewPager: an androidx ViewPager.PageTransformer that hands each page on to onTransform.
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
