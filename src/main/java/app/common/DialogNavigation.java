/*
 * Navigation event carrying the DialogType of the dialog to navigate to.
 */
package app.common;

public final class DialogNavigation extends NavigationEvent {
    public final DialogType dialogName;

    public DialogNavigation(DialogType dialogType) {
        this.dialogName = dialogType;
    }
}
