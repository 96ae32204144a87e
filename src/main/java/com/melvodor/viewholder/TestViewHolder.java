/*
 * Holds a dashboard row view bound through ButterKnife and defines two colour constants parsed
 * from hex strings. The adapter calls setPracticeTestData and setClickListener on it in the same
 * way as on the other dashboard holders.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.vo.DashboardItemObjModel;

import java.util.ArrayList;

public class TestViewHolder extends RecyclerView.ViewHolder {


    Context context;
    /**
     * Parsed once, when the class loads, into packed ARGB ints through ColorTemplate.rgb: white
     * here and a dark red below.
     */
    public static final int WHITE_COLOR = ColorTemplate.rgb("#FFFFFF");
    public static final int RED_COLOR = ColorTemplate.rgb("#AD160E");
    private ArrayList<Float> testDataList;


    public TestViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }


    public void setPracticeTestData(Object practiceObj, Context context) {
    }

    public void setClickListener(final DashboardItemObjModel dashboardItemObjModel, final DashboardMainItemAdapter.DashboardItemClickListener listener, final int pos) {

    }
}
