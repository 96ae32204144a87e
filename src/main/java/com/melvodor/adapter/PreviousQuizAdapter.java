/*
 * Lists previous quizzes in a RecyclerView, one row each, showing the quiz id and its activation
 * date. A selected quiz gets a filled circle with white text, and any other quiz gets an outlined
 * circle with primary-colour text. Binding the last row calls the scroll-end listener with the
 * request code given at construction. Row taps go to the item-click listener with the position and
 * the item, and binding errors are logged, not thrown.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.PreviousQuizVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class PreviousQuizAdapter extends RecyclerView.Adapter<PreviousQuizAdapter.MenuItemHolder> implements Serializable {
    private List<PreviousQuizVo> list;
    private Context context;
    private final OnPreviousQuizItemClickListener listener;
    private final ScrollEndListener scrollEndListener;
    /**
     * The adapter never reads this value; it is only passed back in scrollEnd calls.
     */
    private int reqCode;

    public interface OnPreviousQuizItemClickListener {
        void onPreviousQuizItemClick(int position, PreviousQuizVo quizVo);
    }

    public PreviousQuizAdapter(Context context, List<PreviousQuizVo> list, OnPreviousQuizItemClickListener listener, ScrollEndListener scrollEndListener, int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.reqCode = reqCode;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenuItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.previous_quiz_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MenuItemHolder holder, final int position) {

        try {


            final PreviousQuizVo item = list.get(position);
            String storedDate = item.getActivationDateStr();
            // These hold date patterns, not dates; they are passed with storedDate to
            // Util.convertDateFormat.
            String currentDate = "dd MMM yyyy HH:mm";
            String desiredDate = "dd MMM";

            holder.tvDate.setText(Util.convertDateFormat(currentDate, desiredDate, storedDate));
            // Concatenating with "" passes a String, because setText(int) would treat the id as a
            // string resource id.
            holder.tvNum.setText("" + item.getQuizSysId());
            // This fires each time the last position is bound, including rebinds after scrolling
            // back, so the listener can get repeated calls for the same position.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, reqCode);
            }
            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the other state.
            if (item.isSelected()) {

                // setBackground exists from API 16 (Jelly Bean) on; older devices use the
                // deprecated setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.tvNum.setBackground(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
                } else {
                    holder.tvNum.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_circle_drawable));
                }
                holder.tvNum.setTextColor(context.getResources().getColor(R.color.white));
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.tvNum.setBackground(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));
                } else {
                    holder.tvNum.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle_boundry));

                }
                holder.tvNum.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }

            // Reattached on each bind so the click carries this row's position and item.
            holder.bindClick(position, item);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNum)
        public TextView tvNum;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public MenuItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Calls the adapter's listener field, which the holder can reach because it is a
         * non-static inner class.
         */
        public void bindClick(final int pos, final PreviousQuizVo item) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPreviousQuizItemClick(pos, item);
                }
            });

        }
    }
}
