/*
 * Turns each IRemote call into one HTTP POST. A method builds a new HashMap of string keys from
 * its arguments and hands it to ConnectionUtil.post, usually along with a server path. fastjson
 * then parses the returned JSON text into the value-object class named in the method's signature.
 * Most requests also carry fields read from FlyApplication statics when the map is built, such as
 * the device code under imei and the current user under registerUserID, so those statics must hold
 * the intended values before such calls. The single eagerly created instance is reached through
 * getInstance. Nothing is caught here: any exception from the post or the parse reaches the caller
 * through the throws Exception clause.
 */
package com.garrizo.companyname.service.imp;

import com.alibaba.fastjson.JSON;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.beenvo.BaocunDongshihuiChengyuanVo;
import com.garrizo.companyname.beenvo.BaocunDongshihuiVo;
import com.garrizo.companyname.beenvo.BaocunFarengudongVo;
import com.garrizo.companyname.beenvo.BaocunGongsimingVo;
import com.garrizo.companyname.beenvo.BaocunJichuxinxiVo;
import com.garrizo.companyname.beenvo.BaocunLianxirenVo;
import com.garrizo.companyname.beenvo.BaocunQiyemishuVo;
import com.garrizo.companyname.beenvo.BaocunZiranrenVo;
import com.garrizo.companyname.beenvo.BaocuncongyerenVo;
import com.garrizo.companyname.beenvo.BaocunjingyingfanweiVo;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.CaiwuJianBaoriqiListVo;
import com.garrizo.companyname.beenvo.ChachongjieguoVo;
import com.garrizo.companyname.beenvo.ChongZhiXuQiVo;
import com.garrizo.companyname.beenvo.ChushihuaVo;
import com.garrizo.companyname.beenvo.CityListVo;
import com.garrizo.companyname.beenvo.DLJZqiyeMingchengListVo;
import com.garrizo.companyname.beenvo.DLJZtijiaodingdanVo;
import com.garrizo.companyname.beenvo.DilijizhangJiluXinxiVo;
import com.garrizo.companyname.beenvo.DingdanXiangqingVo;
import com.garrizo.companyname.beenvo.DongShiXuanZeListVo;
import com.garrizo.companyname.beenvo.DongshihuiVo;
import com.garrizo.companyname.beenvo.GerenzhongxinVo;
import com.garrizo.companyname.beenvo.GongshangfuwuXingxiVo;
import com.garrizo.companyname.beenvo.GongshangtuijiandizhiListVo;
import com.garrizo.companyname.beenvo.GongshangzhuceListVo;
import com.garrizo.companyname.beenvo.GudongXiangqingVoBase;
import com.garrizo.companyname.beenvo.GudongxinxiListVo;
import com.garrizo.companyname.beenvo.HangyeXiaoleiListVo;
import com.garrizo.companyname.beenvo.HangyedaleiListVo;
import com.garrizo.companyname.beenvo.HangyemenleiListVo;
import com.garrizo.companyname.beenvo.HuoQuJingYingFanWeiVo;
import com.garrizo.companyname.beenvo.HuoquDLJZfuwuListVo;
import com.garrizo.companyname.beenvo.HuoquDianhuaVo;
import com.garrizo.companyname.beenvo.HuoquLianxiRenListVo;
import com.garrizo.companyname.beenvo.HuoquLunboVo;
import com.garrizo.companyname.beenvo.HuoquQiyemishuVo;
import com.garrizo.companyname.beenvo.HuoquQiyexinxiVo;
import com.garrizo.companyname.beenvo.HuoquTianxiedezhuangtaiVo;
import com.garrizo.companyname.beenvo.HuoquYixuandeDLJZxinxVo;
import com.garrizo.companyname.beenvo.HuoqucongyerenVo;
import com.garrizo.companyname.beenvo.HuoqudongshiVo;
import com.garrizo.companyname.beenvo.HuoqufarengudongVo;
import com.garrizo.companyname.beenvo.HuoqugongsimingchengVo;
import com.garrizo.companyname.beenvo.HuoqujichuxinxiVo;
import com.garrizo.companyname.beenvo.HuoqujingyingxiangmuExpadListVo;
import com.garrizo.companyname.beenvo.HuoquziranrenVo;
import com.garrizo.companyname.beenvo.JiaruYoumingkuVo;
import com.garrizo.companyname.beenvo.JingyingtedianListVo;
import com.garrizo.companyname.beenvo.LianxirenXiangqingVo;
import com.garrizo.companyname.beenvo.LoginVo;
import com.garrizo.companyname.beenvo.MorenquyuListVo;
import com.garrizo.companyname.beenvo.NiSheLiGudongListVo;
import com.garrizo.companyname.beenvo.NiSheLiQiyeXinxiVo;
import com.garrizo.companyname.beenvo.PinglunListVo;
import com.garrizo.companyname.beenvo.PinglunshuVo;
import com.garrizo.companyname.beenvo.ProvinceListVo;
import com.garrizo.companyname.beenvo.QYDACaiwuVo;
import com.garrizo.companyname.beenvo.QYDAguanlirenyuanListVo;
import com.garrizo.companyname.beenvo.QYDAjichuxinxiVo;
import com.garrizo.companyname.beenvo.QYDAqiyemishuVo;
import com.garrizo.companyname.beenvo.QYDAzhongyaowenjianListVo;
import com.garrizo.companyname.beenvo.QuerenZhifuVo;
import com.garrizo.companyname.beenvo.ShoujianrenXinxiVo;
import com.garrizo.companyname.beenvo.TaoCanTiJiaoDingDanVo;
import com.garrizo.companyname.beenvo.TijiaoZhucedizhiVo;
import com.garrizo.companyname.beenvo.TiqianzhunbeiCailiaoVo;
import com.garrizo.companyname.beenvo.TonghangshiyongshanghaoListVo;
import com.garrizo.companyname.beenvo.TowmListVo;
import com.garrizo.companyname.beenvo.TradeRecommendationListVo;
import com.garrizo.companyname.beenvo.VersionVo;
import com.garrizo.companyname.beenvo.WodeDingdanListVo;
import com.garrizo.companyname.beenvo.WodexiaoxiListVo;
import com.garrizo.companyname.beenvo.XiaoxiTuisongListVo;
import com.garrizo.companyname.beenvo.XufeijiluListVo;
import com.garrizo.companyname.beenvo.YeWucaozuoJiluListVo;
import com.garrizo.companyname.beenvo.YixuanzeZhucedizhiVo;
import com.garrizo.companyname.beenvo.YoumingkuListVo;
import com.garrizo.companyname.beenvo.ZCDZhetongqiandingVo;
import com.garrizo.companyname.beenvo.ZhuCeDizhiDetailVo;
import com.garrizo.companyname.beenvo.ZhuCeDizhiListVo;
import com.garrizo.companyname.beenvo.ZhuceVo;
import com.garrizo.companyname.beenvo.ZhuceZiLiaoVo;
import com.garrizo.companyname.beenvo.ZhucediZhengceGuidingVo;
import com.garrizo.companyname.beenvo.ZhucedigaibianListVo;
import com.garrizo.companyname.beenvo.ZhucediquyuListVo;
import com.garrizo.companyname.beenvo.ZiXunVo;
import com.garrizo.companyname.beenvo.ZidongbuqiQuyuVo;
import com.garrizo.companyname.beenvo.tijiaodingdan30Vo;
import com.garrizo.companyname.service.NotificationVo;
import com.garrizo.companyname.service.api.IRemote;
import com.garrizo.companyname.util.http.ConnectionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-request state. Each method builds its own map, so two threads calling at once never
 * share a params object. The only shared inputs are the FlyApplication statics read while a map is
 * filled.
 */
public class RemoteImpl implements IRemote {

  /**
   * Created during class initialisation. The JVM runs static initialisers once and under a lock,
   * so every caller of getInstance, on any thread, receives this same object.
   */
  private static IRemote remote = new RemoteImpl();

  /**
   * Private, so no other instance can exist; code outside the class reaches it only through
   * getInstance.
   */
  private RemoteImpl() {
  }

  /**
   * Returns the interface type, so callers depend only on IRemote and never on this class
   * directly.
   */
  public static IRemote getInstance() {
    return remote;
  }


  String arrival;
  String endDay;

  /**
   * Sends only the device fields, with no registerUserID and no argument. The reply is parsed as a
   * plain BaseVo, so any detail beyond the common fields must be read from that object's own
   * members.
   */
  @Override
  public BaseVo getMyCenterInfor() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");

    // Uses the one-argument post overload, so no server path is given here, unlike the
    // neighbouring methods.
    String json = ConnectionUtil.post(params);

