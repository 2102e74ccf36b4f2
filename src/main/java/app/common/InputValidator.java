package app.common;

/**
 * An input rule that validates an EditText's text; see {@link InputFieldBinding}.
 */
public interface InputValidator extends InputFieldBinding {
}
