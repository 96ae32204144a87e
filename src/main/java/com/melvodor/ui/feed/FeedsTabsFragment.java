/*
 * Shows a four-tab feed screen inside the home activity, where each tab is an icon plus a label
 * and the selected one is tinted with the primary colour while the rest are grey. Tapping a tab
 * clears all tints, highlights that tab and swaps a new feed fragment into the feedsContainer view
 * through the activity's support fragment manager. onAttach stores the context that every colour
 * lookup and the cast to HomeActivity read, so onCreateView relies on it having run first.
 * onCreateView opens the top-rankers tab by default and registers this fragment as the activity's
 * home-back listener, which onDetach removes again.
 */
package com.melvodor.ui.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.listener.OnHomeBackListener;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;

public class FeedsTabsFragment extends BaseFragment implements OnHomeBackListener {

    /**
     * Simple class name, handed to the base class in onCreate under the key "fragmentTag".
     */
    private final String TAG = FeedsTabsFragment.class.getSimpleName();
    @BindView(R.id.ivTopRankers)
    protected ImageView ivTopRankers;
    @BindView(R.id.ivWeeklyRankers)
    protected ImageView ivWeeklyRankers;
    @BindView(R.id.ivBadgeWinner)
    protected ImageView ivBadgeWinner;
    @BindView(R.id.ivNewJoiner)
    protected ImageView ivNewJoiner;
    @BindView(R.id.tvTop50)
    protected TextView tvTop50;
    @BindView(R.id.tvWeekly)
    protected TextView tvWeekly;
    @BindView(R.id.tvBadgeWinner)
    protected TextView tvBadgeWinner;
    @BindView(R.id.tvNewJoiner)
    protected TextView tvNewJoiner;
    /**
     * Set in onAttach and read by every colour lookup and by the HomeActivity cast, so it is null
     * until the fragment is attached.
     */
    private Context context;
    /**
     * Set in onCreateView together with activity; onClick and onHomeBackClick use both, so they
     * assume the view has been created.
     */
    private FragmentManager fragmentManager;
    private HomeActivity activity;

    /**
     * Greys out all four icons and labels with grey_level_13; MULTIPLY scales each icon pixel by
     * the colour, so opaque areas take the tint and transparent areas stay clear. Each tab click
     * calls this first so exactly one tab ends up in the primary colour.
     */
    private void unSelectAllTab() {
        ivTopRankers.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.grey_level_13), PorterDuff.Mode.MULTIPLY);
        tvTop50.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        ivWeeklyRankers.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.grey_level_13), PorterDuff.Mode.MULTIPLY);
        tvWeekly.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        ivBadgeWinner.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.grey_level_13), PorterDuff.Mode.MULTIPLY);
        tvBadgeWinner.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        ivNewJoiner.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.grey_level_13), PorterDuff.Mode.MULTIPLY);
        tvNewJoiner.setTextColor(context.getResources().getColor(R.color.grey_level_13));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Each case clears the tints, highlights its own icon and label, then replaces whatever sits
     * in feedsContainer with a new fragment, so only one feed lives there. A new instance is built
     * on every tap, so tapping the current tab again reloads its feed; ids outside the four cases
     * do nothing.
     */
    @OnClick({R.id.badgeWinnerLayout, R.id.newJoinerLayout, R.id.topRankerLayout, R.id.weeklyRankerLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topRankerLayout:
                unSelectAllTab();
                ivTopRankers.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                tvTop50.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                fragmentManager.beginTransaction().replace(R.id.feedsContainer, new RankersFeedsFragment()).commit();
                break;
            case R.id.weeklyRankerLayout:
                unSelectAllTab();
                ivWeeklyRankers.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                tvWeekly.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                fragmentManager.beginTransaction().replace(R.id.feedsContainer, new WeeklyRankersFragment()).commit();
                break;
            case R.id.badgeWinnerLayout:
                unSelectAllTab();
                ivBadgeWinner.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                tvBadgeWinner.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                fragmentManager.beginTransaction().replace(R.id.feedsContainer, new BadgeWinnersFragment()).commit();
                break;
            case R.id.newJoinerLayout:
                unSelectAllTab();
                ivNewJoiner.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                tvNewJoiner.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                fragmentManager.beginTransaction().replace(R.id.feedsContainer, new NewcomersFeedsFragment()).commit();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives this new bundle carrying only the tag, not savedInstanceState.
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feeds_tabs, container, false);
        // Any exception during setup, such as a ClassCastException when the context is not a
        // HomeActivity, is only logged and the inflated view is still returned.
        try {
            closeKeyboard(context);
            // Must come before the tint calls below, since it fills the icon and label fields.
            ButterKnife.bind(this, view);
            activity = (HomeActivity) context;
            fragmentManager = activity.getSupportFragmentManager();
            activity.homeBackListener = this;
            activity.selectMenuItem(10);

            // Same result as tapping the top-rankers tab, minus unSelectAllTab, so the other tabs
            // keep the colours set in the layout.
            ivTopRankers.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            tvTop50.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            fragmentManager.beginTransaction().replace(R.id.feedsContainer, new RankersFeedsFragment()).commit();
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        return view;
    }

    @Override
    public void onDetach() {
        // Clears the listener only if it still points at this fragment, so a fragment that
        // registered later is not unregistered.
        if (activity != null && activity.homeBackListener == this) {
            activity.homeBackListener = null;
        }
        super.onDetach();
    }

    @Override
    public void onHomeBackClick() {
        // Sends the activity to its dashboard; activity is only set once onCreateView has run.
        activity.gotoDashboard();
    }
}
