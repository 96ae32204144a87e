/*
 * Shows a menu list whose rows draw an icon inside a circle with a label, styled as selected or
 * not from each MenuVo's selected flag. unselectAllItem(pos) rewrites the flags so only pos is
 * selected and redraws all rows. onBindViewHolder reads the flags to pick the colours and the
 * circle background. Taps on a row are forwarded to the listener with the position and entry, and
 * do not change the flags themselves.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.vo.MenuVo;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MenuItemHolder> implements Serializable {
    /**
     * The same MenuVo objects are shared with the caller, so their selected flags are common state
     * between it and this adapter.
     */
    private ArrayList<MenuVo> menuList;
    private Context context;
    private final OnItemClickListener listener;


    public MenuItemAdapter(Context context, ArrayList<MenuVo> list, OnItemClickListener listener) {
        this.menuList = list;
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position,MenuVo item);
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {
        // Failures while filling a row are logged and swallowed.
        try{
            final MenuVo vo = menuList.get(position);
            holder.tvMenuName.setText(vo.getFirstName());
            holder.ivMenuIcon.setImageDrawable(vo.getMenuIconNormal());
            // Unselected styling is applied on every bind because a recycled row may have been
            // selected before.
            holder.tvMenuName.setTextColor(context.getResources().getColor(R.color.grey_level_13));
            holder.menuIconLayout.setBackground(context.getResources().getDrawable(R.drawable.white_circle_with_shadow));
            // MULTIPLY scales each icon pixel's colour by the tint while keeping its shape and
            // alpha. White pixels take the grey exactly, and black pixels stay black.
            holder.ivMenuIcon.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_13), PorterDuff.Mode.MULTIPLY);
            if(vo.isSelected()) {
                holder.tvMenuName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // Multiplying by white leaves the icon's own colours unchanged, so a selected icon
                // is drawn untinted on the blue circle.
                holder.ivMenuIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                holder.menuIconLayout.setBackground(context.getResources().getDrawable(R.drawable.blue_circel_with_shadow));
            }
            holder.bindClick(position, vo);
        }catch(Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false));
    }


    /**
     * Marks only pos as selected and clears every other flag. With 3 items and pos 0 the flags
     * become true, false, false. A pos outside the list clears them all.
     */
    public void unselectAllItem(int pos) {
        for(int i=0; i< menuList.size(); i++){
            if(i==pos){
                menuList.get(pos).setSelected(true);
            }else {
                menuList.get(i).setSelected(false);
            }
        }
        // All rows are redrawn since the previously selected row could be at any position.
        notifyDataSetChanged();
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMenuName)
        public TextView tvMenuName;
        @BindView(R.id.ivMenuIcon)
        public ImageView ivMenuIcon;
        @BindView(R.id.menuIconLayout)
        public RelativeLayout menuIconLayout;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public MenuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * pos and menuVo are fixed when the row is bound, so a tap reports the last bound position
         * rather than a live adapter position.
         */
        public void bindClick(final int pos, final MenuVo menuVo) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, menuVo);
                }
            });
        }
    }



}
