/*
 * Checks two input rules directly, with no Android screen: the non-zero amount validator and the
 * card-number predicate, each fed strings it must accept and strings it must refuse.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules that the contribution-account validation and card forms rest on. */
public class AmountAndCardRulesTest {

    @Test
    public void aTestDepositAmountMustBeANumberOtherThanZero() {
        NonZeroNumberValidator rule = new NonZeroNumberValidator();
        // Spaces around the amount and a leading dollar sign don't stop it counting as a number; a
        // zero amount, words and the empty string are all refused.
        assertTrue(rule.isValid(" $0.12 "));
        assertFalse(rule.isValid("$0.00"));
        assertFalse(rule.isValid("twelve cents"));
        assertFalse(rule.isValid(""));
    }

    @Test
    public void aMastercardNumberNeedsItsPrefixAndTheLuhnCheckDigit() {
        assertEquals(true, ValidCardNumberPredicate.INSTANCE.invoke("5555555555554444"));
        assertEquals(true, ValidCardNumberPredicate.INSTANCE.invoke("2223003122003222"));
        // Each refused number breaks one rule: a changed last digit fails the check digit, a
        // leading 4 is not a Mastercard prefix, and fifteen digits are one short.
        assertEquals(false, ValidCardNumberPredicate.INSTANCE.invoke("5555555555554445"));
        assertEquals(false, ValidCardNumberPredicate.INSTANCE.invoke("4111111111111111"));
        assertEquals(false, ValidCardNumberPredicate.INSTANCE.invoke("555555555555444"));
    }
}
