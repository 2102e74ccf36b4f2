package app.callbacks2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsPayload;

/**
 * Two small roles share this class. Built from a kind and a screen it is a list observer: kind 8
 * refreshes the notification center's list when its items change. Built from an opportunity
 * summary it is the payload of the summary analytics events (count and score of the open
 * opportunities).
 */
public final class MfaFlowType implements Observer<Object>, AnalyticsPayload {
    private static final int KIND_NOTIFICATION_ITEMS = 8;

    public final int kind;
    public final Object target;
    public final Integer count;
    public final Integer score;
    public final String source;

    public MfaFlowType(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.count = null;
        this.score = null;
        this.source = null;
    }

    /** Summary payload; bit 4 of [defaultsMask] (Kotlin default bits) drops [source]. */
    public MfaFlowType(Integer count, Integer score, String source, int defaultsMask) {
        this.kind = -1;
        this.target = null;
        this.count = count;
        this.score = score;
        this.source = (defaultsMask & 4) != 0 ? null : source;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == KIND_NOTIFICATION_ITEMS && target instanceof Fragment) {
            View root = ((Fragment) target).getView();
            RecyclerView list = root != null ? findList(root) : null;
            if (list != null && list.getAdapter() != null) {
                // The adapter reads the screen's current items, so it is redrawn in full.
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Map<String, String> toProperties() {
        Map<String, String> properties = new LinkedHashMap<>();
        if (count != null) properties.put("Count", count.toString());
        if (score != null) properties.put("Score", score.toString());
        if (source != null) properties.put("Source", source);
        return properties;
    }
}
