/*
 * Shows every joke of one category as pages of a ViewPager, with a page counter, a favorite star,
 * a share button and next/previous arrows. The position argument becomes the category id, which
 * picks the joke rows loaded from JokesDatabase. The favorite state of each page is kept in
 * FavoriteDatabase under the pair (category id, page index). The star is refreshed when the view
 * is built and whenever a page is selected, and it is toggled on click. The page-change listener
 * also keeps the "n/total" counter up to date.
 */
package com.torvivan.marathijokes;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends Fragment {
    private final String tag = DetailFragment.class.getSimpleName();
    /**
     * jokeId is position + 1 and serves as the category id for both databases; currentPage and
     * currentPosition hold the selected page as a 0-based index and as a 1-based number.
     */
    private int position, currentPosition, pageCount,currentPage, jokeId;
    Context context;
    private String title;
    List<String> jokes;
    ViewPager viewPager;
    JokesPagerAdapter pagerAdapter;
    int favState;
    View rootView;
    ImageView favCheckBox,previousButton, nextButton;
    Button shareButton;
    SharedPreferences favPreferences;
    JokesDatabase jokesDatabase;
    FavoriteDatabase favoriteDatabase;
    ArrayList<String> jokeTexts;
    SharedPreferences.Editor editor;
    // Used by the framework when it recreates the fragment; position comes back from the arguments.
    public DetailFragment() {
    }
    /**
     * Only position is put into the arguments; title and context stay in fields, so they are not
     * restored when the framework rebuilds the fragment through the empty constructor.
     */
    public DetailFragment(String title,int position, DetailActivity detailActivity) {
        this.title=title;
        this.position=position;
        this.context=detailActivity;
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    //Using viewPager for swapping the contents from database
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        favPreferences = getActivity().getSharedPreferences("FavPref", Context.MODE_PRIVATE);
        editor = favPreferences.edit();
        rootView = inflater.inflate(R.layout.detail_fragment,container, false);
        // Reading position from the arguments instead of the field lets a recreated fragment find
        // its category; for example, list position 0 gives jokeId 1.
        position = getArguments().getInt("position");
        jokeId = position + 1;
        favCheckBox = rootView.findViewById(R.id.checkBox1);
        nextButton = rootView.findViewById(R.id.imageView2);
        previousButton = rootView.findViewById(R.id.imageView1);
        viewPager = rootView.findViewById(R.id.pager1);
        shareButton = rootView.findViewById(R.id.share);
        final TextView itemText = rootView.findViewById(R.id.txtcitem);
        jokesDatabase = new JokesDatabase(getActivity());
        // The cast holds because getJokeNames builds an ArrayList; this copy supplies the joke
        // text stored with a favorite.
        jokeTexts = (ArrayList<String>) jokesDatabase.getJokeNames(jokeId);
        pagerAdapter = new JokesPagerAdapter(getActivity(), jokesDatabase.getJokeNames(jokeId));
        // Each of these lines runs its own query for the same category; the size becomes the
        // counter's denominator.
        pageCount = jokesDatabase.getJokeNames(jokeId).size();
        viewPager.setAdapter(pagerAdapter);
        // The pager opens on page 0, so the counter starts at 1.
        itemText.setText("1/" + String.valueOf(pageCount));
        // The empty onTransform leaves pages with plain sliding; true draws them in reverse order.
        viewPager.setPageTransformer(true, new ABaseTransformer() {
            @Override
            protected void onTransform(View view, float position) {
                //no transformation is applied
            }
        });
        favoriteDatabase = new FavoriteDatabase(getActivity());
        //Checking if current page is marked as favorite or not
        favState = favoriteDatabase.checkFavorite(jokeId, viewPager.getCurrentItem());
        // checkFavorite returns 1 when no row matches (category, page) and 0 when one does, so 1
        // shows the star drawable and 0 shows stars.
        if (favState == 1) {
            favCheckBox.setImageResource(R.drawable.star);
        } else if (favState == 0) {
            favCheckBox.setImageResource(R.drawable.stars);
        }
        //Actions upon marking a page favorite or unfavorite
        favCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again at click time, so the action matches the page shown even
                // if it was never selected through the listener.
                favState = favoriteDatabase.checkFavorite(jokeId, viewPager.getCurrentItem());
                if (favState == 1) {
                    favCheckBox.setImageResource(R.drawable.stars);

                    // When no row exists, a row is inserted with id 1, the category, the page
                    // index and the joke text, so the favorites list can show the text without
                    // JokesDatabase.
                    favoriteDatabase.insertFavorite(1, jokeId, viewPager.getCurrentItem(),jokeTexts.get(viewPager.getCurrentItem()));
                    Toast.makeText(getActivity(), "added to favourite", Toast.LENGTH_SHORT).show();

                } else if (favState == 0) {
                    favCheckBox.setImageResource(R.drawable.star);
                    // Removes every row for this category and page, duplicates included.
                    favoriteDatabase.deleteFavorite(jokeId, viewPager.getCurrentItem());
                    Toast.makeText(getActivity(), "removed from favourite", Toast.LENGTH_SHORT).show();

                }
            }
        });
        viewPager.setPageMargin(0);
        viewPager.setPageMarginDrawable(R.color.detailactionbar1);
        jokes = jokesDatabase.getJokeNames(jokeId);
        //Share button action
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent=new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Shares the current page's joke followed by a promotional line, sent as plain
                // text straight to ACTION_SEND with no chooser.
                shareIntent.putExtra(Intent.EXTRA_TEXT,jokes.get(viewPager.getCurrentItem())+"\n Check out this Marathi jokes app - https://play.google.com/store/apps/details?id=com.torvivan.marathijokes");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        });
        //OnPageChangeListener for viewpager
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter is 1-based: selecting index 2 of 7 shows "3/7".
                currentPosition = i + 1;
                currentPage=i;
                itemText.setText(String.valueOf(currentPosition) + "/" + String.valueOf(pageCount));
                // The star is refreshed for each newly selected page, because the state belongs to
                // the (category, page) pair.
                favState = favoriteDatabase.checkFavorite(jokeId, currentPage);
                if (favState == 1) {
                    favCheckBox.setImageResource(R.drawable.star);
                } else if (favState == 0) {
                    favCheckBox.setImageResource(R.drawable.stars);
                }
            }
        });
        //Action to perform when next button is clicked
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is clamped at the last page: with 5 pages on index 4, tab becomes 5
                // and is stepped back to 4, so nothing moves.
                int tab = viewPager.getCurrentItem() + 1;
                if (tab >= viewPager.getAdapter().getCount()) {
                    tab--;
                }
                viewPager.setCurrentItem(tab);
            }
        });
        //Action to perform when previous button is clicked
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is clamped at the first page: on index 0, tab is -1 and goes back to
                // 0.
                int tab = viewPager.getCurrentItem() - 1;
                if (tab < 0) {
                    tab++;
                }
                viewPager.setCurrentItem(tab);
            }
        });
        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
