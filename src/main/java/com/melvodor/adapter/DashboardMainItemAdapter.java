/*
 * Drives the dashboard's RecyclerView, where each DashboardItemObjModel's model type picks both a
 * card layout and a view-holder class. onCreateViewHolder inflates the layout for a type.
 * onBindViewHolder casts the holder back to the matching class, wires the shared item click
 * listener and hands the card's payload to a startThread helper. Those helpers defer the holder's
 * data setter to a later message on the binding thread and record the payload per holder in
 * lastBoundData. A deferred setter whose holder has been rebound in the meantime is dropped. The
 * per-card listeners given to the constructor go only to the knowledge-centre, practice-test,
 * my-vocab and timeline setters.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.enums.DASHBOARD_ITEM_MODEL;
import com.melvodor.viewholder.AdvBannerViewHolder;
import com.melvodor.viewholder.ContectUsViewHolder;
import com.melvodor.viewholder.GoalViewHolder;
import com.melvodor.viewholder.KnowledgeCenterViewHolder;
import com.melvodor.viewholder.MyVocabViewHolder;
import com.melvodor.viewholder.OverallViewHolder;
import com.melvodor.viewholder.QuizViewHolder;
import com.melvodor.viewholder.QuotesViewHolder;
import com.melvodor.viewholder.SubscribeViewHolder;
import com.melvodor.viewholder.TestPagerItemHolder;
import com.melvodor.viewholder.TimelineViewHolder;
import com.melvodor.viewholder.TodayLearningViewHolder;
import com.melvodor.vo.DashboardItemObjModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Each known view type maps to one holder class in both onCreateViewHolder and onBindViewHolder.
 * RecyclerView only rebinds a holder to items of the view type it was created for, which is what
 * keeps the casts in onBindViewHolder valid.
 */
