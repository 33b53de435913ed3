/*
 * Shows a two-column grid of categories read from the local database and a search mode that swaps
 * the grid for a paged list of results. Typing in the search box schedules a query three seconds
 * later that loads the first ten matches, and scrolling the nested scroll view to its bottom
 * fetches the next ten and appends them. Showing or hiding search animates the toolbar parts and
 * changes their visibility after a one-second delay. A stored search flag is read when the app bar
 * fully collapses, and it brings up the search toolbar and the keyboard. Back first closes the
 * drawer, then leaves search, then asks before exiting.
 */
package com.cynefen.giahandaroee.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.adapters.CategoriesAdapter;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.adapters.SubCategoriesAdapter;
import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.fragments.ExitDialog;
import com.cynefen.giahandaroee.others.ExitApp;
import com.cynefen.giahandaroee.others.OnClickItem;
import com.cynefen.giahandaroee.others.RtlGridLayoutManager;
import com.cynefen.giahandaroee.others.SharedPref;
import com.cynefen.giahandaroee.others.Utilities;
import com.pandora.Pandora;

import java.util.ArrayList;

/**
 * Acts as its own click listener, app-bar offset listener and item-click callback for both
 * adapters, so clicks from the category grid and from the search list arrive at the two OnClick
 * methods at the end of the class.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, OnClickItem {

    private DataBaseManager db;

    @BindView(R.id.rootLayout_home)
    LinearLayout rootLayoutHome;
    @BindView(R.id.appBar_cats)
    AppBarLayout appBar_cats;
    @BindView(R.id.txt_title_toolbar_home)
    TextView txt_title_toolbar;
    @BindView(R.id.lAd_home)
    LinearLayout lAd_home;
    @BindView(R.id.lMenu_home)
    LinearLayout lMenu_home;
    @BindView(R.id.rl_in_collapse_home)
    LinearLayout rl_in_collapse;
    @BindView(R.id.rl_search_home)
    RelativeLayout rl_search;
    @BindView(R.id.txtSearch)
    TextView txtSearch;
    @BindView(R.id.img_search_collaps)
    ImageView img_search_collapse;

    @BindView(R.id.categories_recycler)
    RecyclerView categories_recycler;

    @BindView(R.id.rl_in_toolbar_home)
    RelativeLayout rl_in_toolbar_home;
    @BindView(R.id.rl_search_toolbar_home)
    RelativeLayout rl_search_toolbar_home;
    @BindView(R.id.txt_title_in_collaps_home)
    TextView txt_title_in_collapse_home;

    @BindView(R.id.rlSearch_recycler_home)
    RelativeLayout rlSearch_recycler_home;
    @BindView(R.id.search_recycler)
    RecyclerView search_recycler;
    @BindView(R.id.search_progress)
    ProgressBar search_progress;
    @BindView(R.id.txtNoResultForSearch)
    TextView txtNoResultForSearch;

    @BindView(R.id.lAd_search_home)
    LinearLayout lAd_search;
    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.lSearch_toolbar_home)
    LinearLayout lSearch_toolbar;
    @BindView(R.id.nested_scroll_home)
    NestedScrollView nested_scroll_home;

    private Animation animShow, animHide;
    private RtlGridLayoutManager layoutManager;
    private LinearLayoutManager layoutManager_search;
    private CategoriesAdapter cats_adapter;
    /**
     * Read from dimension resources in set_margin_layout_search and used only as the vertical
     * margins of the search box.
     */
    private int margin_top, margin_bottom;
    /**
     * Replaced by the list the database returns, so the adapter built afterwards holds that
     * returned list.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    /**
     * Trimmed search text captured when a delayed search fires. loadMoreData reuses it, so later
     * pages query the same term even if the box has changed since then.
     */
    private String edtValue = "";
    private SubCategoriesAdapter searchAdapter;
    /**
     * Backing list of searchAdapter. searchRequest replaces the reference and setSearchResult
     * builds a new adapter on it, while loadMoreData appends to it in place.
     */
    private ArrayList<Content> resultSearch = new ArrayList<>();
    private ArrayList<Content> moreData = new ArrayList<>();

    /**
     * Page size and starting row for the search query. searchRequest resets them to 10 and 0, and
     * each loadMoreData call adds 10 to offset, so the third page asks for rows 20 to 29.
     */
    private int limit = 0;
    private int offset = 0;
    /**
     * Gate for paging on scroll. It is cleared before each load so that repeated scroll events
     * don't fetch again, and it is set again only when the last page came back full.
     */
    private boolean loading = true;
    /**
     * True for three seconds after the exit dialog is cancelled; during that time a second back
     * press exits directly.
     */
    private boolean isExitEnable = false;

    /**
     * Points to the most recently created instance. onDestroy clears it only if it still points to
     * that instance.
     */
    public static HomeActivity homeActivity;
    private SharedPref sharedPref;
    /**
     * Font settings captured at creation. onResume compares them, ignoring case, with the stored
     * preferences and recreates the activity when either one differs.
     */
    private static String fontSize;
    private static String fontName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home layout becomes the drawer's first child, below the drawer panel. This must
        // happen before initialViews binds, or the bound views would not be found.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_home, null, false);
        mDrawer.addView(view, 0);

        initialViews();

        hideSoftKeyBoard();

        set_margin_layout_search();

        //لیست دسته بندی ها
        initial_categories_list();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text hides the no-result message, shows the spinner and schedules a
                // search three seconds later. Each keystroke schedules its own run, and each run
                // reads the text in the box when it fires, not the text that triggered it.
                if (s.length() != 0) {
                    txtNoResultForSearch.setVisibility(View.GONE);
                    search_progress.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            edtValue = edtSearch.getText().toString().trim();
                            searchRequest();
                        }
                    }, 3000);

                } else {
                    // Empty text clears the results in place. searchAdapter is null until the
                    // first search, so the notify call can throw here; the exception is only
                    // logged.
                    resultSearch.clear();
                    search_progress.setVisibility(View.GONE);
                    try {
                        searchAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        if (!TextUtils.isEmpty(e.getMessage()))
                            Log.e(TAG, e.getMessage() + " *** ");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    Log.e(TAG, "filed is empty!");
                }
            }
        });

        nested_scroll_home.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom counts as reached when scrollY is at least the last child's height
                // minus the viewport height. For example, content of 2400 in a viewport of 1800
                // triggers at scrollY 1800 or more, and only downward scrolls count.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        // loading is cleared before the fetch so that further scroll events at the
                        // bottom are ignored until loadMoreData decides whether more pages remain.
                        if (loading) {
                            loading = false;
                            search_progress.setVisibility(View.VISIBLE);
                            loadMoreData();
                            Log.e(TAG, "Last Item Wow !" + offset + " " + resultSearch.size());
                        }
                    }
                }
            }
        });

    }

    /**
     * Binds the views, keeps the database singleton and the preferences, and registers the
     * listeners. It opens search mode at once when the starting intent carries search_state true.
     * It must run before any use of the bound views.
     */
    private void initialViews() {
        ButterKnife.bind(this);
        isExitEnable = false;
        homeActivity = this;
        db = DataBaseManager.getInstance(this);
        sharedPref = new SharedPref(this);

        fontSize = sharedPref.getFontSize();
        fontName = sharedPref.getFontName();

        appBar_cats.addOnOffsetChangedListener(this);

        lAd_home.setOnClickListener(this);
        lAd_search.setOnClickListener(this);
        lMenu_home.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        txtSearch.setOnClickListener(this);
        img_search_collapse.setOnClickListener(this);
        if (getIntent().getBooleanExtra("search_state", false)) {
            show_search_Section();
        }
    }

    /**
     * Sets the search box's side margins to one seventh of the display width, using integer
     * division, so a width of 1080 px gives 154 px on each side. The top and bottom margins come
     * from dimension resources.
     */
    private void set_margin_layout_search() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        int marginLeftRight = width / 7;

        margin_top = (int) getResources().getDimension(R.dimen.margin_top_layout_search_home);
        margin_bottom = (int) getResources().getDimension(R.dimen.margin_bottom_layout_search_home);

        Log.e(TAG, "margin: " + marginLeftRight + "\nwidth: " + width);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLeftRight, margin_top, marginLeftRight, margin_bottom);

        rl_search.setLayoutParams(params);

    }

    private void initial_categories_list() {
        // Categories are read synchronously on the main thread between openDatabase and
        // closeDatabase, the same bracket that every query in this class uses.
        db.openDatabase();
        categories = db.getCategories();
        db.closeDatabase();

        cats_adapter = new CategoriesAdapter(categories, this, this);
        // Two-column grid with nested scrolling turned off, so the outer NestedScrollView does the
        // scrolling; fixed size and a cache of 20 views reduce rebinding.
        layoutManager = new RtlGridLayoutManager(this, 2);
        categories_recycler.setNestedScrollingEnabled(false);
        categories_recycler.setLayoutManager(layoutManager);
        categories_recycler.setHasFixedSize(true);
        categories_recycler.setItemViewCacheSize(20);
        categories_recycler.setDrawingCacheEnabled(true);
        categories_recycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        categories_recycler.setAdapter(cats_adapter);
    }


    /**
     * Enters search mode by focusing the box, collapsing the app bar with animation and storing
     * the search flag, which onOffsetChanged reads once the bar is fully collapsed. The grid is
     * swapped for the result list at once, but the header views are hidden only after one second
     * so the hide animation can play.
     */
    private void show_search_Section() {
        edtSearch.requestFocus();
        appBar_cats.setExpanded(false, true);

        sharedPref.setSearchState(true);

        categories_recycler.setVisibility(View.GONE);
        rlSearch_recycler_home.setVisibility(View.VISIBLE);

        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);
        rl_in_toolbar_home.setAnimation(animHide);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_search.setVisibility(View.GONE);
                rl_in_collapse.setVisibility(View.GONE);
                txt_title_in_collapse_home.setVisibility(View.GONE);
                rl_in_toolbar_home.setVisibility(View.GONE);
            }
        }, 1000);


    }

    /**
     * Leaves search mode by unlocking the drawer, expanding the app bar and clearing the stored
     * flag at once. One second later it resets the text and both result lists and restores the
     * header views and the category grid.
     */
    private void hide_search_section() {
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Clearing the text also fires onTextChanged with empty text. edtValue is
                    // reset separately because that listener does not touch it.
                    edtSearch.setText("");
                    edtValue = "";
                    resultSearch.clear();
                    moreData.clear();
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(e.getMessage()))
                        Log.e(TAG, e.getMessage());
                }
            }
        }, 1000);

        appBar_cats.setExpanded(true, true);

        sharedPref.setSearchState(false);

        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);

        rl_search_toolbar_home.setAnimation(animHide);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_search.setVisibility(View.VISIBLE);
                rl_in_collapse.setVisibility(View.VISIBLE);
                txt_title_in_collapse_home.setVisibility(View.VISIBLE);
                rl_search_toolbar_home.setVisibility(View.GONE);
            }
        }, 1000);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_in_toolbar_home.setVisibility(View.VISIBLE);
                rl_in_toolbar_home.setAnimation(animShow);
                categories_recycler.setVisibility(View.VISIBLE);
                rlSearch_recycler_home.setVisibility(View.GONE);
            }
        }, 1000);

    }

    /**
     * Called when the app bar finishes collapsing. Only when the stored search flag is set does it
     * lock the drawer closed, animate in the search toolbar and force the keyboard open.
     */
    private void check_search_state() {
        if (sharedPref.getSearchState()) {
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
            rl_search_toolbar_home.setVisibility(View.VISIBLE);
            rl_search_toolbar_home.setAnimation(animShow);
            showSoftKeyboard();
        }
    }

    /**
     * Starts a new search by resetting paging to the first ten rows and turning loading back on.
     * It checks the text now in the box, not edtValue, so a box emptied during the three-second
     * delay produces no query.
     */
    private void searchRequest() {
        //10 تا اول
        limit = 10;
        offset = 0;
        if (edtSearch.getText().length() > 0) {

            loading = true;
            edtSearch.clearFocus();
            resultSearch.clear();
            if (getCurrentFocus() != null) {
                hideSoftKeyBoard();
            }
            db.openDatabase();
            // The returned list replaces resultSearch, so the old adapter no longer holds it, and
            // setSearchResult builds a new adapter.
            resultSearch = db.searchRequest(edtValue, limit, offset);
            db.closeDatabase();

            setSearchResult();
        } else {
            Log.e(TAG, "عبارت مورد نظر برای جستجو را وارد کنید!");
        }

    }

    /**
     * Builds a new layout manager and adapter for the result list on every search, then shows
     * either the list or the no-result message.
     */
    private void setSearchResult() {
        layoutManager_search = new LinearLayoutManager(this);
        search_recycler.setHasFixedSize(true);
        search_recycler.setNestedScrollingEnabled(false);
        search_recycler.setLayoutManager(layoutManager_search);

        searchAdapter = new SubCategoriesAdapter(resultSearch, this, this);
        search_recycler.setAdapter(searchAdapter);
        search_progress.setVisibility(View.GONE);

        if (resultSearch.size() == 0) {
            txtNoResultForSearch.setVisibility(View.VISIBLE);
        } else {
            txtNoResultForSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the next page of the current term at offset+10 and appends it to resultSearch. A
     * page with fewer than ten rows leaves loading false, which stops paging, and a full page
     * turns loading back on; pages of 10, 10 and 4 rows stop after the third call.
     */
    private void loadMoreData() {
        moreData.clear();
        offset = offset + 10;

        db.openDatabase();
        moreData = db.searchRequest(edtValue, limit, offset);
        db.closeDatabase();

        if (moreData.size() < 10) {
            loading = false;
        } else {
            loading = true;
        }

        // The rows are appended in place, not by replacing the list, so the existing adapter,
        // which holds the same list object, sees them.
        if (moreData.size() > 0) {
            for (Content c : moreData) {
                resultSearch.add(c);
            }
            searchAdapter.notifyDataSetChanged();
        }
        search_progress.setVisibility(View.GONE);
    }

    /**
     * SHOW_FORCED toggles the keyboard open whether or not a view has focus.
     */
    private void showSoftKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void hideSoftKeyBoard() {
        // The window token comes from the focused view, so without one nothing happens.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    @Override
    public void onClick(View v) {
        // All three search entry points open the search section, and both ad views trigger the
        // same ad action.
        switch (v.getId()) {
            case R.id.lMenu_home: {
                if (!mDrawer.isDrawerOpen(Gravity.END)) {
                    mDrawer.openDrawer(Gravity.END);
                }
                break;
            }

            case R.id.img_search_collaps:
            case R.id.rl_search_home:
            case R.id.txtSearch: {
                show_search_Section();
                break;
            }
            case R.id.lAd_home: {
                showSplashBtnAd();
                break;
            }
            case R.id.lAd_search_home: {
                showSplashBtnAd();
                break;
            }

        }
    }

    /**
     * Runs after returning from other screens. When the stored font size or name differs from the
     * values captured at creation, the activity is recreated after 10 ms. The new instance
     * captures the values again, which prevents another recreate.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(!sharedPref.getFontSize().equalsIgnoreCase(fontSize) || !sharedPref.getFontName().equalsIgnoreCase(fontName)){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            },10);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is dropped unless a newer instance has already taken it.
        if (homeActivity == this)
            homeActivity = null;
        // Clears the stored search flag so that a new instance does not bring up the search
        // toolbar on collapse. Failures here are only logged.
        try {
            hideSoftKeyBoard();
            sharedPref.setSearchState(false);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {

        // Back is handled in this order: close an open drawer, otherwise leave search if the
        // result list is showing, otherwise exit directly within three seconds of cancelling the
        // exit dialog, or else show that dialog.
        if (mDrawer.isDrawerOpen(Gravity.END)) {
            mDrawer.closeDrawer(Gravity.END);
        } else if (rlSearch_recycler_home.getVisibility() == View.VISIBLE) {
            hide_search_section();
        } else {
            if (isExitEnable) {
                exitApp();
            } else
                showExitDialog();
        }

    }

    /**
     * The dialog's exit callback ends the activity. Cancelling the dialog instead opens a
     * three-second window in which back exits without the dialog.
     */
    private void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this, new ExitApp() {
            @Override
            public void exit() {
                exitApp();
            }
        });
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isExitEnable = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeActivity.this.isExitEnable = false;
                    }
                }, 3000);
            }
        });
        exitDialog.show();
    }

    /**
     * Clears the search flag, tries the end splash and ignores any failure, then calls the
     * superclass back handling, which skips this class's own onBackPressed logic.
     */
    public void exitApp() {
        sharedPref.setSearchState(false);
        try {
            Pandora.get().displayEndSplash();
        } catch (Exception ex) {
        }
        super.onBackPressed();
    }


    /**
     * Maps the app-bar offset to three states: 0 is expanded, an absolute offset at or beyond the
     * total scroll range is collapsed, and anything in between is idle. The work runs only when a
     * state is entered, so with a range of 300, offset -300 calls check_search_state once however
     * often it repeats.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                rl_in_collapse.setVisibility(View.VISIBLE);
                txt_title_toolbar.setVisibility(View.INVISIBLE);
                Log.e(TAG, "Expanded");
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                rl_in_collapse.setVisibility(View.INVISIBLE);
                txt_title_toolbar.setVisibility(View.VISIBLE);
                check_search_state();
                Log.e(TAG, "Collapsed");
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                Log.e(TAG, "Idle");
            }
            state = State.IDLE;
        }
    }

    /**
     * Finds the first search result with the same content id, copies its favorite value and
     * refreshes only that row. An empty list or no match changes nothing.
     */
    public void updateFave_search_result(Content contentFave) {
        try {
            if (resultSearch.size() > 0) {
                for (int i = 0; i < resultSearch.size(); i++) {
                    if (resultSearch.get(i).getId() == contentFave.getId()) {
                        resultSearch.get(i).setFavorite(contentFave.getFavorite());
                        if (searchAdapter != null) {
                            searchAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                Log.e(TAG, e.getMessage());
        }

    }

    @Override
    public void OnClikcCategory(Category category) {
        // Opens the subcategory screen with the chosen category as an extra, then shows a splash
        // ad.
        Intent intent = new Intent(this, SubCatActivity.class);
        intent.putExtra(Utilities.flag_category, category);
        startActivity(intent);
        showSplashAd();
    }

    @Override
    public void OnClickSubCategory(int id) {
        // Opens the content screen with the subcategory id as an extra, then shows a splash ad.
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra(Utilities.flag_sub_category, id);
        startActivity(intent);
        showSplashAd();
    }
}
