/*
 * On a touch, builds a ScaleGestureDetector whose listener is the zoom layout, installs a
 * ZoomTouchListener that uses it as the layout's touch listener, and lets the event pass.
 */
package app.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomSetupTouchListener implements View.OnTouchListener {
    public final ZoomLinearLayout zoomLayout;
    public final Context context;

    public ZoomSetupTouchListener(ZoomLinearLayout zoomLinearLayout, Context context) {
        this.zoomLayout = zoomLinearLayout;
        this.context = context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZoomLinearLayout zoomLinearLayout = this.zoomLayout;
        Context context = this.context;
        // The context must not be null, or checkNotNull throws.
        Intrinsics.checkNotNull(context);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, zoomLinearLayout);
        zoomLinearLayout.setOnTouchListener(new ZoomTouchListener(zoomLinearLayout, scaleGestureDetector));
        // Returning false leaves this event unconsumed, so it is not handled as a zoom or a drag.
        return false;
    }
}
