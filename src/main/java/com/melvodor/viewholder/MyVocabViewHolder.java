/*
 * Renders the vocabulary card of the dashboard. setMyVocabData chooses between a list of saved
 * vocabs with a total count and an empty-state image. setClickListener routes taps on the add,
 * empty-state and see-all views to one dashboard listener, tagged with the id of the view tapped.
 * The model's list decides which state is shown, but the rows that are displayed are then re-read
 * from the MyVocabVo table.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.adapter.DashboardMyVocabAdapter;
import com.melvodor.database.MyVocabVo;
import com.melvodor.vo.DashboardItemObjModel;
import com.melvodor.vo.DashboardMyVocabModel;

import java.util.List;

public class MyVocabViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private DashboardMyVocabAdapter myVocabAdapter;

    @BindView(R.id.vocabAvailableLayout)
    protected RelativeLayout vocabAvailableLayout;
    @BindView(R.id.myVocabTitleLayout)
    protected RelativeLayout myVocabTitleLayout;
    @BindView(R.id.ivAddVocab)
    protected ImageView ivAddVocab;
    @BindView(R.id.rvMyVocab)
    protected RecyclerView rvMyVocab;
    @BindView(R.id.tvTotalVocab)
    protected TextView tvTotalVocab;
    @BindView(R.id.tvSeeAllVocab)
    protected TextView tvSeeAllVocab;
    @BindView(R.id.ivNoVocab)
    protected ImageView ivNoVocab;

    public MyVocabViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each listener captures position and model at the time of this call, so it must be called
     * again whenever the holder is rebound to another item, or taps report the old item.
     */
    public void setClickListener(DashboardItemObjModel dashboardItemObjModel, DashboardMainItemAdapter.DashboardItemClickListener dashboardItemClickListener, int position) {
        ivAddVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardItemClickListener.onDashbaordItemClickListener(position, dashboardItemObjModel, R.id.ivAddVocab);
            }
        });

       // Reports the same position and model as the add view, but with its own id so the listener
       // can tell the taps apart.
       ivNoVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardItemClickListener.onDashbaordItemClickListener(position, dashboardItemObjModel, R.id.ivNoVocab);
            }
        });

        tvSeeAllVocab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardItemClickListener.onDashbaordItemClickListener(position, dashboardItemObjModel, R.id.tvSeeAllVocab);
            }
        });
    }

    /**
     * Shows the list state only when the model's list is non-empty; otherwise it hides
     * vocabAvailableLayout and shows ivNoVocab. A null object leaves every view as the previous
     * bind left it. A non-null object that isn't a DashboardMyVocabModel throws
     * ClassCastException.
     */
    public void setMyVocabData(Object object, Context context, DashboardMyVocabAdapter.OnMyVocabClickListener onMyVocabClickListener) {
        if(object!=null) {
            this.context = context;
            DashboardMyVocabModel dashboardMyVocabModel = ((DashboardMyVocabModel)object);
            List<MyVocabVo> myVocabVoList = dashboardMyVocabModel.getVocabVoList();
            if (myVocabVoList.size() > 0) {
                rvMyVocab.setHasFixedSize(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
                rvMyVocab.setLayoutManager(linearLayoutManager);

                // The adapter is given the same list object that is cleared and refilled below,
                // which is why notifyDataSetChanged at the end is enough to show the new rows.
                myVocabAdapter = new DashboardMyVocabAdapter(this.context, myVocabVoList, onMyVocabClickListener);
                rvMyVocab.setAdapter(myVocabAdapter);

                CommonSharedPreference commonSharedPreference = new CommonSharedPreference(this.context);
                // The total comes from preferences, not from the list size, so it can exceed the
                // three rows shown.
                long totalCount =  commonSharedPreference.getUserMyVocabCount();

                // Hidden first, so a zero count doesn't leave a total from a previous bind on
                // screen; a count of 12 shows "Total 12 Vocabs".
                tvTotalVocab.setVisibility(View.GONE);
                if (totalCount > 0) {
                    tvTotalVocab.setVisibility(View.VISIBLE);
                    tvTotalVocab.setText("Total " + totalCount + " Vocabs");
                }
                ivNoVocab.setVisibility(View.GONE);
                vocabAvailableLayout.setVisibility(View.VISIBLE);

                // Show at most the first three stored vocabs
                myVocabVoList.clear();
                // Reads every MyVocabVo row and keeps up to the first three. With two rows only
                // indices 0 and 1 are added; with none the list ends empty while the list layout
                // stays visible.
                List<MyVocabVo> listData = MyVocabVo.listAll(MyVocabVo.class);
                if(listData.size()>0) {
                    myVocabVoList.add(listData.get(0));
                }
                if(listData.size()>1) {
                    myVocabVoList.add(listData.get(1));
                }
                if(listData.size()>2) {
                    myVocabVoList.add(listData.get(2));
                }
                myVocabAdapter.notifyDataSetChanged();
            } else {
                ivNoVocab.setVisibility(View.VISIBLE);
                vocabAvailableLayout.setVisibility(View.GONE);
            }
        }
    }
}
