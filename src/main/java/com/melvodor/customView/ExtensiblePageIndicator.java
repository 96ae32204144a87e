/*
 * Indicator drawn from a ViewPager's adapter count and current item. initViewPager stores the
 * pager and registers a listener that redraws on each page selection. Until it is called, or while
 * the pager has no adapter, nothing is drawn.
 */
package com.melvodor.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page of a ViewPager, with the current page's dot stretched into a bar.
 */
public class ExtensiblePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager viewPager;

    public ExtensiblePageIndicator(Context context) {
        super(context);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // Dot size is 8dp, capped by the view height.
        float dot = Math.min(getHeight(), 8 * getResources().getDisplayMetrics().density);
        // Total width is count dots, plus two more for the 3-dot-wide current bar, plus count-1
        // dot-sized gaps. With 3 pages, 8-pixel dots and a 100-pixel view that is 56 pixels, so
        // drawing starts at 22.
        float x = (getWidth() - (count + 2) * dot - (count - 1) * dot) / 2f;
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < count; i++) {
            boolean current = i == viewPager.getCurrentItem();
            float width = current ? 3 * dot : dot;
            paint.setColor(current ? 0xFF1565C0 : Color.LTGRAY);
            rect.set(x, top, x + width, top + dot);
            // A corner radius of half the dot makes plain dots round and the current bar a pill.
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint);
            x += width + dot;
        }
    }
}
