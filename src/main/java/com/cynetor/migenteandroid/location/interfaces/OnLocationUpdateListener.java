/*
 * Receives each location LocationHelper delivers, including replayed cached fixes.
 */
package com.cynetor.migenteandroid.location.interfaces;

import android.location.Location;

public interface OnLocationUpdateListener  {

	void onLocationReceived(Location location);


}
