/*
 * Shows a horizontal strip of menu entries, each with a label and an icon whose look depends on
 * the entry's selected flag. That flag lives in the MenuVo objects themselves. selectItem and
 * unselectAllItem rewrite the flags across the list and redraw every row, and onBindViewHolder
 * reads them to choose the colour, icon and divider. A tap only reports the position and entry to
 * the listener and does not change the selection by itself.
 */
package com.melvodor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.vo.MenuVo;

import java.util.ArrayList;

public class MenuHorizentalAdapter extends RecyclerView.Adapter<MenuHorizentalAdapter.MenuItemHolder> {
    /**
     * The same MenuVo objects are shared with the caller, so flag changes made here are visible to
     * it and the reverse.
     */
    private ArrayList<MenuVo> menuList;
    private Activity context;
    private final OnHorizentalItemClickListener listener;


    public MenuHorizentalAdapter(Activity context, ArrayList<MenuVo> list, OnHorizentalItemClickListener listener) {
        this.menuList = list;
        this.context = context;
        this.listener = listener;
    }

    public interface OnHorizentalItemClickListener {
        void onHorizentalItemClick(int position, MenuVo item);
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, tying ids to slots rather than menu entries.
        return i;
    }

    @Override
    public void onBindViewHolder(MenuItemHolder holder, int position) {
        // Any failure while filling the row is logged and swallowed instead of propagating.
        try{
            final MenuVo vo = menuList.get(position);
            holder.tvMenuNameSecond.setText(vo.getFirstName());
            holder.ivMenuIcon.setImageDrawable(vo.getMenuIconNormal());
            // Unselected defaults are applied before the selected check. Otherwise a recycled row
            // that was selected would keep the white text, selected icon or divider.
            holder.divider.setVisibility(View.GONE);
            holder.tvMenuNameSecond.setTextColor(context.getResources().getColor(R.color.transparent_white));
            if(vo.isSelected()) {
                holder.tvMenuNameSecond.setTextColor(context.getResources().getColor(R.color.white));
                holder.ivMenuIcon.setImageDrawable(vo.getMenuIconSelected());
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.bindClick(position, vo);
        }catch(Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.horizental_menu_item, parent, false));
    }


    /**
     * Sets exactly one flag, at pos, and clears all others. With 4 items and pos 2 the flags
     * become false, false, true, false. A pos outside 0..size-1 leaves nothing selected.
     */
    public void selectItem(int pos) {
        for(int i=0; i< menuList.size(); i++){
            if(i==pos){
                menuList.get(pos).setSelected(true);
            }else {
                menuList.get(i).setSelected(false);
            }
        }
        // Redraws every row because the previous selection could be anywhere in the list.
        notifyDataSetChanged();
    }

    /**
     * Clears every flag so no row shows the selected style, then redraws them all.
     */
    public void unselectAllItem() {
        for(int i=0; i< menuList.size(); i++){
            menuList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMenuNameSecond)
        public TextView tvMenuNameSecond;
        @BindView(R.id.ivMenuIcon)
        public ImageView ivMenuIcon;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.divider)
        public View divider;

        public MenuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * pos and menuVo are captured at bind time. The listener gets the position from the last
         * bind, and the MenuVo it gets is the same object held in menuList.
         */
        public void bindClick(final int pos, final MenuVo menuVo) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onHorizentalItemClick(pos, menuVo);
                }
            });
        }
    }



}
