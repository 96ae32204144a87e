/*
 * Shows daily learning cards in a RecyclerView, where each row takes one of three forms. Quiz-type
 * cards show either an image inside the animator (a bundled avatar when locked, or a remote front
 * image) or the card's HTML in a WebView with a progress bar. All other cards show a text layout
 * with a category-dependent background, a title, type labels and an optional pronunciation.
 * Binding the last position notifies scrollEndListener. Every bind attaches click and touch
 * handlers that report the item and its position to OnImageClickListener. roundCornerImage clips
 * the locked-quiz avatar to a rounded rectangle.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.melvodor.database.TodayLearningCardVo;
import com.melvodor.listener.ScrollEndListener;

import java.util.Collections;
import java.util.List;

public class TodayLearningCardAdapter extends RecyclerView.Adapter<TodayLearningCardAdapter.ViewHolder> {
    private List<TodayLearningCardVo> list = Collections.emptyList();
    private Context context;
    /**
     * Overwritten with each row inflated in onCreateViewHolder, so it only ever refers to the most
     * recently created row.
     */
    private View view;
    private TodayLearningCardAdapter.OnImageClickListener listener;
    private final ScrollEndListener scrollEndListener;
    private String cardBg;

    public TodayLearningCardAdapter(List<TodayLearningCardVo> list, Context context, TodayLearningCardAdapter.OnImageClickListener listener, ScrollEndListener scrollEndListener, String cardBg) {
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
        final TodayLearningCardVo item = list.get(position);
        // The match ignores case, so any capitalisation of "quiz" takes this branch. A null card
        // type falls through to the text-card branch.
        if (item.getCardType() != null && item.getCardType().equalsIgnoreCase("Quiz")) {
            holder.animator.setVisibility(View.VISIBLE);
            holder.cardLayout.setVisibility(View.GONE);
            holder.wvLayout.setVisibility(View.GONE);
            // A card without access always gets the bundled avatar with corners of radius 50, even
            // if it has detail HTML or a front image.
            if (!item.getAccessStatus()) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.quiz_front_avatar);
                holder.image.setImageBitmap(roundCornerImage(bitmap, 50.0f));
            } else if (item.getCardDetail() != null && item.getCardDetail().length() > 0) {
                // Detail HTML takes priority over a front image when a card has both; the animator
                // is hidden and only the WebView layout is shown.
                holder.animator.setVisibility(View.GONE);
                holder.wvLayout.setVisibility(View.VISIBLE);
                holder.wvDetails.setBackgroundResource(R.drawable.grey_rectangle_round_corner_6);
                holder.wvDetails.setBackgroundColor(Color.TRANSPARENT);
                // The spinner stays visible until onPageFinished hides it for this same holder.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.wvDetails.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true keeps the WebView on the card content instead of
                        // following a tapped link.
                        return true;
                    }

                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });
                // History, form data and cache (including disk files, because of true) are cleared
                // so that a recycled WebView starts from a fresh state for the new card.
                holder.wvDetails.clearHistory();
                holder.wvDetails.clearFormData();
                holder.wvDetails.clearCache(true);
                holder.wvDetails.getSettings().setJavaScriptEnabled(true);
                // CSS is prepended so that images scale down to the view width and iframes sit on
                // their own line with vertical margins. A null base URL loads the HTML without any
                // origin, with UTF-8 as the encoding.
                holder.wvDetails.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}" +
                        "iframe {display: block;max-width:100%;margin-top:10px;margin-bottom:10px;}" +
                        "</style>" + item.getCardDetail(), "text/html", "UTF-8", null);
            } else if (item.getCardFrontImage() != null && item.getCardFrontImage().length() > 0) {
                // The file name is appended to a fixed media path to build the URL.
                // Util.imageWithPicasso receives the animator and a default card drawable along
                // with the target image.
                holder.animator.setVisibility(View.VISIBLE);
                holder.wvLayout.setVisibility(View.GONE);
                String imageUrl = "http://cards.example/Media/FlashCards/" + item.getCardFrontImage();
                Util.imageWithPicasso(holder.image, imageUrl, context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.default_image_card), 5);
            } else {
                // With neither detail nor front image, the image is cleared so that the previous
                // card's picture does not remain on a recycled row.
                holder.image.setImageDrawable(null);
            }
        } else {
            holder.animator.setVisibility(View.GONE);
            holder.cardLayout.setVisibility(View.VISIBLE);
            holder.wvLayout.setVisibility(View.GONE);

            // Category values 3, 4, 5 and 6 each pick their own background drawable. Any other
            // value sets nothing, so the row keeps whatever background it already had.
            // setBackground requires API 16; older devices use setBackgroundDrawable.
            switch (item.getCategoryType()) {
                case 3:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_grammar_bg_drawable));
                    } else {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_grammar_bg_drawable));
                    }
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable));
                    } else {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable));
                    }
                    break;
                case 5:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable));
                    } else {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable));
                    }
                    break;
                case 6:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable));
                    } else {
                        holder.cardLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable));
                    }
                    break;
            }
            if (item.getCardTitle() != null && item.getCardTitle().length() > 0) {
                holder.tvTitle.setText(item.getCardTitle().trim());
            } else {
                holder.tvTitle.setText("");
            }
            // The second label is fixed text. For category 6 the first label shows the category
            // name instead of the card type. When the type is missing, only the first label is
            // cleared.
            if (item.getCardType() != null && item.getCardType().length() > 0) {
                holder.cardTypeTitle1.setText(item.getCardType().trim());
                holder.cardTypeTitle2.setText("For Today");
                if (item.getCategoryType() == 6) {
                    holder.cardTypeTitle1.setText(item.getCategoryName().trim());
                }
            } else {
                holder.cardTypeTitle1.setText("");
            }
            // Pronunciation is hidden first so that a recycled row loses it; a value such as "abc"
            // is shown as "(abc)".
            holder.tvPronounce.setVisibility(View.GONE);
            if (item.getPronounce() != null && item.getPronounce().length() > 0) {
                holder.tvPronounce.setVisibility(View.VISIBLE);
                holder.tvPronounce.setText("(" + item.getPronounce().trim() + ")");
            }
        }

        // Reaching the last item lets the listener load more cards
        if (list.size() - 1 == position) {
            // This fires on every bind of the last position with request code 0, so scrolling away
            // and back can fire it again.
            scrollEndListener.scrollEnd(position, 0);
        }
        // Runs after the views are filled, so the handlers capture this row's current item and
        // position.
        holder.bind(item, listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_card_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor through the matching binding
     * class. This is why none of the fields are private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public ImageView image;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;
        @BindView(R.id.cardTypeTitle1)
        public TextView cardTypeTitle1;
        @BindView(R.id.cardTypeTitle2)
        public TextView cardTypeTitle2;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each call replaces the previous handlers. A tap on the main layout and a finger lift on
         * the WebView both report the same item and position.
         */
        public void bind(final TodayLearningCardVo item, final TodayLearningCardAdapter.OnImageClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });

            wvDetails.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Every ACTION_UP reports, including the one that ends a scroll gesture inside
                    // the WebView.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        listener.onImageClick(item, pos);
                    }
                    // Returning false still lets the WebView handle the touch itself, for example
                    // to scroll, after the listener is told.
                    return false;
                }
            });
        }
    }

    public interface OnImageClickListener {
        void onImageClick(TodayLearningCardVo item, int pos);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size as src, transparent outside a rounded
     * rectangle. round is used as both the x and y corner radius in pixels, so a 200x200 source
     * with 50 keeps a 100-pixel straight run on each edge between curves.
     */
    public Bitmap roundCornerImage(Bitmap src, float round) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Starts from a fully transparent canvas so the corners stay empty.
        canvas.drawARGB(0, 0, 0, 0);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Only the paint's opacity matters here, because SRC_IN keeps source pixels wherever the
        // destination has alpha.
        paint.setColor(Color.parseColor("#000000"));
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, round, round, paint);
        // Keep only the source pixels that fall inside the rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, rect, rect, paint);
        return result;
    }
}
