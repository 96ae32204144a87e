/*
 * Hosts a two-tab screen that swaps a child fragment inside timelineContainer: the first tab shows
 * TimeLineFragment and the second shows GoalHistoryFragment. onCreateView binds the views, marks
 * the first tab as selected and commits a TimeLineFragment. Each tab click greys both tabs,
 * highlights the clicked one and commits a new child instance. The Unbinder returned by
 * ButterKnife is kept so that onDestroyView can release the bindings.
 */
package com.melvodor.ui.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;

public class TimelineTabsFragment extends BaseFragment implements OnHomeBackListener {

    private final String TAG = TimelineTabsFragment.class.getSimpleName();

    private Context context;

    private HomeActivity activity;
    private FragmentManager fragmentManager;
    /**
     * Released in onDestroyView, after which the bound view fields are null.
     */
    private Unbinder unbinder;
    @BindView(R.id.ivTest)
    protected ImageView ivTest;
    @BindView(R.id.ivGoal)
    protected ImageView ivGoal;
    @BindView(R.id.tvTest)
    protected TextView tvTest;
    @BindView(R.id.tvGoal)
    protected TextView tvGoal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentTag", TAG);

        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline_tabs, container, false);
        try {
            closeKeyboard(context);
            unbinder = ButterKnife.bind(this, view);
            // context was set in onAttach, which runs before this; the cast requires a
            // HomeActivity host.
            activity = (HomeActivity) context;
            // The child manager ties the swapped tab fragments to this fragment's lifecycle.
            fragmentManager = getChildFragmentManager();
            // A TimeLineFragment child registers itself as homeBackListener when its view is
            // created, which happens after the asynchronous commit below, and so replaces this
            // registration. Both listeners end in gotoDashboard.
            activity.homeBackListener = this;
            ivTest.setImageDrawable(context.getResources().getDrawable(R.drawable.result_selected));
            tvTest.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            fragmentManager.beginTransaction().replace(R.id.timelineContainer, new TimeLineFragment()).commit();

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    /**
     * Resets both tabs to their normal drawables and grey text, so the click handler only has to
     * highlight the chosen tab.
     */
    private void unSelectAllTab() {
        ivTest.setImageDrawable(context.getResources().getDrawable(R.drawable.result_normal));
        tvTest.setTextColor(context.getResources().getColor(R.color.grey_level_13));

        ivGoal.setImageDrawable(context.getResources().getDrawable(R.drawable.goal_normal));
        tvGoal.setTextColor(context.getResources().getColor(R.color.grey_level_13));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.testLayout, R.id.goalLayout})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            case R.id.testLayout: {
                unSelectAllTab();
                ivTest.setImageDrawable(context.getResources().getDrawable(R.drawable.result_selected));
                tvTest.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // A new child is created on every click, even for the tab already shown, so that
                // child reloads its stored data and requests the server again.
                fragmentManager.beginTransaction().replace(R.id.timelineContainer, new TimeLineFragment()).commit();
                break;
            }

            case R.id.goalLayout: {
                unSelectAllTab();
                ivGoal.setImageDrawable(context.getResources().getDrawable(R.drawable.goal_selected));
                tvGoal.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                fragmentManager.beginTransaction().replace(R.id.timelineContainer, new GoalHistoryFragment()).commit();
                break;
            }
        }
    }


    @Override
    public void onHomeBackClick() {
        activity.gotoDashboard();
    }
}
