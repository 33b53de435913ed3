/*
 * Shows one content record chosen by an id in the starting Intent: its image, title, text,
 * favorite button, a share action, and a horizontal list of related records. onCreate inflates
 * layout_content into the base drawer, then initialViews binds the views and loads the record, the
 * header card is sized from the screen width, and the related list is loaded. That order matters
 * because later steps use the db and content fields that initialViews sets. Favorite changes are
 * saved to the database and pushed to other open screens through their static instances, and
 * updateContent handles pushes coming from them. onResume recreates the screen when the saved font
 * settings differ from the snapshot.
 */
package com.cynefen.giahandaroee.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.adapters.DataBaseManager;
import com.cynefen.giahandaroee.adapters.RelatedContentsAdapter;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.others.SharedPref;
import com.cynefen.giahandaroee.others.Utilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ContentActivity extends BaseActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, RelatedContentsAdapter.OnClickRelatedContent {
    //region variable
    @BindView(R.id.appBar_content)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_content)
    Toolbar toolbar;
    @BindView(R.id.lMenu_content)
    LinearLayout lMenu;

    @BindView(R.id.lAd_content)
    LinearLayout lAd;

    @BindView(R.id.lBack_content)
    LinearLayout lBack;
    @BindView(R.id.txt_title_toolbar_content)
    TextView txt_title_toolbar;

    @BindView(R.id.img_below_image_content)
    ImageView img_below_image_content;
    @BindView(R.id.card_img_content)
    CardView card_img_content;
    @BindView(R.id.img_content)
    ImageView img_content;
    @BindView(R.id.txt_title_content)
    TextView txt_title_content;
    @BindView(R.id.txt_desc_content)
    TextView txt_desc_content;
    @BindView(R.id.txt_related_contents)
    TextView txt_related_contents;
    @BindView(R.id.related_content_recycler)
    RecyclerView related_content_recycler;
    @BindView(R.id.nested_scroll_content)
    NestedScrollView nested_scroll_content;
    @BindView(R.id.card_share_content)
    CardView card_share_content;
    @BindView(R.id.fab_fave_content)
    FloatingActionButton fab_fave_content;

    private static String TAG = ContentActivity.class.getSimpleName();
    private DataBaseManager db;
    private Content content;
    /**
     * Replaced by the database result in initial_related_content_recycler.
     */
    private ArrayList<Content> related_contents = new ArrayList<>();
    /**
     * Snapshot of the font settings, taken in initialViews. onResume compares against it to
     * detect a change.
     */
    private String fontSize;
    private String fontName;
    private SharedPref sharedPref;
    private RelatedContentsAdapter relatedAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Caps how many related records are loaded; initial_related_content_recycler sets it back to
     * 10 before querying.
     */
    private int limit = 10;
    /**
     * Set in initialViews and added to the end of the share message.
     */
    public static String PACKAGE_NAME;
    /**
     * Holds the most recently created instance until it is destroyed, so other screens can reach it
     * through this static field.
     */
    public static ContentActivity contentActivity;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and placed at index 0 of the drawer, ahead of the
        // children layout_base already put there; mDrawer exists only because super.onCreate ran
        // first.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_content, null);
        mDrawer.addView(contentView, 0);

        initialViews();
        set_settings_image_content();
        initial_related_content_recycler();
    }

    private void initialViews() {
        // Every @BindView field is null until this call, so it must come before any of those views
        // is used.
        ButterKnife.bind(this);
        contentActivity = this;

        db = DataBaseManager.getInstance(this);
        sharedPref = new SharedPref(this);

        // The id comes from whoever started this screen, for example OnClickContent below; it is 0
        // when the extra is missing.
        int id = getIntent().getIntExtra(Utilities.flag_sub_category, 0);
        // Each query here is wrapped in its own open and close of the database.
        db.openDatabase();
        content = db.getSubCatByID(id);
        db.closeDatabase();


        PACKAGE_NAME = getApplicationContext().getPackageName();
        fontSize = sharedPref.getFontSize();
        fontName = sharedPref.getFontName();

        Log.e(TAG, content.getTitle() + " ***");
        txt_title_toolbar.setText(content.getTitle());
        txt_title_content.setText(content.getTitle());
        txt_desc_content.setText(content.getContent());
        // Loads the picture from the app's assets under images/, using the file name stored in the
        // record.
        Picasso.with(this).load("file:///android_asset/images/" + content.getImage()).into(img_content);

        // 0 means not a favorite; any other value shows the filled icon.
        if (content.getFavorite() == 0) {
            fab_fave_content.setImageDrawable(getResources().getDrawable(R.drawable.ico_fave));
        } else {
            fab_fave_content.setImageDrawable(getResources().getDrawable(R.drawable.ico_faved));
        }

        appBar.addOnOffsetChangedListener(this);

        lMenu.setOnClickListener(this);
        lAd.setOnClickListener(this);
        lBack.setOnClickListener(this);
        card_share_content.setOnClickListener(this);
        fab_fave_content.setOnClickListener(this);


    }

    //region set settings for toolbar and related items
    private void set_settings_image_content() {
        // For example, a width of 1080 gives margin 90, card width 900 and height 675 (900 / 4 =
        // 225, times 3), so the card plus two margins fills the screen in a 4:3 shape. Integer
        // division can leave a few pixels unused: 1000 gives 83, 830 and 621.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int margin = width / 12;

        int width_card = margin * 10;
        int height = (width_card / 4) * 3;
        int margin_top = (int) getResources().getDimension(R.dimen.margin_top_card_image_content);

        Log.e(TAG, "margin: " + margin + "\nwidth: " + width);

        CollapsingToolbarLayout.LayoutParams params_card = new CollapsingToolbarLayout.LayoutParams(width_card, height);
        params_card.setMargins(margin, margin_top, margin, 0);
        card_img_content.setLayoutParams(params_card);

        // The image behind the card spans the full width and has the same height as the card.
        CollapsingToolbarLayout.LayoutParams params_img = new CollapsingToolbarLayout.LayoutParams(CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, height);
        img_below_image_content.setLayoutParams(params_img);

    }

    private void initial_related_content_recycler() {
        limit = 10;

        db.openDatabase();
        related_contents = db.getRelatedSubCats(content.getSub_id(), limit);
        db.closeDatabase();
        relatedAdapter = new RelatedContentsAdapter(related_contents, this, this);
        // The third argument reverses the layout, so items are placed starting from the far end of
        // the horizontal list.
        layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);

        related_content_recycler.setLayoutManager(layoutManager);
        // Turned off so the horizontal list does not take part in nested scrolling with the
        // enclosing scroll view.
        related_content_recycler.setNestedScrollingEnabled(false);
        related_content_recycler.setAdapter(relatedAdapter);

        // Only the heading is hidden when there are no related records; the empty list stays in
        // place.
        if (related_contents.size() == 0) {
            txt_related_contents.setVisibility(View.GONE);
        }


    }

    //endregion

    private void eventClickFabFave() {
        // Flips the favorite value between 0 and 1 and swaps the icon to match.
        if (content.getFavorite() == 0) {
            content.setFavorite(1);
            fab_fave_content.setImageDrawable(getResources().getDrawable(R.drawable.ico_faved));
        } else {
            content.setFavorite(0);
            fab_fave_content.setImageDrawable(getResources().getDrawable(R.drawable.ico_fave));

        }

        // The new value is written to the database before it is pushed to other screens.
        db.openDatabase();
        db.updateSubCat(content);
        db.closeDatabase();
        // Each screen's static instance is null if that screen is not open. Every push
        // has its own try block, so one failure does not skip the rest. The isEmpty check skips
        // logging when the exception has no message.
        try {
            SubCatActivity.subCatActivity.updateFaveValue(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e(TAG, e.getMessage());
            }
        }

        try {
            HomeActivity.homeActivity.updateFave_search_result(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e(TAG, e.getMessage());
            }
        }

        try {
            FavoritesActivity.favoritesActivity.update_faves_list(content);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Called by other screens when a favorite changes. Pushes for a different record id are
     * ignored, and only the favorite value is copied into this screen's record.
     */
    public void updateContent(Content content) {
        try {
            if (content.getId() == this.content.getId()) {

                this.content.setFavorite(content.getFavorite());
                if (content.getFavorite() == 0) {
                    fab_fave_content.setImageDrawable(getResources().getDrawable(R.drawable.ico_fave));
                } else {
                    fab_fave_content.setImageDrawable(getResources().getDrawable(R.drawable.ico_faved));
                }

            }
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    private void shareContent() {
        //region build share message
        String limit_character = content.getContent().substring(0, Math.min(content.getContent().length(), 100));
        // Newlines are removed so the preview stays on one line. The message is then the title,
        // the preview followed by "...", and the download string with the package name added to
        // it.
        String replaced = limit_character.replace("\n", "");
        String message = content.getTitle() + "\n" + replaced + "...\n" + getResources().getString(R.string.url_download_app) + PACKAGE_NAME;
        //endregion

        new Thread(new Runnable() {
            public void run() {
                shareData(ContentActivity.this, message, getString(R.string.share_title_text));
            }
        }).start();

    }

    /**
     * Static so it can be called with any Context; it sends plain text through the system chooser,
     * which shows the given title.
     */
    public static void shareData(Context context, String message, String title) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String size = sharedPref.getFontSize();
        String font = sharedPref.getFontName();

        // The comparison ignores case. After the 10 ms delay, recreate runs initialViews again,
        // which takes a new font snapshot, so this fires once for each change.
        if (!size.equalsIgnoreCase(fontSize) || !font.equalsIgnoreCase(fontName)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            },10);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lAd_content:
                showSplashBtnAd();

                break;

            case R.id.lBack_content:
                onBackPressed();
                break;

            case R.id.lMenu_content:
                // The drawer opens from the END edge, and it is opened only when it is not already
                // open.
                if (!mDrawer.isDrawerOpen(GravityCompat.END))
                    mDrawer.openDrawer(GravityCompat.END);
                break;

            case R.id.card_share_content:
                shareContent();

                break;

            case R.id.fab_fave_content:
                eventClickFabFave();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is dropped unless a newer instance has already taken it.
        if (contentActivity == this)
            contentActivity = null;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only when the drawer is closed does it leave the
        // screen.
        if (mDrawer.isDrawerOpen(GravityCompat.END))
            mDrawer.closeDrawer(GravityCompat.END);
        else
            super.onBackPressed();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded. An absolute offset of at least the total scroll
        // range means fully collapsed, and anything in between is idle. For example, with a range
        // of 500, an offset of -500 is collapsed and -200 is idle.
        if (verticalOffset == 0) {
            // EXPANDED
            if (state != State.EXPANDED) {
                // state starts as null, so the first callback also applies these changes.
                txt_title_toolbar.setVisibility(View.INVISIBLE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));

                Log.e(TAG, "Expanded");
            }
            state = State.EXPANDED;
            // Unlike the changes above, this runs on every callback at offset 0, bringing back the
            // card that collapsing hid.
            card_img_content.setVisibility(View.VISIBLE);
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // COLLAPSED
            if (state != State.COLLAPSED) {
                txt_title_toolbar.setVisibility(View.VISIBLE);
                toolbar.setBackground(getResources().getDrawable(R.drawable.shape_toolbar));
                card_img_content.setVisibility(View.GONE);

                Log.e(TAG, "Collapsed");
            }
            state = State.COLLAPSED;
        } else {
            // IDLE
            if (state != State.IDLE) {
                Log.e(TAG, "Idle");
            }
            state = State.IDLE;
        }
    }

    @Override
    public void OnClickContent(int content_id) {
        // Opens a new copy of this screen for the clicked related record and finishes this one, so
        // Back skips the record being left.
        Intent intent = new Intent(this, ContentActivity.class);
        intent.putExtra(Utilities.flag_sub_category, content_id);
        startActivity(intent);
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.e(TAG, "requestCode: " + requestCode + "\npermission:" + permissions + "\ngrantResults: " + grantResults);

        // The length check covers an empty result array, which Android delivers when the request
        // is interrupted. A grant for the storage request code runs the share again.
        if (requestCode == Utilities.REQUEST_EXTERNAL_STORAGE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareContent();
                Log.e(TAG, "Permission granted!");
            } else {
                Log.e(TAG, "Permission denied!");
            }
        } else {
            Log.e(TAG, "Permission doesnt granted!");
        }

    }

}
