// Stand-in for the legacy WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp (getType 5 = pay).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;

	public abstract int getType();
}
