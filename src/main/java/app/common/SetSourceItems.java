/*
 * Deferred assignment of a new source list onto a BaseItemAdapter, run by applyUpdate between
 * snapshotting the old rows and recomputing the new ones.
 */
package app.common;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSourceItems extends Lambda<Unit> implements Function0<Unit> {
    public final List $items;
    public final BaseItemAdapter this$0;

    public SetSourceItems(BaseItemAdapter baseItemAdapter, List list) {
        super(0);
        this.this$0 = baseItemAdapter;
        this.$items = list;
    }

    @Override
    public final Unit invoke() {
        BaseItemAdapter baseItemAdapter = this.this$0;
        List list = this.$items;
        // A null list throws here, so this path never sets sourceItems to null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        baseItemAdapter.sourceItems = list;
        return Unit.INSTANCE;
    }
}
