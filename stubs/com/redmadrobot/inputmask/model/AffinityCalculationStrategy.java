/*
 * Stand-in for the input-mask library (com.redmadrobot:input-mask-android), which no registry reachable
 * here serves. Only what the app calls, written from its callers.
 */
package com.redmadrobot.inputmask.model;

/** How a mask is chosen among several: by how well each fits the whole text. */
public enum AffinityCalculationStrategy {
    WHOLE_STRING
}
