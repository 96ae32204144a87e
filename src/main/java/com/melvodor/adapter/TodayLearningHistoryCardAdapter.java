/*
 * Feeds a RecyclerView with today-learning history cards and shows each card in one of two forms.
 * Quiz cards show either their HTML detail in a WebView or their front image inside a
 * ViewAnimator. Other cards show a category-coloured layout with title, type label and optional
 * pronunciation. onBindViewHolder decides the form, fires the scroll-end callback when the last
 * row binds, and then lets ViewHolder.bind attach the click callback. Holder views are bound by
 * ButterKnife when each holder is created, so every bind only changes visibility and content on
 * views that already exist.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.database.TodayLearningHistroyCardVo;
import com.melvodor.listener.ScrollEndListener;

import java.util.List;

public class TodayLearningHistoryCardAdapter extends RecyclerView.Adapter<TodayLearningHistoryCardAdapter.ViewHolder> {
    /**
     * Receives taps on a card's main layout, together with the card and its position.
     */
    private OnImageClickListener listener;
    /**
     * Told when the last row is bound, so the caller can react to reaching the end of the list.
     */
    private final ScrollEndListener scrollEndListener;
    /**
     * The adapter reads this list on every call, so the item count and rows follow whatever the
     * list holds at that moment.
     */
    private List<TodayLearningHistroyCardVo> list;
    private Context context;
    private View view;
    private String  cardBg;


    public TodayLearningHistoryCardAdapter(List<TodayLearningHistroyCardVo> list, Context context, OnImageClickListener listener, ScrollEndListener scrollEndListener, String cardBg) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.cardBg = cardBg;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final TodayLearningHistroyCardVo item = list.get(position);

        // Card type is compared without case, so "quiz" and "QUIZ" both take this branch. A null
        // type goes to the regular-card branch.
        if(item.getCardType()!=null && item.getCardType().equalsIgnoreCase("Quiz"))
        {
            holder.animator.setVisibility(View.VISIBLE);
            holder.cardLayout.setVisibility(View.GONE);
            // HTML detail wins over the front image. A card that has both never shows its image.
            if(item.getCardDetail()!=null && item.getCardDetail().length()>0)
            {
                holder.animator.setVisibility(View.GONE);
                holder.wvLayout.setVisibility(View.VISIBLE);
                holder.wvDetails.setBackgroundResource(R.drawable.grey_rectangle_round_corner_6);
                // Colour 0x00000000 is fully transparent, so whatever lies behind the WebView
                // shows through.
                holder.wvDetails.setBackgroundColor(0x00000000);

                // The bar stays visible until the client below reports that the page finished
                // loading.
                holder.progressBar.setVisibility(View.VISIBLE);
                // For Webview Progressbar
                holder.wvDetails.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return true;
                    }
                });

                // A recycled WebView may still hold the previous card's history, form data and
                // cache. These are cleared before the new HTML is loaded.
                holder.wvDetails.clearHistory();
                holder.wvDetails.clearFormData();
                holder.wvDetails.clearCache(true);
                holder.wvDetails.getSettings().setJavaScriptEnabled(true);
                // The inline style limits images and iframes to the WebView's width, so wide media
                // does not force horizontal scrolling. A null base URL and UTF-8 are used for the
                // string content.
                holder.wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}</style>" + item.getCardDetail(), "text/html", "UTF-8", null);
            }
            else if(item.getCardFrontImage()!=null && item.getCardFrontImage().length()>0)
            {
                holder.animator.setVisibility(View.VISIBLE);
                holder.wvLayout.setVisibility(View.GONE);
                // The front image value is treated as a file name and appended to a fixed media
                // folder address.
                String imageUrl = "http://media-server.example/Media/FlashCards/" + item.getCardFrontImage();
                // The image view, the animator and a default card drawable are handed to
                // Util.imageWithPicasso. The remaining arguments are passed as given.
                Util.imageWithPicasso(holder.image, imageUrl, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.default_image_card), 5);
            }
            else
            {
                // With neither detail nor image, the picture is cleared so a recycled holder does
                // not keep the previous card's image.
                holder.wvLayout.setVisibility(View.GONE);
                holder.image.setImageDrawable(null);
            }
        }
        else
        {
            // Regular cards hide both quiz containers, whatever state the recycled holder was left
            // in.
            holder.animator.setVisibility(View.GONE);
            holder.wvLayout.setVisibility(View.GONE);
            holder.cardLayout.setVisibility(View.VISIBLE);
            // Only category types 3, 4, 5 and 6 set a background. Any other value keeps the
            // background the recycled holder already had.
            switch (item.getCategoryType())
            {
                case 3:
                    // setBackground exists only from JELLY_BEAN onward, so older devices use
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_grammar_bg_drawable));
                    } else {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_grammar_bg_drawable));
                    }
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable));
                    } else {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable));
                    }
                    break;
                case 5:
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable));
                    } else {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable));
                    }
                    break;
                case 6:
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable));
                    } else {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable));
                    }
                    break;
            }

            // An empty title still overwrites the text, so a recycled holder never shows the
            // previous card's title.
            if (item.getCardTitle() != null && item.getCardTitle().length() > 0)
                holder.tvTitle.setText(item.getCardTitle().trim());
            else
                holder.tvTitle.setText("");

            // Category 6 replaces the card-type text with the category name. All other categories
            // keep the trimmed card type.
            if (item.getCardType() != null && item.getCardType().length() > 0) {
                holder.cardTypeTitle1.setText(item.getCardType().trim());
                if (item.getCategoryType() == 6)
                    holder.cardTypeTitle1.setText(item.getCategoryName().trim());
            } else {
                holder.cardTypeTitle1.setText("");
            }

            if (item.getCardTitle() != null && item.getCardTitle().length() > 0)
                holder.tvTitle.setText(item.getCardTitle().trim());

            // Pronunciation is hidden first and shown only when present. For example, " ab " is
            // displayed as "(ab)".
            holder.tvPronounce.setVisibility(View.GONE);
            if (item.getPronounce() != null && item.getPronounce().length() > 0) {
                holder.tvPronounce.setVisibility(View.VISIBLE);
                holder.tvPronounce.setText("(" + item.getPronounce().trim() + ")");
            }
        }

        // This fires whenever the last position is bound. With 10 items, binding position 9 calls
        // scrollEnd(9, 0), and it can fire again when that row is re-bound.
        if ( (list.size() -1) == position){
            scrollEndListener.scrollEnd(position,0);
        }

        // The click callback is attached after the content so that it captures this bind's item
        // and position.
        holder.bind(item, listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_card_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Implemented by the caller to handle a tap on a card.
     */
    public interface OnImageClickListener {
        void onImageClick(TodayLearningHistroyCardVo item, int position);
    }

    /**
     * Returns a new bitmap the size of raw with rounded corners; raw itself is not changed. A
     * black rounded rectangle is drawn on a transparent canvas. raw is then drawn over it with
     * SRC_IN, so only pixels inside the rectangle keep raw's colours. For example, a 100×100
     * bitmap with radius 10 loses four corner areas of radius 10 to transparency.
     */
    public Bitmap roundCornerImage(Bitmap raw, float intRadius) {
        int intWidth = raw.getWidth();
        int intHeight = raw.getHeight();
        Bitmap result = Bitmap.createBitmap(intWidth, intHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Starting fully transparent ensures the corners outside the rounded rectangle end with
        // alpha 0.
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#000000"));
        Rect rect = new Rect(0, 0, intWidth, intHeight);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, intRadius, intRadius, paint);
        // SRC_IN keeps the source only where the destination is already painted, which is the
        // rounded rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(raw, rect, rect, paint);
        return result;
    }
    /**
     * Fields are filled in the constructor by ButterKnife. The package-private and protected
     * fields can still be reached from the binding class in the same package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        public ImageView image;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.cardTypeTitle1)
        public TextView cardTypeTitle1;
        @BindView(R.id.cardTypeTitle2)
        public TextView cardTypeTitle2;
        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.cardLayout)
        public RelativeLayout cardLayout;
        @BindView(R.id.wvLayout)
        RelativeLayout wvLayout;
        @BindView(R.id.webviewDetails)
        protected WebView wvDetails;
        @BindView(R.id.progressBar)
        protected ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen here, because onBindViewHolder uses these fields straight away.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets a new listener on each bind, replacing the previous one, so a tap on a recycled
         * holder reports the item and position of its latest bind.
         */
        public void bind(final TodayLearningHistroyCardVo item, final OnImageClickListener listener, final int position) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, position);
                }
            });

        }

    }
}
