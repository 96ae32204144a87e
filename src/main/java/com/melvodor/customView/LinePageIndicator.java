/*
 * Indicator that draws one horizontal line per adapter page, centered in the view, and colors the
 * current item's line differently. setViewPager stores the pager and adds a listener that redraws
 * on page selection. Nothing is drawn before it is called or while the pager has no adapter.
 */
package com.melvodor.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of short lines, one per page of a ViewPager, with the current page's line highlighted.
 */
public class LinePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public LinePageIndicator(Context context) {
        super(context);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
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
        float density = getResources().getDisplayMetrics().density;
        float lineWidth = 12 * density;
        float gap = 4 * density;
        // Centers count lines and count-1 gaps. At density 2 with 4 pages, the lines are 24 pixels
        // and the gaps 8, totaling 120, so a 200-pixel view starts at 40.
        float x = (getWidth() - count * lineWidth - (count - 1) * gap) / 2f;
        float y = getHeight() / 2f;
        // The 3dp stroke sets the line thickness, and the lines run along the view's vertical
        // middle.
        paint.setStrokeWidth(3 * density);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? 0xFF1565C0 : Color.LTGRAY);
            canvas.drawLine(x, y, x + lineWidth, y, paint);
            x += lineWidth + gap;
        }
    }
}
