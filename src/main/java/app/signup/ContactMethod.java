/*
 * Contact channels a form's method can take; ContactMethodForm starts at NONE.
 */
package app.signup;

public enum ContactMethod {
    SMS,
    EMAIL,
    BOTH,
    NONE;
}
