/*
 * Hosts a three-tab bar for result, review and comment, whose content is a child fragment placed
 * in resultContainer. onCreateView marks the result tab as selected and shows ResultsFragment.
 * Each tab click resets all three tabs to the normal icon and grey text, highlights the clicked
 * tab, and replaces the child with a new fragment instance. Creating the view also sets two
 * refresh flags in shared preferences. On pause and on destroy, ReviewFragment's static media
 * player is stopped and released if it is non-null.
 */
package com.melvodor.ui.result;

import android.content.Context;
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
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.BaseFragment;

public class ResultReviewCommentFragment extends BaseFragment {

    private final String TAG = ResultReviewCommentFragment.class.getSimpleName();

    @BindView(R.id.tvResult)
    protected TextView tvResult;

    @BindView(R.id.ivResult)
    protected ImageView ivResult;

    @BindView(R.id.tvReview)
    protected TextView tvReview;

    @BindView(R.id.ivReview)
    protected ImageView ivReview;

    @BindView(R.id.tvComment)
    protected TextView tvComment;

    @BindView(R.id.ivComment)
    protected ImageView ivComment;

    private Context context;
    /**
     * This is the child fragment manager, so tab content lives inside this fragment rather than
     * the activity's container. It is set in onCreateView, and onClick depends on it.
     */
    private FragmentManager fragmentManager;

    private CommonSharedPreference commonSharedPreference;

    /**
     * Resets every tab to its unselected look. Each click branch calls it first, so exactly one
     * tab ends up highlighted.
     */
    private void unSelectAllTab() {
        ivResult.setImageDrawable(context.getResources().getDrawable(R.drawable.result_normal));
        tvResult.setTextColor(context.getResources().getColor(R.color.grey_level_13));

        ivReview.setImageDrawable(context.getResources().getDrawable(R.drawable.review_normal));
        tvReview.setTextColor(context.getResources().getColor(R.color.grey_level_13));

        ivComment.setImageDrawable(context.getResources().getDrawable(R.drawable.comment_normal));
        tvComment.setTextColor(context.getResources().getColor(R.color.grey_level_13));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.resultLayout, R.id.reviewLayout, R.id.commentLayout})
    public void onClick(View v) {

        FragmentTransaction transaction;
        // Each switch case either assigns both transaction and selectedFragment or returns, so the
        // replace after the switch runs only for the three tab ids.
        BaseFragment selectedFragment = null;

        switch (v.getId()) {
            case R.id.resultLayout:
                unSelectAllTab();
                ivResult.setImageDrawable(context.getResources().getDrawable(R.drawable.result_selected));
                tvResult.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                transaction = fragmentManager.beginTransaction();
                selectedFragment = new ResultsFragment();
                break;

            case R.id.reviewLayout:
                unSelectAllTab();
                ivReview.setImageDrawable(context.getResources().getDrawable(R.drawable.review_selected));
                tvReview.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                transaction = fragmentManager.beginTransaction();
                selectedFragment = new ReviewFragment();
                break;

            case R.id.commentLayout:
                unSelectAllTab();
                ivComment.setImageDrawable(context.getResources().getDrawable(R.drawable.comment_selected));
                tvComment.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                transaction = fragmentManager.beginTransaction();
                // Every click builds a new fragment, so tapping the current tab again reloads it;
                // a new CommentFragment fetches its comments again.
                selectedFragment = new CommentFragment();
                break;

            default:
                return;
        }
        transaction.replace(R.id.resultContainer, selectedFragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = new Bundle();
        args.putString("fragmentTag", TAG);
        super.onCreate(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_results_review_comment, container, false);

        try {
            closeKeyboard(context);
            ButterKnife.bind(this, rootView);
            HomeActivity activity = (HomeActivity) this.context;
            commonSharedPreference = new CommonSharedPreference(this.context);
            // Both refresh flags are set every time this view is created, before any tab content
            // is shown.
            commonSharedPreference.setTestDataRefresh(true);
            commonSharedPreference.setDashboardOptionDataRefresh(true);
            fragmentManager = getChildFragmentManager();
            ivResult.setImageDrawable(context.getResources().getDrawable(R.drawable.result_selected));
            tvResult.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            fragmentManager.beginTransaction().replace(R.id.resultContainer, new ResultsFragment()).commit();
        } catch (Exception ex) {
            CommonCustomLog.error(ex);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // mPlayer is a static field of ReviewFragment, shared by all instances. An
            // IllegalStateException from stop or release is caught and printed.
            if (ReviewFragment.mPlayer != null) {
                ReviewFragment.mPlayer.stop();
                ReviewFragment.mPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The same stop and release run on pause, so leaving the screen stops playback even
            // when the fragment is not destroyed.
            if (ReviewFragment.mPlayer != null) {
                ReviewFragment.mPlayer.stop();
                ReviewFragment.mPlayer.release();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
