/*
 * Lists topic contents in a RecyclerView. Each row has a title, bookmark and done icons, an expand
 * arrow, a text copy of the HTML, and a WebView that renders it. onBindViewHolder resets and then
 * sets each row's icons and visibility from its TopicsContentVo, loads the HTML into the WebView,
 * and last calls ViewHolder.bind to attach the click handlers. Every click goes to the single
 * OnContentClickListener with the item, its position and the id of the touched view, so the caller
 * decides what each tap does.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.vo.TopicsContentVo;

import java.util.List;

public class ChapterTopicContentAdapter extends RecyclerView.Adapter<ChapterTopicContentAdapter.ViewHolder> {
    private List<TopicsContentVo> list;
    private Context context;
    /**
     * The MIME type and charset passed to loadDataWithBaseURL for every row's HTML.
     */
    final String mimeType = "text/html";
    final String encoding = "UTF-8";
    /**
     * This field is private and never reassigned in this class, so every click reports -1 as its
     * request code.
     */
    private int reqCode = -1;
    private OnContentClickListener listener;

    public ChapterTopicContentAdapter(Context context, List<TopicsContentVo> list, OnContentClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TopicsContentVo vo = list.get(position);
        holder.tvContentTitle.setText(Html.fromHtml(vo.getTitle()));

        // Both icons are reset to grey first because rows are recycled. Without this, a row could
        // keep the primary colour from an earlier item that was bookmarked or done.
        holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_10), PorterDuff.Mode.SRC_IN);
        holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_10), PorterDuff.Mode.SRC_IN);

        if (vo.getBookmarkStatus()) {
            holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // Done is an int flag and only the value 1 highlights it, while bookmark is a plain
        // boolean.
        if (vo.getDoneStatus() == 1) {
            holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // Expanded rows show the WebView with a down arrow. Collapsed rows hide it with GONE, so
        // it takes no space, and show an up arrow.
        if (vo.getExpanded()) {
            holder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
            holder.webview.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow));
            holder.webview.setVisibility(View.GONE);
        }

        holder.tvContent.setText(Html.fromHtml(vo.getHtmlContent()));

        // The progress bar is shown on every bind and hidden only by onPageFinished below, so it
        // stays visible until the WebView finishes loading this row's HTML.
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                holder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link, so a tapped link never
                // replaces the rendered content.
                return true;
            }
        });
        // Clearing history, form data and cache on each bind keeps a recycled WebView from
        // carrying state over from the previous row's page.
        holder.webview.clearHistory();
        holder.webview.clearFormData();
        holder.webview.clearCache(true);
        holder.webview.getSettings().setJavaScriptEnabled(true);

        // The style block goes before the content so images and iframes shrink to the WebView's
        // width. Images keep their aspect ratio through height auto, and iframes get vertical
        // margins. With a null base URL, relative paths in the HTML have no real page to resolve
        // against.
        holder.webview.loadDataWithBaseURL(null, "<style>img{display: inline;" +
                "height: auto;" +
                "max-width: 100%;" + "}iframe {" +
                "display: block;" +
                "max-width:100%;" +
                "margin-top:10px;" +
                "margin-bottom:10px;}</style>" + vo.getHtmlContent(), mimeType, encoding, null);
        // Handlers are attached last and reattached on every bind, which replaces the ones left
        // from the row's previous item.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_content_item, parent, false);
        return new ViewHolder(v);
    }

    public interface OnContentClickListener {
        /**
         * id is the R.id of the view that was touched: ivBookmark, ivDone, tvContentTitle or
         * webview.
         */
        void onContentClick(TopicsContentVo vo, int pos, int id, int reqCode);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContentTitle)
        protected TextView tvContentTitle;

        @BindView(R.id.tvContent)
        protected TextView tvContent;


        @BindView(R.id.webview)
        protected WebView webview;

        @BindView(R.id.progressBar)
        protected ProgressBar progressBar;

        @BindView(R.id.ivExpandCollapse)
        protected ImageView ivExpandCollapse;

        @BindView(R.id.ivBookmark)
        protected ImageView ivBookmark;

        @BindView(R.id.ivDone)
        protected ImageView ivDone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each handler captures item and pos as they were at this bind, so a click reports the
         * position the row had when it was last bound.
         */
        public void bind(final TopicsContentVo item, final OnContentClickListener listener, final int pos) {
            ivBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(item, pos, R.id.ivBookmark, reqCode);
                }
            });

            ivDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(item, pos, R.id.ivDone, reqCode);
                }
            });

            tvContentTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onContentClick(item, pos, R.id.tvContentTitle, reqCode);
                }
            });

            webview.setOnTouchListener(new View.OnTouchListener() {
                private float downX, downY;
                private boolean moved;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touch slop is the distance in pixels a finger may travel before it counts as
                    // a move, and each axis is checked on its own. With a slop of 24, a press at
                    // (100,200) that moves to (110,230) has dy 30 > 24, so the gesture is marked
                    // as moved and its release is not a click.
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = event.getX();
                        downY = event.getY();
                        moved = false;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE
                            && (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop)) {
                        moved = true;
                    }
                    // Treat a released touch as a click
                    if (event.getAction() == MotionEvent.ACTION_UP && !moved) {
                        listener.onContentClick(item, pos, R.id.webview, reqCode);
                    }
                    // Returning false leaves the event to the WebView so it can still scroll. The
                    // release at the end of a scroll does not count as a click.
                    return false;
                }
            });
        }
    }
}
