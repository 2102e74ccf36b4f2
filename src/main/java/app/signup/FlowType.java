package app.signup;

/**
 * Both flow-type fields in SignupViewModel start at PRIMARY.
 */
public enum FlowType {
    PRIMARY,
    MODIFIED
}