public class DashboardMainItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Main dash list
     */
    private List<DashboardItemObjModel> list;
    /**
     * Handed to the holder setters that take a Context; the deferred setters read this field when
     * they finally run, not when they are posted.
     */
    private Context context;
    /**
     * dashboard listener
     */
    private final DashboardItemClickListener listener;
    /**
     * click listener
     */
    DashboardOptionAdapter.OnDashboardOptionClickListener dashboardOptionClickListener;
    /**
     * vocab click listener
     */
    DashboardMyVocabAdapter.OnMyVocabClickListener myVocabClickListener;
    /**
     * timeline click listener
     */
    DashboardTimeLineAdapter.OnTimelineItemClickListener timelineItemClickListener;
    /**
     * testitem click listener
     */
    CustomPagerAdapter.PracticeTestClickListener testClickListener;
    /**
     * payload most recently bound to each holder
     */
    private final Map<RecyclerView.ViewHolder, Object> lastBoundData = new WeakHashMap<>();

    /**
     * Every listener is stored as given, with no null check; which card receives which listener is
     * decided in onBindViewHolder and the startThread helpers.
     */
    public DashboardMainItemAdapter(Context context, List<DashboardItemObjModel> list,
                                    DashboardOptionAdapter.OnDashboardOptionClickListener dashboardOptionClickListener,
                                    DashboardMyVocabAdapter.OnMyVocabClickListener myVocabClickListener,
                                    DashboardTimeLineAdapter.OnTimelineItemClickListener timelineItemClickListener,
                                    DashboardItemClickListener listener,
                                    CustomPagerAdapter.PracticeTestClickListener testClickListener
    ) {
        this.list = list;
        this.context = context;
        this.dashboardOptionClickListener = dashboardOptionClickListener;
        this.myVocabClickListener = myVocabClickListener;
        this.timelineItemClickListener = timelineItemClickListener;
        this.testClickListener = testClickListener;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list live, so the list must not change without a matching notify call
        // on this adapter.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and shift when cards are inserted or removed above.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The model type doubles as the RecyclerView view type, so it must be one of the
        // DASHBOARD_ITEM_MODEL constants handled in onCreateViewHolder; any other value gets the
        // today-learning layout.
        return list.get(position).getModelType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holds the list entry for cards that register the shared click listener; knowledge-centre
        // and practice-test cards leave it null.
        DashboardItemObjModel object = null;
        try {
            // The payload is what the startThread helpers record and later pass to the setter. The
            // staleness check compares it by identity, so if the same holder is rebound with the
            // same object before the first runnable runs, both pending setters run.
            Object dataModel = list.get(position).getModel();
            // Each case casts the holder to its type's class; a mismatch throws
            // ClassCastException, which the catch below logs, and the card is left unbound. There
            // is no default case, so a card of an unknown type keeps the bare today-learning
            // layout from onCreateViewHolder.
            switch (list.get(position).getModelType()) {

                //Quiz
                case DASHBOARD_ITEM_MODEL.QUIZ_TYPE:
                    object = list.get(position);
                    QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
                    // The click listener is set synchronously, so taps are handled even before the
                    // deferred data setter has run.
                    quizViewHolder.setClickListener(object, listener, position);
                    // The payload, not the list entry, goes to the deferred setter.
                    startThreadQuiz(quizViewHolder, dataModel);
                    break;


                //Today Learning
                case DASHBOARD_ITEM_MODEL.TODAY_LEARNING_TYPE:
                    object = list.get(position);
                    TodayLearningViewHolder todayLearningViewHolder = (TodayLearningViewHolder) holder;
                    todayLearningViewHolder.setClickListener(object, listener, position);
                    startThreadTodayLearning(todayLearningViewHolder, dataModel);
                    break;

                //Knowledge Center
                case DASHBOARD_ITEM_MODEL.KNOWLEDGE_CENTER_TYPE:
                    // Knowledge-centre and practice-test cards register no shared click listener;
                    // each receives only its own listener, passed to its deferred setter.
                    KnowledgeCenterViewHolder knowledgeCenterViewHolder = (KnowledgeCenterViewHolder) holder;
                    startThreadKnowledgeCenter(knowledgeCenterViewHolder, dataModel);
                    break;
                //Practice Test
                case DASHBOARD_ITEM_MODEL.PRACTICE_TEST_TYPE:
                    TestPagerItemHolder testViewHolder = (TestPagerItemHolder) holder;
                    startThreadPracticeTest(testViewHolder, dataModel);
                    break;
                //My Vocab
                case DASHBOARD_ITEM_MODEL.MY_VOCAB_TYPE:
                    object = list.get(position);
                    MyVocabViewHolder myVocabViewHolder = (MyVocabViewHolder) holder;
                    myVocabViewHolder.setClickListener(object, listener, position);
                    startThreadMyVocab(myVocabViewHolder, dataModel);
                    break;
                //Goal words
                case DASHBOARD_ITEM_MODEL.GOAL_TYPE:
                    object = list.get(position);
                    GoalViewHolder goalViewHolder = (GoalViewHolder) holder;
                    goalViewHolder.setClickListener(object, listener, position);
                    startThreadGoal(goalViewHolder, dataModel);
                    break;
                //Overall Performance
                case DASHBOARD_ITEM_MODEL.OVERALL_TYPE:
                    object = list.get(position);
                    OverallViewHolder overallViewHolder = (OverallViewHolder) holder;
                    overallViewHolder.setClickListener(object, listener, position);
                    // The overall card takes no payload; its setter reads only the context.
                    startThreadOverall(overallViewHolder);
                    break;
                //Timeline
                case DASHBOARD_ITEM_MODEL.TIMELINE_TYPE:
                    object = list.get(position);
                    TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
                    timelineViewHolder.setClickListener(object, listener, position);
                    startThreadTimeline(timelineViewHolder, dataModel);
                    break;
                //Subscribe
                case DASHBOARD_ITEM_MODEL.SUBSCRIBE_TYPE:
                    object = list.get(position);
                    SubscribeViewHolder subscribeViewHolder = (SubscribeViewHolder) holder;
                    subscribeViewHolder.setClickListener(object, listener, position);
                    // Subscribe and contact-us cards are filled synchronously within this bind,
                    // without a startThread helper.
                    subscribeViewHolder.configureSubscriptionStatus();
                    break;
                //Contct US
                case DASHBOARD_ITEM_MODEL.CONTACT_US_TYPE:
                    ContectUsViewHolder contactUsViewHolder = (ContectUsViewHolder) holder;
                    // Here the data is set before the click listener, whereas the other cards wire
                    // the listener first.
                    contactUsViewHolder.setContactUsData(dataModel, context);
                    object = list.get(position);
                    contactUsViewHolder.setClickListener(object, listener, position);
                    break;
                //Quotes
                case DASHBOARD_ITEM_MODEL.QUOTES_TYPE:
                    object = list.get(position);
                    QuotesViewHolder quotesViewHolder = (QuotesViewHolder) holder;
                    quotesViewHolder.setClickListener(object, listener, position);
                    startThreadQuotes(quotesViewHolder, dataModel);
                    break;
                //Adv Banner
                case DASHBOARD_ITEM_MODEL.ADV_BANNER_TYPE:
                    object = list.get(position);
                    AdvBannerViewHolder advBannerViewHolder = (AdvBannerViewHolder) holder;
                    advBannerViewHolder.setClickListener(object, listener, position);
                    startThreadAdvBanner(advBannerViewHolder, dataModel);
                    break;
            }

        } catch (Exception e) {
            // Only failures raised during the bind itself land here; an exception thrown later by
            // a deferred setter happens outside this try.
            CommonCustomLog.error(e);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewholder;

        // Must cover the same types as onBindViewHolder; the default branch keeps an unexpected
        // type from crashing, but that card gets no bound data.
        switch (viewType) {
            case DASHBOARD_ITEM_MODEL.TODAY_LEARNING_TYPE:

                //Today Learning
                v = layoutInflater.inflate(R.layout.new_layout_today_learning, parent, false);
                viewholder = new TodayLearningViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.KNOWLEDGE_CENTER_TYPE:

                //Knowledge Center
                v = layoutInflater.inflate(R.layout.layout_knowledge_center, parent, false);
                viewholder = new KnowledgeCenterViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.TIMELINE_TYPE:

                //Timeline
                v = layoutInflater.inflate(R.layout.layout_timeline, parent, false);
                viewholder = new TimelineViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.PRACTICE_TEST_TYPE:

                //Practice Test
                v = layoutInflater.inflate(R.layout.layout_practice_test, parent, false);
                viewholder = new TestPagerItemHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.MY_VOCAB_TYPE:

                //My Vocab
                v = layoutInflater.inflate(R.layout.layout_my_vocab, parent, false);
                viewholder = new MyVocabViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.GOAL_TYPE:

                //Goal
                v = layoutInflater.inflate(R.layout.layout_goal, parent, false);
                viewholder = new GoalViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.OVERALL_TYPE:

                //Overall Performance
                v = layoutInflater.inflate(R.layout.layout_overall_perf, parent, false);
                viewholder = new OverallViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.SUBSCRIBE_TYPE:

                //Subscribe
                v = layoutInflater.inflate(R.layout.layout_subscribe, parent, false);
                viewholder = new SubscribeViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.CONTACT_US_TYPE:

                //Contact US
                v = layoutInflater.inflate(R.layout.layout_contact_us, parent, false);
                viewholder = new ContectUsViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.QUOTES_TYPE:

                //Quotes
                v = layoutInflater.inflate(R.layout.layout_today_quotes, parent, false);
                viewholder = new QuotesViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.ADV_BANNER_TYPE:

                //Adv Banner
                v = layoutInflater.inflate(R.layout.layout_adv_banner, parent, false);
                viewholder = new AdvBannerViewHolder(v);
                break;
            case DASHBOARD_ITEM_MODEL.QUIZ_TYPE:

                v = layoutInflater.inflate(R.layout.layout_quiz, parent, false);
                viewholder = new QuizViewHolder(v);
                break;
            default:

                // Fallback layout and holder for any unrecognised view type.
                v = layoutInflater.inflate(R.layout.new_layout_today_learning, parent, false);
                viewholder = new TodayLearningViewHolder(v);
                break;
        }

        return viewholder;
    }

    /**
     * Each startThread method starts a thread whose only work is to post the setter back through
     * mHandler. The setter therefore runs on the calling thread after the current bind returns. By
     * then the holder may already be bound to another position, and the setter is then skipped
     * because obj is no longer the holder's latest payload.
     */
    protected void startThreadTodayLearning(final TodayLearningViewHolder todayLearningViewHolder, final Object obj) {
        // The Handler is created here, on the binding thread, because the no-argument constructor
        // attaches to the current thread's looper; creating it inside the new Thread would throw,
        // since that thread has no looper.
        final Handler mHandler = new Handler();
        // Recorded before the thread starts, so the check in the posted runnable always sees this
        // bind or a later one for the same holder.
        lastBoundData.put(todayLearningViewHolder, obj);
        // The worker thread only posts and never touches lastBoundData, so that unsynchronized
        // WeakHashMap is read and written only on the handler's thread; holders that are
        // garbage-collected drop out of it.
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: holder H is bound to position 2 with payload A, then recycled
                        // for position 7 with payload B before A's runnable runs. lastBoundData
                        // now maps H to B, so A's runnable skips and only B's setter fills H.
                        // Because a holder is only reused for its own view type, the newer payload
                        // always belongs to the same kind of card.
                        if (lastBoundData.get(todayLearningViewHolder) == obj) {
                            todayLearningViewHolder.setTodayLearningData(obj, context);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern as startThreadTodayLearning; the setter also receives
     * dashboardOptionClickListener for clicks inside the card.
     */
    protected void startThreadKnowledgeCenter(final KnowledgeCenterViewHolder knowledgeCenterViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(knowledgeCenterViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(knowledgeCenterViewHolder) == obj) {
                            knowledgeCenterViewHolder.setRvKnowledgeCenter(obj, context, dashboardOptionClickListener);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern; the setter receives testClickListener.
     */
    protected void startThreadPracticeTest(final TestPagerItemHolder testViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(testViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(testViewHolder) == obj) {
                            testViewHolder.configurePagerHolder(obj, context, testClickListener);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern; the setter receives myVocabClickListener.
     */
    protected void startThreadMyVocab(final MyVocabViewHolder myVocabViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(myVocabViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(myVocabViewHolder) == obj) {
                            myVocabViewHolder.setMyVocabData(obj, context, myVocabClickListener);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern; the goal setter takes only the payload, with no context or listener.
     */
    protected void startThreadGoal(final GoalViewHolder goalViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(goalViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(goalViewHolder) == obj) {
                            goalViewHolder.setGoalData(obj);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * This helper records nothing in lastBoundData and checks nothing before running, so every
     * posted setter runs even if the holder was rebound in the meantime. It takes no payload
     * because the setter reads only the context.
     */
    protected void startThreadOverall(final OverallViewHolder overallViewHolder) {
        final Handler mHandler = new Handler();
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        overallViewHolder.setOverallPerfData(context);
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern; the setter receives timelineItemClickListener.
     */
    protected void startThreadTimeline(final TimelineViewHolder timelineViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(timelineViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(timelineViewHolder) == obj) {
                            timelineViewHolder.setTimelineData(obj, context, timelineItemClickListener);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern; the advertisement setter receives the payload and the context.
     */
    protected void startThreadAdvBanner(final AdvBannerViewHolder advBannerViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(advBannerViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(advBannerViewHolder) == obj) {
                            advBannerViewHolder.setAdvertisement(obj, context);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern for the quote card.
     */
    protected void startThreadQuotes(final QuotesViewHolder quotesViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(quotesViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(quotesViewHolder) == obj) {
                            quotesViewHolder.setQuotesData(obj, context);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Same pattern for the quiz card.
     */
    protected void startThreadQuiz(final QuizViewHolder quizViewHolder, final Object obj) {
        final Handler mHandler = new Handler();
        lastBoundData.put(quizViewHolder, obj);
        new Thread() {
            @Override
            public void run() {
                //Stuff that updates the UI
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (lastBoundData.get(quizViewHolder) == obj) {
                            quizViewHolder.setQuizData(obj, context);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * The same instance goes to every card holder's setClickListener, together with that card's
     * list entry and its adapter position at bind time.
     */
    public interface DashboardItemClickListener {
        void onDashbaordItemClickListener(int pos, DashboardItemObjModel obj, int viewId);
    }
}
