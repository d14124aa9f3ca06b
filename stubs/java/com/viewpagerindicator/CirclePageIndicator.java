// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), written from the
// app's calls: one dot per page of an androidx ViewPager, the current page's dot filled. Page
// changes are passed on to the listener the app sets.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFF444444);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF999999);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager view) {
        // A recycled row binds the same pager again, maybe with a new adapter: only re-count then.
        if (viewPager != view) {
            if (viewPager != null) {
                viewPager.removeOnPageChangeListener(this);
            }
            // A pager with no adapter is accepted here and shows no dots; the library's
            // setViewPager throws IllegalStateException in that case.
            viewPager = view;
            viewPager.addOnPageChangeListener(this);
        }
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int pageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        float stroke = strokePaint.getStrokeWidth();
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(count - 1, 0) * radius + stroke + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + stroke + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // Dots are 3 radii apart, centred in the view.
        float step = 3 * radius;
        float rowWidth = (count - 1) * step;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * step;
            if (i == currentPage) {
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The filled dot does not slide during a scroll here; the library moves it by
        // positionOffset unless snap is set.
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
