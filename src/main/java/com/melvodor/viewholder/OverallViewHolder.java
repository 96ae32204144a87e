/*
 * Shows the dashboard's overall-performance card: a total point count from shared preferences and,
 * when a comma-separated series of points is stored, a small line chart of it. setOverallPerfData
 * is the entry point. It toggles the empty and available layouts, then passes the stored string to
 * setdashboardListData. That method parses the string into perfDataList and the highest value,
 * then calls setDashbaordLineChart, which styles the chart and loads the entries through
 * setDashboardLineChartData. dashboardPerfData remembers the last string drawn, so a rebind with
 * the same string leaves the chart untouched.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.customView.PieChartValueFormatter;
import com.melvodor.vo.DashboardItemObjModel;

import java.util.ArrayList;

public class OverallViewHolder extends RecyclerView.ViewHolder {

    public static final int RED_COLOR = Color.rgb(173, 22, 14);
    /**
     * Fill colour used only on the branch where the fade drawable is not set.
     */
    public static final int GRAPH_COLOR = ColorTemplate.rgb("#803FCFC4");
    public static final int YELLOW_COLOR = ColorTemplate.rgb("#FFFC00");

    /**
     * Set by setOverallPerfData; setDashboardLineChartData needs it to load the fill drawable, so
     * the chart is only built after that assignment.
     */
    Context context;
    /**
     * Last series string drawn; it starts empty, so the first non-empty stored string triggers a
     * draw.
     */
    private String dashboardPerfData = "";
    /**
     * Chart points built by setdashboardListData; it stays null until the first parse, and
     * setDashbaordLineChart reads its size, so that method only runs after a parse.
     */
    private ArrayList<Float> perfDataList;

    @BindView(R.id.pointChart)
    protected LineChart pointChart;
    @BindView(R.id.overallPerfAvailableLayout)
    protected RelativeLayout overallPerfAvailableLayout;
    @BindView(R.id.ivNoOverallPerf)
    protected LinearLayout ivNoOverallPerf;
    @BindView(R.id.tvPoint)
    protected TextView tvPoint;
    @BindView(R.id.userPointLayout)
    protected RelativeLayout userPointLayout;
    @BindView(R.id.graphLayout)
    protected RelativeLayout graphLayout;
    @BindView(R.id.tvPointHistory)
    protected TextView tvPointHistory;
    @BindView(R.id.ivNoLearningPoint)
    protected RelativeLayout ivNoLearningPoint;
    @BindView(R.id.learningPointAvailableLayout)
    protected LinearLayout learningPointAvailableLayout;

    public OverallViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void setDashbaordLineChart(float maxValue) {
        try {
            pointChart.getDescription().setEnabled(false);
            pointChart.setTouchEnabled(false);
            pointChart.setDragDecelerationFrictionCoef(0.9f);
            // Negative left and right offsets let the line run past both side edges of the view.
            pointChart.setViewPortOffsets(-50, 50, -50, 0);
            pointChart.setDragEnabled(false);
            pointChart.setScaleEnabled(false);
            pointChart.setDrawGridBackground(false);


            pointChart.setHighlightPerDragEnabled(true);
            pointChart.setNoDataText("No point earned");
            pointChart.setNoDataTextColor(RED_COLOR);

            pointChart.setPinchZoom(false);
            pointChart.setBackgroundColor(Color.TRANSPARENT);
            // With an empty list no entries are set, so the chart keeps any earlier data or shows
            // its no-data text.
            if (perfDataList.size() > 0) {
                setDashboardLineChartData();
            }

            pointChart.animateX(0);

            Legend l = pointChart.getLegend();
            l.setEnabled(false);

            XAxis xAxis = pointChart.getXAxis();
            xAxis.setEnabled(false);

            YAxis leftAxis = pointChart.getAxisLeft();
            // Ten above the highest point: a peak of 40 gives an axis top of 50, so the peak sits
            // below the top edge.
            leftAxis.setAxisMaximum(maxValue + 10f);
            leftAxis.setEnabled(false);

            YAxis rightAxis = pointChart.getAxisRight();
            rightAxis.setEnabled(false);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Builds one entry per list element, with x equal to its index. If the chart already holds a
     * data set, only its values are replaced and the chart is refreshed, keeping the earlier
     * styling; otherwise a new styled set is created. A parsed series of 5 values gives entries at
     * x 0 through 4.
     */
    private void setDashboardLineChartData() {
        try {
            ArrayList<Entry> values1 = new ArrayList<>();
            if (perfDataList.size() > 0) {
                for (int i = 0; i < perfDataList.size(); i++) {
                    values1.add(new Entry(i, perfDataList.get(i)));
                }
            }


            if (pointChart.getData() != null &&
                    pointChart.getData().getDataSetCount() > 0) {
                LineDataSet set1 = (LineDataSet) pointChart.getData().getDataSetByIndex(0);
                set1.setValues(values1);

                pointChart.getData().notifyDataChanged();
                pointChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values1, "");

                set1.setColor(YELLOW_COLOR);
                set1.setCircleColor(YELLOW_COLOR);
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueFormatter(new PieChartValueFormatter());

                // Utils here is the chart library's helper, not the app's Utils package.
                if (Utils.getSDKInt() >= 18) {
                    // fill drawable only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.dashboard_perf_graph_fade);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(GRAPH_COLOR);
                }

                // create a data object with the dataset
                LineData data = new LineData(set1);
                data.setValueTextColor(YELLOW_COLOR);
                data.setValueTextSize(9f);

                // set data
                pointChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Splits perfData on commas and trims each part, skipping blank ones. Java's split drops
     * trailing empty strings, so "5,8,3," gives three parts. Its first and last parts are added
     * twice, giving 5,5,8,3,3 with a maximum of 8. A part that isn't a number throws
     * NumberFormatException out of this method, since only the chart calls are wrapped in try.
     */
    private void setdashboardListData(String perfData) {
        float maxValue = 0;
        perfDataList = new ArrayList<>();
        if (!TextUtils.isEmpty(perfData)) {
            String[] temp = perfData.split(",");
            // Seeding the maximum from the first part keeps an all-negative series correct; a
            // blank first part makes this parse throw.
            maxValue = Float.parseFloat(temp[0].trim());
            for (int i = 0; i < temp.length; i++) {
                if (!temp[i].trim().equalsIgnoreCase("")) {
                    // first and last values are added twice to pad the chart edges
                    if (i == 0 || i == temp.length - 1) {
                        perfDataList.add(Float.parseFloat(temp[i].trim()));
                    }
                    if (Float.parseFloat(temp[i].trim()) > maxValue) {
                        maxValue = (Float.parseFloat(temp[i].trim()));
                    }
                    perfDataList.add(Float.parseFloat(temp[i].trim()));
                }
            }
        }
        // Runs even for an empty string, then with a maximum of 0 and an empty list.
        setDashbaordLineChart(maxValue);
    }

    /**
     * Both listeners capture model and position at call time, so this must be called again on
     * every rebind.
     */
    public void setClickListener(DashboardItemObjModel dashboardItemObjModel, DashboardMainItemAdapter.DashboardItemClickListener dashboardItemClickListener, int position) {
        graphLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardItemClickListener.onDashbaordItemClickListener(position, dashboardItemObjModel, R.id.graphLayout);
            }
        });
        tvPointHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dashboardItemClickListener.onDashbaordItemClickListener(position, dashboardItemObjModel, R.id.tvPointHistory);
            }
        });
    }

    /**
     * Resets to the empty state, then shows points only when the stored total is above zero. The
     * chart is reparsed only when the stored series is non-null and differs, ignoring case, from
     * the last one drawn. When it is unchanged, the learning-point views keep whatever visibility
     * this holder last gave them. A series of seven zeros with a trailing comma keeps the
     * no-learning-point view; because dashboardPerfData is updated first, it is not rechecked on
     * the next bind.
     */
    public void setOverallPerfData(Context context) {
        this.context = context;
        overallPerfAvailableLayout.setVisibility(View.GONE);
        ivNoOverallPerf.setVisibility(View.VISIBLE);

        CommonSharedPreference commonSharedPreference = new CommonSharedPreference(this.context);
        long totalPoint = commonSharedPreference.getTotalPoint();
        if (totalPoint > 0) {
            overallPerfAvailableLayout.setVisibility(View.VISIBLE);
            ivNoOverallPerf.setVisibility(View.GONE);
            userPointLayout.setVisibility(View.VISIBLE);
            tvPoint.setText(totalPoint + "");
            if (commonSharedPreference.getOverallPerfData() != null &&
                    !dashboardPerfData.equalsIgnoreCase(commonSharedPreference.getOverallPerfData())) {
                dashboardPerfData = commonSharedPreference.getOverallPerfData();
                CommonCustomLog.error("dashboardPerfData",dashboardPerfData);

                ivNoLearningPoint.setVisibility(View.VISIBLE);
                learningPointAvailableLayout.setVisibility(View.GONE);

                if(!dashboardPerfData.equalsIgnoreCase("0,0,0,0,0,0,0,")) {
                    ivNoLearningPoint.setVisibility(View.GONE);
                    learningPointAvailableLayout.setVisibility(View.VISIBLE);
                    setdashboardListData(commonSharedPreference.getOverallPerfData());
                }
            }
        }
    }
}
