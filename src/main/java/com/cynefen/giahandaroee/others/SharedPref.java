/*
 * Wraps one private SharedPreferences file that stores the database version, counters, flags and
 * font settings. Each setter writes through a single shared editor and calls apply, which persists
 * in the background. Each getter returns a fixed default when its key was never written.
 * setFontSize turns a size label into nine stored sizes, and the getter defaults equal the medium
 * set, so an app that never chose a size behaves as medium.
 */
package com.cynefen.giahandaroee.others;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Font;

public class SharedPref {
    private Context mContext;
    private SharedPreferences pref;
    /**
     * Created once in the constructor and reused by every setter, so each apply commits whatever
     * puts are pending on it.
     */
    private SharedPreferences.Editor editor;

    /**
     * Name of the preferences file; a different name would read a separate, empty store.
     */
    private static final String Pref_name = "public_info";

    private static final String KEY_DB_VERSION = "db_version";
    private static final String KEY_COUNTER_SPLASH = "counterSplash";
    private static final String KEY_COUNTER_SHOW_DIALOG = "counterShowDialog";
    private static final String KEY_STATE_SCREEN_ON = "stateScreenOn";
    private static final String KEY_STATE_SHOW_SPLASH_OR_APP_LIST = "stateShowSplashOrAppList";

    private static final String KEY_FONT_SIZE = "fontSize";
    private static final String KEY_FONT_NAME = "fontName";
    private static final String KEY_REGULAR_FONT_TYPE = "KEY_REGULAR_FONT_TYPE";
    private static final String KEY_BOLD_FONT_TYPE = "boldFontType";
    private static final String KEY_SEARCH_STATE = "searchState";

    private static final String KEY_REGULAR_SIZE1 = "regularSize1";
    private static final String KEY_REGULAR_SIZE2 = "regularSize2";
    private static final String KEY_REGULAR_SIZE3 = "regularSize3";

    private static final String KEY_BOLD_SIZE1 = "boldSize1";
    private static final String KEY_BOLD_SIZE2 = "boldSize2";
    private static final String KEY_BOLD_SIZE3 = "boldSize3";
    private static final String KEY_BOLD_SIZE4 = "boldSize4";
    private static final String KEY_BOLD_SIZE5 = "boldSize5";
    private static final String KEY_BOLD_SIZE6 = "boldSize6";



    public SharedPref(Context context) {
        this.mContext = context;
        pref = context.getSharedPreferences(Pref_name, Context.MODE_PRIVATE);
        editor = pref.edit();
    }


    public void set_db_version(int version) {
        editor.putInt(KEY_DB_VERSION, version);
        editor.apply();
    }

    /**
     * Returns 0 when no version has been stored yet.
     */
    public int get_db_version() {
        return pref.getInt(KEY_DB_VERSION, 0);
    }


    public void setCounterShowSplash(int number) {
        editor.putInt(KEY_COUNTER_SPLASH, number);
        editor.apply();
    }

    /**
     * Returns 0 when the counter has never been set.
     */
    public int getCounterShowSplash() {
        return pref.getInt(KEY_COUNTER_SPLASH, 0);
    }

    /**
     * fontSize must be non-null and is compared case-insensitively with the small, medium and
     * large string resources. A label that matches none of them stores only KEY_FONT_SIZE and
     * leaves the earlier sizes, or the getter defaults, in place. Each step up adds 4 to all nine
     * sizes: for example regular size 1 is 10, 14 and 18, and bold size 6 is 30, 34 and 38.
     */
    public void setFontSize(String fontSize) {
        editor.putString(KEY_FONT_SIZE, fontSize);

        if (fontSize.equalsIgnoreCase(mContext.getResources().getString(R.string.small_size))) {
            editor.putInt(KEY_REGULAR_SIZE1,10);
            editor.putInt(KEY_REGULAR_SIZE2,14);
            editor.putInt(KEY_REGULAR_SIZE3,16);

            editor.putInt(KEY_BOLD_SIZE1,8);
            editor.putInt(KEY_BOLD_SIZE2,10);
            editor.putInt(KEY_BOLD_SIZE3,11);
            editor.putInt(KEY_BOLD_SIZE4,12);
            editor.putInt(KEY_BOLD_SIZE5,16);
            editor.putInt(KEY_BOLD_SIZE6,30);

        } else if (fontSize.equalsIgnoreCase(mContext.getResources().getString(R.string.medium_size))) {
            editor.putInt(KEY_REGULAR_SIZE1,14);
            editor.putInt(KEY_REGULAR_SIZE2,18);
            editor.putInt(KEY_REGULAR_SIZE3,20);

            editor.putInt(KEY_BOLD_SIZE1,12);
            editor.putInt(KEY_BOLD_SIZE2,14);
           editor.putInt(KEY_BOLD_SIZE3,15);
           editor.putInt(KEY_BOLD_SIZE4,16);
           editor.putInt(KEY_BOLD_SIZE5,20);
           editor.putInt(KEY_BOLD_SIZE6,34);
        } else if (fontSize.equalsIgnoreCase(mContext.getResources().getString(R.string.large_size))) {
            editor.putInt(KEY_REGULAR_SIZE1,18);
            editor.putInt(KEY_REGULAR_SIZE2,22);
            editor.putInt(KEY_REGULAR_SIZE3,24);

            editor.putInt(KEY_BOLD_SIZE1,16);
            editor.putInt(KEY_BOLD_SIZE2,18);
            editor.putInt(KEY_BOLD_SIZE3,19);
            editor.putInt(KEY_BOLD_SIZE4,20);
            editor.putInt(KEY_BOLD_SIZE5,24);
            editor.putInt(KEY_BOLD_SIZE6,38);
        }
        // One apply commits the label and all of its sizes together.
        editor.apply();
    }

