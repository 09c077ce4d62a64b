/*
 * Checks the joke screen opened for a category: paging with previous and next, the counter,
 * starring and unstarring favourites, sharing, going up and surviving recreation. open builds
 * DetailActivity from Item and id extras; the expected jokes come from JokesDatabase and the
 * stored favourites from FavoriteDatabase, both read directly.
 */
package com.torvivan.marathijokes;

import android.app.ActivityClient;
import android.app.IActivityClientController;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class JokesTest {
    private DetailActivity open(String title, int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("Item", title).putExtra("id", id);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Runs work the screen posted during setup before the test reads it.
        AppRunner.idle(0);
        return detail;
    }

    private static int icon(DetailActivity detail) {
        ImageView star = detail.findViewById(R.id.checkBox1);
        // The resource the star's drawable came from: star when the page is not a favourite, stars
        // when it is.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private static void click(DetailActivity detail, int id) {
        detail.findViewById(id).performClick();
    }

    private static List<String> favourites() {
        return new FavoriteDatabase(RuntimeEnvironment.getApplication()).getFavoriteNames();
    }

    @Test
    public void pagesThroughACategoryWithStarAndShare() throws Exception {
        DetailActivity detail = open("नवीन विनोद", 2);
        assertEquals("नवीन विनोद", detail.getSupportActionBar().getTitle());
        // The test expects the screen opened with id 2 to page through getJokeNames(3)'s list.
        List<String> jokes = new JokesDatabase(detail).getJokeNames(3);
        int n = jokes.size();
        // At least two jokes are needed for the paging checks below.
        assertTrue(n > 1);
        ViewPager pager = detail.findViewById(R.id.pager1);
        assertEquals(n, pager.getAdapter().getCount());
        for (int i = 0; i < n; i++) {
            FrameLayout page = new FrameLayout(detail);
            // Each page is built into a throwaway FrameLayout and its text compared with the list.
            pager.getAdapter().instantiateItem(page, i);
            assertEquals(jokes.get(i), ((TextView) page.findViewById(R.id.jokeText)).getText().toString());
        }
        TextView counter = detail.findViewById(R.id.txtcitem);
        assertEquals("1/" + n, counter.getText().toString());
        // Previous on the first page stays there.
        click(detail, R.id.imageView1);
        assertEquals(0, pager.getCurrentItem());
        // Next is clicked n times and the counter stops at n: for n = 5 it reads 2/5, 3/5, 4/5,
        // 5/5 and 5/5.
        for (int i = 2; i <= n + 1; i++) {
            click(detail, R.id.imageView2);
            assertEquals(Math.min(i, n) + "/" + n, counter.getText().toString());
        }
        assertEquals(n - 1, pager.getCurrentItem());
        // One previous from the last page: the counter shows n-1 and the pager holds item n-2,
        // counted from zero.
        click(detail, R.id.imageView1);
        assertEquals((n - 1) + "/" + n, counter.getText().toString());
        assertEquals(n - 2, pager.getCurrentItem());

        assertEquals(R.drawable.star, icon(detail));
        click(detail, R.id.checkBox1);
        assertEquals("added to favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.stars, icon(detail));
        // The saved favourite is the joke of the current page, item n-2.
        assertEquals(List.of(jokes.get(n - 2)), favourites());
        click(detail, R.id.checkBox1);
        assertEquals("removed from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star, icon(detail));

        click(detail, R.id.share);
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the current page's joke.
        assertTrue(text.startsWith(jokes.get(n - 2)));
        assertTrue(text.contains("play.google.com/store/apps/details?id=com.torvivan.marathijokes"));

        // Robolectric has no task controller to go up: one records the Up intent the app hands it
        Intent[] up = new Intent[1];
        // Swaps in a proxy controller that keeps the intent passed as navigateUpTo's second
        // argument and answers boolean calls with whether one was kept; the old controller is put
        // back right after the click.
        IActivityClientController system = ActivityClient.setActivityClientController(
                (IActivityClientController) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{IActivityClientController.class}, (proxy, method, args) -> {
                            if (method.getName().equals("navigateUpTo")) up[0] = (Intent) args[1];
                            return method.getReturnType() == boolean.class ? up[0] != null : null;
                        }));
        shadowOf(detail).clickMenuItem(android.R.id.home);
        ActivityClient.setActivityClientController(system);
        assertEquals(MainActivity1.class.getName(), up[0].getComponent().getClassName());
    }

    @Test
    public void aRecreatedScreenKeepsItsCategory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("Item", "नवीन विनोद").putExtra("id", 2);
        // setup then recreate: the new instance must still read its category from the intent.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().recreate().get();
        FrameLayout page = new FrameLayout(detail);
        ((ViewPager) detail.findViewById(R.id.pager1)).getAdapter().instantiateItem(page, 0);
        assertEquals(new JokesDatabase(detail).getJokeNames(3).get(0), ((TextView) page.findViewById(R.id.jokeText)).getText().toString());
    }

    @Test
    public void starredThenUnstarredPageLeavesNoRowAfterPaging() throws Exception {
        // Next, star, next, previous: back on the starred page the star shows filled, so the icon
        // follows the stored state of each page.
        DetailActivity detail = open("मजेदार विनोद", 1);
        click(detail, R.id.imageView2);
        click(detail, R.id.checkBox1);
        click(detail, R.id.imageView2);
        click(detail, R.id.imageView1);
        assertEquals(R.drawable.stars, icon(detail));
        click(detail, R.id.checkBox1);
        assertEquals("removed from favourite", ShadowToast.getTextOfLatestToast());
        // Unstarring after paging leaves no row behind.
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void favouriteOfOneCategoryIsNotSavedInAnother() throws Exception {
        // Stars the first joke of category 0.
        click(open("सर्वोत्तम विनोद", 0), R.id.checkBox1);
        DetailActivity other = open("मजेदार विनोद", 1);
        // The first page of category 1 is not shown as starred, and starring it adds a second row.
        assertEquals(R.drawable.star, icon(other));
        click(other, R.id.checkBox1);
        assertEquals("added to favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(2, favourites().size());
    }
}
