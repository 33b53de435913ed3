/*
 * Shows a list of Content rows, each with a full-width card, an asset image, the item's short
 * content as its title and a favourite icon. A tap on the card sends the item's id through
 * OnClickItem.OnClickSubCategory. A tap on the favourite area goes to eventClickFave, which flips
 * the item's favourite flag in the shared list, swaps the icon in place and saves the item through
 * DataBaseManager. Binding reads that same list, so a row that is rebound later shows the flag as
 * toggled.
 */
package com.cynefen.giahandaroee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Content;
import com.cynefen.giahandaroee.others.OnClickItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ItemRow> {

    private ArrayList<Content> mSubCategories;
    private Context mContext;
    private OnClickItem mListener;

    private int marginTop;
    private int marginRightLeft;

    /**
     * Obtained once in the constructor; only eventClickFave uses it, opening and closing it around
     * each write.
     */
    private DataBaseManager db;


    public SubCategoriesAdapter(ArrayList<Content> mSubCategories, Context mContext, OnClickItem mListener) {
        this.mSubCategories = mSubCategories;
        this.mContext = mContext;
        this.mListener = mListener;

        db = DataBaseManager.getInstance(mContext);

        marginTop = (int)mContext.getResources().getDimension(R.dimen.margin_top_sub_cats_row);
        marginRightLeft = (int)mContext.getResources().getDimension(R.dimen.margin_right_left_sub_cats_row);
    }


    @NonNull
    @Override
    public ItemRow onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
       // The parent is passed but not attached, so the row's XML layout params are resolved
       // against the RecyclerView.
       return new ItemRow(LayoutInflater.from(mContext).inflate(R.layout.layout_sub_cat_row,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRow itemRow, int position) {

        // Only the first row gets a top margin, and every row has a bottom margin of zero. With
        // marginTop of 16 px, row 0 sits 16 px down and row 3 sits directly under row 2.
        if (position == 0){
            LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                            ,LinearLayout.LayoutParams.WRAP_CONTENT);

            _params.setMargins(marginRightLeft,marginTop,marginRightLeft,0);
            itemRow.card_sub_cat.setLayoutParams(_params);
        }else {
            LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
                    ,LinearLayout.LayoutParams.WRAP_CONTENT);

            _params.setMargins(marginRightLeft,0,marginRightLeft,0);
            itemRow.card_sub_cat.setLayoutParams(_params);
        }

        // The row title shows the short content, not the title field.
        itemRow.txt_title.setText(mSubCategories.get(position).getShortContent());

        Picasso.with(mContext).load("file:///android_asset/images/"+ mSubCategories.get(position).getImage()).
                placeholder(R.drawable.place_holder).into(itemRow.img_sub_cat_row);

        // Only 0 shows the empty icon; any other value counts as a favourite.
        if (mSubCategories.get(position).getFavorite() == 0){
            itemRow.img_fave.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ico_fave));
        }
        else {
            itemRow.img_fave.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ico_faved));
        }

    }

    @Override
    public int getItemCount() {
        return mSubCategories.size();
    }


    public class ItemRow extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CardView card_sub_cat;
        private TextView txt_title;
        private ImageView img_fave;
        private RoundedImageView img_sub_cat_row;
        private LinearLayout layout_img_fave;

        public ItemRow(@NonNull View itemView) {
            super(itemView);

            card_sub_cat = itemView.findViewById(R.id.card_sub_cat_row);
            txt_title = itemView.findViewById(R.id.txt_title_sub_cat_row);
            img_sub_cat_row = itemView.findViewById(R.id.img_sub_cat_row);
            layout_img_fave = itemView.findViewById(R.id.layout_img_fave_sub_cat_row);
            img_fave = itemView.findViewById(R.id.img_fave_sub_cat_row);

            // Only the favourite container and the card get listeners, so these are the only two
            // cases onClick handles.
            layout_img_fave.setOnClickListener(this);
            card_sub_cat.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.card_sub_cat_row:
                    if (mListener != null){
                        mListener.OnClickSubCategory(mSubCategories.get(getAdapterPosition()).getId());
                    }
                break;

                case R.id.layout_img_fave_sub_cat_row:
                    // Passing this holder lets eventClickFave change the icon directly, without a
                    // notify call or a rebind.
                    eventClickFave(ItemRow.this,getAdapterPosition());
                break;
            }

        }
    }

    /**
     * Toggles the flag: 0 becomes 1 and any other value becomes 0 (2 becomes 0, for example). The
     * in-memory item is changed before the database call, so updateSubCat receives the new value.
     * The database is opened, updated and closed in sequence on the click thread.
     */
    private void eventClickFave(ItemRow row, int position){

        if (mSubCategories.get(position).getFavorite() == 0){
            mSubCategories.get(position).setFavorite(1);
            row.img_fave.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ico_faved));

        }
        else {

            mSubCategories.get(position).setFavorite(0);
            row.img_fave.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ico_fave));

        }

        db.openDatabase();
        db.updateSubCat(mSubCategories.get(position));
        db.closeDatabase();
    }

}
