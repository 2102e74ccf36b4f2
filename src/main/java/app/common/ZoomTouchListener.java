/*
 * Turns touch events on a zoom layout into pinch zoom and panning. It updates the mode and offset
 * fields stored on the layout and feeds every event to the scale detector, whose listener is the
 * layout. It then applies the layout's scale and the clamped translation to the layout's child.
 */
package app.common;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;

public final class ZoomTouchListener implements View.OnTouchListener {

    public final ZoomLinearLayout zoomLayout;
    public final ScaleGestureDetector scaleDetector;

    public ZoomTouchListener(ZoomLinearLayout zoomLayout, ScaleGestureDetector scaleDetector) {
        this.zoomLayout = zoomLayout;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZoomLinearLayout zoomLayout = this.zoomLayout;
        ScaleGestureDetector scaleDetector = this.scaleDetector;
        // Masking drops the pointer index.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    if (zoomLayout.mode == ZoomLinearLayout.ZoomMode.DRAG) {
                        zoomLayout.dx = motionEvent.getX() - zoomLayout.startX;
                        zoomLayout.dy = motionEvent.getY() - zoomLayout.startY;
                    }
                } else if (action != MotionEvent.ACTION_POINTER_DOWN) {
                    if (action == MotionEvent.ACTION_POINTER_UP) {
                        // When one of two fingers lifts, panning goes on with the finger that
                        // remains.
                        zoomLayout.mode = ZoomLinearLayout.ZoomMode.DRAG;
                    }
                } else {
                    // A second finger down switches to zoom.
                    zoomLayout.mode = ZoomLinearLayout.ZoomMode.ZOOM;
                }
            } else {
                // Lifting the last finger ends the gesture and keeps the current offset as the
                // base for the next drag.
                zoomLayout.mode = ZoomLinearLayout.ZoomMode.NONE;
                zoomLayout.prevDx = zoomLayout.dx;
                zoomLayout.prevDy = zoomLayout.dy;
            }
        } else if (zoomLayout.scale > 1.0f) {
            // A finger down starts a drag only when the view is already scaled above 1; the start
            // point is moved back by the previous pan, so the drag continues from where the last
            // one stopped.
            zoomLayout.mode = ZoomLinearLayout.ZoomMode.DRAG;
            zoomLayout.startX = motionEvent.getX() - zoomLayout.prevDx;
            zoomLayout.startY = motionEvent.getY() - zoomLayout.prevDy;
        }
        scaleDetector.onTouchEvent(motionEvent);
        ZoomLinearLayout.ZoomMode zoomMode = zoomLayout.mode;
        // Only a drag at scale 1 or more, or a zoom, goes on to update the child; every other
        // event is consumed without changing it.
        if ((zoomMode != ZoomLinearLayout.ZoomMode.DRAG || zoomLayout.scale < 1.0f) && zoomMode != ZoomLinearLayout.ZoomMode.ZOOM) {
            return true;
        }
        // The parent may not intercept the rest of this gesture.
        zoomLayout.getParent().requestDisallowInterceptTouchEvent(true);
        // Clamp the translation so the scaled child stays within its bounds
        float width = zoomLayout.getChild().getWidth() - (zoomLayout.getChild().getWidth() / zoomLayout.scale);
        float f = 2;
        // For example, a child 400 wide at scale 2 gives (400 - 200) / 2 * 2 = 200, so dx is held
        // between -200 and 200; at scale 1 the limit is 0 and no pan is possible.
        float f2 = (width / f) * zoomLayout.scale;
        float height = zoomLayout.getChild().getHeight() - (zoomLayout.getChild().getHeight() / zoomLayout.scale);
        float f3 = (height / f) * zoomLayout.scale;
        zoomLayout.dx = Math.min(Math.max(zoomLayout.dx, -f2), f2);
        zoomLayout.dy = Math.min(Math.max(zoomLayout.dy, -f3), f3);
        zoomLayout.getChild().setScaleX(zoomLayout.scale);
        zoomLayout.getChild().setScaleY(zoomLayout.scale);
        zoomLayout.getChild().setTranslationX(zoomLayout.dx);
        zoomLayout.getChild().setTranslationY(zoomLayout.dy);
        return true;
    }
}
