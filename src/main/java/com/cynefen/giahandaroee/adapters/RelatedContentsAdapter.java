/*
 * Binds a list of Content items to fixed-size cards in a RecyclerView. Each card shows the item's
 * title and an image that Picasso loads from the assets images folder. The card size and margins
 * come from dimension resources; the constructor reads them once and every bind reuses them. A tap
 * on the card, its image or its title sends the item's id through the optional
 * OnClickRelatedContent callback.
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

import com.cynefen.giahandaroee.R;
import com.cynefen.giahandaroee.entities.Content;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RelatedContentsAdapter  extends RecyclerView.Adapter<RelatedContentsAdapter.ItemRow>{

    /**
     * The list is stored as passed, not copied. getItemCount, binding and click handling all read
     * it directly, so a caller that changes it must notify the adapter.
     */
    private ArrayList<Content> mRelatedContents;
    private Context mContext;
    /**
     * May be null; onClick checks it before calling.
     */
    private OnClickRelatedContent mListener;

    private int width_card;
    private int height_card;

    private int margin;
    private int margin_right;

    public RelatedContentsAdapter(ArrayList<Content> mRelatedContents, Context mContext, OnClickRelatedContent listener) {
        this.mRelatedContents = mRelatedContents;
        this.mContext = mContext;
        this.mListener = listener;

        // getDimension returns pixels as a float and the cast truncates, so 120.7 px becomes 120.
        width_card = (int)mContext.getResources().getDimension(R.dimen.width_card_related_row);
        height_card = (int)mContext.getResources().getDimension(R.dimen.height_card_related_row);

        margin = (int)mContext.getResources().getDimension(R.dimen.margin_card_related_row);
        margin_right = (int)mContext.getResources().getDimension(R.dimen.margin_right_card_related_row);
    }


    @NonNull
    @Override
    public ItemRow onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent drops the root's XML layout params; onBindViewHolder sets
        // the card's params itself on every bind.
        return new ItemRow(LayoutInflater.from(mContext).inflate(R.layout.layout_related_contents_row,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemRow itemRow, int position) {

        // Fresh params on each bind stop a recycled row from keeping the previous item's margins.
        LinearLayout.LayoutParams _params = new LinearLayout.LayoutParams(width_card,height_card);

        // The first and last items take margin_right on their right side, and the rest use margin
        // on all sides. With five items, positions 0 and 4 take this branch. A single item is both
        // first and last.
        if (position == 0 || position == mRelatedContents.size()-1){
            _params.setMargins(margin,margin,margin_right,margin);
            itemRow.card_related_content.setLayoutParams(_params);
        }
        else {
            _params.setMargins(margin,margin,margin,margin);
            itemRow.card_related_content.setLayoutParams(_params);
        }

        itemRow.txt_title_related_content.setText(mRelatedContents.get(position).getTitle());

        // The placeholder shows until the asset file loads; the path is the assets images folder
        // plus the item's image name.
        Picasso.with(mContext).load("file:///android_asset/images/"+ mRelatedContents.get(position).getImage()).
                placeholder(R.drawable.place_holder).into(itemRow.img_related_content);
    }

    @Override
    public int getItemCount() {
        return mRelatedContents.size();
    }

    public class ItemRow extends RecyclerView.ViewHolder implements View.OnClickListener{

        private CardView card_related_content;
        private ImageView img_related_content;
        private TextView  txt_title_related_content;

        public ItemRow(@NonNull View itemView) {
            super(itemView);

            card_related_content = itemView.findViewById(R.id.card_related_content_row);
            img_related_content = itemView.findViewById(R.id.img_related_content_row);
            txt_title_related_content = itemView.findViewById(R.id.txt_title_related_content_row);

            card_related_content.setOnClickListener(this);
            img_related_content.setOnClickListener(this);
            txt_title_related_content.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The card, image and title all lead to the same callback, so a tap anywhere on the
            // row acts the same.
            switch (view.getId()){
                case R.id.card_related_content_row:
                case R.id.img_related_content_row:
                case R.id.txt_title_related_content_row:
                    if (mListener != null){
                        // getAdapterPosition gives the row's current index in the list, which may
                        // differ from the position it was bound at.
                        mListener.OnClickContent(mRelatedContents.get(getAdapterPosition()).getId());
                    }
                break;
            }
        }
    }

    /**
     * The host implements this to receive the id of the tapped related item.
     */
    public interface OnClickRelatedContent{
        void OnClickContent(int content_id);
    }

}
