/*
 * Lists favorite Content items as cards, each showing the short content text, an asset image and a
 * favorite icon. Tapping the icon area clears the item's favorite flag, saves it through the
 * shared DataBaseManager with an open, update and close sequence, and then reports the position to
 * the OnClickFavoriteRow listener so its owner can update the list. Tapping the card, the image or
 * the title instead passes the item's id to the listener. Every bind and every click reads the
 * list by position.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Content;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ItemRow> {

    private ArrayList<Content> mFavorites;
    private Context mContext;
    /**
     * Pixel margins read from dimension resources in the constructor. The top margin goes only on
     * the first row; the side margins go on every row.
     */
    private int marginTop = 0;
    private int marginRightLeft = 0;
    private OnClickFavoriteRow mListener;

    /**
     * Shared singleton, used only to save a cleared favorite flag.
     */
    private DataBaseManager db;

    public FavoritesAdapter(ArrayList<Content> mFavorites, Context mContext, OnClickFavoriteRow mListener) {
        this.mFavorites = mFavorites;
        this.mContext = mContext;
        db = DataBaseManager.getInstance(mContext);
        marginTop = (int) mContext.getResources().getDimension(R.dimen.margin_top_sub_cats_row);
        marginRightLeft = (int) mContext.getResources().getDimension(R.dimen.margin_right_left_sub_cats_row);
        this.mListener = mListener;
    }

    @Override
    public ItemRow onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so onBindViewHolder sets the card's LinearLayout params
        // explicitly.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_sub_cat_row, null, false);
        return new ItemRow(view);
    }

    @Override
    public void onBindViewHolder(ItemRow holder, int position) {

        // Only position 0 gets the top margin. Other rows get new params with a zero top margin,
        // which resets recycled holders.
        if (position == 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(marginRightLeft, marginTop, marginRightLeft, 0);
            holder.card_sub_cat.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(marginRightLeft, 0, marginRightLeft, 0);
            holder.card_sub_cat.setLayoutParams(params);
        }
        holder.txt_title.setText(mFavorites.get(position).getShortContent());

        // The image is loaded from the asset images folder using the item's image name, with a
        // placeholder shown while it loads.
        Picasso.with(mContext).load("file:///android_asset/images/" + mFavorites.get(position).getImage()).placeholder(R.drawable.place_holder).into(holder.img_sub_cat_row);

        // A flag of 0 shows the plain icon; any other value shows the favorited icon.
        if (mFavorites.get(position).getFavorite() == 0) {
            holder.img_fave.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ico_fave));
        } else {
            holder.img_fave.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ico_faved));
        }
    }

    @Override
    public int getItemCount() {
        return mFavorites.size();
    }

    /**
     * Sets the flag to 0 in memory before the update so that updateSubCat writes 0. The adapter
     * does not remove the item from its own list; it leaves that to the listener.
     */
    private void eventClickFave(int position) {
        mFavorites.get(position).setFavorite(0);
        db.openDatabase();
        db.updateSubCat(mFavorites.get(position));
        db.closeDatabase();

        if (mListener != null) {
            mListener.OnClickFaveLayout(position);
        }
    }

    /**
     * Caches the row's views. The icon layout gets its own click action, and the card, image and
     * title share a second one.
     */
    public class ItemRow extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView card_sub_cat;

        private TextView txt_title;

        private RoundedImageView img_sub_cat_row;

        private LinearLayout layout_img_fave;

        private ImageView img_fave;

        public ItemRow(View itemView) {
            super(itemView);

            card_sub_cat = itemView.findViewById(R.id.card_sub_cat_row);
            txt_title = itemView.findViewById(R.id.txt_title_sub_cat_row);
            img_sub_cat_row = itemView.findViewById(R.id.img_sub_cat_row);
            layout_img_fave = itemView.findViewById(R.id.layout_img_fave_sub_cat_row);
            img_fave = itemView.findViewById(R.id.img_fave_sub_cat_row);

            layout_img_fave.setOnClickListener(this);

            card_sub_cat.setOnClickListener(this);
            txt_title.setOnClickListener(this);
            img_sub_cat_row.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.layout_img_fave_sub_cat_row:
                    // The position is read when the tap happens, so it reflects any earlier
                    // inserts or removals the adapter was notified of.
                    eventClickFave(getAdapterPosition());
                    break;

                case R.id.card_sub_cat_row:
                case R.id.img_sub_cat_row:
                case R.id.txt_title_sub_cat_row:
                    // Without a listener, row taps do nothing, while icon taps still save the
                    // cleared flag.
                    if (mListener != null) {
                        mListener.OnClickRow(mFavorites.get(getAdapterPosition()).getId());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Callbacks for the two tap actions: opening an item by its id, and reacting after a favorite
     * is cleared at a position.
     */
    public interface OnClickFavoriteRow {
        void OnClickRow(int id);

        void OnClickFaveLayout(int position);
    }

}
