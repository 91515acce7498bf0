package com.bravalia.qualetec.network;

/**
 * One offer of the offer service, as OfferApi lists them; the app reads none of its fields yet.
 */
public class CurrentDataItem {
}
