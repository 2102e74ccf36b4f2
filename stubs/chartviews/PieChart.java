package chartviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import chartcomponents.Description;
import chartcomponents.Legend;
import chartdata.PieData;
import chartdata.PieEntry;
import chartinterfaces.IPieDataSet;

/**
 * Stand-in for the chart library's pie chart view (the library is not served by any reachable
 * registry): keeps the {@link PieData} it is given and draws it as a ring of slices, each slice as
 * wide as its share of the total and coloured by its data set, with a hole in the middle.
 */
public class PieChart extends View {
    private PieData data;
    /** Hole radius, in percent of the pie's radius. */
    private float holeRadius = 50f;
    /** Radius of the half-transparent circle around the hole, in percent of the pie's radius. */
    private float transparentCircleRadius = 55f;
    private Description description = new Description(null);
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private int holeColor = Color.WHITE;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF pieBounds = new RectF();

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public PieData getData() {
        return data;
    }

    /** Sets the slices to draw; call {@link #invalidate()} to redraw. */
    public void setData(PieData data) {
        this.data = data;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public Description getDescription() {
        return description;
    }

    /** Null draws no description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /** When off, the chart takes no touches and they go to the views beneath. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0f) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        pieBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        if (data != null && !data.dataSets.isEmpty()) {
            IPieDataSet set = data.getFirstDataSet();
            float total = data.getTotalYValue();
            if (total > 0f) {
                float start = 270f;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    PieEntry entry = set.getEntryForIndex(i);
                    float sweep = 360f * entry.x / total;
                    slicePaint.setColor(set.getColor(i));
                    canvas.drawArc(pieBounds, start, sweep, true, slicePaint);
                    start += sweep;
                }
            }
        }

        if (transparentCircleRadius > holeRadius) {
            holePaint.setColor(holeColor);
            holePaint.setAlpha(100);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, holePaint);
        }
        if (holeRadius > 0f) {
            holePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, holePaint);
        }

        if (description != null && description.getText() != null) {
            canvas.drawText(description.getText(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }
}
