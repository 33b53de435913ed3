/*
 * Lists Font entries, with each row's text drawn in that font's own typeface, loaded from the
 * assets fonts folder. The row whose name matches the font name stored in SharedPref is
 * highlighted with theme colors, and the divider is hidden on the last row. A tap passes the
 * chosen Font to the static fontTypeDialog field of FontTypeDialog, so that field must hold an
 * instance while this list is shown.
 */
package com.cynefen.giahandaroee.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Font;
import com.cynefen.giahandaroee.fragments.FontTypeDialog;
import com.cynefen.giahandaroee.others.SharedPref;

import java.util.ArrayList;

public class FontsAdapter extends RecyclerView.Adapter<FontsAdapter.ItemRow> {

    private ArrayList<Font> mFonts;
    private Context mContext;
    /**
     * Read on each bind to find the currently selected font name.
     */
    private SharedPref session;

    public FontsAdapter(ArrayList<Font> mFonts, Context mContext) {
        this.mFonts = mFonts;
        this.mContext = mContext;
        session = new SharedPref(mContext);
    }

    @Override
    public ItemRow onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_font_row, null, false);
        return new ItemRow(view);
    }

    @Override
    public void onBindViewHolder(ItemRow holder, int position) {
        // A Typeface is created from the asset path fonts/ plus the font's regular file name on
        // every bind, with no caching.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + mFonts.get(position).getRegularName());
        holder.txtFontTypeRow.setTypeface(tf);
        holder.txtFontTypeRow.setText(mFonts.get(position).getName());

        // A case-insensitive name match picks the highlight colors; every other row gets the
        // normal colors, which resets recycled rows.
        if (session.getFontName().equalsIgnoreCase(mFonts.get(position).getName())) {
            holder.lFontTypeRow.setBackgroundColor(mContext.getResources().getColor(R.color.medium_theme_color));
            holder.txtFontTypeRow.setTextColor(mContext.getResources().getColor(R.color.medium_white_font));
        } else {
            holder.lFontTypeRow.setBackgroundColor(mContext.getResources().getColor(R.color.medium_card_color));
            holder.txtFontTypeRow.setTextColor(mContext.getResources().getColor(R.color.medium_dark_font));
        }

        // Only the last position hides its divider; all other rows set it visible again, in case
        // the holder was recycled from the last row.
        if (position == mFonts.size() - 1) {
            holder.imgDividerFontType.setVisibility(View.GONE);
        } else {
            holder.imgDividerFontType.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mFonts.size();
    }

    public class ItemRow extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout lFontTypeRow;
        private TextView txtFontTypeRow;
        private ImageView imgDividerFontType;

        public ItemRow(View itemView) {
            super(itemView);

            lFontTypeRow = itemView.findViewById(R.id.lFontTypeRow);
            txtFontTypeRow = itemView.findViewById(R.id.txtFontTypeRow);
            imgDividerFontType = itemView.findViewById(R.id.imgDividerFontType);

            // Both the row layout and its text respond to taps with the same action.
            lFontTypeRow.setOnClickListener(this);
            txtFontTypeRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.lFontTypeRow:
                case R.id.txtFontTypeRow:
                    // The selection goes only to the dialog. The adapter neither stores it nor
                    // refreshes its rows here.
                    FontTypeDialog.fontTypeDialog.setFontType(mFonts.get(getAdapterPosition()));
                    break;
                default:
                    break;
            }
        }
    }
}
