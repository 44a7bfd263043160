// Stand-in for the Baidu Map SDK 2.x's com.baidu.mapapi.map.LocationData: a plain holder.
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
}
