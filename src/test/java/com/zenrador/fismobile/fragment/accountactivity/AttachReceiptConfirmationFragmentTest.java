package com.zenrador.fismobile.fragment.accountactivity;

import static com.zenrador.fismobile.fragment.login.LoginScreens.showsText;
import static com.zenrador.fismobile.fragment.login.LoginScreens.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;
import backend.BackendStandIn;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A receipt image picked with the document picker or from the gallery is attached to a card
 * swipe and shows on the item. The picker and the gallery are the device's: the test hands the
 * picked image back through the activity result their launchers read (a plain stand-in for the
 * picker app), and the app reads it as a device's MediaStore would ({@link DeviceMediaStore}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMediaStore.class)
public class AttachReceiptConfirmationFragmentTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's
        // data folder under Robolectric: each test starts without it.
        for (java.lang.reflect.Field field : FileProvider.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && java.util.Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(null)).clear();
            }
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void attachesAPickedImageToACardSwipe() throws Exception {
        ActivityMain main = pickReceipt("CVS Pharmacy", image(300, 400, false), DOCUMENT);
        uploadAndConfirm(main);
        ActivityScreens.clickRow(main, "CVS Pharmacy");
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityDetailsFragment);
        waitFor(() -> main.findViewById(R.id.receipts_section).isShown()
                && ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.receipts_list)).getAdapter().getItemCount() == 1);

        // The stored receipt opens on the claim receipt screen.
        android.view.ViewGroup receipts = main.findViewById(R.id.receipts_list);
        waitFor(() -> ActivityScreens.tallRow(receipts, "1")).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> main.getNavController().getCurrentDestination().getId() == R.id.claim_receipt_fragment);
        waitFor(() -> ((android.widget.ImageView) main.findViewById(R.id.claim_receipt_image)).getDrawable() != null);
    }

    @Test
    public void attachesAGalleryImageToACardSwipe() throws Exception {
        ActivityMain main = pickReceipt("CVS Pharmacy", image(300, 400, false), GALLERY);
        uploadAndConfirm(main);
    }

    @Test
    public void attachesAPdfToACardSwipe() throws Exception {
        ActivityMain main = pickReceipt("CVS Pharmacy", pdf(), GALLERY);
        uploadAndConfirm(main);
    }

    @Test
    public void attachesAPdfPickedAsADocumentToACardSwipe() throws Exception {
        ActivityMain main = pickReceipt("CVS Pharmacy", pdf(), DOCUMENT);
        // The PDF shows in the PDF preview, not decoded as an image.
        assertTrue(main.findViewById(R.id.pdf_view).isShown());
        uploadAndConfirm(main);
    }

    @Test
    public void attachesAPdfFromACardSwipesDetails() throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.clickRow(main, "CVS Pharmacy");
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityDetailsFragment);
        ActivityScreens.clickMenu(main, R.id.horizontal_menu, main.getString(R.string.account_activity_add_receipt));
        chooseSource(main, pdf(), GALLERY);
        waitFor(() -> main.findViewById(R.id.upload_receipt_button).isShown());
        main.findViewById(R.id.upload_receipt_button).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> ActivityScreens.current(main) instanceof AccountActivityFragment);
        waitFor(() -> showsText(ActivityScreens.tallRow(main.findViewById(R.id.rows), "CVS Pharmacy"), "Under review"));
    }

    @Test
    public void aReceiptTooLargeIsRefused() throws Exception {
        ActivityMain main = pickReceipt("CVS Pharmacy", image(1000, 1000, true), DOCUMENT);
        main.findViewById(R.id.upload_button).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg != null && log.msg.contains("The receipt file is too large.")));
        assertTrue(ActivityScreens.current(main) instanceof AccountActivityFragment);
    }

    /** Uploads the picked receipt, confirms it, and waits until the card swipe's row is under review. */
    private static void uploadAndConfirm(ActivityMain main) throws InterruptedException {
        main.findViewById(R.id.upload_button).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> ActivityScreens.current(main) instanceof AttachReceiptConfirmationFragment);
        main.findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> showsText(ActivityScreens.tallRow(main.findViewById(R.id.rows), "CVS Pharmacy"), "Under review"));
    }

    /** Rows of the receipt sources dialog. */
    private static final int DOCUMENT = 1, GALLERY = 2;

    /** Opens the activity, picks Add receipt, the row reading [text], then the [source] row, whose app gives back [picked]. */
    private static ActivityMain pickReceipt(String text, Uri picked, int source) throws Exception {
        ActivityMain main = ActivityScreens.openActivity();
        ActivityScreens.activityRow(main, text);
        ActivityScreens.clickMenu(main, R.id.menu, main.getString(R.string.account_activity_add_receipt));
        ActivityScreens.clickRow(main, text);
        chooseSource(main, picked, source);
        waitFor(() -> main.findViewById(R.id.upload_button).isShown());
        return main;
    }

    /** Picks the [source] row of the receipt sources dialog, whose app gives back [picked]. */
    private static void chooseSource(ActivityMain main, Uri picked, int source) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The sources are the rows of the dialog's list.
        android.widget.ListView sources = waitFor(() -> listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(sources.getAdapter().getItem(source).toString().equals(main.getString(
                source == DOCUMENT ? R.string.receipt_dialog_pick_document : R.string.receipt_dialog_pick_image)));
        sources.performItemClick(null, source, source);
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = Shadows.shadowOf(main);
        // The picker's request: an implicit one (the app's own requests meanwhile, such as asking a
        // permission, are passed over).
        Intent request = waitFor(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            return next == null || next.intent.getComponent() != null
                    || "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction()) ? null : next;
        }).intent;
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowLooper.idleMainLooper();
    }

    private static android.widget.ListView listIn(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = listIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A one-page PDF in the app's files, shared as a picker would (content: uri, PDF type). */
    private static Uri pdf() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        File file = new File(new File(app.getFilesDir(), "files"), "receipt.pdf");
        file.getParentFile().mkdirs();
        java.nio.file.Files.writeString(file.toPath(), "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n");
        return FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
    }

    /** A picture of [width] x [height] in the app's files, shared as a picker would (content: uri, image type). */
    private static Uri image(int width, int height, boolean noise) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        int[] pixels = new int[width * height];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) pixels[i] = noise ? 0xff000000 | random.nextInt(0xffffff) : 0xffffffff - (i % width);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File dir = new File(app.getFilesDir(), "files");
        dir.mkdirs();
        File file = new File(dir, "picked_" + width + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
    }
}
