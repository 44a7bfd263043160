/*
 * Holds four static string constants that, per their comments, are a partner id, a receiving
 * account, a merchant private key and a public key; the class is final and has no methods.
 */
package com.garrizo.companyname.activity;

public final class Keys {

	   //合作身份者id
	    public static final String DEFAULT_PARTNER = "";

	    //收款支付宝账号
	    public static final String DEFAULT_SELLER = "";

	    //商户私钥
	    public static final String PRIVATE = "";

	    //支付宝公钥
	    public static final String PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCy6pppXxG+RU2Tb6WqRSnXDQUxQhq7iyKwyDAA CLB0emT51bf1CfDAqp+8fyGFNDeWROw1vtcryk9GMvNIb4t0tYNBVXAUbPc8fQJaTu5BEjGySf8M z+3fGBONEfKi0pblqW8I+OKHc+dk/WPImwQpqZulRtHFlkDX06JKK5dIRQIDAQAB";

}
