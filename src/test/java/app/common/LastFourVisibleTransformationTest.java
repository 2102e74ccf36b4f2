/*
 * Runs the shared last-four transformation on an EditText's text and compares what it returns as
 * plain characters.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account and routing numbers on the bank-account screens show only their last four digits. */
@RunWith(RobolectricTestRunner.class)
public class LastFourVisibleTransformationTest {

    @Test
    public void anAccountNumberShowsOnlyItsLastFourDigits() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText("123456789");
        CharSequence shown = LastFourVisibleTransformation.instance.getTransformation(field.getText(), field);
        // Nine digits come back as five asterisks and the last four; the three-digit "123" comes
        // back unchanged.
        assertEquals("*****6789", charsOf(shown));
        assertEquals("123", charsOf(LastFourVisibleTransformation.instance.getTransformation("123", field)));
    }

    /**
     * Copies the result into a String because assertEquals compares with equals, which a String
     * never passes against another CharSequence type.
     */
    private static String charsOf(CharSequence text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) out.append(text.charAt(i));
        return out.toString();
    }
}
