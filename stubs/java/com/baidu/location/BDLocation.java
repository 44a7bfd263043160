// Stand-in for the Baidu Location SDK's com.baidu.location.BDLocation: a fix with its address.
package com.baidu.location;

public class BDLocation {
	private final double latitude, longitude;
	private final String province, city, district;

	public BDLocation(double latitude, double longitude, String province, String city, String district) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.province = province;
		this.city = city;
		this.district = district;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * This stub always returns 0 whatever fix it was built with, whereas the Baidu SDK returns the
	 * fix's altitude.
	 */
	public double getAltitude() {
		return 0;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}
}
