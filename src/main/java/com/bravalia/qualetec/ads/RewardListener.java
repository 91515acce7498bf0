/*
 * Marker type with no methods; the reward callbacks cast it to HomeActivity.
 */
package com.bravalia.qualetec.ads;

public interface RewardListener {
}
