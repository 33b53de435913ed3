/*
 * Holds constants that the screens pass between each other, plus static helpers that keep no
 * state. flag_category and flag_sub_category are intent extra keys, carrying a Category and a
 * content id; the int flags mark drawer items. The two browse helpers build ACTION_VIEW intents
 * and start them on the given context. The JSON pair turns the font asset into Font objects: load
 * the text first, then parse it.
 */
package com.cynefen.giahandaroee.others;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Font;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Intent keys, drawer item flags and small helpers shared by the screens.
 */
public class Utilities {

    private static final String TAG = Utilities.class.getSimpleName();

    public static final String flag_category = "category";
    public static final String flag_sub_category = "sub_category";

    public static final int flag_search = 1;
    public static final int flag_favorites = 2;
    public static final int flag_settings = 3;

    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Opens this package's page in the app store.
     */
    public static void openAppRating(Context context) {
        // The market scheme lets an installed store app take the intent; the id is the running
        // package's name, not a fixed string.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static void privacyPolicy(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_privacy_policy)));
        context.startActivity(intent);
    }

    /**
     * Returns the whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // On any exception the result is null rather than partial text.
            return new String(buffer, "UTF-8");
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage() + "");
            return null;
        }
    }

    /**
     * Parses an array of {"name", "regular", "bold"} objects. Fonts read before an error are kept.
     */
    public static ArrayList<Font> getFontsList(String json) {
        ArrayList<Font> fonts = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // getString throws when a key is missing, which ends the loop at that entry; no
                // later entry is read.
                fonts.add(new Font(object.getString("name"), object.getString("regular"), object.getString("bold")));
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage() + "");
        }
        return fonts;
    }
}
