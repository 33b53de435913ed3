/*
 * Shows one Category's content rows in a RecyclerView, reading them from DataBaseManager one page
 * at a time. onCreate takes the Category from the arguments and stores this instance in the static
 * tabFragment. onCreateView binds the views and, after a 500 ms delay, initial_sub_cat_list fills
 * the first page of 10 rows. A scroll listener calls loadMoreData when the last row becomes
 * visible, and the loading flag lets only one fetch start each time the end is reached.
 * updateSubCat patches one row's favorite flag in place, and row clicks open ContentActivity.
 */
package com.cynefen.giahandaroee.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.activities.ContentActivity;
import com.cynefen.giahandaroee.activities.SubCatActivity;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.adapters.SubCategoriesAdapter;
import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.others.OnClickItem;
import com.cynefen.giahandaroee.others.Utilities;

import java.util.ArrayList;

public class TabFragment extends Fragment implements OnClickItem {

    private static String TAG = TabFragment.class.getSimpleName();
    private Category category = new Category();
    private DataBaseManager db;
    /**
     * Backing rows for the adapter; initial_sub_cat_list replaces this list and loadMoreData
     * appends to it.
     */
    private ArrayList<Content> subCategories_list = new ArrayList<>();
    /**
     * Holds only the latest page fetched by loadMoreData; its rows are then copied into
     * subCategories_list.
     */
    private ArrayList<Content> moreData = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SubCategoriesAdapter adapter;
    @BindView(R.id.sub_cat_recycler)
    RecyclerView sub_cat_recycler;
    @BindView(R.id.progress_sub_cates)
    ProgressBar progress_sub_cates;
    /**
     * Page size passed to each query; initial_sub_cat_list resets it to 10.
     */
    private int FILES_TO_SHOW_IN_LIST = 10;
    /**
     * Running count of rows already requested, passed with the page size to getSubCategoriesById:
     * 0 for the first page, then 10, 20 and so on.
     */
    private int HOP_STEP = 0;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * True while more rows may exist; cleared before each fetch and set again only when a full
     * page arrives.
     */
    private boolean loading = true;

    /**
     * Holds the most recently created instance so other classes can reach it; each newer fragment
     * overwrites it.
     */
    public static TabFragment tabFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null and hold a Category under "category", or the getName()
        // call in the log line below throws.
        category = (Category) getArguments().getSerializable("category");
        tabFragment = TabFragment.this;
        Log.e(TAG, category.getName());
    }


    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_tab_fragment, container, false);
        ButterKnife.bind(this, view);

        db = DataBaseManager.getInstance(getContext());

        //load sub categories
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs half a second later on the creating thread's looper; layoutManager, the
                // adapter and the first page exist only once this has run.
                initial_sub_cat_list();
            }
        }, 500);

        sub_cat_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Also reacts to dy == 0, which RecyclerView reports after a layout pass, so a
                // first page that already fits on screen can still trigger loading.
                if (dy > 0 || dy == 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // The end is reached when the first visible position plus the visible
                        // child count covers every item, e.g. 3 + 7 >= 10. loading is cleared
                        // first so later scroll events cannot start a second fetch.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            loadMoreData();
                            Log.e(TAG, "Last Item Wow !" + visibleItemCount + " " + totalItemCount + " " +
                                    pastVisiblesItems);

                        }
                    }
                }
            }
        });

        return view;
    }

    private void initial_sub_cat_list() {

        // Resets paging so a reload starts again at skip count 0 with a page of 10 and loading
        // enabled.
        subCategories_list.clear();
        loading = true;
        FILES_TO_SHOW_IN_LIST = 10;
        HOP_STEP = 0;
        db.openDatabase();
        // Each query is bracketed by openDatabase and closeDatabase on the shared DataBaseManager.
        subCategories_list = db.getSubCategoriesById(category.getId(), FILES_TO_SHOW_IN_LIST, HOP_STEP);
        db.closeDatabase();
        // The adapter gets this list object. loadMoreData appends to it and only notifies, so new
        // rows appear only while the adapter reads this same list.
        adapter = new SubCategoriesAdapter(subCategories_list, getContext(), this);
        layoutManager = new LinearLayoutManager(getContext());
        sub_cat_recycler.setLayoutManager(layoutManager);
        sub_cat_recycler.setNestedScrollingEnabled(true);
        sub_cat_recycler.setAdapter(adapter);
        // Hides the progress bar 1.5 s after the list is attached, about 2 s after the view was
        // created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progress_sub_cates.setVisibility(View.GONE);
            }
        }, 1500);

    }


    private void loadMoreData() {
        moreData.clear();

        // Advances the skip count by one page before querying: the first call moves it from 0 to
        // 10, the next from 10 to 20.
        HOP_STEP = HOP_STEP + FILES_TO_SHOW_IN_LIST;

        db.openDatabase();
        moreData = db.getSubCategoriesById(category.getId(), FILES_TO_SHOW_IN_LIST, HOP_STEP);
        db.closeDatabase();

        // A short page means no more rows exist. loading stays false and scrolling stops fetching.
        if (moreData.size() < FILES_TO_SHOW_IN_LIST) {
            loading = false;
        } else {
            loading = true;
        }

        // An empty page leaves both the list and the adapter untouched.
        if (moreData.size() > 0) {
            for (Content lt : moreData) {
                subCategories_list.add(lt);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Acts only when content's sub id equals this fragment's category id. It then finds the first
     * row with the same id, copies getFavorite onto it and refreshes just that position. Any
     * exception, such as an adapter not yet created, is caught and logged only when it has a
     * message.
     */
    public void updateSubCat(Content content) {
        Log.e("test2", category.getId() + " " + content.getSub_id());
        try {
            if (category.getId() == content.getSub_id()) {
                for (int i = 0; i < subCategories_list.size(); i++) {
                    if (subCategories_list.get(i).getId() == content.getId()) {
                        subCategories_list.get(i).setFavorite(content.getFavorite());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    public int getCatId() {
        return category.getId();
    }


    /**
     * Starts ContentActivity with the clicked id under Utilities.flag_sub_category, then asks
     * SubCatActivity to show its splash ad.
     */
    @Override
    public void OnClickSubCategory(int id) {
        // The content id from the adapter is passed on unchanged. SubCatActivity.subCatActivity
        // must be set when a row is clicked.
        Intent intent = new Intent(getContext(), ContentActivity.class);
        intent.putExtra(Utilities.flag_sub_category, id);
        startActivity(intent);
        SubCatActivity.subCatActivity.showSplashAd();
    }

    /**
     * Category clicks are ignored here; the empty body only satisfies OnClickItem.
     */
    @Override
    public void OnClikcCategory(Category category) {

    }
}
