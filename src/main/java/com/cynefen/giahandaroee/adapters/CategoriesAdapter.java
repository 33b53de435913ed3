/*
 * Shows a list of Category objects as card rows in a RecyclerView, filling each card's title,
 * article count and an image that Picasso loads from the app's bundled asset images folder. The
 * caller passes in the list, a Context and a listener that may be null. Every bind and every click
 * reads the list by position, so any change to the list has to be followed by the usual
 * RecyclerView notify calls. Taps on the card or on either text view go through the holder back to
 * the listener, carrying the tapped Category.
 */
package com.cynefen.giahandaroee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Category;
import com.cynefen.giahandaroee.others.OnClickItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ItemRowHolder> {

    private ArrayList<Category> mCategories;
    private Context mContext;
    /**
     * Top margin in pixels, read once from a dimension resource and applied only to the first two
     * rows in onBindViewHolder.
     */
    private int margin_top = 0;
    private OnClickItem mListener;

    public CategoriesAdapter(ArrayList<Category> mCategories, Context mContext, OnClickItem mListener) {
        this.mCategories = mCategories;
        this.mContext = mContext;
        // getDimension returns the size in pixels as a float, and the cast drops any fraction.
        margin_top = (int) mContext.getResources().getDimension(R.dimen.margin_top_cat_recycler);
        this.mListener = mListener;
    }


    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so onBindViewHolder sets the card's layout params
        // explicitly rather than relying on params from the XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_category , null , false);
        return new ItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {

        holder.txt_title.setText(mCategories.get(position).getName());
        // The count comes from Category.getCount as a string and is shown with a fixed text
        // suffix.
        holder.txt_count_of_art.setText(mCategories.get(position).getCount() + " مقاله");

        // Only positions 0 and 1 get the top margin. Every other row gets fresh params with zero
        // margins, which also clears the margin from a recycled holder that was last bound at
        // position 0 or 1.
        if (position == 0 || position == 1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0 , margin_top , 0 , 0);
            holder.card_cat_row.setLayoutParams(params);
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0 , 0 , 0 , 0);
            holder.card_cat_row.setLayoutParams(params);
        }

        try{
            // The path is the asset images folder plus the category's image name. Any exception
            // thrown while building the request is caught and ignored, so binding still completes.
            Picasso.with(mContext).load("file:///android_asset/images/"+ mCategories.get(position).getImage()).placeholder(R.drawable.place_holder).into(holder.img_cat_row);
        }catch (Exception ex){

        }

    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    /**
     * Caches the row's views and registers itself as the click listener on the card and both text
     * views. The image view gets no listener of its own.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CardView card_cat_row;
        private TextView txt_title;
        private TextView txt_count_of_art;
        private ImageView img_cat_row;
        public ItemRowHolder(View view) {
            super(view);

            card_cat_row = view.findViewById(R.id.card_cat_row);
            txt_title = view.findViewById(R.id.txt_title_cat_row);
            txt_count_of_art = view.findViewById(R.id.txt_count_of_art_cat_row);
            img_cat_row = view.findViewById(R.id.img_cat_row);

            card_cat_row.setOnClickListener(this);
            txt_title.setOnClickListener(this);
            txt_count_of_art.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // All three view ids lead to the same action.
            switch (v.getId()){
                case R.id.card_cat_row:
                case R.id.txt_count_of_art_cat_row:
                case R.id.txt_title_cat_row:
                    // The listener is optional; when it is null, taps do nothing. The Category is
                    // looked up at the holder's position at the moment of the tap.
                    if (mListener != null)
                    mListener.OnClikcCategory(mCategories.get(getAdapterPosition()));
                    break;
                default:break;
            }
        }
    }

}
