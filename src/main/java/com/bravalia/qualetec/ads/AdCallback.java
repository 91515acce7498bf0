/*
 * Marker type with no methods; banner loaders cast it to AdManager to report failures.
 */
package com.bravalia.qualetec.ads;

public interface AdCallback {
}
