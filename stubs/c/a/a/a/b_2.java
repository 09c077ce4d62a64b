package c.a.a.a;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the page-transformer library's base transformer, which is built for the support
 * library's ViewPager: an androidx ViewPager.PageTransformer that hands each page on to f.
 */
public abstract class b_2 implements ViewPager.PageTransformer {
    protected abstract void f(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        f(page, position);
    }
}
