/*
 * Empty interface that declares no methods and can serve only as a type tag.
 */
package com.app.contest;

public interface ContestMarker {}
