package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.ContactVo;

import java.io.Serializable;
import java.util.List;

/**
 * One row per ContactVo, showing name and number. Only the phone icon is clickable.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> implements Serializable {
    private final OnContactItemClickListener listener;
    private List<ContactVo> list;

    public ContactAdapter(Context context, List<ContactVo> list, OnContactItemClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while binding is only logged. The row then keeps whatever text and click
        // listener it had from its previous bind.
        try {
            final ContactVo item = list.get(position);

            // Name and number are joined by one space. A null value is printed as "null" by string
            // concatenation.
            holder.tvPhone1.setText(item.getContactName() + " " + item.getContactNumber());
            holder.bindClick(position, item);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_us_item, parent, false));
    }

    public interface OnContactItemClickListener {
        void onContactItemClick(int position, ContactVo contactVo);
    }

    /**
     * View holder for this adapter
     * Uses butterknife to inject views
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPhone1)
        public TextView tvPhone1;

        @BindView(R.id.ivPhone1)
        public ImageView ivPhone1;

        /**
         * Create view holder for the view we inflate
         *
         * @param itemView The view to wrap and behave as our view holder
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Set the click listener of the phone icon
         *
         * @param pos       adapter position of the contact
         * @param contactVo the contact shown by this holder
         */
        public void bindClick(final int pos, final ContactVo contactVo) {
            // The listener receives the position captured at bind time, together with the contact.
            ivPhone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onContactItemClick(pos, contactVo);
                }
            });
        }
    }
}
