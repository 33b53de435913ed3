/*
 * Shows every database category as a tab in a ViewPager, in reverse database order. It opens on
 * the tab whose name matches the Category passed in the launching intent. Each tab is a
 * TabFragment that receives its category through an arguments bundle. The toolbar title follows
 * the selected page, and the app bar offset listener hides the toolbar while the bar is fully
 * collapsed. onResume recreates the screen when the stored font settings differ from those read at
 * creation. A public static handle and updateFaveValue let a content change be forwarded to the
 * fragment on the current page.
 */
package com.cynefen.giahandaroee.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.adapters.SubCatViewPagerAdapter;
import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.fragments.TabFragment;
import com.cynefen.giahandaroee.others.SharedPref;
import com.cynefen.giahandaroee.others.Utilities;

import java.util.ArrayList;

public class SubCatActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {

    private static String TAG = SubCatActivity.class.getSimpleName();
    /**
     * Set in initialViews; onDestroy clears it only while it still refers to this instance.
     */
    public static SubCatActivity subCatActivity;
    @BindView(R.id.toolbar_sub_cat)
    Toolbar toolbar_sub_cat;
    @BindView(R.id.lBack_sub_cat)
    LinearLayout lBack;
    @BindView(R.id.lAd_sub_cat)
    LinearLayout lAd;
    @BindView(R.id.lMenu_sub_cat)
    LinearLayout lMenu;
    @BindView(R.id.txt_title_toolbar_sub_cat)
    TextView txt_title_toolbar;
    @BindView(R.id.appBar_sub_cats)
    AppBarLayout appBar_sub_cats;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.sub_cat_view_pager)
    ViewPager sub_cat_view_pager;
    private Category mCategory;
    private DataBaseManager db;
    private ArrayList<Category> categories = new ArrayList<>();
    private String title = "";
    /**
     * Static, so it outlives the instance. setupViewPager only assigns it when a category name
     * matches, so otherwise it keeps 0 or the value from an earlier instance.
     */
    private static int selectedPos = 0;
    private SubCatViewPagerAdapter viewPagerAdapter;
    private SharedPref sharedPref;
    /**
     * Font settings read at creation, compared with SharedPref in onResume.
     */
    private String fontName, fontSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_sub_category, null, false);
        mDrawer.addView(view, 0);
        // Must run before setupViewPager, which needs the bound views, db and the title taken from
        // the intent.
        initialViews();
        setupViewPager(sub_cat_view_pager);
        // Tabs are built from the adapter's page titles, so the adapter must be set first.
        // changeTabsFont can only style them after this call.
        tab_layout.setupWithViewPager(sub_cat_view_pager);
        // The page listener is added below, so this initial jump does not change the title already
        // set from the intent.
        sub_cat_view_pager.setCurrentItem(selectedPos);
        changeTabsFont();
        // Keeps two pages on each side of the current one alive.
        sub_cat_view_pager.setOffscreenPageLimit(2);
        sub_cat_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes categories, which has the same order as the adapter's pages.
                // Newlines become spaces, matching the tab titles.
                txt_title_toolbar.setText(categories.get(position).getName().replace("\n", " "));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initialViews() {
        ButterKnife.bind(this);
        subCatActivity = this;
        db = DataBaseManager.getInstance(this);
        sharedPref = new SharedPref(this);
        fontSize = sharedPref.getFontSize();
        fontName = sharedPref.getFontName();
        // If the extra is missing, mCategory is null and the next line throws
        // NullPointerException.
        mCategory = (Category) getIntent().getSerializableExtra(Utilities.flag_category);
        Log.e(TAG, mCategory.getName() + " *** ");
        title = mCategory.getName().replace("\n", " ");
        txt_title_toolbar.setText(title);
        appBar_sub_cats.addOnOffsetChangedListener(this);
        lBack.setOnClickListener(this);
        lAd.setOnClickListener(this);
        lMenu.setOnClickListener(this);
    }

    /**
     * The database is opened only for the category query and closed right after. categories is
     * appended to, not cleared, so this runs once per instance.
     */
    public void setupViewPager(ViewPager viewPager) {
        ArrayList<Category> temp;
        db.openDatabase();
        temp = db.getCategories();
        db.closeDatabase();
        // categories are shown in reverse database order
        for (int i = temp.size() - 1; i >= 0; i--)
            categories.add(temp.get(i));

        // Names are compared case-insensitively with newlines turned into spaces, and the loop
        // does not stop at a match, so the last match wins. For example, title "A B" against
        // categories ["X", "A\nB"] sets selectedPos to 1.
        for (int i = 0; i < categories.size(); i++) {
            String cat = categories.get(i).getName().replace("\n", " ");
            if (title.equalsIgnoreCase(cat)) {
                selectedPos = i;
            }
        }
        viewPagerAdapter = new SubCatViewPagerAdapter(getSupportFragmentManager());
        for (Category cat : categories) {
            String catTitle = cat.getName().replace("\n", " ");
            // The fragment is added to the adapter first and gets its arguments right after, under
            // the key "category".
            TabFragment tabFragment = new TabFragment();
            viewPagerAdapter.addFragment(tabFragment, catTitle);
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", cat);
            tabFragment.setArguments(bundle);
            getFragmentManager().beginTransaction().commit();
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * Walks the TabLayout's first child, the container of tab views, and each tab's children.
     * Every TextView found gets the stored bold font, so tabs created later are not restyled.
     */
    private void changeTabsFont() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + sharedPref.getBoldFontType());
        ViewGroup vg = (ViewGroup) tab_layout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }
    }

    /**
     * Takes the fragment on the current page from the adapter and passes the content to
     * updateSubCat. Any exception is swallowed; it is logged only when it has a non-empty message.
     */
    public void updateFaveValue(Content content) {
        try {
            Log.e("test", content.getSub_id() + " " + sub_cat_view_pager.getCurrentItem() + "\n" +
                    ((TabFragment) viewPagerAdapter.getItem(sub_cat_view_pager.getCurrentItem())).getCatId());
            ((TabFragment) viewPagerAdapter.getItem(sub_cat_view_pager.getCurrentItem())).updateSubCat(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lBack_sub_cat:
                onBackPressed();
                break;
            case R.id.lAd_sub_cat:
                showSplashBtnAd();
                break;
            case R.id.lMenu_sub_cat:
                if (!mDrawer.isDrawerOpen(Gravity.END)) {
                    mDrawer.openDrawer(Gravity.END);
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // state keeps the last reported position, so the visibility change and log happen once per
        // transition. With a scroll range of 200, an offset of 0 means expanded, -200 means
        // collapsed and the toolbar is hidden, and -50 means idle.
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                toolbar_sub_cat.setVisibility(View.VISIBLE);
                Log.e(TAG, "Expanded");
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                toolbar_sub_cat.setVisibility(View.INVISIBLE);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Both settings are compared ignoring case. A change made elsewhere, such as on the
        // settings screen, triggers a rebuild.
        if (!sharedPref.getFontSize().equalsIgnoreCase(fontSize)
                ||
                !sharedPref.getFontName().equalsIgnoreCase(fontName)) {
            // recreate is posted with a short delay so it runs after onResume has returned, not
            // inside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            }, 10L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is dropped unless a newer instance has already taken it.
        if (subCatActivity == this)
            subCatActivity = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open END drawer first; otherwise the default back handling runs.
        if (mDrawer.isDrawerOpen(Gravity.END))
            mDrawer.closeDrawer(Gravity.END);
        else super.onBackPressed();
    }
}
