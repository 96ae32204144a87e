/*
 * Shows the goal screen as a ViewPager of three pages: vocabulary, grammar and assessment goals.
 * The pages are nested through the child fragment manager and paired with a page indicator.
 * onAttach stores the host, which must be a HomeActivity, and onCreateView uses it. onCreateView
 * binds views, registers this fragment with the activity as its home-back listener, sets several
 * preference flags, and then builds the pager. The starting page is read from a stored goal type
 * that is reset to 0 after use. onDestroyView releases the view bindings.
 */
package com.melvodor.ui.goal;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.adapter.DashboardGoalAdapter;
import com.melvodor.customView.ExtensiblePageIndicator;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;

public class GoalTabsFragment extends BaseFragment implements OnHomeBackListener {

    /**
     * Passed to the superclass under the key "fragmentTag" in onCreate.
     */
    private final String TAG = GoalTabsFragment.class.getSimpleName();
    @BindView(R.id.flexibleIndicator)
    protected ExtensiblePageIndicator extensiblePageIndicator;
    @BindView(R.id.gaolContainer)
    protected ViewPager mViewPager;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    private Context context;
    private HomeActivity activity;

    private CommonSharedPreference mSharedPreference;
    private FragmentManager fragmentManager;
    private Unbinder unbinder;

    public GoalTabsFragment() {

    }

    /**
     * Page positions follow the order of the addFragment calls: 0 is vocab, 1 is grammar and 2 is
     * assessment. A stored goal type of 2 therefore opens the assessment page. The value is then
     * reset to 0, so the next open starts on the first page. The method needs fragmentManager and
     * mSharedPreference to be set first; any exception is printed and the pager may stay partly
     * set up.
     */
    private void setViewPager() {
        try {
            DashboardGoalAdapter mDashboardGoalAdapter = new DashboardGoalAdapter(fragmentManager);
            mDashboardGoalAdapter.addFragment(new VocabGoalFragment());
            mDashboardGoalAdapter.addFragment(new GrammarGoalFragment());
            mDashboardGoalAdapter.addFragment(new AssesmentGoalFragment());
            mViewPager.setAdapter(mDashboardGoalAdapter);
            // The indicator is initialised after the adapter is attached, so it sees the finished
            // page list.
            extensiblePageIndicator.initViewPager(mViewPager);

            int scrollPos = mSharedPreference.getGoalType();
            mViewPager.setCurrentItem(scrollPos);
            mSharedPreference.setGoalType(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any host other than
     * HomeActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        activity = (HomeActivity) this.context;
    }

    /**
     * Only ivDrawer is bound to this handler, and it opens the activity's drawer from the start
     * edge.
     */
    @OnClick(R.id.ivDrawer)
    public void onClick(View view) {
        if (view.getId() == R.id.ivDrawer)
            activity.drawer.openDrawer(Gravity.START);
    }

    /**
     * The superclass receives a new Bundle holding only this class's simple name under
     * "fragmentTag"; savedInstanceState itself is not forwarded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_goal_tabs, container, false);
        // Any failure during setup is logged, and the inflated view is still returned even if some
        // steps did not run.
        try {
            closeKeyboard(context);
            // Binding must happen before tvTitle or mViewPager are used below.
            unbinder = ButterKnife.bind(this, view);

            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The child fragment manager nests the pager's pages inside this fragment rather than
            // the activity.
            fragmentManager = getChildFragmentManager();
            // Registers this fragment so the activity routes home-back presses to onHomeBackClick.
            activity.homeBackListener = this;
            activity.sendEvent("Home_Screen");
            activity.resultfragment = this;
            activity.selectMenuItem(7);
            tvTitle.setText("Goal");
            // The preference object is created here, before setViewPager, which reads and resets
            // the goal type through it.
            mSharedPreference = new CommonSharedPreference(context);
            mSharedPreference.setVocabGoal(true);
            mSharedPreference.setAssesmentGoal(true);
            mSharedPreference.setGrammarGoal(true);
            mSharedPreference.setTestOpenFrom(51);
            setViewPager();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Nulling unbinder after unbind prevents a second unbind call, which the binding rejects with
     * an exception.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }
}
