/*
 * Names the four filter input types: select, currency, text and date.
 */
package app.filter;

public enum FilterType {
    SELECT,
    CURRENCY,
    TEXT,
    DATE;
}
