/*
 * Supplies ViewPager pages that summarise the latest practice test of each kind, one
 * DashboardPracticeTestVo per page. instantiateItem inflates a page and fills it through a
 * ViewHolder bound by ButterKnife. It computes a score percent and a speed label from the stored
 * scores and times, picks the icon and texts for the test type, adds the page to the container and
 * returns the page view itself as the page key. destroyItem and isViewFromObject rely on that key
 * being the view. Taps on the page or on its take test text go to the PracticeTestClickListener
 * with the tapped view's id.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.customView.circleprogress.CircleProgressView;
import com.melvodor.database.DashboardPracticeTestVo;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    private List<DashboardPracticeTestVo> mPagerList;
    private Context mContext;
    private LayoutInflater mInflater;
    private PracticeTestClickListener listener;

    public CustomPagerAdapter(List<DashboardPracticeTestVo> result, Context context, PracticeTestClickListener listener) {
        mPagerList = result;
        mContext = context;
        this.listener = listener;
        // The inflater is fetched once from the context's system service and reused for every
        // page.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view as its
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = null;
        try {
            itemView = mInflater.inflate(R.layout.test_item_pager, container, false);
            final ViewHolder viewHolder = new ViewHolder(itemView);

            final DashboardPracticeTestVo obj = mPagerList.get(position);
            viewHolder.tvTitle.setText(obj.getTitle());
            // The ring starts at 0 and cannot be dragged; it moves only when a test result exists
            // below.
            viewHolder.donePerProgressBar.setValue(0);
            viewHolder.donePerProgressBar.setSeekModeEnabled(false);

            String speed = "";
            // By default the page shows the no test layout; a positive test system id swaps in the
            // result layout and the score.
            viewHolder.testAvailableLayout.setVisibility(View.GONE);
            viewHolder.tvScore.setVisibility(View.GONE);
            viewHolder.noTestAvailableLayout.setVisibility(View.VISIBLE);
            if (obj.getTestSysId() > 0) {
                viewHolder.testAvailableLayout.setVisibility(View.VISIBLE);
                viewHolder.tvScore.setVisibility(View.VISIBLE);
                viewHolder.noTestAvailableLayout.setVisibility(View.GONE);
                int scorePer = 0;
                // Integer percent, truncated toward zero. For example, a gain of 7 out of a max of
                // 9 gives 700 / 9 = 77. A zero gain or max leaves 0 and avoids dividing by zero.
                if (obj.getGainScore() > 0 && obj.getMaxScore() > 0) {
                    scorePer = (obj.getGainScore() * 100) / obj.getMaxScore();
                }

                int timePer = 0;
                if (obj.getMaxTime() > 0 && obj.getTakenTime() > 0) {
                    // Share of the allowed time used. For example, 50 taken out of 120 gives 5000
                    // / 120 = 41.
                    timePer = (obj.getTakenTime() * 100) / obj.getMaxTime();
                }

                // Bands of 20 points: 41 lands in Average Speed, anything above 80 (including over
                // 100) is Very Slow Speed, and 0 keeps the empty label.
                if (timePer > 80) {
                    speed = "Very Slow Speed";
                } else if (timePer > 60 && timePer <= 80) {
                    speed = "Slow Speed";
                } else if (timePer > 40 && timePer <= 60) {
                    speed = "Average Speed";
                } else if (timePer > 20 && timePer <= 40) {
                    speed = "Good Speed";
                } else if (timePer > 0 && timePer <= 20) {
                    speed = "Very Good Speed";
                }
                viewHolder.donePerProgressBar.setValue(scorePer);

                viewHolder.tvScore.setText("Score " + scorePer + "%");
                viewHolder.tvSpeed.setText(speed);
                // Without a date, tvDate keeps the layout's text. With one, the date is passed
                // with a source pattern that includes the time and a target pattern that drops it.
                if (obj.getTestDate() != null) {
                    viewHolder.tvDate.setText(Util.convertDateFormat("dd MMM yyyy HH:mm", "dd MMM yyyy", obj.getTestDate()));
                }
            }

            // Types 7 to 10 choose the test icon and the first and last test messages; any other
            // type keeps the layout's defaults.
            switch (obj.getType()) {
                case 7:
                    viewHolder.ivPracticeTest.setImageDrawable(mContext.getResources().getDrawable(R.drawable.listen_catch_test));
                    viewHolder.tvTakeFirstTest.setText("Take your first Listen & Catch test");
                    viewHolder.tvLastTest.setText("You took your last Listen & Catch test on");
                    break;
                case 8:
                    viewHolder.ivPracticeTest.setImageDrawable(mContext.getResources().getDrawable(R.drawable.speed_reading_test));
                    viewHolder.tvTakeFirstTest.setText("Take your first Speed Reading test");
                    viewHolder.tvLastTest.setText("You took your last Speed Reading test on");
                    break;
                case 9:
                    viewHolder.ivPracticeTest.setImageDrawable(mContext.getResources().getDrawable(R.drawable.vacab_test));
                    viewHolder.tvTakeFirstTest.setText("Take your first Vocab Bravo test");
                    viewHolder.tvLastTest.setText("You took your last Vocab Bravo test on");
                    break;
                case 10:
                    viewHolder.ivPracticeTest.setImageDrawable(mContext.getResources().getDrawable(R.drawable.grammar_test));
                    viewHolder.tvTakeFirstTest.setText("Take your first Grammar test");
                    viewHolder.tvLastTest.setText("You took your last Grammar test on");
                    break;

            }


            viewHolder.bind(obj, listener, position);
            // The page is added only after it is fully filled. If a missing resource is caught,
            // the add is skipped and the method returns whatever was inflated, or null if
            // inflation itself failed.
            container.addView(itemView);


        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }


        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key from instantiateItem is the page view, so it can be cast back and removed.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPagerList.size();
    }

    public interface PracticeTestClickListener {
        void onPracticeTestClick(DashboardPracticeTestVo item, int position, int viewId);
    }

    /**
     * Plain holder for one page, not tied to RecyclerView; a new one is created each time a page
     * is instantiated.
     */
    class ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;

        @BindView(R.id.donePerProgressBar)
        protected CircleProgressView donePerProgressBar;

        @BindView(R.id.ivPracticeTest)
        protected ImageView ivPracticeTest;

        @BindView(R.id.tvScore)
        protected TextView tvScore;

        @BindView(R.id.tvSpeed)
        protected TextView tvSpeed;

        @BindView(R.id.tvDate)
        protected TextView tvDate;

        @BindView(R.id.testAvailableLayout)
        protected RelativeLayout testAvailableLayout;

        @BindView(R.id.noTestAvailableLayout)
        protected LinearLayout noTestAvailableLayout;

        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;

        @BindView(R.id.tvTakeTest)
        protected TextView tvTakeTest;

        @BindView(R.id.tvTakeFirstTest)
        protected TextView tvTakeFirstTest;

        @BindView(R.id.tvLastTest)
        protected TextView tvLastTest;


        ViewHolder(View view) {

            // Fills the @BindView fields; every later use of them depends on this call.
            ButterKnife.bind(this, view);

        }



        /**
         * viewId is R.id.mainLayout for a tap on the page and R.id.tvTakeTest for the take test
         * text, and pos is the position captured when the page was built.
         */
        public void bind(final DashboardPracticeTestVo item, final PracticeTestClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPracticeTestClick(item, pos, R.id.mainLayout);
                }
            });
            tvTakeTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPracticeTestClick(item, pos, R.id.tvTakeTest);
                }
            });
        }
    }
}
