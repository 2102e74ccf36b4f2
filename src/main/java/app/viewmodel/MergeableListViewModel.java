package app.viewmodel;

import java.util.List;

import app.filter.FilterGroup;
import app.filter.FilterItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * View model that merges item values of the current filter groups into a new list of groups.
 */
public abstract class MergeableListViewModel extends KoinViewModel {
    public abstract List<FilterGroup> currentItems();

    public abstract void onItemsMerged(List<FilterGroup> newItems);

    /**
     * Copies the value of each matching current item (same group id, same title) into the new items.
     */
    public final void mergeItems(@NotNull List<FilterGroup> newItems) {
        // An empty current list leaves every new value unchanged.
        List<FilterGroup> currentItems = currentItems();
        for (FilterGroup newGroup : newItems) {
            FilterGroup currentGroup = null;
            // Linear search per group; if several groups share an id, the first one wins.
            for (FilterGroup group : currentItems) {
                if (group.id == newGroup.id) {
                    currentGroup = group;
                    break;
                }
            }
            if (currentGroup != null) {
                for (FilterItem newItem : newGroup.items) {
                    FilterItem currentItem = null;
                    for (FilterItem item : currentGroup.getItems()) {
                        // Null-safe comparison, so two null titles count as a match; with
                        // duplicate titles the first one wins.
                        if (Intrinsics.areEqual(item.title, newItem.title)) {
                            currentItem = item;
                            break;
                        }
                    }
                    if (currentItem != null) {
                        newItem.value = currentItem.value;
                    }
                }
            }
        }
        onItemsMerged(newItems);
    }
}
