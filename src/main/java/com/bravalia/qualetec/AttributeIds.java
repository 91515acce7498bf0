/*
 * Holds one public constant array of sixteen int ids in ascending order; nothing in this class
 * reads or changes it.
 */
package com.bravalia.qualetec;

public final class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {
            2130968628,
            2130968629,
            2130968931,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969285,
            2130969408,
            2130969409,
            2130969410
    };
}