    public String getFontSize() {
        // Defaults to the medium label, matching the size getters' defaults below.
        return pref.getString(KEY_FONT_SIZE, mContext.getResources().getString(R.string.medium_size));
    }

    /**
     * The defaults of these nine getters equal the values of the medium branch in setFontSize.
     */
    public int getRegularSize1(){
        return pref.getInt(KEY_REGULAR_SIZE1,14);
    }
    public int getRegularSize2(){
        return pref.getInt(KEY_REGULAR_SIZE2,18);
    }
    public int getRegularSize3(){
        return pref.getInt(KEY_REGULAR_SIZE3,20);
    }

    public int getBoldSize1(){
        return pref.getInt(KEY_BOLD_SIZE1,12);
    }
    public int getBoldSize2(){
        return pref.getInt(KEY_BOLD_SIZE2,14);
    }
    public int getBoldSize3(){
        return pref.getInt(KEY_BOLD_SIZE3,15);
    }
    public int getBoldSize4(){
        return pref.getInt(KEY_BOLD_SIZE4,16);
    }
    public int getBoldSize5(){
        return pref.getInt(KEY_BOLD_SIZE5,20);
    }
    public int getBoldSize6(){
        return pref.getInt(KEY_BOLD_SIZE6,34);
    }

    /**
     * font must be non-null; its display name and its regular and bold file names are stored
     * together in one apply.
     */
    public void setFontType(Font font) {
        editor.putString(KEY_FONT_NAME, font.getName());
        editor.putString(KEY_REGULAR_FONT_TYPE, font.getRegularName());
        editor.putString(KEY_BOLD_FONT_TYPE, font.getBoldName());
        editor.apply();
    }

    public String getFontName() {
        // Returns the stored name, or a fixed default string when setFontType has never run.
        return pref.getString(KEY_FONT_NAME, "\u06cc\u06a9\u0627\u0646");
    }

    public  String getRegularFontType(){
        // These regular and bold file names are returned until setFontType stores others.
        return pref.getString(KEY_REGULAR_FONT_TYPE,"iran_yekan.ttf");
    }

    public  String getBoldFontType(){
        return pref.getString(KEY_BOLD_FONT_TYPE,"iran_yekan_bold.ttf");
    }

    public void setStateScreenOn(boolean on) {
        editor.putBoolean(KEY_STATE_SCREEN_ON, on);
        editor.apply();
    }

    public boolean getStateScreenOn() {
        // Screen-on defaults to true, while the search state below defaults to false.
        return pref.getBoolean(KEY_STATE_SCREEN_ON, true);
    }

    public void setSearchState(boolean on){
        editor.putBoolean(KEY_SEARCH_STATE,on);
        editor.apply();
    }

    public boolean getSearchState(){
        return pref.getBoolean(KEY_SEARCH_STATE,false);
    }

    /**
     * Returns 0 when no state has been stored.
     */
    public int getStateShowSplashOrAppList() {
        return pref.getInt(KEY_STATE_SHOW_SPLASH_OR_APP_LIST, 0);
    }

    public void setStateShowSplashOrAppList(int state) {
        editor.putInt(KEY_STATE_SHOW_SPLASH_OR_APP_LIST, state);
        editor.apply();
    }
}
