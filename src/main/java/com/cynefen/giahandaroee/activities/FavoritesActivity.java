/*
 * Shows the user's favorite Content items in a paged list inside the drawer layout supplied by
 * BaseActivity, reading 20 rows at a time from DataBaseManager into a FavoritesAdapter. When a row
 * is unmarked through the adapter callback, the change is first pushed to the static
 * SubCatActivity and ContentActivity handles, then the row is dropped and another page may be
 * fetched. Single rows can also be added or removed from outside through the static
 * favoritesActivity handle and update_faves_list. The empty-list text is shown or hidden whenever
 * rows are added or removed. onResume recreates the screen when the stored font settings differ
 * from those read at creation.
 */
package com.cynefen.giahandaroee.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.adapters.FavoritesAdapter;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.others.SharedPref;
import com.cynefen.giahandaroee.others.Utilities;

import java.util.ArrayList;

public class FavoritesActivity extends BaseActivity implements View.OnClickListener, FavoritesAdapter.OnClickFavoriteRow {
    /**
     * Static handle to the most recently created instance; it is set in initialViews and cleared
     * in onDestroy only if it still points at this instance.
     */
    public static FavoritesActivity favoritesActivity;
    private static String TAG = FavoritesActivity.class.getSimpleName();
    /**
     * Font settings captured at creation, so that onResume can detect a change.
     */
    private String fontSize, fontName;
    private ArrayList<Content> favorites = new ArrayList<>();
    /**
     * Page size and start row passed to getFavorites; handlingFaveList advances offset by 19, not
     * 20, so after the first page (rows 0 to 19) the next request starts at row 19.
     */
    private int limit = 20, offset = 0;
    /**
     * True while another page may be fetched; it is cleared at the start of a fetch and stays
     * cleared after a short page.
     */
    private boolean loading = true;
    private FavoritesAdapter adapter;
    private LinearLayoutManager layoutManager;
    private DataBaseManager db;
    private SharedPref sharedPref;
    @BindView(R.id.lMenu_favorites)
    LinearLayout lMenu;
    @BindView(R.id.lAd_favorites)
    LinearLayout lAd;
    @BindView(R.id.lBack_favorites)
    LinearLayout lBack;
    @BindView(R.id.favorites_recycler)
    RecyclerView favorites_recycler;
    @BindView(R.id.txtNo_tagged_item_favorite)
    TextView txtNo_tagged_item_favorite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added at index 0 so it becomes the drawer's first child, the main content behind the
        // drawer panel.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_favorites, null, false);
        mDrawer.addView(contentView, 0);
        initialViews();
        initialFavoritesList();
    }

    private void initialViews() {
        // Must run after addView, because the binding searches the window's decor view and the
        // layout has to be attached there first.
        ButterKnife.bind(this);
        favoritesActivity = this;
        sharedPref = new SharedPref(this);
        db = DataBaseManager.getInstance(this);

        setSelectedNavItem(Utilities.flag_favorites);

        fontSize = sharedPref.getFontSize();
        fontName = sharedPref.getFontName();

        lMenu.setOnClickListener(this);
        lAd.setOnClickListener(this);
        lBack.setOnClickListener(this);
    }

    /**
     * Resets paging to the first page; the database is opened and closed around each read.
     */
    private void initialFavoritesList() {
        limit = 20;
        offset = 0;
        db.openDatabase();
        favorites = db.getFavorites(limit, offset);
        db.closeDatabase();

        adapter = new FavoritesAdapter(favorites, this, this);
        layoutManager = new LinearLayoutManager(this);
        favorites_recycler.setLayoutManager(layoutManager);
        favorites_recycler.setNestedScrollingEnabled(false);
        favorites_recycler.setAdapter(adapter);
        if (favorites.size() == 0)
            txtNo_tagged_item_favorite.setVisibility(View.VISIBLE);
        else
            txtNo_tagged_item_favorite.setVisibility(View.GONE);
    }

    /**
     * Changes only the in-memory list; the range change rebinds the rows after the removed one so
     * they show their new positions.
     */
    private void removeContent(int position) {
        favorites.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, favorites.size());

        if (favorites.size() == 0)
            txtNo_tagged_item_favorite.setVisibility(View.VISIBLE);
        else
            txtNo_tagged_item_favorite.setVisibility(View.GONE);
    }

    /**
     * Runs after each removal and fetches a page only when loading is true; the empty-text check
     * is delayed 500 ms.
     */
    public void handlingFaveList() {
        if (loading) {
            loading = false;
            // Example: offset 0 becomes 19, so the request reads up to 20 rows starting at row 19.
            offset = offset + 19;
            getMoreSubCats();
            Log.e(TAG, "LoadMoreData() called in onClickFave function!" + favorites.size());
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (favorites.size() == 0)
                    txtNo_tagged_item_favorite.setVisibility(View.VISIBLE);
                else
                    txtNo_tagged_item_favorite.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lMenu_favorites:
                if (!mDrawer.isDrawerOpen(GravityCompat.END))
                    mDrawer.openDrawer(GravityCompat.END);
                break;
            case R.id.lAd_favorites:
                showSplashBtnAd();
                break;
            case R.id.lBack_favorites:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuild the screen when the font settings were changed elsewhere
        if (!sharedPref.getFontSize().equalsIgnoreCase(fontSize) || !sharedPref.getFontName().equalsIgnoreCase(fontName))
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The recreate is posted 10 ms later instead of running inside onResume
                    // itself.
                    FavoritesActivity.this.recreate();
                }
            }, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is dropped unless a newer instance has already taken it.
        if (favoritesActivity == this)
            favoritesActivity = null;
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(GravityCompat.END))
            mDrawer.closeDrawer(GravityCompat.END);
        else
            super.onBackPressed();
    }

    /**
     * Appends the next page at the current offset to the list the adapter holds.
     */
    private void getMoreSubCats() {
        db.openDatabase();
        ArrayList<Content> moreData = db.getFavorites(limit, offset);
        db.closeDatabase();

        // A short page means no more favorites; only a full page lets the next removal load again.
        if (moreData.size() < limit) {
            loading = false;
        } else {
            loading = true;
        }

        for (Content c : moreData) {
            favorites.add(c);
        }
        // A full refresh is used because an unknown number of rows was appended.
        adapter.notifyDataSetChanged();
    }

    /**
     * A content with getFavorite() equal to 1 is appended unless already present; any other value
     * removes the first row with the same id. Example: on an empty list with a value of 0, nothing
     * happens. Exceptions are logged and swallowed.
     */
    public void update_faves_list(Content content) {
        try {
            // A new favorite is added even to an empty list; an unmark needs rows to remove.
            if (favorites.size() > 0 || content.getFavorite() == 1) {
                if (content.getFavorite() == 1) {
                    // The duplicate check relies on Content.equals, while removal matches by
                    // getId.
                    if (!favorites.contains(content)) {
                        // The content page's item has no preview; it gets the list's first 70 characters.
                        content.setShortContent(content.getContent().substring(0, Math.min(content.getContent().length(), 70)));
                        favorites.add(content);
                        adapter.notifyItemInserted((favorites.size() - 1));
                        txtNo_tagged_item_favorite.setVisibility(View.GONE);
                    }
                } else {
                    for (int i = 0; i < favorites.size(); i++) {
                        if (favorites.get(i).getId() == content.getId()) {
                            removeContent(i);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void OnClickFaveLayout(int position) {
        // Keep other open screens in sync before dropping the row from this list
        try {
            Content content = favorites.get(position);
            // If the static handle is null, the exception is caught and logged, and the method
            // carries on.
            SubCatActivity.subCatActivity.updateFaveValue(content);
        } catch (Exception e) {
            try {
                if (!TextUtils.isEmpty(e.getMessage()))
                    Log.e(TAG, e.getMessage());
            } catch (Exception ex) {
                if (!TextUtils.isEmpty(ex.getMessage()))
                    Log.e(TAG, ex.getMessage());
                // Return is reached only if logging itself throws.
                return;
            }
        }

        try {
            try {
                Content content = favorites.get(position);
                // Same pattern as above: a missing ContentActivity instance is logged and the
                // removal still proceeds.
                ContentActivity.contentActivity.updateContent(content);
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage()))
                    Log.e(TAG, e.getMessage());
            }

            removeContent(position);
            // The visible range is read after the removal, and every row in it is rebound.
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if (favorites.size() > 0) {
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    adapter.notifyItemChanged(i);
                }
            }
            Log.e(TAG, "firstVisibleItem: " + firstVisibleItem + "\nlastVisibleItem: " +
                    lastVisibleItem + "\nsize of faveContents: " + favorites.size());


            // Afterwards it may load another page to refill the list.
            handlingFaveList();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void OnClickRow(int id) {
        // Opens the selected content, passing the row's id under the flag_sub_category key, and
        // then shows an ad.
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra(Utilities.flag_sub_category, id);
        startActivity(intent);
        showSplashAd();
    }
}
