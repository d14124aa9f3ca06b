// Stand-in for IndexFastScrollRecyclerView (in.myinnos.alphabetsindexfastscrollrecycler), written
// from the app's calls: a RecyclerView that draws its adapter's sections (a SectionIndexer) as a
// bar on its right edge; touching a section scrolls to that section's first position.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float density;
    private float cornerRadius;
    private SectionIndexer indexer;
    private Object[] sections;
    private boolean scrollingByIndex;

    // Sections are read when the adapter is set and when its whole data set changes, not on
    // single-item changes.
    private final AdapterDataObserver sectionsObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            sections = indexer.getSections();
            invalidate();
        }
    };

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        cornerRadius = 5 * density;
        barPaint.setColor(Color.BLACK);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setIndexTextSize(12);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (indexer != null && old != null) {
            old.unregisterAdapterDataObserver(sectionsObserver);
        }
        super.setAdapter(adapter);
        indexer = null;
        sections = null;
        if (adapter instanceof SectionIndexer) {
            indexer = (SectionIndexer) adapter;
            adapter.registerAdapterDataObserver(sectionsObserver);
            sections = indexer.getSections();
        }
    }

    public void setIndexTextSize(int textSize) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setIndexBarCornerRadius(int radius) {
        cornerRadius = radius * density;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float margin = 5 * density;
        barRect.set(w - margin - 20 * density, margin, w - margin, h - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (sections == null || sections.length == 0) {
            return;
        }
        canvas.drawRoundRect(barRect, cornerRadius, cornerRadius, barPaint);
        float slot = barRect.height() / sections.length;
        float baseline = (slot - textPaint.descent() - textPaint.ascent()) / 2f;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(), barRect.top + i * slot + baseline, textPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && isOnBar(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && isOnBar(e)) {
            scrollingByIndex = true;
        }
        if (!scrollingByIndex) {
            return super.onTouchEvent(e);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scrollingByIndex = false;
        } else {
            // No large preview of the touched section is drawn while dragging here, though the
            // library shows one unless preview visibility is turned off.
            int section = (int) ((e.getY() - barRect.top) / (barRect.height() / sections.length));
            section = Math.max(0, Math.min(section, sections.length - 1));
            int position = indexer.getPositionForSection(section);
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
        }
        return true;
    }

    private boolean isOnBar(MotionEvent e) {
        return sections != null && sections.length > 0 && getAdapter() != null && getAdapter().getItemCount() > 0
                && barRect.contains(e.getX(), e.getY());
    }
}
