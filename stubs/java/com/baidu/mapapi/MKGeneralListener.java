// Stand-in for the Baidu Map SDK 2.x's com.baidu.mapapi.MKGeneralListener.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int iError);

	void onGetPermissionState(int iError);
}
