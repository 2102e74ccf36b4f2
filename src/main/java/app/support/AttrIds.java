/*
 * Publishes fixed int arrays as shared static constants, plus one field that aliases the generated
 * R.styleable.AccountActionItem array. Within each literal array the values appear in ascending
 * numeric order, so a value's index equals its rank, and inserting one shifts the index of every
 * later entry.
 */
package app.support;

public final class AttrIds {
    /**
     * final fixes only the array references; callers can still overwrite elements, and such a
     * change is seen by every other reader.
     */
    public static final int[] attrIdsA = {2130968998, 2130969123};
    public static final int[] attrIdsB = {2130969641};
    public static final int[] attrIdsC = {2130968641, 2130968644};
    public static final int[] attrIdsD = {16844086, 16844088, 16844102};
    /**
     * Same values as attrIdsD but a separate array, so changing one does not affect the other;
     * likewise H and I, G and U, and B and Y.
     */
    public static final int[] attrIdsE = {16844086, 16844088, 16844102};
    public static final int[] attrIdsF = {2130968618, 2130968962, 2130968970, 2130969091, 2130969123, 2130969126, 2130969127, 2130969129, 2130969436};
    public static final int[] attrIdsG = {2130969289};
    public static final int[] attrIdsH = {2130969123, 2130969701};
    public static final int[] attrIdsI = {2130969123, 2130969701};
    public static final int[] attrIdsJ = {2130969644};
    public static final int[] attrIdsK = {2130968624, 2130969697};
    public static final int[] attrIdsL = {2130968618, 2130969052, 2130969123, 2130969701};
    public static final int[] attrIdsM = {2130968939, 2130968940, 2130968941, 2130969641};
    public static final int[] attrIdsN = {2130969123, 2130969436};
    public static final int[] attrIdsO = {2130968814, 2130969641};
    public static final int[] attrIdsP = {2130969718, 2130969719, 2130969720, 2130969732};
    public static final int[] attrIdsQ = {2130969123, 2130969124, 2130969126, 2130969344, 2130969436, 2130969641};
    public static final int[] attrIdsR = {16843062, 16843063, 2130969356, 2130969413};
    public static final int[] attrIdsS = {2130969386, 2130969387, 2130969388, 2130969641};
    public static final int[] attrIdsT = {2130969435, 2130969437, 2130969438};
    public static final int[] attrIdsU = {2130969289};
    public static final int[] attrIdsV = {2130968634, 2130969420};
    public static final int[] attrIdsW = {2130969123};
    public static final int[] attrIdsX = {16842964, 2130969045, 2130969046, 2130969531, 2130969533, 2130969641};
    public static final int[] attrIdsY = {2130969641};

    /** Account action item attributes: 0 its icon, 1 its label (R.styleable.AccountActionItem). */
    public static final int[] accountItemActionAttrs = com.flexsave.fismobile.R.styleable.AccountActionItem;
}
