package com.zenrador.fismobile.fragment.statement;

import static com.zenrador.fismobile.fragment.login.LoginScreens.rowReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.viewReading;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.LoginScreens;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The account menu's pages of the HSA and the documents they open (statements, tax forms, plan forms). */
public final class DocumentScreens {

    private DocumentScreens() {
    }

    /**
     * On the page of the list [listId]: opens its delivery preference (the overlay [overId]), sees
     * [current] in its [currentTextId], confirms the other option and waits for the overlay to close.
     */
    public static void chooseOtherDelivery(ActivityMain main, int listId, int overId, int currentTextId, String current) throws InterruptedException {
        ViewGroup over = openDeliveryPreference(main, listId, overId, currentTextId, current);
        over.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> over.getChildCount() == 0);
    }

    /** On the page of the list [listId]: opens its delivery preference (the overlay [overId]) and waits for [current] in its [currentTextId]. */
    public static ViewGroup openDeliveryPreference(ActivityMain main, int listId, int overId, int currentTextId, String current) throws InterruptedException {
        View page = (View) waitFor(() -> (View) main.findViewById(listId)).getParent();
        waitFor(() -> page.findViewById(R.id.delivery_preference_button).isShown());
        page.findViewById(R.id.delivery_preference_button).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup over = main.findViewById(overId);
        waitFor(() -> showsText(over.findViewById(currentTextId), current));
        return over;
    }

    /** Clicks the row of the list [listId] under [root] that reads [text], once it is shown. */
    public static void clickRow(View root, int listId, String text) throws InterruptedException {
        View row = waitFor(() -> {
            ViewGroup list = root.findViewById(listId);
            return list != null && list.isShown() ? rowReading(list, text) : null;
        });
        TextView label = viewReading(row, text);
        (label != null ? label : row).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The document [main] handed to a viewer (ACTION_VIEW of its file), read as text. */
    public static String openedDocument(ActivityMain main) throws Exception {
        Intent view = waitFor(() -> nextDocumentIntent(main));
        assertEquals("application/pdf", view.getType());
        // The file behind the shared link, in one of the folders the FileProvider shares.
        String name = view.getData().getLastPathSegment();
        for (File folder : new File[]{new File(main.getCacheDir(), "documents"), new File(main.getFilesDir(), "documents"),
                main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}) {
            File file = new File(folder, name);
            if (file.isFile()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            }
        }
        throw new AssertionError("no shared file " + view.getData());
    }

    /** The next viewer [main] started for a document (ACTION_VIEW), or null; other starts are skipped. */
    public static Intent nextDocumentIntent(ActivityMain main) {
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
            next = Shadows.shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Forgets the FileProvider's roots of an earlier test: it keeps them in a static map, and each
     * Robolectric test has other folders.
     */
    public static void forgetFileRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** Home's HSA card, then the account menu's page titled [label]. */
    public static void openHsaPage(ActivityMain main, String label) throws InterruptedException {
        LoginScreens.openHomeAccount(main, 0);
        LoginScreens.openAccountMenuPage(main, label);
    }
}
