// Stand-in for the Baidu Location SDK's com.baidu.location.LocationClientOption: keeps nothing.
package com.baidu.location;

public class LocationClientOption {
	public void setOpenGps(boolean open) {
	}

	public void setCoorType(String type) {
	}

	public void setAddrType(String type) {
	}
}
