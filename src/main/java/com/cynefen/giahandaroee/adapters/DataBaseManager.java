/*
 * Gives the app access to a prebuilt SQLite database that ships in the assets; the file is copied
 * into the app's databases directory and opened directly, bypassing SQLiteOpenHelper's create and
 * upgrade path. There is one instance, obtained through getInstance, and its constructor copies
 * the asset over the local file when the version stored in SharedPref is below DATABASE_VERSION or
 * the file is missing. Callers must call openDatabase before any query method, because every query
 * uses the database field, and call closeDatabase afterwards. The list queries return a
 * 70-character prefix of the content text and page through the results with LIMIT and OFFSET.
 */
package com.cynefen.giahandaroee.adapters;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.others.SharedPref;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseManager extends SQLiteOpenHelper {

    private static final String TAG = DataBaseManager.class.getSimpleName();

    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static DataBaseManager mInstance = null;

    public static String DATABASE_NAME = "db_publicInfo.db";

    public static String DB_LOCATION;

    /**
     * Compared against the version stored in SharedPref; raising it makes the next construction
     * copy the asset again.
     */
    private static int DATABASE_VERSION = 1;

    /**
     * Table and column names, reused both in the SQL strings and in the cursor column lookups.
     */
    private static final String tbl_contents = "Contents";
    private static final String tbl_categories = "Categories";

    private static final String key_id = "id";
    private static final String key_sub_id = "sub_id";
    private static final String key_title = "title";
    private static final String key_content = "content";
    private static final String key_favorite = "favorite";
    private static final String key_image = "image";

    private static final String key_name = "name";
    private static final String key_count = "count";

    private SharedPref shared;

    private Context mContext;

    /**
     * Handle set by openDatabase and null until then. Every query and update method reads it.
     */
    private SQLiteDatabase database;

    /**
     * The first call builds the instance from the application context so it holds no Activity.
     * Later calls return that same object and ignore ctx.
     */
    public static DataBaseManager getInstance(Context ctx) {
        if (mInstance == null) {
            mInstance = new DataBaseManager(ctx.getApplicationContext());
        }
        return mInstance;
    }

    private DataBaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        shared = new SharedPref(context);
        mContext = context;

        // Static field, rebuilt from the app's data directory each time an instance is
        // constructed. replaceDataBaseFromAssets and openDatabase both depend on it.
        DB_LOCATION = context.getApplicationInfo().dataDir + "/" + "databases/";

        // For example, a stored version of 1 with DATABASE_VERSION 1 and the file present skips
        // the copy, but if the file has been deleted the copy runs again. The stored version is
        // updated even when the copy only logged an error.
        if (shared.get_db_version() < DATABASE_VERSION || !databaseExists()){
            replaceDataBaseFromAssets();
            shared.set_db_version(DATABASE_VERSION);
        }

    }

    public void openDatabase(){
        // Returns early if the handle is already open, so repeated calls reuse it.
        if (database != null && database.isOpen()) return;
        String database_path = DB_LOCATION + DATABASE_NAME;
        // Opened read-write because updateSubCat writes through this same handle.
        database = SQLiteDatabase.openDatabase(database_path , null, SQLiteDatabase.OPEN_READWRITE);

    }
    public void closeDatabase(){
        // Closes the handle but keeps the reference; the next openDatabase sees that it is not
        // open and reopens it.
        if (database != null){
            database.close();
        }
    }

    /**
     * Left empty because the schema and data come from the asset file, not from SQL run here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Copies in 1024-byte chunks until read returns 0 or less, then flushes and closes both
     * streams. Errors are logged and not rethrown.
     */
    private void copyDataBase(InputStream fip, OutputStream myOutput) {
        try {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fip.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
            myOutput.close();
            fip.close();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage() + "");
        }
    }

    // Replaces the local database file with the copy bundled in the assets
    private void replaceDataBaseFromAssets() {
        try {
            // mkdir creates only the last directory level of DB_LOCATION.
            File dirs = new File(DB_LOCATION);
            if (!dirs.exists()) {
                dirs.mkdir();
            }
            String outFileName = DB_LOCATION + DATABASE_NAME;
            File dbFile = new File(outFileName);
            // Any existing file is deleted first so the fresh copy fully replaces it.
            if (dbFile.exists()) {
                dbFile.delete();
            }
            InputStream fip = mContext.getAssets().open(DATABASE_NAME);
            OutputStream myOutput = new FileOutputStream(outFileName);
            copyDataBase(fip, myOutput);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage() + "");
        }
    }

    /**
     * Also returns false when the check itself throws.
     */
    private boolean databaseExists() {
        try {
            String database_path = DB_LOCATION + DATABASE_NAME;
            File database_file = new File(database_path);
            return database_file.exists();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage() + "");
        }
        return false;
    }

    public ArrayList<Category> getCategories() {

        ArrayList<Category> categories = new ArrayList<>();

        // Returns every category except those with id 2 or 9, sorted by id.
        String query = "SELECT * FROM " + tbl_categories + " WHERE id!=2 AND id!=9 ORDER BY " + key_id;

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Category category = new Category();
                category.setId(cursor.getInt(cursor.getColumnIndex(key_id)));
                category.setName(cursor.getString(cursor.getColumnIndex(key_name)));
                category.setImage(cursor.getString(cursor.getColumnIndex(key_image)));
                // The count column is read as a string and passed on unchanged.
                category.setCount(cursor.getString(cursor.getColumnIndex(key_count)));
                categories.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return categories;
    }

    public ArrayList<Content> getSubCategoriesById(int cat_id, int LIMIT, int OFFSET) {

        ArrayList<Content> contents = new ArrayList<>();

        // substr in SQLite is 1-based, so this takes the first 70 characters of content. The
        // result column is named after the expression text, which is why the lookup below uses the
        // same string.
        String query = "SELECT "+ key_id + "," + "substr(" + key_content +", 1, 70)," + key_image +"," + key_favorite  + " FROM " + tbl_contents + " WHERE " + key_sub_id + " = " + cat_id + " ORDER BY " + key_id + " LIMIT " +LIMIT;

        // OFFSET is appended only when it is nonzero. For example, LIMIT 20 with OFFSET 40 returns
        // rows 41 to 60 of the category in id order.
        if (OFFSET != 0){
            query = query + " OFFSET " + OFFSET;
        }

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {

            do {
                Content content = new Content();
                content.setId(cursor.getInt(cursor.getColumnIndex(key_id)));
                content.setShortContent(cursor.getString(cursor.getColumnIndex("substr("+ key_content +", 1, 70)")));
                content.setImage(cursor.getString(cursor.getColumnIndex(key_image)));
                content.setFavorite(cursor.getInt(cursor.getColumnIndex(key_favorite)));
                contents.add(content);
            } while (cursor.moveToNext());

        }
        cursor.close();

        return contents;

    }

    /**
     * If no row matches, an empty new Content is returned. The loop writes each row into the same
     * object, so with several rows the last one's values remain.
     */
    public Content getSubCatByID(int id) {

        Content content = new Content();
        String query = "SELECT * FROM " + tbl_contents + " WHERE " + key_id + " = " + id;
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                content.setId(cursor.getInt(cursor.getColumnIndex(key_id)));
                content.setSub_id(cursor.getInt(cursor.getColumnIndex(key_sub_id)));
                content.setTitle(cursor.getString(cursor.getColumnIndex(key_title)));
                content.setContent(cursor.getString(cursor.getColumnIndex(key_content)));
                content.setFavorite(cursor.getInt(cursor.getColumnIndex(key_favorite)));
                content.setImage(cursor.getString(cursor.getColumnIndex(key_image)));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return content;

    }

    public ArrayList<Content> getFavorites(int LIMIT , int OFFSET){

        ArrayList<Content> favorites = new ArrayList<>();

        // Same shape as getSubCategoriesById but limited to rows whose favorite column equals 1.
        String query = "SELECT "+ key_id + "," + "substr(" + key_content +", 1, 70)," + key_image +"," + key_favorite  + " FROM " + tbl_contents + " WHERE " + key_favorite + "=1 " + " ORDER BY " + key_id + " LIMIT " +LIMIT;
        if (OFFSET != 0) {
            query = query + " OFFSET " + OFFSET;
        }

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Content content = new Content();
                content.setId(cursor.getInt(cursor.getColumnIndex(key_id)));
                content.setShortContent(cursor.getString(cursor.getColumnIndex("substr("+ key_content +", 1, 70)")));
                content.setImage(cursor.getString(cursor.getColumnIndex(key_image)));
                content.setFavorite(cursor.getInt(cursor.getColumnIndex(key_favorite)));
                favorites.add(content);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return favorites;
    }

    public ArrayList<Content> searchRequest(String text , int LIMIT , int OFFSET){

        ArrayList<Content> contents = new ArrayList<>();

        // A null or empty search text returns an empty list without running a query.
        if (TextUtils.isEmpty(text))return contents;
        String query = "SELECT " + key_id + ", " + "substr(" + key_content+ ", 1, 70)," + key_image +"," + key_favorite
                + " FROM " + tbl_contents
                + " WHERE " + key_title + " like ? " + "OR " + key_content + " like ?"
                + " ORDER BY " + key_id + " LIMIT " + LIMIT;

        if (OFFSET != 0){
            query = query +" OFFSET " + OFFSET;
        }

        // The text is wrapped in % so it matches anywhere in the title or the content; for
        // example, "abc" becomes "%abc%". The same pattern is bound to both placeholders.
        String pattern = "%" + text + "%";
        Cursor cursor = database.rawQuery(query , new String[]{pattern, pattern});
        if (cursor.moveToFirst()){
            do {
                Content content = new Content();
                content.setId(cursor.getInt(cursor.getColumnIndex(key_id)));
                content.setShortContent(cursor.getString(cursor.getColumnIndex("substr("+ key_content +", 1, 70)")));
                content.setFavorite(cursor.getInt(cursor.getColumnIndex(key_favorite)));
                content.setImage(cursor.getString(cursor.getColumnIndex(key_image)));
                contents.add(content);
            }while (cursor.moveToNext());
        }
        cursor.close();

        return contents;
    }

    public ArrayList<Content> getRelatedSubCats(int sub_id , int LIMIT) {

        ArrayList<Content> contents = new ArrayList<>();

        // Rows are returned in random order, so each call may give a different set of up to LIMIT
        // rows from the same sub_id.
        String query = "SELECT " + key_id + "," + key_title + "," + key_image + "," + key_favorite + " FROM " + tbl_contents + " WHERE " + key_sub_id + " = " + sub_id + " ORDER BY Random() LIMIT " + LIMIT;

        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Content content = new Content();
                content.setId(cursor.getInt(cursor.getColumnIndex(key_id)));
                content.setTitle(cursor.getString(cursor.getColumnIndex(key_title)));
                content.setFavorite(cursor.getInt(cursor.getColumnIndex(key_favorite)));
                content.setImage(cursor.getString(cursor.getColumnIndex(key_image)));
                contents.add(content);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contents;
    }

    /**
     * Writes only the favorite column, for the row whose id matches the given Content. Errors are
     * logged and swallowed.
     */
    public void updateSubCat(Content content){
        try{
            ContentValues values = new ContentValues();
            values.put(key_favorite , content.getFavorite());
            database.update(tbl_contents , values , key_id + " = " + content.getId() , null);
        }catch (Exception ex){
            Log.e(TAG , ex.getMessage());
        }
    }


}
