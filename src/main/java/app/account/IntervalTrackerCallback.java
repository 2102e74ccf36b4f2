package app.account;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;

/**
 * Callback interface for interval tracking information.
 */
public interface IntervalTrackerCallback {
    /**
     * Receives interval tracker information.
     *
     * @param apiIntervalTrackerInfo The information about the interval tracker.
     */
    void onIntervalTracked(ApiIntervalTrackerInfo apiIntervalTrackerInfo);
}
