/*
 * View model for the FAQ list. It keeps the FAQ provider and a live state for the items.
 */
package app.viewmodel;

import com.zenrador.fismobile.repository.model.faq.FaqItem;

import java.util.List;

import app.provider.FaqProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FaqViewModel extends KoinViewModel {
    public final FaqProvider faqProvider;

    public final LiveState<List<FaqItem>> faqItems;

    public FaqViewModel(@NotNull FaqProvider faqProvider) {
        Intrinsics.checkNotNullParameter(faqProvider, "faqProvider");
        this.faqProvider = faqProvider;

        // Creating the state resolves the shared service, so Koin must already be running.
        faqItems = createLiveData();
    }
}
