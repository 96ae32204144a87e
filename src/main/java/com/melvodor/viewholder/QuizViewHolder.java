/*
 * Binds the dashboard quiz card. setQuizData shows the layout with the text of a CurrentQuizVo,
 * and setClickListener reports taps on the layout to the shared dashboard listener with the
 * quizLayout id.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.database.CurrentQuizVo;
import com.melvodor.vo.DashboardItemObjModel;

public class QuizViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.quizLayout)
    protected RelativeLayout quizLayout;
    @BindView(R.id.tvQuizTitle)
    protected TextView tvQuizTitle;

    public QuizViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The listener captures model and position at call time, so it must be set again on each
     * rebind.
     */
    public void setClickListener(DashboardItemObjModel dashboardItemObjModel, DashboardMainItemAdapter.DashboardItemClickListener dashboardItemClickListener, int position) {
        quizLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardItemClickListener.onDashbaordItemClickListener(position, dashboardItemObjModel, R.id.quizLayout);
            }
        });
    }

    /**
     * A null object leaves visibility as the last bind left it; a non-null object that isn't a
     * CurrentQuizVo throws ClassCastException. Casting a non-null object yields a non-null value,
     * so the hide-then-show pair ends visible with the text from getCutInfo.
     */
    public void setQuizData(Object object, Context context) {
        if(object!=null) {
            CurrentQuizVo currentQuizVo = (CurrentQuizVo)object;
            quizLayout.setVisibility(View.GONE);
            if(currentQuizVo!=null) {
                quizLayout.setVisibility(View.VISIBLE);
                tvQuizTitle.setText(currentQuizVo.getCutInfo());
            }
        }
    }
}
