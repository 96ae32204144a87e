/*
 * Shows one row per practice test in a RecyclerView: its name, an icon chosen by test type, an
 * optional tagline, the total points and, when points exist, a small line chart of scores.
 * onBindViewHolder first resets the row to a no-test state, then switches to the chart when the
 * test has been taken and has earned points. The chart path runs from setPointListData, which
 * parses the comma-separated score string, to setPointChart, which styles the chart, to
 * setPointChartData, which builds or refreshes the single data set. Row taps and attempt-test taps
 * go to the click listener along with the tapped view's id, and errors while binding or charting
 * are logged rather than thrown.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.customView.PieChartValueFormatter;
import com.melvodor.database.PracticeTestVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are backed directly by the list passed in; the adapter keeps no copy, so changes to that
 * list appear once the caller notifies the adapter.
 */
public class PracticeTestAdapter extends RecyclerView.Adapter<PracticeTestAdapter.Holder> implements Serializable {
    private List<PracticeTestVo> list;
    private Context context;
    /**
     * Both colours are parsed once from hex strings: red is used for the empty-chart text, and
     * blue for the line, its dots and its value labels.
     */
    public static final int RED_COLOR = ColorTemplate.rgb("#CE123E");
    public static final int BLUE_COLOR = ColorTemplate.rgb("#7166CE");
    private OnTestClickListener chapterClickListener;

    /**
     * type receives the id of the tapped view, either R.id.mainLayout or R.id.tvAttemptTest, so
     * one callback serves both targets.
     */
    public interface OnTestClickListener {
        void onTestClick(PracticeTestVo chapterVo, int pos, int type);
    }

    public PracticeTestAdapter(Context context, List<PracticeTestVo> list, OnTestClickListener chapterClickListener) {
        this.list = list;
        this.context = context;
        this.chapterClickListener = chapterClickListener;
    }