   return JSON.parseObject(json, BaseVo.class);
  }


  /**
   * Startup request. It reads no user id, so it does not depend on FlyApplication.USER_IDD having
   * been set. It sends versionFlag "1", while getVersion sends "0" under the same key. The literal
   * string is passed as is and is not interpreted here.
   */
  @Override
  public ChushihuaVo getInit() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("versionFlag", "1");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");


    String json = ConnectionUtil.post(params,"/init/getInit");

    return JSON.parseObject(json,ChushihuaVo.class);
  }

  /**
   * Sends the app's own FlyApplication.VERSIONcode under the key version. The result is a
   * VersionVo from /version/getVersion. Like getInit, it reads no user id, so it can run before
   * FlyApplication.USER_IDD holds a value.
   */
  @Override
  public VersionVo getVersion() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("version", FlyApplication.VERSIONcode);
    params.put("versionFlag", "0");
    params.put("platformFlag", "1");

    String json = ConnectionUtil.post(params,"/version/getVersion");

    return JSON.parseObject(json,VersionVo.class);
  }

  /**
   * Puts mobilePhone and password into the map exactly as given, with no trimming or format check,
   * so any normalisation has to happen in the caller. This method never writes
   * FlyApplication.USER_IDD. If later user-scoped calls need the id the LoginVo carries, the
   * caller must copy it there itself.
   */
  @Override
  public LoginVo loginRegister(String mobilePhone, String password) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("mobilePhone", mobilePhone);
    params.put("password", password);

    String json = ConnectionUtil.post(params,"/registeruser/login");

    return JSON.parseObject(json, LoginVo.class);
  }


  /**
   * Sends the phone, password and the checkCode the user received. getSMSCheckCode is the request
   * that asks for a code, but this class does not enforce the order of the two calls. register
   * just forwards whatever checkCode holds, including null, which a HashMap accepts as a value.
   */
  @Override
  public ZhuceVo register(String mobilePhone, String password, String checkCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("mobilePhone", mobilePhone);
    params.put("password", password);
    params.put("checkCode", checkCode);

    String json = ConnectionUtil.post(params,"/registeruser/register");

    return JSON.parseObject(json, ZhuceVo.class);
  }

  /**
   * The type string goes out verbatim under the key type. Its allowed values are not defined or
   * checked in this class, so callers must pass whatever the server expects for the purpose at
   * hand.
   */
  @Override
  public BaseVo getSMSCheckCode(String mobilePhone, String type) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("mobilePhone", mobilePhone);
    params.put("type", type);

    String json = ConnectionUtil.post(params,"/checkcode/get");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Lookup by phone only. The answer comes back inside a plain BaseVo, so the caller reads
   * registration status from that object's fields, not from the return value being null or not.
   */
  @Override
  public BaseVo isRegistered(String mobilePhone) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("mobilePhone", mobilePhone);

    String json = ConnectionUtil.post(params,"/registeruser/checkMobilePhoneIsRegistered");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Carries the same phone and checkCode keys that register sends, minus the password, so it can
   * confirm a code before the registration or reset step.
   */
  @Override
  public BaseVo checkSMSCheckCode(String mobilePhone, String checkCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("mobilePhone", mobilePhone);
    // This put sits in a different position than in the sibling methods, which changes nothing:
    // HashMap keeps no insertion order, and each key appears once.
    params.put("platformFlag", "1");
    params.put("checkCode", checkCode);
    String json = ConnectionUtil.post(params,"/checkcode/verify");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sends slideImageType as given and no registerUserID. The reply is parsed as HuoquLunboVo, so
   * the images returned depend only on the device fields and this type string.
   */
  @Override
  public HuoquLunboVo getSlideImages(String slideImageType) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "");
    params.put("slideImageType", slideImageType);

    String json = ConnectionUtil.post(params,"/slideimage/getSlideImages");

    return JSON.parseObject(json,HuoquLunboVo.class);
  }

  /**
   * Sends only the phone and the new password under newPassword. Any check-code step, such as
   * checkSMSCheckCode, belongs to the caller's sequence, because this method does not call it.
   */
  @Override
  public BaseVo resetPassword(String mobilePhone, String newPassword) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("mobilePhone", mobilePhone);
    params.put("newPassword", newPassword);

    String json = ConnectionUtil.post(params,"/registeruser/resetpassword");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Autofill request for the region part of a name. Unlike most methods here, it puts no
   * platformFlag key, but it does send registerUserID read from FlyApplication.USER_IDD when the
   * call is made.
   */
  @Override
  public ZidongbuqiQuyuVo getRegionRecommendation(String regionName) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("regionName", regionName);

    String json = ConnectionUtil.post(params,"/checkrepeat/regionAutoFill");
    return JSON.parseObject(json,ZidongbuqiQuyuVo.class);
  }

  /**
   * Autofill counterpart of getRegionRecommendation for the trade-characteristic part. It also
   * omits platformFlag, and its result is parsed as a list type, TradeRecommendationListVo.
   */
  @Override
  public TradeRecommendationListVo getTradeRecommendation(String tradeCharacteristic) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("tradeCharacteristic", tradeCharacteristic);

    String json = ConnectionUtil.post(params,"/checkrepeat/tradeAutoFill");
    return JSON.parseObject(json,TradeRecommendationListVo.class);
  }

  /**
   * Checks one name part, the region, on its own. The verdict arrives in a plain BaseVo.
   * checkTrade does the same for the trade part under /checkrepeat/checkTrade.
   */
  @Override
  public BaseVo checkRegion(String region) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("platformFlag", "1");
    params.put("region", region);

    String json = ConnectionUtil.post(params,"/checkrepeat/checkRegion");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sends the trade characteristic under the same key that getTradeRecommendation,
   * getCheckRepeatResult and the three peer-name lookups use, so one string value can be passed
   * through all of them unchanged.
   */
  @Override
  public BaseVo checkTrade(String tradeCharacteristic) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("platformFlag", "1");
    params.put("tradeCharacteristic",tradeCharacteristic);

    String json = ConnectionUtil.post(params,"/checkrepeat/checkTrade");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Top level of the trade-category lookups and the only one of the four that takes no code. The
   * next three methods each take a tradeCode instead.
   */
  @Override
  public HangyemenleiListVo getTradeCategory() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("registerUserID", FlyApplication.USER_IDD);

    String json = ConnectionUtil.post(params,"/checkrepeat/getTradeCategory");

    return JSON.parseObject(json,HangyemenleiListVo.class);
  }

  /**
   * Takes a tradeCode and returns HangyedaleiListVo. The code comes from the caller; nothing here
   * checks that it came from the list getTradeCategory returned.
   */
  @Override
  public HangyedaleiListVo getTradeMajorType(String tradeCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("tradeCode", tradeCode);

    String json = ConnectionUtil.post(params,"/checkrepeat/getTradeMajorType");

    return JSON.parseObject(json,HangyedaleiListVo.class);
  }

  /**
   * Same request shape as getTradeMajorType, with one tradeCode. Only the path and the result
   * class HangyeXiaoleiListVo differ, so passing the wrong level's code still sends a well-formed
   * request.
   */
  @Override
  public HangyeXiaoleiListVo getTradeName(String tradeCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag", "1");
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("tradeCode", tradeCode);

    String json = ConnectionUtil.post(params,"/checkrepeat/getTradeName");

    return JSON.parseObject(json,HangyeXiaoleiListVo.class);
  }

  /**
   * Last of the tradeCode lookups, parsed as JingyingtedianListVo. The same tradeCode key also
   * appears in getBusinessItems and saveBusinessScope.
   */
  @Override
  public JingyingtedianListVo getTradeCharacteristic(String tradeCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("platformFlag", "1");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("tradeCode", tradeCode);

    String json = ConnectionUtil.post(params,"/checkrepeat/getTradeCharacteristic");

    return JSON.parseObject(json,JingyingtedianListVo.class);


  }

  /**
   * Sends the company name split into four parts, region, firm, tradeCharacteristic and
   * organizationForm, rather than as one string. A caller holding a full name must split it first,
   * and each part is forwarded unchanged.
   */
  @Override
  public ChachongjieguoVo getCheckRepeatResult(String region, String firm, String tradeCharacteristic, String organizationForm) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("platformFlag", "1");
    params.put("region", region);
    params.put("firm", firm);
    params.put("tradeCharacteristic", tradeCharacteristic);
    params.put("organizationForm", organizationForm);


    String json = ConnectionUtil.post(params,"/checkrepeat/result");
    return JSON.parseObject(json,ChachongjieguoVo.class);
  }

  /**
   * First of three lookups with identical inputs: region, firm and tradeCharacteristic, without
   * organizationForm or platformFlag. They differ only in path, and all parse into
   * TonghangshiyongshanghaoListVo, so one list view can render any of them.
   */
  @Override
  public TonghangshiyongshanghaoListVo getFirmByTrade(String region, String firm, String tradeCharacteristic) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("region", region);
    params.put("firm", firm);
    params.put("tradeCharacteristic", tradeCharacteristic);

    String json = ConnectionUtil.post(params,"/checkrepeat/result/peers");

    return JSON.parseObject(json,TonghangshiyongshanghaoListVo.class);
  }

  /**
   * Same three parts and result type as getFirmByTrade; only the server path
   * /checkrepeat/result/identicalFirms differs.
   */
  @Override
  public TonghangshiyongshanghaoListVo getCompanyNameByFirm(String region, String firm, String tradeCharacteristic) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("region", region);
    params.put("firm", firm);
    params.put("tradeCharacteristic", tradeCharacteristic);


    String json = ConnectionUtil.post(params,"/checkrepeat/result/identicalFirms");

    return JSON.parseObject(json,TonghangshiyongshanghaoListVo.class);
  }

  /**
   * Third of the peer lookups, posting to /checkrepeat/result/similarFirms. A change to the shared
   * parameters belongs in all three methods to keep them aligned.
   */
  @Override
  public TonghangshiyongshanghaoListVo getCompanyNameWithSimilarFirm(String region, String firm, String tradeCharacteristic) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token", "");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("registerUserID", FlyApplication.USER_IDD);
    params.put("region", region);
    params.put("firm", firm);
    params.put("tradeCharacteristic", tradeCharacteristic);

    String json = ConnectionUtil.post(params,"/checkrepeat/result/similarFirms");

    return JSON.parseObject(json,TonghangshiyongshanghaoListVo.class);
  }

  /**
   * Filters by remarkType alone and returns PinglunshuVo. getRemarkList sends the same remarkType
   * key with paging added, so the two can be driven by one type value.
   */
  @Override
  public PinglunshuVo getRemarkCounts(String remarkType) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("remarkType",remarkType);

    String json = ConnectionUtil.post(params);
    return JSON.parseObject(json,PinglunshuVo.class);

  }

  /**
   * Ties the remark to an order through orderCode and to a region through region. All four
   * arguments are sent verbatim, with no length or empty check on remarkContent.
   */
  @Override
  public BaseVo addRemark(String region, String remarkType, String remarkContent, String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("region",region);
    params.put("remarkType",remarkType);
    params.put("remarkContent",remarkContent);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/remark/addRemark");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Paging values stay strings: for page 2 with 10 rows a caller passes "2" and "10", and they are
   * sent unchanged. No range check happens here, so "0" or a negative count goes out as given.
   */
  @Override
  public PinglunListVo getRemarkList(String remarkType, String currentPage, String recordCount) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei", FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("remarkType",remarkType);
    params.put("currentPage",currentPage);
    params.put("recordCount",recordCount);

    String json = ConnectionUtil.post(params,"/remark/getRemarkList");

    return JSON.parseObject(json,PinglunListVo.class);
  }


  /**
   * Sends registerAddressId and townshipId. getSelectedICRService and submitICROrdergo send the
   * same two keys, so the ids a caller picks here can be reused for those later steps.
   */
  @Override
  public GongshangzhuceListVo getICRService(String registerAddressId, String townshipId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("platformFlag","1");
    params.put("registerAddressId",registerAddressId);
    params.put("townshipId",townshipId);

    String json = ConnectionUtil.post(params,"/icr/getICRService");
    return JSON.parseObject(json,GongshangzhuceListVo.class);
  }

  /**
   * Takes no arguments beyond the common fields and returns ZhucediquyuListVo from
   * /address/getRegisterRegionList.
   */
  @Override
  public ZhucediquyuListVo getRegisterRegionList() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);

    String json = ConnectionUtil.post(params,"/address/getRegisterRegionList");

    return JSON.parseObject(json,ZhucediquyuListVo.class);
  }

  /**
   * Looks up one policy by addressPolicyID and returns ZhucediZhengceGuidingVo. The key's capital
   * ID differs from the Id spelling used by addressId elsewhere, and keys are case-sensitive.
   */
  @Override
  public ZhucediZhengceGuidingVo getAddressPolicy(String addressPolicyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("addressPolicyID",addressPolicyID);

    String json = ConnectionUtil.post(params,"/address/getAddressPolicy");

    return JSON.parseObject(json,ZhucediZhengceGuidingVo.class);
  }

  /**
   * Takes only townshipId and returns GongshangtuijiandizhiListVo. Its path sits under /icr rather
   * than /address, next to getICRService.
   */
  @Override
  public GongshangtuijiandizhiListVo getQMBAddressType(String townshipId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("platformFlag","1");
    params.put("townshipId",townshipId);

    String json = ConnectionUtil.post(params,"/icr/getQMBAddressType");

    return JSON.parseObject(json,GongshangtuijiandizhiListVo.class);
  }

  /**
   * The parameter is spelled registerAddressID but is sent under the key registerAddressId, the
   * same key getICRService uses. The map key, not the parameter name, is what reaches the server.
   */
  @Override
  public GongshangfuwuXingxiVo getSelectedICRService(String qmbAddressFlag, String townshipId, String registerAddressID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("qmbAddressFlag",qmbAddressFlag);
    params.put("townshipId",townshipId);
    params.put("registerAddressId",registerAddressID);


    String json = ConnectionUtil.post(params,"/icr/getSelectedICRService");

    return JSON.parseObject(json,GongshangfuwuXingxiVo.class);
  }

  /**
   * The YouMingKuID argument is sent under the key excellentNameID, the key that
   * deleteExcellentName also uses. The result is a tijiaodingdan30Vo from /order/submitICROrder.
   */
  @Override
  public tijiaodingdan30Vo submitICROrdergo(String registerAddressId, String townshipId, String YouMingKuID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("registerAddressId",registerAddressId);
    params.put("townshipId",townshipId);
    params.put("excellentNameID",YouMingKuID);

    String json = ConnectionUtil.post(params,"/order/submitICROrder");
    return JSON.parseObject(json,tijiaodingdan30Vo.class);
  }

  /**
   * orderCode, serviceType and payMode are sent verbatim. No payment-mode value is chosen or
   * checked here, and the reply is parsed as QuerenZhifuVo.
   */
  @Override
  public QuerenZhifuVo payOrder(String orderCode, String serviceType, String payMode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("serviceType",serviceType);
    params.put("payMode",payMode);

    String json = ConnectionUtil.post(params,"/order/payOrder");

    return JSON.parseObject(json,QuerenZhifuVo.class);
  }

  /**
   * Paged like getRemarkList, with strings for currentPage and recordCount, plus a regionFlag
   * string whose values are not interpreted in this class.
   */
  @Override
  public YoumingkuListVo getExcellentNameList(String currentPage, String recordCount, String regionFlag) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("currentPage",currentPage);
    params.put("recordCount",recordCount);
    params.put("regionFlag",regionFlag);

    String json = ConnectionUtil.post(params,"/excellentlib/getExcellentNameList");

    return JSON.parseObject(json,YoumingkuListVo.class);
  }

  /**
   * Sends the same four name parts as getCheckRepeatResult, plus passRate and isRegistered as
   * plain strings. A caller saving a checked name can therefore pass the parts it already holds.
   */
  @Override
  public JiaruYoumingkuVo addExcellentName(String region, String firm, String tradeCharacteristic, String organizationForm, String passRate, String isRegistered) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("region",region);
    params.put("firm",firm);
    params.put("tradeCharacteristic",tradeCharacteristic);
    params.put("organizationForm",organizationForm);
    params.put("passRate",passRate);
    params.put("isRegistered",isRegistered);

    String json = ConnectionUtil.post(params,"/excellentlib/addExcellentName");

    return JSON.parseObject(json,JiaruYoumingkuVo.class);
  }

  /**
   * Takes twenty String parameters: ten single fields, then five reserve firms, each followed by
   * its pass rate. Every key matches its parameter name. Because all arguments share one type,
   * passing two of them in swapped order still compiles and silently sends the values under the
   * wrong keys.
   */
  @Override
  public BaocunGongsimingVo saveCompanyName(String orderCode, String actionFlag, String companyTypeProperty, String companyTypeForm, String region, String firm, String tradeCharacteristic, String organizationForm, String fullCompanyName, String fullCnPassRate, String reserveFirm1, String firm1PassRate, String reserveFirm2, String firm2PassRate, String reserveFirm3, String firm3PassRate, String reserveFirm4, String firm4PassRate, String reserveFirm5, String firm5PassRate) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("actionFlag",actionFlag);
    params.put("companyTypeProperty",companyTypeProperty);
    params.put("companyTypeForm",companyTypeForm);
    params.put("region",region);
    params.put("firm",firm);
    params.put("tradeCharacteristic",tradeCharacteristic);
    params.put("organizationForm",organizationForm);
    params.put("fullCompanyName",fullCompanyName);
    params.put("fullCnPassRate",fullCnPassRate);
    params.put("reserveFirm1",reserveFirm1);
    params.put("firm1PassRate",firm1PassRate);
    params.put("reserveFirm2",reserveFirm2);
    params.put("firm2PassRate",firm2PassRate);
    params.put("reserveFirm3",reserveFirm3);
    params.put("firm3PassRate",firm3PassRate);
    params.put("reserveFirm4",reserveFirm4);
    params.put("firm4PassRate",firm4PassRate);
    params.put("reserveFirm5",reserveFirm5);
    params.put("firm5PassRate",firm5PassRate);

    String json = ConnectionUtil.post(params,"/user/icr/saveCompanyName");

    return JSON.parseObject(json,BaocunGongsimingVo.class);
  }

  /**
   * Three arguments are renamed on the way out: address becomes companyAddress, addressDetail
   * becomes companyAddressDetail, and userTerm becomes useTerm. A server-side rename must be
   * mirrored in these keys, not in the parameter names.
   */
  @Override
  public BaocunJichuxinxiVo saveBaseInfo(String orderCode,String actionFlag, String registerCapital, String currencyUnit, String businessTerm, String address, String addressDetail, String officeBuildingOwner, String planPurpose, String getUseMode, String userTerm) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("actionFlag",actionFlag);
    params.put("registerCapital",registerCapital);
    params.put("currencyUnit",currencyUnit);
    params.put("businessTerm",businessTerm);
    params.put("companyAddress",address);
    params.put("companyAddressDetail",addressDetail);
    params.put("officeBuildingOwner",officeBuildingOwner);
    params.put("planPurpose",planPurpose);
    params.put("getUseMode",getUseMode);
    params.put("useTerm",userTerm);

    String json = ConnectionUtil.post(params,"/user/icr/saveBaseInfo");

    return JSON.parseObject(json,BaocunJichuxinxiVo.class);
  }

  /**
   * Whether this creates or updates a shareholder is not decided here. npShareholderID is
   * forwarded as given, and a null id is stored without error because HashMap accepts null values.
   */
  @Override
  public BaocunZiranrenVo saveOrUpdateNPShareholder(String orderCode, String npShareholderID, String name, String nationality, String nation, String icCardType, String icCardCode, String address, String addressDetail, String provideCapitalSum) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("npShareholderID",npShareholderID);
    params.put("name",name);
    params.put("nationality",nationality);
    params.put("nation",nation);
    params.put("icCardType",icCardType);
    params.put("icCardCode",icCardCode);
    params.put("address",address);
    params.put("addressDetail",addressDetail);
    params.put("provideCapitalSum",provideCapitalSum);


    String json = ConnectionUtil.post(params,"/user/icr/saveOrUpdateNPShareholder");

    return JSON.parseObject(json,BaocunZiranrenVo.class);
  }

  /**
   * Fetches one shareholder by orderCode and npShareholderID, the same pair
   * saveOrUpdateNPShareholder sends, and returns HuoquziranrenVo.
   */
  @Override
  public HuoquziranrenVo getNPShareholder(String orderCode, String npShareholderID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("npShareholderID",npShareholderID);


    String json = ConnectionUtil.post(params,"/user/icr/getNPShareholder");

    return JSON.parseObject(json,HuoquziranrenVo.class);
  }

  /**
   * Sends the id under the key ShareholderID with a capital S, while deleteShareholder uses
   * shareholderID. Map keys are case-sensitive, so the two spellings arrive as different fields.
   */
  @Override
  public BaseVo deleteNPShareholder(String orderCode, String ShareholderID) throws Exception {

    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("ShareholderID",ShareholderID);


    String json = ConnectionUtil.post(params);

   return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Eleven String arguments, each sent under its own name. The address pair uses the same address
   * and addressDetail keys as the person form, so shared address widgets map onto both.
   */
  @Override
  public BaocunFarengudongVo saveOrUpdateCorporationShareholder(String orderCode, String corporationShareholderID, String companyName, String corporationName, String corporationProperty, String nationality, String licenseType, String licenseCode, String address, String addressDetail, String provideCapitalSum) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("corporationShareholderID",corporationShareholderID);
    params.put("companyName",companyName);
    params.put("corporationName",corporationName);
    params.put("corporationProperty",corporationProperty);
    params.put("nationality",nationality);
    params.put("licenseType",licenseType);
    params.put("licenseCode",licenseCode);
    params.put("address",address);
    params.put("addressDetail",addressDetail);
    params.put("provideCapitalSum",provideCapitalSum);

    String json = ConnectionUtil.post(params,"/user/icr/saveOrUpdateCorporationShareholder");

    return JSON.parseObject(json,BaocunFarengudongVo.class);
  }

  /**
   * Reads back one corporate shareholder by the same orderCode and corporationShareholderID pair
   * that the save method sends, returning HuoqufarengudongVo.
   */
  @Override
  public HuoqufarengudongVo getCorporationShareholder(String orderCode, String corporationShareholderID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("corporationShareholderID",corporationShareholderID);

    String json = ConnectionUtil.post(params,"/user/icr/getCorporationShareholder");

    return JSON.parseObject(json,HuoqufarengudongVo.class);
  }

  /**
   * Combines orderCode with a tradeCode and returns HuoqujingyingxiangmuExpadListVo from
   * /user/icr/getBusinessItems.
   */
  @Override
  public HuoqujingyingxiangmuExpadListVo getBusinessItems(String orderCode, String tradeCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("tradeCode",tradeCode);

    String json = ConnectionUtil.post(params,"/user/icr/getBusinessItems");

    return JSON.parseObject(json,HuoqujingyingxiangmuExpadListVo.class);
  }

  /**
   * Saves the scope with tradeCode, tradeName and specialTradeFlag alongside one businessItem
   * string. Any multiple items must already be joined into that single string by the caller,
   * because only one value is sent.
   */
  @Override
  public BaocunjingyingfanweiVo saveBusinessScope(String orderCode, String actionFlag, String preAdministration, String tradeCode, String tradeName, String specialTradeFlag, String businessItem) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("actionFlag",actionFlag);
    params.put("preAdministration",preAdministration);
    params.put("tradeCode",tradeCode);
    params.put("tradeName",tradeName);
    params.put("specialTradeFlag",specialTradeFlag);
    params.put("businessItem",businessItem);

    String json = ConnectionUtil.post(params,"/user/icr/saveBusinessScope");

    return JSON.parseObject(json,BaocunjingyingfanweiVo.class);
  }

  /**
   * The widest person form here, with twenty-one String parameters. Three role flags,
   * directorateFlag, supervisorFlag and managerFlag, travel with roleFlag, and their values pass
   * through uninterpreted. The compiler cannot catch misordered arguments because every parameter
   * is a String.
   */
  @Override
  public BaocunDongshihuiChengyuanVo saveOrUpdateDirectorate(String orderCode, String directorateID, String roleFlag, String directorateFlag, String supervisorFlag, String managerFlag, String name, String sex, String nationality, String icCardType, String icCardCode, String position, String generateMode, String positionTerm, String phone, String diploma, String nation, String politicalStatus, String birthDate, String address, String addressDetail) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("directorateID",directorateID);
    params.put("roleFlag",roleFlag);
    params.put("directorateFlag",directorateFlag);
    params.put("supervisorFlag",supervisorFlag);
    params.put("managerFlag",managerFlag);
    params.put("name",name);
    params.put("sex",sex);
    params.put("nationality",nationality);
    params.put("icCardType",icCardType);
    params.put("icCardCode",icCardCode);
    params.put("position",position);
    params.put("generateMode",generateMode);
    params.put("positionTerm",positionTerm);
    params.put("phone",phone);
    params.put("diploma",diploma);
    params.put("nation",nation);
    params.put("politicalStatus",politicalStatus);
    params.put("birthDate",birthDate);
    params.put("address",address);
    params.put("addressDetail",addressDetail);


    String json = ConnectionUtil.post(params,"/user/icr/saveOrUpdateDirectorate");

    return JSON.parseObject(json,BaocunDongshihuiChengyuanVo.class);
  }

  /**
   * Reads one member by orderCode and directorateID, the same pair saveOrUpdateDirectorate and
   * deleteDirector carry.
   */
  @Override
  public HuoqudongshiVo getDirector(String orderCode, String directorateID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("directorateID",directorateID);

    String json = ConnectionUtil.post(params,"/user/icr/getDirector");

    return JSON.parseObject(json,HuoqudongshiVo.class);
  }

  /**
   * The first of several reads keyed only by orderCode. Each differs only in path and result
   * class, so the shared order code is the one value the caller must keep consistent across them.
   */
  @Override
  public HuoqugongsimingchengVo getCompanyName(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/user/icr/getCompanyName");

    return JSON.parseObject(json,HuoqugongsimingchengVo.class);
  }

  /**
   * Read counterpart of saveBaseInfo. Note that the save side renames address fields, so the keys
   * in the reply need not match saveBaseInfo's parameter names.
   */
  @Override
  public HuoqujichuxinxiVo getBaseInfo(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/user/icr/getBaseInfo");

    return JSON.parseObject(json,HuoqujichuxinxiVo.class);
  }

  /**
   * Returns the whole board for an order as DongshihuiVo, while getDirector returns a single
   * member.
   */
  @Override
  public DongshihuiVo getDirectorate(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/user/icr/getDirectorate");

    return JSON.parseObject(json,DongshihuiVo.class);
  }

  /**
   * Saves board-level settings: setDirectorFlag, setSupervisorFlag and a corporation string, plus
   * the actionFlag that other save methods also send.
   */
  @Override
  public BaocunDongshihuiVo saveDirectorate(String orderCode, String actionFlag, String setDirectorFlag, String setSupervisorFlag, String corporation) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("actionFlag",actionFlag);
    params.put("setDirectorFlag",setDirectorFlag);
    params.put("setSupervisorFlag",setSupervisorFlag);
    params.put("corporation",corporation);

    String json = ConnectionUtil.post(params,"/user/icr/saveDirectorate");

    return JSON.parseObject(json,BaocunDongshihuiVo.class);
  }

  /**
   * The counts are strings and are not cross-checked. "10", "6", "4" and "10", "6", "3" are both
   * sent as given, so any rule that the total equals local plus nonlocal lives outside this class.
   */
  @Override
  public BaocuncongyerenVo saveEmployee(String orderCode, String actionFlag, String totalEmployeeCount, String localEmployeeCount, String nonlocalEmployeeCount) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("actionFlag",actionFlag);
    params.put("totalEmployeeCount",totalEmployeeCount);
    params.put("localEmployeeCount",localEmployeeCount);
    params.put("nonlocalEmployeeCount",nonlocalEmployeeCount);

    String json = ConnectionUtil.post(params,"/icregister/saveEmployee");

    return JSON.parseObject(json,BaocuncongyerenVo.class);
  }

  /**
   * Posts to /icregister rather than /user/icr like most order-form reads, and returns
   * HuoqucongyerenVo for the given orderCode.
   */
  @Override
  public HuoqucongyerenVo getEmployee(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/icregister/getEmployee");

    return JSON.parseObject(json,HuoqucongyerenVo.class);
  }

  /**
   * Read counterpart of saveCompanySecretary under the same /icregister prefix, keyed only by
   * orderCode.
   */
  @Override
  public HuoquQiyemishuVo getCompanySecretary(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/icregister/getCompanySecretary");

    return JSON.parseObject(json,HuoquQiyemishuVo.class);
  }

  /**
   * Sends both phone and mobilePhone as separate keys, along with postalCode and the usual address
   * pair. Each value is forwarded unchanged.
   */
  @Override
  public BaocunQiyemishuVo saveCompanySecretary(String orderCode, String actionFlag, String name, String icCardType, String icCardCode, String address, String addressDetail, String postalCode, String phone, String mobilePhone) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("actionFlag",actionFlag);

    params.put("name",name);
    params.put("icCardType",icCardType);
    params.put("icCardCode",icCardCode);
    params.put("address",address);
    params.put("addressDetail",addressDetail);
    params.put("postalCode",postalCode);
    params.put("phone",phone);
    params.put("mobilePhone",mobilePhone);

    String json = ConnectionUtil.post(params,"/icregister/saveCompanySecretary");

    return JSON.parseObject(json,BaocunQiyemishuVo.class);
  }

  /**
   * Unlike getPostContactList and getPostContact, this sends no orderCode; the request names the
   * user only through registerUserID. postContactID is forwarded as given, including null.
   */
  @Override
  public BaocunLianxirenVo saveOrUpdatePostContact(String name, String mobilePhone, String phone, String mail, String address, String addressDetail, String postContactID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);

    params.put("name",name);
    params.put("mobilePhone",mobilePhone);
    params.put("phone",phone);
    params.put("mail",mail);
    params.put("address",address);
    params.put("addressDetail",addressDetail);
    params.put("postContactID",postContactID);

    String json = ConnectionUtil.post(params,"/postcontact/saveOrUpdatePostContact");

    return JSON.parseObject(json,BaocunLianxirenVo.class);
  }

  /**
   * Lists contacts for one orderCode. confirmPostContactList later sends a chosen postContactID
   * back with the same orderCode.
   */
  @Override
  public HuoquLianxiRenListVo getPostContactList(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/postcontact/getPostContactList");


    return JSON.parseObject(json,HuoquLianxiRenListVo.class);
  }

  /**
   * Fetches one contact by orderCode and postContactID, parsed as LianxirenXiangqingVo.
   */
  @Override
  public LianxirenXiangqingVo getPostContact(String orderCode, String postContactID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("postContactID",postContactID);

    String json = ConnectionUtil.post(params,"/postcontact/getPostContact");

    return JSON.parseObject(json,LianxirenXiangqingVo.class);

  }

  /**
   * Deletes by postContactID alone, with no orderCode, matching the save method's request shape.
   */
  @Override
  public BaseVo deletePostContact(String postContactID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("postContactID",postContactID);

    String json = ConnectionUtil.post(params,"/postcontact/deletePostContact");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Keyed by orderCode and posted under /order, the same prefix used by submitICROrdergo, payOrder
   * and getOrderList.
   */
  @Override
  public DingdanXiangqingVo getOrderDetail(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/order/getOrderDetail");

    return JSON.parseObject(json,DingdanXiangqingVo.class);
  }

  /**
   * Reads preparation material for an order. savePreparationMaterial posts to the matching
   * /icregister save path.
   */
  @Override
  public TiqianzhunbeiCailiaoVo getPreparationMaterialInfo(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/icregister/getPreparationMaterialInfo");

    return JSON.parseObject(json,TiqianzhunbeiCailiaoVo.class);
  }

  /**
   * shareholderFlag and shareholderID travel as a pair, the same pair getShareholderDetail and
   * saveOrUpdateShareholder send, so one selection can drive read, save and delete.
   */
  @Override
  public BaseVo deleteShareholder(String orderCode, String shareholderFlag, String shareholderID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("shareholderFlag",shareholderFlag);
    params.put("shareholderID",shareholderID);

    String json = ConnectionUtil.post(params,"/icr/deleteShareholder");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Like deleteShareholder, it pairs a kind flag, directorateMemberFlag, with the id, here
   * directorateID.
   */
  @Override
  public BaseVo deleteDirector(String orderCode, String directorateMemberFlag, String directorateID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("directorateMemberFlag",directorateMemberFlag);
    params.put("directorateID",directorateID);

    String json = ConnectionUtil.post(params,"/user/icr/deleteDirector");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Fourteen String parameters. Three phone-like keys, receiverMP, phone and mobilePhone, are sent
   * separately, so callers must pass each in its own position. Express fields are sent whatever
   * postMode holds.
   */
  @Override
  public BaseVo savePostInfo(String orderCode, String name, String receiverMP, String phone, String mail, String address, String addressDetail, String postContent, String postMode, String otherFlag, String expressCompany, String expressCode, String serviceUser, String mobilePhone) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("name",name);
    params.put("receiverMP",receiverMP);
    params.put("phone",phone);
    params.put("mail",mail);
    params.put("address",address);
    params.put("addressDetail",addressDetail);
    params.put("postContent",postContent);
    params.put("postMode",postMode);
    params.put("otherFlag",otherFlag);
    params.put("expressCompany",expressCompany);
    params.put("expressCode",expressCode);
    params.put("serviceUser",serviceUser);
    params.put("mobilePhone",mobilePhone);

    String json = ConnectionUtil.post(params,"/post/savePostInfo");

    return JSON.parseObject(json,BaseVo.class);

  }

  /**
   * Sends a dongActionFlag key, spelled differently from the actionFlag used by other save
   * methods.
   */
  @Override
  public BaseVo savePreparationMaterial(String orderCode, String dongActionFlag) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("dongActionFlag",dongActionFlag);

    String json = ConnectionUtil.post(params,"/icregister/savePreparationMaterial");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sends a postContactID together with orderCode and businessFlag, linking a contact from
   * getPostContactList to one order.
   */
  @Override
  public BaseVo confirmPostContactList(String orderCode, String businessFlag, String postContactID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("businessFlag",businessFlag);
    params.put("postContactID",postContactID);

    String json = ConnectionUtil.post(params,"/postcontact/confirmPostContactList");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Returns HuoquTianxiedezhuangtaiVo for one orderCode from /icregister/getInputStatus.
   */
  @Override
  public HuoquTianxiedezhuangtaiVo getInputStatus(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/icregister/getInputStatus");

    return JSON.parseObject(json,HuoquTianxiedezhuangtaiVo.class);
  }

  /**
   * Scores arrive as strings, such as "5" and "4", and are sent without a range check. A region
   * string is sent alongside, as in addRemark.
   */
  @Override
  public BaseVo saveAppraise(String orderCode, String appraiseFlag, String efficiencyScore, String attitudeScore, String serviceFeedback, String region) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("appraiseFlag",appraiseFlag);
    params.put("efficiencyScore",efficiencyScore);
    params.put("attitudeScore",attitudeScore);
    params.put("serviceFeedback",serviceFeedback);
    params.put("region",region);

    String json = ConnectionUtil.post(params,"/appraise/saveAppraise");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Forwards orderCode and orderType verbatim and parses the reply as BaseVo.
   */
  @Override
  public BaseVo saveOrderToAccountant(String orderCode, String orderType) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("orderType",orderType);



    String json = ConnectionUtil.post(params);

    return JSON.parseObject(json,BaseVo.class);
  }

  /**请求代理记账业务的接口**/
  @Override
  public HuoquDLJZfuwuListVo getPAService(String regionId) throws Exception {
    // The regionId argument is sent under the key townshipId, the key other methods use for the
    // same kind of id.
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("townshipId",regionId);

    String json = ConnectionUtil.post(params,"/proxyaccount/getPAService");

    return JSON.parseObject(json,HuoquDLJZfuwuListVo.class);
  }

  /**
   * Pairs a doAccountTaxID with townshipId and returns HuoquYixuandeDLJZxinxVo.
   */
  @Override
  public HuoquYixuandeDLJZxinxVo getSelectedPAService(String doAccountTaxID, String townshipId) throws Exception {

    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("doAccountTaxID",doAccountTaxID);
    params.put("townshipId",townshipId);

    String json = ConnectionUtil.post(params,"/proxyaccount/getSelectedPAService");

    return JSON.parseObject(json,HuoquYixuandeDLJZxinxVo.class);
  }

  /**
   * Sends three service ids and again renames regionId to the key townshipId. The reply is a
   * DLJZtijiaodingdanVo from /order/submitPAOrder.
   */
  @Override
  public DLJZtijiaodingdanVo submitPAOrder(String doAccountTaxID, String bankOpenID, String taxRegistrationID, String regionId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("doAccountTaxID",doAccountTaxID);
    params.put("bankOpenID",bankOpenID);
    params.put("taxRegistrationID",taxRegistrationID);
    params.put("townshipId",regionId);

    String json = ConnectionUtil.post(params,"/order/submitPAOrder");

    return JSON.parseObject(json,DLJZtijiaodingdanVo.class);
  }

  /**
   * The method name says Input, but the request goes to /proxyaccount/getPACompanyInfo with
   * orderCode, companyId and companyFlag.
   */
  @Override
  public HuoquQiyexinxiVo getInputCompanyInfo(String orderCode, String companyId, String companyFlag) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("companyId",companyId);
    params.put("companyFlag",companyFlag);

    String json = ConnectionUtil.post(params,"/proxyaccount/getPACompanyInfo");

    return JSON.parseObject(json,HuoquQiyexinxiVo.class);
  }

  /**
   * Overload chosen by arity: this eight-argument version posts to
   * /proxyaccount/savePACompanyInfo, and the twenty-four-argument one posts to
   * /icr/saveCompanyInfo. addressDetaill is sent under the key addressDetail.
   */
  @Override
  public BaseVo saveCompanyInfo(String orderCode, String companyFlag, String companyId, String companyName, String name, String mobilePhone, String address, String addressDetaill) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("companyFlag",companyFlag);
    params.put("companyId",companyId);
    params.put("companyName",companyName);
    params.put("name",name);
    params.put("mobilePhone",mobilePhone);
    params.put("address",address);
    params.put("addressDetail",addressDetaill);

    String json = ConnectionUtil.post(params,"/proxyaccount/savePACompanyInfo");

    // Parses into HuoquQiyexinxiVo, which the compiler accepts here only because that class is a
    // subtype of BaseVo. A caller may therefore downcast the result to read its extra fields.
    return JSON.parseObject(json,HuoquQiyexinxiVo.class);
  }

  /**
   * Needs no arguments; the list is scoped only by the registerUserID read from
   * FlyApplication.USER_IDD at call time.
   */
  @Override
  public WodeDingdanListVo getOrderList() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);

    String json = ConnectionUtil.post(params,"/order/getOrderList");

    return JSON.parseObject(json,WodeDingdanListVo.class);
  }


  /**
   * Returns DLJZqiyeMingchengListVo for one orderCode.
   */
  @Override
  public DLJZqiyeMingchengListVo getCompanyNameList(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/proxyaccount/getCompanyNameList");

    return JSON.parseObject(json,DLJZqiyeMingchengListVo.class);
  }

  /**
   * The method is named getRechargeList, but it posts to /proxyaccount/getPARechargeList.
   */
  @Override
  public XufeijiluListVo getRechargeList(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/proxyaccount/getPARechargeList");

    return JSON.parseObject(json,XufeijiluListVo.class);
  }

  /**
   * Reads the business record for an orderCode from /businessrecord/getBusinessRecord.
   */
  @Override
  public YeWucaozuoJiluListVo getBusinessRecord(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/businessrecord/getBusinessRecord");

    return JSON.parseObject(json,YeWucaozuoJiluListVo.class);
  }

  /**
   * Paged with string currentPage and recordCount, as in getRemarkList, and parsed as
   * WodexiaoxiListVo.
   */
  @Override
  public WodexiaoxiListVo getMessageList(String currentPage, String recordCount) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("currentPage",currentPage);
    params.put("recordCount",recordCount);

    String json = ConnectionUtil.post(params,"/message/getMessageList");

    return JSON.parseObject(json,WodexiaoxiListVo.class);
  }

  /**
   * Works on one messageId, the same key markMessageRead sends.
   */
  @Override
  public BaseVo deleteMessage(String messageId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("messageId",messageId);

    String json = ConnectionUtil.post(params,"/message/deleteMessage");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * First of the /companyarchive reads. Each takes a single companyID and differs only in path and
   * result class.
   */
  @Override
  public GudongxinxiListVo getShareholderInfo(String companyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);

    String json = ConnectionUtil.post(params,"/companyarchive/getShareholderInfo");

    return JSON.parseObject(json,GudongxinxiListVo.class);
  }

  /**
   * Reads base archive information for companyID as QYDAjichuxinxiVo.
   */
  @Override
  public QYDAjichuxinxiVo getCompanyBaseInfo(String companyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);

    String json = ConnectionUtil.post(params,"/companyarchive/getCompanyBaseInfo");

    return JSON.parseObject(json,QYDAjichuxinxiVo.class);
  }

  /**
   * Reads management members for companyID as QYDAguanlirenyuanListVo.
   */
  @Override
  public QYDAguanlirenyuanListVo getManageMemberInfo(String companyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);

    String json = ConnectionUtil.post(params,"/companyarchive/getManageMemberInfo");

    return JSON.parseObject(json,QYDAguanlirenyuanListVo.class);
  }

  /**
   * Reads the important-file list for companyID as QYDAzhongyaowenjianListVo.
   */
  @Override
  public QYDAzhongyaowenjianListVo getImportantFilesInfo(String companyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);

    String json = ConnectionUtil.post(params,"/companyarchive/getImportantFilesInfo");

    return JSON.parseObject(json,QYDAzhongyaowenjianListVo.class);
  }

  /**
   * Adds a doAccountTaxDate string to companyID. getFinancialReportDate lists dates for the same
   * company, but this method does not check that the date given is one of them.
   */
  @Override
  public QYDACaiwuVo getFinancialReportInfo(String companyID, String doAccountTaxDate) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);
    params.put("doAccountTaxDate",doAccountTaxDate);

    String json = ConnectionUtil.post(params,"/companyarchive/getFinancialReportInfo");

    return JSON.parseObject(json,QYDACaiwuVo.class);
  }

  /**
   * Date list for one companyID. Its entries are what a caller would choose among before calling
   * getFinancialReportInfo.
   */
  @Override
  public CaiwuJianBaoriqiListVo getFinancialReportDate(String companyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);

    String json = ConnectionUtil.post(params,"/companyarchive/getFinancialReportDate");

    return JSON.parseObject(json,CaiwuJianBaoriqiListVo.class);
  }

  /**
   * Archive read for the company secretary; getCompanySecretary reads the order-form version by
   * orderCode instead.
   */
  @Override
  public QYDAqiyemishuVo getCompanySecretaryInfo(String companyID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("companyID",companyID);

    String json = ConnectionUtil.post(params,"/companyarchive/getCompanySecretaryInfo");

    return JSON.parseObject(json,QYDAqiyemishuVo.class);
  }

  /**
   * Marks one messageId read and returns BaseVo.
   */
  @Override
  public BaseVo markMessageRead(String messageId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("messageId",messageId);


    String json = ConnectionUtil.post(params,"/message/markMessageRead");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sends the current password together with newMobilePhone and checkCode. The code is not
   * verified here; checkSMSCheckCode is a separate request.
   */
  @Override
  public BaseVo modifyMobilePhone(String password, String newMobilePhone, String checkCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("password",password);
    params.put("newMobilePhone",newMobilePhone);
    params.put("checkCode",checkCode);




    String json = ConnectionUtil.post(params,"/accountset/modifyMobilePhone");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Takes no arguments and returns ZhuceZiLiaoVo for the user in FlyApplication.USER_IDD.
   */
  @Override
  public ZhuceZiLiaoVo getRegisterUserInfo() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);





    String json = ConnectionUtil.post(params,"/accountset/getRegisterUserInfo");
    return JSON.parseObject(json,ZhuceZiLiaoVo.class);
  }

  /**
   * Sends mobilePhone, nickname and sex as given. Fields left null are stored as null map values
   * rather than omitted.
   */
  @Override
  public BaseVo saveModifiedUserInfo(String mobilePhone, String nickname, String sex) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("mobilePhone",mobilePhone);
    params.put("nickname",nickname);
    params.put("sex",sex);



    String json = ConnectionUtil.post(params,"/accountset/saveModifiedUserInfo");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Passes oldPassword and newPassword unchanged; any check that they differ must be made by the
   * caller.
   */
  @Override
  public BaseVo modifyPassword(String oldPassword, String newPassword) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("oldPassword",oldPassword);
    params.put("newPassword",newPassword);



    String json = ConnectionUtil.post(params,"/accountset/modifyPassword");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sets one messageType with a messagePushFlag string. getMessagePushSetList reads the current
   * settings back.
   */
  @Override
  public BaseVo setMessagePush(String messageType, String messagePushFlag) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("messageType",messageType);
    params.put("messagePushFlag",messagePushFlag);



    String json = ConnectionUtil.post(params,"/appset/setMessagePush");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sends one free-text feedbackContent value with no length limit applied here.
   */
  @Override
  public BaseVo saveFeedback(String feedbackContent) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("feedbackContent",feedbackContent);




    String json = ConnectionUtil.post(params,"/feedback/saveFeedback");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Removes by excellentNameID, the same key submitICROrdergo fills from its YouMingKuID argument.
   */
  @Override
  public BaseVo deleteExcellentName(String excellentNameID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("excellentNameID",excellentNameID);




    String json = ConnectionUtil.post(params,"/excellentlib/deleteExcellentName");
    return JSON.parseObject(json,BaseVo.class);
  }


  /**
   * Posts to /myqmb/getMyCenter with registerUserID and returns GerenzhongxinVo, whereas
   * getMyCenterInfor sends no user id and parses a plain BaseVo.
   */
  @Override
  public GerenzhongxinVo getMyCenter() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);

    String json = ConnectionUtil.post(params,"/myqmb/getMyCenter");
    return JSON.parseObject(json,GerenzhongxinVo.class);
  }

  /**
   * The begin and end dates and useNetType are strings formatted by the caller; no date parsing or
   * ordering check happens here.
   */
  @Override
  public BaseVo saveAppLog(String region, String appBeginDate, String appEndDate, String useNetType) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("region",region);
    params.put("appBeginDate",appBeginDate);
    params.put("appEndDate",appEndDate);
    params.put("useNetType",useNetType);


    String json = ConnectionUtil.post(params,"/applog/saveAppLog");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Read counterpart of setMessagePush; it takes no arguments.
   */
  @Override
  public XiaoxiTuisongListVo getMessagePushSetList() throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);

    String json = ConnectionUtil.post(params,"/appset/getMessagePushSetList");
    return JSON.parseObject(json,XiaoxiTuisongListVo.class);
  }

  /**
   * Sends a receiverRole string with the orderCode and returns ShoujianrenXinxiVo from
   * /post/getReceiverInfo.
   */
  @Override
  public ShoujianrenXinxiVo getReceiverInfo(String receiverRole, String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("receiverRole",receiverRole);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/post/getReceiverInfo");
    return JSON.parseObject(json,ShoujianrenXinxiVo.class);
  }

  /**
   * Read counterpart of saveBusinessScope under /user/icr, returning HuoQuJingYingFanWeiVo.
   */
  @Override
  public HuoQuJingYingFanWeiVo getBusinessScope(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/user/icr/getBusinessScope");
    return JSON.parseObject(json,HuoQuJingYingFanWeiVo.class);
  }

  /**
   * Sends orderCode and doAccountTaxID to /proxyaccount/submitPARechargeOrder. getRechargeInfo
   * reads the recharge service for the same orderCode.
   */
  @Override
  public ChongZhiXuQiVo submitRechargeOrder(String orderCode, String doAccountTaxID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("doAccountTaxID",doAccountTaxID);

    String json = ConnectionUtil.post(params,"/proxyaccount/submitPARechargeOrder");
    return JSON.parseObject(json,ChongZhiXuQiVo.class);
  }

  /**
   * Filters board members by a directorateRoleFlag string and returns DongShiXuanZeListVo.
   */
  @Override
  public DongShiXuanZeListVo getDirectorateMemberName(String orderCode, String directorateRoleFlag) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("directorateRoleFlag",directorateRoleFlag);





    String json = ConnectionUtil.post(params,"/user/icr/getDirectorateMemberName");
    return JSON.parseObject(json,DongShiXuanZeListVo.class);
  }

  /**
   * The whole image travels as one string value under imageBase, so the image size sets the
   * request size; no encoding or resizing is done in this method.
   */
  @Override
  public BaseVo uploadHeadImage(String imageBase) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("imageBase",imageBase);


    String json = ConnectionUtil.post(params,"/myqmb/uploadHeadImage");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Unlike every other method, this takes imei and registerUserID as arguments instead of reading
   * FlyApplication, and sends no token or platformFlag. A caller can therefore ask on behalf of
   * whatever device and user ids it passes.
   */
  @Override
  public NotificationVo pushMessageForAndroid( String imei, String registerUserID) throws Exception {
      Map<String, Object> params = new HashMap<String, Object>();

      params.put("imei",imei);
      params.put("registerUserID",registerUserID);


      String json = ConnectionUtil.post(params,"/appset/pushMessageForAndroid");
      return JSON.parseObject(json,NotificationVo.class);

  }

  /**
   * Posts to /proxyaccount/getCompanyInfo. getCompanyInfoplus returns the same NiSheLiQiyeXinxiVo
   * type from /icr/getCompanyInfo, so choosing between them selects the server path, not the
   * result shape.
   */
  @Override
  public NiSheLiQiyeXinxiVo getCompanyInfo(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);


    String json = ConnectionUtil.post(params,"/proxyaccount/getCompanyInfo");
    return JSON.parseObject(json,NiSheLiQiyeXinxiVo.class);
  }

  /**
   * Sends only orderCode to /icregister/submitInputCompanyInfo and returns BaseVo.
   */
  @Override
  public BaseVo submitInputCompanyInfo(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/icregister/submitInputCompanyInfo");
    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Sends regionId and parses MorenquyuListVo.
   */
  @Override
  public MorenquyuListVo getDefaultRegion(String regionId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("regionId",regionId);

    String json = ConnectionUtil.post(params,"");
    return JSON.parseObject(json,MorenquyuListVo.class);
  }

  /**
   * Top of the place lookups, taking no arguments. getCityList and getTownshipList each take the
   * id of the level above.
   */
  @Override
  public ProvinceListVo getProvinceList() throws Exception {

    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);

    String json = ConnectionUtil.post(params,"");

    return JSON.parseObject(json,ProvinceListVo.class);
  }

  /**
   * Takes the provinceId of the chosen province and parses CityListVo.
   */
  @Override
  public CityListVo getCityList(String provinceId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("provinceId",provinceId);

    String json = ConnectionUtil.post(params,"");

    return JSON.parseObject(json,CityListVo.class);
  }

  /**
   * Takes a cityId and parses the result as TowmListVo.
   */
  @Override
  public TowmListVo getTownshipList(String cityId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();

    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("platformFlag","1");
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("cityId",cityId);

    String json = ConnectionUtil.post(params,"");

    return JSON.parseObject(json,TowmListVo.class);
  }

    /**
     * Sends a versionCode argument and no registerUserID, like the other /init request, so it does
     * not depend on a logged-in user.
     */
    @Override
    public ZhucedigaibianListVo getRegionChangeList(String versionCode) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("token","");
        params.put("imei", FlyApplication.sUniquelyCode);
        params.put("platformFlag","1");
        params.put("versionCode",versionCode);

        String json = ConnectionUtil.post(params,"/init/getRegionChangeList");

        return JSON.parseObject(json,ZhucedigaibianListVo.class);
    }

  /**
   * Paged like the other list calls, with string currentPage and recordCount, and parsed as
   * ZiXunVo.
   */
  @Override
  public ZiXunVo getConsultList(String currentPage, String recordCount) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("currentPage",currentPage);
    params.put("recordCount",recordCount);



    String json = ConnectionUtil.post(params,"/consult/getConsultList");

    return JSON.parseObject(json,ZiXunVo.class);
  }

  /**
   * Sends questionContent with a region string and returns BaseVo from /consult/saveConsult.
   */
  @Override
  public BaseVo saveConsult(String questionContent, String region) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("questionContent",questionContent);
    params.put("region",region);



    String json = ConnectionUtil.post(params,"/consult/saveConsult");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Combines shareholderFlag and shareholderID with name, license, capital and currency fields.
   * The same flag and id pair identifies the record in getShareholderDetail and deleteShareholder.
   */
  @Override
  public BaseVo saveOrUpdateShareholder(String orderCode, String shareholderFlag, String shareholderID, String shareholderName, String licenseType, String licenseCode, String provideCapitalSum, String currencyUnit) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("shareholderFlag",shareholderFlag);
    params.put("shareholderID",shareholderID);
    params.put("shareholderName",shareholderName);
    params.put("licenseType",licenseType);
    params.put("licenseCode",licenseCode);
    params.put("provideCapitalSum",provideCapitalSum);
    params.put("currencyUnit",currencyUnit);


    String json = ConnectionUtil.post(params,"/icr/saveOrUpdateShareholder");

    return JSON.parseObject(json,BaseVo.class);
  }

  /**
   * Same input and result type as getCompanyInfo, but posted under /icr, next to saveCompanyInfo
   * and getShareholderList.
   */
  @Override
  public NiSheLiQiyeXinxiVo getCompanyInfoplus(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);

    String json = ConnectionUtil.post(params,"/icr/getCompanyInfo");

    return JSON.parseObject(json,NiSheLiQiyeXinxiVo.class);
  }

  /**
   * Twenty-four String parameters: name parts with only three reserve firms, unlike
   * saveCompanyName's five, then capital, corporation, scope, contact fields and saveFlag. Every
   * key matches its parameter name, and argument order is unchecked by the compiler.
   */
  @Override
  public BaseVo saveCompanyInfo(String orderCode, String region, String firm, String tradeCharacteristic, String organizationForm, String fullCompanyName, String fullCnPassRate, String reserveFirm1, String firm1PassRate, String reserveFirm2, String firm2PassRate, String reserveFirm3, String firm3PassRate, String registerCapital, String currencyUnit, String corporationName, String businessScope, String name, String mobilePhone, String phone, String mail, String address, String addressDetail, String saveFlag) throws Exception {

    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("region",region);
    params.put("firm",firm);
    params.put("tradeCharacteristic",tradeCharacteristic);
    params.put("organizationForm",organizationForm);
    params.put("fullCompanyName",fullCompanyName);
    params.put("fullCnPassRate",fullCnPassRate);
    params.put("reserveFirm1",reserveFirm1);
    params.put("firm1PassRate",firm1PassRate);
    params.put("reserveFirm2",reserveFirm2);
    params.put("firm2PassRate",firm2PassRate);
    params.put("reserveFirm3",reserveFirm3);
    params.put("firm3PassRate",firm3PassRate);
    params.put("registerCapital",registerCapital);
    params.put("currencyUnit",currencyUnit);
    params.put("corporationName",corporationName);
    params.put("businessScope",businessScope);
    params.put("name",name);
    params.put("mobilePhone",mobilePhone);
    params.put("phone",phone);
    params.put("mail",mail);
    params.put("address",address);
    params.put("addressDetail",addressDetail);
    params.put("saveFlag",saveFlag);

    String json = ConnectionUtil.post(params,"/icr/saveCompanyInfo");

    return JSON.parseObject(json,BaseVo.class);

  }

  /**
   * The tallest argument is sent under the key tallestFee. Fees are strings, for example "100" and
   * "500", and nothing here checks that lowestFee does not exceed tallestFee.
   */
  @Override
  public ZhuCeDizhiListVo getAddressList(String isFee, String townshipId, String lowestFee, String tallest, String currentPage, String recordCount) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("isFee",isFee);
    params.put("townshipId",townshipId);
    params.put("lowestFee",lowestFee);
    params.put("tallestFee",tallest);
    params.put("currentPage",currentPage);
    params.put("recordCount",recordCount);

    String json = ConnectionUtil.post(params,"/address/getAddressList");

    return JSON.parseObject(json,ZhuCeDizhiListVo.class);
  }

  /**
   * Fetches one address by addressId. getSelectedAddress and submitAddress send the same key.
   */
  @Override
  public ZhuCeDizhiDetailVo getAddressDetail(String addressId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("addressId",addressId);


    String json = ConnectionUtil.post(params,"/address/getAddressDetail");

    return JSON.parseObject(json,ZhuCeDizhiDetailVo.class);
  }

  /**
   * Reuses PinglunListVo, the result class of getRemarkList, so address appraisals and remarks can
   * share one list parser and view. Paging strings are sent unchanged.
   */
  @Override
  public PinglunListVo getAddressAppraiseList(String addressId, String currentPage, String recordCount) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("addressId",addressId);
    params.put("currentPage",currentPage);
    params.put("recordCount",recordCount);

    String json = ConnectionUtil.post(params,"/address/getAddressAppraiseList");

    return JSON.parseObject(json,PinglunListVo.class);
  }

  /**
   * Parses into HuoquDLJZfuwuListVo, the same class getPAService returns, though this request is
   * keyed by orderCode rather than townshipId.
   */
  @Override
  public HuoquDLJZfuwuListVo getRechargeInfo(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);


    String json = ConnectionUtil.post(params,"/proxyaccount/getPARechargeService");

    return JSON.parseObject(json,HuoquDLJZfuwuListVo.class);
  }

  /**
   * Sends only addressId and returns YixuanzeZhucedizhiVo.
   */
  @Override
  public YixuanzeZhucedizhiVo getSelectedAddress(String addressId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("addressId",addressId);


    String json = ConnectionUtil.post(params,"/address/getSelectedAddress");

    return JSON.parseObject(json,YixuanzeZhucedizhiVo.class);
  }

  /**
   * Submits an order for one addressId under /order and returns TijiaoZhucedizhiVo.
   */
  @Override
  public TijiaoZhucedizhiVo submitAddress(String addressId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("addressId",addressId);


    String json = ConnectionUtil.post(params,"/order/submitAddress");

    return JSON.parseObject(json,TijiaoZhucedizhiVo.class);
  }

  /**
   * Keyed by orderCode, not addressId, and returns ZCDZhetongqiandingVo.
   */
  @Override
  public ZCDZhetongqiandingVo getAddressProcess(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);


    String json = ConnectionUtil.post(params,"/address/getAddressProcess");

    return JSON.parseObject(json,ZCDZhetongqiandingVo.class);
  }

  /**
   * Lists shareholders for an orderCode. Each entry's flag and id pair is what
   * getShareholderDetail and deleteShareholder expect.
   */
  @Override
  public NiSheLiGudongListVo getShareholderList(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);


    String json = ConnectionUtil.post(params,"/icr/getShareholderList");

    return JSON.parseObject(json,NiSheLiGudongListVo.class);
  }

  /**
   * Reads the proxy-accounting record for an orderCode as DilijizhangJiluXinxiVo.
   */
  @Override
  public DilijizhangJiluXinxiVo getPARecord(String orderCode) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);


    String json = ConnectionUtil.post(params,"/proxyaccount/getPARecord");

    return JSON.parseObject(json,DilijizhangJiluXinxiVo.class);
  }

  /**
   * Parses into GudongXiangqingVoBase using the shareholderFlag and shareholderID pair from
   * getShareholderList.
   */
  @Override
  public GudongXiangqingVoBase getShareholderDetail(String orderCode, String shareholderFlag, String shareholderID) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);
    params.put("shareholderFlag",shareholderFlag);
    params.put("shareholderID",shareholderID);

    String json = ConnectionUtil.post(params,"/icr/getShareholderDetail");

    return JSON.parseObject(json,GudongXiangqingVoBase.class);
  }

  /**
   * Sends orderCode, townshipId, addressId and serviceType together; any of them may be null,
   * since HashMap stores null values without complaint.
   */
  @Override
  public HuoquDianhuaVo getPhone(String orderCode, String townshipId, String addressId, String serviceType) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("orderCode",orderCode);


    params.put("townshipId",townshipId);
    params.put("addressId",addressId);
    params.put("serviceType",serviceType);


    String json = ConnectionUtil.post(params,"/servicePhone/getPhone");

    return JSON.parseObject(json,HuoquDianhuaVo.class);
  }

  /**
   * Sends regionId under the key regionId, not under townshipId as getPAService and submitPAOrder
   * do with their regionId arguments.
   */
  @Override
  public TaoCanTiJiaoDingDanVo submitCombo(String comboId, String regionId) throws Exception {
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("platformFlag","1");
    params.put("token","");
    params.put("imei",FlyApplication.sUniquelyCode);
    params.put("registerUserID",FlyApplication.USER_IDD);
    params.put("comboId",comboId);
    params.put("regionId",regionId);

    String json = ConnectionUtil.post(params,"/combo/submitCombo");

    return JSON.parseObject(json,TaoCanTiJiaoDingDanVo.class);
  }


}
