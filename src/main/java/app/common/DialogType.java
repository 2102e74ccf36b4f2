/*
 * Names the two kinds of dialog: a shop dialog and an error message.
 */
package app.common;

public enum DialogType {
    SHOP_DIALOG,
    ERROR_MESSAGE
}
