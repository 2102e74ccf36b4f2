package app.common;

import java.util.List;

public final class SetSourceItems extends ie.l_2 implements he.a_2<wd.r_2> {
    public final List $items;
    public final BaseItemAdapter this$0;

    public SetSourceItems(BaseItemAdapter baseItemAdapter, List list) {
        super(0);
        this.this$0 = baseItemAdapter;
        this.$items = list;
    }

    /**
     * This only replaces sourceItems; the shown list changes when applyUpdate then calls
     * computeItems.
     */
    @Override
    public final wd.r_2 n() {
        BaseItemAdapter baseItemAdapter = this.this$0;
        List list = this.$items;
        ie.k_2.f(list, "<set-?>");
        baseItemAdapter.sourceItems = list;
        return wd.r_2.a;
    }
}
