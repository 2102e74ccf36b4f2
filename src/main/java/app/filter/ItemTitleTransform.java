package app.filter;

import kotlin.jvm.functions.Function1;

/**
 * Gives a filter item's title; a collapsed filter group joins the titles of its chosen items
 * with it.
 */
public final class ItemTitleTransform implements Function1<FilterItem, CharSequence> {
    public static final ItemTitleTransform INSTANCE = new ItemTitleTransform();

    private ItemTitleTransform() {
    }

    @Override
    public CharSequence invoke(FilterItem item) {
        return item.title;
    }
}