    /**
     * Styling is reapplied on every bind because holders are reused between rows, and a chart may
     * still hold an earlier row's data.
     */
    private void setPointChart(ArrayList<Float> pointList, Holder holder, int position) {

        try {
            holder.pointChart.getDescription().setEnabled(false);

            // disable touch gestures
            holder.pointChart.setTouchEnabled(false);

            // disable scaling and dragging
            holder.pointChart.setDragDecelerationFrictionCoef(0.9f);
            // The offsets are left, top, right and bottom; with all axes turned off below, the
            // plot fills the rest of the view.
            holder.pointChart.setViewPortOffsets(20, 20, 20, 0);
            holder.pointChart.setDragEnabled(false);
            holder.pointChart.setScaleEnabled(false);

            holder.pointChart.setDrawGridBackground(false);

            holder.pointChart.setHighlightPerDragEnabled(true);
            holder.pointChart.setNoDataText("No test yet taken");
            holder.pointChart.setNoDataTextColor(RED_COLOR);
            holder.pointChart.setPinchZoom(false);
            holder.pointChart.setBackgroundColor(Color.TRANSPARENT);
            // With no points, setData is skipped and the chart's earlier data is cleared.
            if (pointList.size() > 0) {
                setPointChartData(pointList, holder, position);
            } else {
                holder.pointChart.clear();
            }

            // A duration of 0 ms draws the line at once without animating; 000 is an octal literal
            // equal to 0.
            holder.pointChart.animateX(000);

            // The legend and all three axes are turned off, so only the line and its value labels
            // are drawn.
            holder.pointChart.getLegend().setEnabled(false);
            holder.pointChart.getXAxis().setEnabled(false);
            holder.pointChart.getAxisLeft().setEnabled(false);
            holder.pointChart.getAxisRight().setEnabled(false);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Converts the points into chart entries whose x is the list index. If the chart already holds
     * a data set from an earlier bind, its values are replaced in place and both the data and the
     * chart are notified; otherwise a new styled set is built. Only data set 0 is ever used.
     */
    private void setPointChartData(ArrayList<Float> pointList, Holder holder, int position) {

        try {

            // For points [3, 3, 5, 2, 2] the entries are (0,3), (1,3), (2,5), (3,2), (4,2).
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (pointList.size() > 0) {
                for (int i = 0; i < pointList.size(); i++) {
                    values.add(new Entry(i, pointList.get(i)));
                }
            }


            // Reusing the existing set keeps its styling; the two notify calls make the data and
            // the chart recompute their bounds before the next draw.
            if (holder.pointChart.getData() != null &&
                    holder.pointChart.getData().getDataSetCount() > 0) {
                // The cast relies on set 0 having been created as a LineDataSet in the else branch
                // below.
                LineDataSet set1 = (LineDataSet) holder.pointChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                holder.pointChart.getData().notifyDataChanged();
                holder.pointChart.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                LineDataSet set1 = new LineDataSet(values, "");
                set1.setColor(BLUE_COLOR);
                set1.setCircleColor(BLUE_COLOR);
                set1.setLineWidth(1f);
                set1.setCircleRadius(1f);
                set1.setDrawCircleHole(false);
                set1.setValueTextSize(9f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                set1.setValueFormatter(new PieChartValueFormatter());
                // This later call overrides the setDrawFilled(true) above, so the area under the
                // line is left unfilled.
                set1.setDrawFilled(false);
                // Cubic Bezier mode draws a smooth curve through the points instead of straight
                // segments.
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);


                // create a data object with the dataset
                LineData data = new LineData(set1);
                data.setValueTextColor(BLUE_COLOR);
                data.setValueTextSize(9f);

                // set data
                holder.pointChart.setData(data);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * Turns comma-separated points into floats. For example, "3,5,2" gives [3, 3, 5, 2, 2]. Java's
     * split drops trailing empty strings, so "1,2," has length 2. A non-numeric entry throws
     * NumberFormatException, which is logged here and leaves the list empty.
     */
    private void setPointListData(Holder holder, String pointData, int marksStatus) {
        ArrayList<Float> pointList = new ArrayList<>();
        try {
            // A null or empty string skips parsing and yields an empty list, which makes
            // setPointChart clear the chart.
            if (!TextUtils.isEmpty(pointData)) {
                String[] pointArray = pointData.split(",");
                for (int i = 0; i < pointArray.length; i++) {
                    // Blank entries are skipped, and only the index decides doubling: "1,,2" gives
                    // [1, 1, 2, 2], but "1,2, " ends on a blank, so 2 is added only once, giving
                    // [1, 1, 2].
                    if (!pointArray[i].trim().equalsIgnoreCase("")) {
                        // first and last points are added twice
                        if (i == 0 || i == pointArray.length - 1) {
                            pointList.add(Float.parseFloat(pointArray[i].trim()));

                        }

                        pointList.add(Float.parseFloat(pointArray[i].trim()));
                    }

                }
            }
        } catch (NumberFormatException e) {
            CommonCustomLog.error(e);
            pointList.clear();
        }
        setPointChart(pointList, holder, marksStatus);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes when rows move.
        return i;
    }

    @Override
    public PracticeTestAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_test_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        try {

            final PracticeTestVo ch = list.get(position);

            holder.tvTestName.setText(ch.getEntaTitle());
            // Only types 7 to 10 set an icon; for any other type a recycled holder keeps the icon
            // it showed before.
            switch (ch.getEntaType()) {

                case 7:
                    holder.ivTestIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.listen_catch_test));
                    break;

                case 8:
                    holder.ivTestIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.speed_reading_test));
                    break;

                case 9:
                    holder.ivTestIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.vacab_test));
                    break;

                case 10:
                    holder.ivTestIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.grammar_test));
                    break;
            }

            // Every bind starts from the no-test layout, since a recycled holder may still show
            // the previous row's chart.
            holder.noTestAttemptLayout.setVisibility(View.VISIBLE);
            holder.graphLaout.setVisibility(View.GONE);
            holder.tvNoTestTitle.setText(context.getString(R.string.no_test_yet_taken));
            holder.tvAttemptTest.setText(context.getString(R.string.take_first_test));
            // If tests were taken but earned no points, or the score string is the all-zero value,
            // the row stays on the no-test layout with the "none in the last week" texts.
            if (ch.getTotalTestCount() > 0) {
                holder.tvNoTestTitle.setText(context.getString(R.string.no_test_given_in_last_week));
                holder.tvAttemptTest.setText(context.getString(R.string.take_test));
                // This is an exact, case-insensitive string match. "0,0,0,0,0,0,0" without the
                // trailing comma does not match and draws a flat chart. A null pointData does not
                // match either.
                if (ch.getTotalPointEarn() > 0 && !"0,0,0,0,0,0,0,".equalsIgnoreCase(ch.getPointData())) {
                    holder.noTestAttemptLayout.setVisibility(View.GONE);
                    holder.graphLaout.setVisibility(View.VISIBLE);
                    setPointListData(holder, ch.getPointData(), ch.getMarksStatus());
                }
            }
            // Hidden first and shown only for a positive total, for the same recycling reason.
            holder.totalPointLayout.setVisibility(View.GONE);

            if (ch.getTotalPointEarn() > 0) {
                holder.totalPointLayout.setVisibility(View.VISIBLE);
                // Concatenating with "" passes a String, because setText(int) would treat the
                // number as a string resource id.
                holder.tvTotalPoint.setText("" + ch.getTotalPointEarn());
            }
            // For null, empty or "n/a" (any case), the tagline is cleared.
            if (ch.getDetail() != null && !ch.getDetail().isEmpty() && !ch.getDetail().equalsIgnoreCase("n/a")) {
                holder.tvTestTagline.setText(ch.getDetail());

            } else {
                holder.tvTestTagline.setText("");
            }
            // Listeners are reattached on each bind so they capture this row's item and position.
            holder.bind(list.get(position), chapterClickListener, position);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTestIcon)
        public ImageView ivTestIcon;

        @BindView(R.id.tvTestName)
        public TextView tvTestName;

        @BindView(R.id.pointChart)
        public LineChart pointChart;

        @BindView(R.id.tvTestTagline)
        public TextView tvTestTagline;

        @BindView(R.id.tvTotalPoint)
        public TextView tvTotalPoint;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.totalPointLayout)
        public LinearLayout totalPointLayout;

        @BindView(R.id.noTestAttemptLayout)
        public LinearLayout noTestAttemptLayout;

        @BindView(R.id.graphLaout)
        public RelativeLayout graphLaout;

        @BindView(R.id.tvAttemptTest)
        public TextView tvAttemptTest;

        @BindView(R.id.tvNoTestTitle)
        public TextView tvNoTestTitle;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through PracticeTestAdapter$Holder_ViewBinding, which
            // throws if a required view is missing from the layout.
            ButterKnife.bind(this, itemView);
        }

        /**
         * pos is the value captured at bind time and is passed unchanged to the listener on every
         * tap.
         */
        public void bind(final PracticeTestVo item, final OnTestClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTestClick(item, pos, R.id.mainLayout);
                }
            });

            tvAttemptTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTestClick(item, pos, R.id.tvAttemptTest);
                }
            });

        }
    }
}
