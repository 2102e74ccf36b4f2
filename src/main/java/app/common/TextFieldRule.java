/*
 * Base input rule that stores its key string and returns it as the label.
 */
package app.common;

public abstract class TextFieldRule implements InputValidator {
    public final String key;

    public TextFieldRule(String str) {
        this.key = str;
    }

    @Override
    public final String getLabel() {
        return this.key;
    }
}
