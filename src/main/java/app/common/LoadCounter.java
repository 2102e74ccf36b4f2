package app.common;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.ArraysKt;

public final class LoadCounter {

    public final List<LoadableRequest<?>> dependencies;
    /**
     * Starts at zero. AtomicInteger keeps concurrent increments and decrements from being lost.
     */
    public final AtomicInteger pendingCount;

    public LoadCounter(LoadableRequest<?>... loadableRequestArr) {
        this.dependencies = ArraysKt.toList(loadableRequestArr);
        this.pendingCount = new AtomicInteger(0);
    }
}
