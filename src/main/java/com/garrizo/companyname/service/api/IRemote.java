package com.garrizo.companyname.service.api;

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

/**
 * 服务接口
 *
 */
public interface IRemote {
	/**
	 * Every method here declares throws Exception and takes only Strings. Numbers and flags travel
	 * as text, and the compiler cannot catch swapped arguments. Callers must catch the exception;
	 * the push service catches it and falls back to a null result.
	 */
	public JiaruYoumingkuVo addExcellentName(String userId, String firmName, String industryCode, String industryName, String areaId, String companyType) throws Exception;

	/**
	 * Argument order is userId, addressId, score, content. saveAppraise shares the first two but
	 * inserts userName before score and appends type, so the two calls are not interchangeable.
	 */
	public BaseVo addRemark(String userId, String addressId, String score, String content) throws Exception;

	public BaseVo checkRegion(String regionCode) throws Exception;

	/**
	 * 验证
	 * @param phone
	 * @param smsCode
	 * @return
	 * @throws Exception
	 */
	public BaseVo checkSMSCheckCode(String phone,String smsCode)throws Exception;

	public BaseVo checkTrade(String industryCode) throws Exception;

	/**
	 * Order is userId, companyId, contactId, whereas most company calls here put companyId before
	 * userId.
	 */
	public BaseVo confirmPostContactList(String userId, String companyId, String contactId) throws Exception;

	/**
	 * Order is companyId, userId, directorId; getDirector takes companyId and directorId with no
	 * user id.
	 */
	public BaseVo deleteDirector(String companyId, String userId, String directorId) throws Exception;

	public BaseVo deleteExcellentName(String nameId) throws Exception;

	public BaseVo deleteMessage(String messageId) throws Exception;

	/**
	 * Unlike deleteShareholder, this takes no userId: companyId, then shareHolderId.
	 */
	public BaseVo deleteNPShareholder(String companyId, String shareHolderId) throws Exception;

	/**
	 * 删除常用联系人
	 * @param contactId
	 * @return
	 * @throws Exception
	 */
	public BaseVo deletePostContact(String contactId) throws Exception;

	/**
	 * userId sits between companyId and shareHolderId here, but getShareholderDetail puts userId
	 * last. Mixing up the two orders still compiles.
	 */
	public BaseVo deleteShareholder(String companyId, String userId, String shareHolderId) throws Exception;

	/**
	 * Returns the same PinglunListVo as getRemarkList, but keyed by addressId instead of
	 * admsPlaceName. The paging values are Strings.
	 */
	public PinglunListVo getAddressAppraiseList(String addressId, String currPage, String pageSize) throws Exception;

	/**
	 * 获取注册地址详情
	 * @param admsPlaceId
	 * @return
	 * @throws Exception
	 */
	public ZhuCeDizhiDetailVo getAddressDetail(String admsPlaceId)throws Exception;

	/**
	 * 获取注册的地址
	 * @return
	 * @throws Exception
	 */
	public ZhuCeDizhiListVo getAddressList(String arealId,String keyword,String currPage,String pageSize,String sortType,String industryCode)throws Exception;

	/**
	 * 注册地址政策导向
	 * @param admsPlaceName
	 * @return
	 * @throws Exception
	 */
	public ZhucediZhengceGuidingVo getAddressPolicy(String admsPlaceName)throws Exception;

	/**
	 * Keyed by admsPlaceId like getAddressDetail, whereas getAddressPolicy and the remark calls
	 * take admsPlaceName.
	 */
	public ZCDZhetongqiandingVo getAddressProcess(String admsPlaceId)throws Exception;

	public HuoqujichuxinxiVo getBaseInfo(String companyId) throws Exception;

	public HuoqujingyingxiangmuExpadListVo getBusinessItems(String companyId, String industryCode) throws Exception;

	public YeWucaozuoJiluListVo getBusinessRecord(String companyId) throws Exception;

	public HuoQuJingYingFanWeiVo getBusinessScope(String companyID) throws Exception;

	/**
	 * Order is companyId, firmName, industryCode, areaId. addExcellentName uses userId, firmName,
	 * industryCode, then puts industryName before areaId.
	 */
	public ChachongjieguoVo getCheckRepeatResult(String companyId, String firmName, String industryCode, String areaId) throws Exception;

	/**
	 * 获取城市数据
	 * @param provinceCode	provinceNum
	 * @return
	 * @throws Exception
	 */
	public CityListVo getCityList(String provinceCode) throws Exception;

	/**
	 * 企业基础信息获取
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public QYDAjichuxinxiVo getCompanyBaseInfo(String companyID) throws Exception;

	/**
	 * getCompanyInfo and getCompanyInfoplus share the same parameter and return type, so switching
	 * between them changes only the remote call, not what the caller must handle.
	 */
	public NiSheLiQiyeXinxiVo getCompanyInfo(String companyID) throws Exception;

	public NiSheLiQiyeXinxiVo getCompanyInfoplus(String companyID) throws Exception;

	/**
	 * 公司编号查找公司名称
	 * @param companyCode 公司编号
	 * @return
	 */
	public HuoqugongsimingchengVo getCompanyName(String companyCode)  throws Exception;

	/**
	 * This and getCompanyNameWithSimilarFirm take firmName then industryCode, but getFirmByTrade
	 * takes industryCode first. All three return TonghangshiyongshanghaoListVo and take currPage
	 * without a pageSize.
	 */
	public TonghangshiyongshanghaoListVo getCompanyNameByFirm(String firmName, String industryCode, String currPage) throws Exception;

	/**
	 * Lists by userId alone, while the other name searches here take firmName, industryCode and
	 * currPage.
	 */
	public DLJZqiyeMingchengListVo getCompanyNameList(String userId)  throws Exception;

	public TonghangshiyongshanghaoListVo getCompanyNameWithSimilarFirm(String firmName, String industryCode, String currPage) throws Exception;

	public HuoquQiyemishuVo getCompanySecretary(String companyId) throws Exception;

	/**
	 * 企业秘书
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public QYDAqiyemishuVo getCompanySecretaryInfo(String companyID) throws Exception;

	/**
	 * Takes currPage but no pageSize, unlike getExcellentNameList and the remark lists.
	 */
	public ZiXunVo getConsultList( String userId,String currPage) throws Exception;

	public HuoqufarengudongVo getCorporationShareholder(String companyId, String shareHolderId) throws Exception;

	public MorenquyuListVo getDefaultRegion(String cityCode)  throws Exception;

	public HuoqudongshiVo getDirector(String companyId, String directorId) throws Exception;

	public DongshihuiVo getDirectorate(String companyId) throws Exception;

	public DongShiXuanZeListVo getDirectorateMemberName(String companyId, String type) throws Exception;

	public HuoqucongyerenVo getEmployee(String companyId) throws Exception;

	/**
	 * Paging here is userId, currPage, pageSize; getMessageList and getConsultList take only
	 * userId and currPage.
	 */
	public YoumingkuListVo getExcellentNameList(String userId, String currPage, String pageSize) throws Exception;

	/**
	 * 企业财务月份
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public CaiwuJianBaoriqiListVo getFinancialReportDate(String companyID) throws Exception;

	/**
	 * 企业财务数据
	 * @param companyID
	 * @param reportDate
	 * @return
	 * @throws Exception
	 */
	public QYDACaiwuVo getFinancialReportInfo(String companyID, String reportDate) throws Exception;

	/**
	 * industryCode comes before firmName here, the reverse of getCompanyNameByFirm, though both
	 * return the same list type.
	 */
	public TonghangshiyongshanghaoListVo getFirmByTrade(String industryCode, String firmName, String currPage) throws Exception;

	public GongshangzhuceListVo getICRService(String companyId, String userId) throws Exception;

	/**
	 * 重要文件
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public QYDAzhongyaowenjianListVo getImportantFilesInfo(String companyID) throws Exception;

	/**
	 * 获取系统时间和后台版本号接口
	 * @return
	 * @throws Exception
	 */
	public ChushihuaVo getInit() throws Exception;

	public HuoquQiyexinxiVo getInputCompanyInfo(String companyId, String userId, String type) throws Exception;

	public HuoquTianxiedezhuangtaiVo getInputStatus(String companyId) throws Exception;

	/**
	 * 管理人员
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public QYDAguanlirenyuanListVo getManageMemberInfo(String companyID) throws Exception;

	public WodexiaoxiListVo getMessageList(String userId, String currPage) throws Exception;

	public XiaoxiTuisongListVo getMessagePushSetList() throws Exception;

	/**
	 * getMyCenter and getMyCenterInfor both take no arguments; only the first returns a typed
	 * GerenzhongxinVo.
	 */
	public GerenzhongxinVo getMyCenter() throws Exception;

	public BaseVo getMyCenterInfor() throws Exception;

	public HuoquziranrenVo getNPShareholder(String companyId, String shareHolderId) throws Exception;

	public DingdanXiangqingVo getOrderDetail(String orderId) throws Exception;

	/**
	 * Takes no arguments, unlike getOrderDetail, which needs an orderId, and getReceiverInfo,
	 * which needs userId and orderId.
	 */
	public WodeDingdanListVo getOrderList() throws Exception;

	public DilijizhangJiluXinxiVo getPARecord(String companyId)throws Exception;

	/**
	 * getPAService and getRechargeInfo both take only companyId and return the same
	 * HuoquDLJZfuwuListVo.
	 */
	public HuoquDLJZfuwuListVo getPAService(String companyId) throws Exception;

	/**
	 * Order is companyId, userId, type, areaId. getInputCompanyInfo shares the first three in the
	 * same order but has no areaId.
	 */
	public HuoquDianhuaVo getPhone(String companyId, String userId, String type, String areaId) throws Exception;

	/**
	 * 获取常用联系人详情
	 * @param contactId 联系人Id
	 * @param userId 用户ID
	 * @return
	 * @throws Exception
	 */
	public LianxirenXiangqingVo getPostContact(String contactId,String userId) throws Exception;

	/**
	 * 获取联系人列表
	 * @param userId 用户Id
	 * @return
	 * @throws Exception
	 */
	public HuoquLianxiRenListVo getPostContactList(String userId) throws Exception;

	public TiqianzhunbeiCailiaoVo getPreparationMaterialInfo(String companyId)  throws Exception;

	/**
	 * 获取省份数据
	 * @return
	 * @throws Exception
	 */
	public ProvinceListVo getProvinceList()  throws Exception;

	public GongshangtuijiandizhiListVo getQMBAddressType(String cityCode) throws Exception;

	/**
	 * userId precedes orderId here, the reverse of payOrder and savePostInfo, which start with
	 * orderId.
	 */
	public ShoujianrenXinxiVo getReceiverInfo(String userId, String orderId) throws Exception;

	public HuoquDLJZfuwuListVo getRechargeInfo(String companyId) throws Exception;

	public XufeijiluListVo getRechargeList(String companyId) throws Exception;

	/**
	 * 注册地址历史改变列表
	 * @param userID
	 * @return
	 * @throws Exception
	 */
	public ZhucedigaibianListVo getRegionChangeList(String userID)throws Exception;

	/**
	 * 自动补齐区域
	 * @return
	 * @throws Exception
	 */
	public ZidongbuqiQuyuVo getRegionRecommendation(String keyword)  throws Exception;

	public ZhucediquyuListVo getRegisterRegionList() throws Exception;

	/**
	 *获取注册要填写的信息接口
	 * @return
	 * @throws Exception
	 */
	public ZhuceZiLiaoVo getRegisterUserInfo() throws Exception;

	/**
	 * 用户评论总数
	 * @param admsPlaceName
	 * @return
	 * @throws Exception
	 */
	public PinglunshuVo getRemarkCounts(String admsPlaceName)throws Exception;

	/**
	 * Same return type as getAddressAppraiseList but keyed by admsPlaceName; getRemarkCounts takes
	 * the same name for the total.
	 */
	public PinglunListVo getRemarkList(String admsPlaceName, String currPage, String pageSize)throws Exception;

	/**
	 * 获取验证码
	 * @param phone
	 * @param type ( 3：修改手机号 1：找回密码，2：创建用户)
	 * @return
	 * @throws Exception
	 */
	public BaseVo getSMSCheckCode(String phone,String type)throws Exception;

	/**
	 * 获取已选择的地址
	 * @param userID
	 * @return
	 * @throws Exception
	 */
	public YixuanzeZhucedizhiVo getSelectedAddress(String userID)throws Exception;

	/**
	 * Takes the same companyId, userId pair as getICRService, plus a serviceId.
	 */
	public GongshangfuwuXingxiVo getSelectedICRService(String companyId, String userId, String serviceId) throws Exception;

	public HuoquYixuandeDLJZxinxVo getSelectedPAService(String companyId, String userId) throws Exception;

	/**
	 * userId comes last here, after shareHolderId, while deleteShareholder places it second.
	 */
	public GudongXiangqingVoBase getShareholderDetail(String companyId, String shareHolderId,String userId) throws Exception;

	public GudongxinxiListVo getShareholderInfo(String companyId) throws Exception;

	/**
	 * 获取公司股东列表
	 * @param companyId	公司Id
	 * @return 
	 * @throws Exception 
	 */
	public NiSheLiGudongListVo getShareholderList(String companyId) throws Exception;

	/**
	 * 轮播图
	 * @param sessionRegin			城市编码
	 * @return
	 * @throws Exception 
	 */
	public HuoquLunboVo getSlideImages(String sessionRegin) throws Exception ;

	/**
	 * 获取地址区域数据
	 * @param toiwnCode	城镇id
	 * @return
	 * @throws Exception
	 */
	public TowmListVo getTownshipList(String toiwnCode) throws Exception;

	/**
	 * 获取行业门类数据
	 * @return
	 * @throws Exception
	 */
	public HangyemenleiListVo getTradeCategory()  throws Exception;

	/**
	 * 获取经营特点
	 * @param industryCode 行业代码
	 * @return
	 */
	public JingyingtedianListVo getTradeCharacteristic(String industryCode)  throws Exception;

	/**
	 * 获取行业大类数据
	 * @param hangyeMenCode 行业门代码
	 * @return
	 * @throws Exception
	 */
	public HangyedaleiListVo getTradeMajorType(String hangyeMenCode)  throws Exception;

	/**
	 * 获取行业小类
	 * @param hangyeDaCode 行业大类代码
	 * @return
	 * @throws Exception
	 */
	public HangyeXiaoleiListVo getTradeName(String hangyeDaCode)  throws Exception;

	public TradeRecommendationListVo getTradeRecommendation(String keyword) throws Exception;

	/**
	 * 获取版本号
	 * @return
	 * @throws Exception
	 */
	public VersionVo getVersion() throws Exception;

	public BaseVo isRegistered(String phone) throws Exception;

	/**
	 * 登录、注册统一接口
	 * @return
	 * @throws Exception
	 */
	public LoginVo loginRegister(String type,String mobileNum) throws Exception;

	/**
	 * 标记消息已读
	 * @param messageId
	 * @throws Exception
	 */
	public BaseVo markMessageRead(String messageId) throws Exception;

	public BaseVo modifyMobilePhone(String userId, String newPhone, String smsCode) throws Exception;

	/**
	 *修改密码新接口
	 * @param userId
	 * @param newPassword
	 * @return
	 * @throws Exception
	 */
	public BaseVo modifyPassword(String userId,String newPassword)throws Exception;

	/**
	 * Starts with orderId then userId, the reverse of getReceiverInfo. The interface does not
	 * define the accepted payType values.
	 */
	public QuerenZhifuVo payOrder(String orderId, String userId, String payType) throws Exception;

	/**
	 * 推送消息
	 * @param imei
	 * @param user_idd
	 * @return
	 * @throws Exception
	 */
	public NotificationVo pushMessageForAndroid(String imei, String user_idd) throws Exception;

	/**
	 * 用户注册
	 * @param phoneNum		电话号码
	 * @param passWord		密码
	 * @param msgCode		短信验证码
	 * @return
	 * @throws Exception
	 */
	public ZhuceVo register(String phoneNum,String passWord,String msgCode)throws Exception;

	/**
	 *修改密码
	 * @param phone
	 * @param newPassword
	 * @return
	 * @throws Exception
	 */
	public BaseVo resetPassword(String phone,String newPassword)throws Exception;

	/**
	 * userId comes first here, while pushMessageForAndroid takes imei first, although both use the
	 * same two values.
	 */
	public BaseVo saveAppLog(String userId, String imei, String type, String content) throws Exception;

	/**
	 * Adds userName and a trailing type to the addRemark arguments; score remains a String.
	 */
	public BaseVo saveAppraise(String userId, String addressId, String userName, String score, String content, String type) throws Exception;

	/**
	 * Eleven positional Strings. addressId precedes addressName, but areaName precedes areaId, so
	 * adjacent id and name pairs are not in a consistent order.
	 */
	public BaocunJichuxinxiVo saveBaseInfo(String companyId, String userId,String isFarFrom,String companyTypeStr,String companyName,
			String industryCode,String zihaoxingye,String addressId,
			String addressName,String areaName,String areaId) throws Exception;

	/**
	 * 保存经营范围接口
	 * @param companyId	
	 * @param userId
	 * @param bigIndustry 行业大类
	 * @param operaProject 经营项目
	 * @return
	 */
	public BaocunjingyingfanweiVo saveBusinessScope(String companyId, String userId,String bigIndustry, String operaProject, String spcManage, String investPro,String remark) throws Exception;

	/**
	 * 保存公司信息接口
	 * @param companyId 公司Id
	 * @param companyType 公司类型
	 * @param companyName 公司名称
	 * @param regCapital 注册资金
	 * @param addressName 注册地址名称
	 * @param addressId	 注册地址id
	 * @param areaName 注册地址区域
	 * @param areaId 区域代码
	 * @return
	 * @throws Exception 
	 */
	public BaseVo saveCompanyInfo (	String companyId, 
									String companyType,
									String companyName, 
									String regCapital, 
									String addressName, 
									String addressId, 
									String areaName, 
									String areaId) throws Exception;
	
	/**
	 * 保存公司信息接口
	 * @param companyId 公司Id
	 * @param companyType 公司类型
	 * @param companyName 公司名称
	 * @param regCapital 注册资金
	 * @param addressName 注册地址名称
	 * @param addressId	 注册地址id
	 * @param areaName 注册地址区域
	 * @param areaId 区域代码
	 * @param legalName 法定代表人
	 * @param legalPhone 法定代表人电话
	 * @param remark 备注
	 * @param nameFlag 
	 * @param sharholdFlag 
	 * @param boatAddressFlag 
	 * @param industryCode 
	 * @param industryName 
	 * @param provinceCode 所在省份
	 * @param provinceName
	 * @param cityCode 所在市
	 * @param cityName
	 * @param townCode 所在城镇
	 * @param townName
	 * @param administId 注册区域
	 * @param administName
	 * @return
	 * @throws Exception 
	 */
	public BaseVo saveCompanyInfo (	String companyId,
									String companyType,
									String companyName,
									String regCapital,
									String addressName,
									String addressId,
									String areaName,
									String areaId,
									String legalName,
									String legalPhone,
									String remark,
									String nameFlag,
									String sharholdFlag,
									String boatAddressFlag,
									String industryCode,
									String industryName,
									String provinceCode,
									String provinceName,
									String cityCode,
									String cityName,
									String townCode,
									String townName,
									String administId,
									String administName) throws Exception;

	/**
	 * Twenty positional Strings. Location pairs run code then name from province through administ,
	 * then subareaId and subareaName, with remark last. A missing value must still occupy its
	 * slot.
	 */
	public BaocunGongsimingVo saveCompanyName(String companyId, String userId, String companyType, String companyName,
			String firmName, String industryCode, String industryName, String areaId, String areaName,
			String provinceCode, String provinceName, String cityCode, String cityName, String townCode,
			String townName, String administId, String administName, String subareaId, String subareaName,
			String remark) throws Exception;

	/**
	 * Here address is followed by postCode, as in savePostInfo, but saveOrUpdatePostContact puts
	 * postCode first.
	 */
	public BaocunQiyemishuVo saveCompanySecretary(String companyId, String userId, String secretaryId, String name,
			String idCard, String phone, String email, String address, String postCode, String remark) throws Exception;

	public BaseVo saveConsult(String userId, String content) throws Exception;

	/**
	 * hasDirectorate, directorCount and supervisorCount are all Strings, so the counts go as text.
	 */
	public BaocunDongshihuiVo saveDirectorate(String companyId, String userId, String hasDirectorate, String directorCount, String supervisorCount) throws Exception;

	/**
	 * employeeCount and localCount go as text, followed by remark.
	 */
	public BaocuncongyerenVo saveEmployee(String companyId, String userId, String employeeCount, String localCount, String remark) throws Exception;

	/**
	 * Takes only content, while saveConsult also takes a userId.
	 */
	public BaseVo saveFeedback(String content) throws Exception;

	/**
	 * 设置用户信息
	 * @param phoneNum		电话号码
	 * @param name			姓名
	 * @param addres		地址
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveModifiedUserInfo(String phoneNum,String name,String addres)throws Exception;

	/**
	 * Eleven Strings in fixed order with money and ratio fields interleaved. A misplaced argument
	 * compiles and sends a value under the wrong field.
	 */
	public BaocunFarengudongVo saveOrUpdateCorporationShareholder(String companyId, String userId, String shareHolderId,
			String touziName,String fenpeiProir,String cashMoney, String cashProir, String wupinPro,
			String wupinMoney, String qitaName, String qitaMoney) throws Exception;

	/**
	 * Twenty-one positional Strings. The isLegal, isManager and isSupervisor flags are text and
	 * sit just before remark.
	 */
	public BaocunDongshihuiChengyuanVo saveOrUpdateDirectorate(String companyId, String userId, String directorId,
			String name, String idCard, String phone, String position, String sex, String nation, String birthday,
			String education, String politicalStatus, String address, String postCode, String email,
			String appointment, String term, String isLegal, String isManager, String isSupervisor,
			String remark) throws Exception;

	/**
	 * 保存或修改自然人股东信息 
	 * @param companyId	公司Id
	 * @param userId 用户Id 
	 * @param fazhangName 姓名
	 * @param fazhangShenfenId 身份证号
	 * @param fazhangPhone 手机号
	 * @param sharesProir 股份占比
	 * @param sharesMoney 股份金额
	 * @param shareHoldId 自然股东id
	 * @return 
	 * @throws Exception 
	 */
	public BaocunZiranrenVo  saveOrUpdateNPShareholder(String companyId, String userId,String fazhangName,String fazhangShenfenId,String fazhangPhone,String sharesProir,String sharesMoney,String relationProof,String shareHoldId , String updateType) throws Exception;

	/**
	 * 保存/修改常用联系人
	 * @param type		操作类型
	 * @param userId	用户Id
	 * @param receiveName 收件人
	 * @param receivePhone 收件人电话
	 * @param receiveAddress 收件人地址
	 * @return
	 * @throws Exception
	 */
	public BaocunLianxirenVo saveOrUpdatePostContact(String type , String userId,String receiveName,String receivePhone,String postCode,String receiveAddress ,String contactId) throws Exception;

	/**
	 * 保存或修改股东数据
	 * @param companyId : 公司id
	 * @param userId ： 用户id
	 * @param shareHolderName ： 股东姓名
	 * @param isPerson ：股东类型
	 * @param sharePrior : 股份比率
	 * @param Operation : 操作
	 * @param id : 股东id
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveOrUpdateShareholder(String companyId,String userId,String shareHolderName,String isPerson,String sharePrior,String Operation,String id,String sharesMoney) throws Exception;

	/**
	 * 数据保存到会计接口
	 * @param companyId	公司Id
	 * @param userId 用户Id
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveOrderToAccountant(String companyId,String userId) throws Exception;

	/**
	 * receiveAddress is followed by postCode here, while saveOrUpdatePostContact takes postCode
	 * before receiveAddress.
	 */
	public BaseVo savePostInfo(String orderId, String userId, String receiveName, String receivePhone,
			String receiveAddress, String postCode, String provinceCode, String provinceName, String cityCode,
			String cityName, String townCode, String townName, String invoiceTitle, String remark) throws Exception;

	/**
	 * materialIds is one String; this signature does not fix how several ids are joined.
	 */
	public BaseVo savePreparationMaterial(String companyId, String materialIds) throws Exception;

	/**
	 * isOpen is text, not a boolean, and the accepted values are not fixed here.
	 */
	public BaseVo setMessagePush(String typeId, String isOpen) throws Exception;

	public TijiaoZhucedizhiVo submitAddress(String regId)throws Exception;

	/**
	 * Takes only comboId and userId, with no companyId, unlike submitICROrdergo and submitPAOrder.
	 */
	public TaoCanTiJiaoDingDanVo submitCombo(String comboId, String userId) throws Exception;

	/**
	 * serviceIds is a single String, whereas submitPAOrder and submitRechargeOrder take a single
	 * serviceId.
	 */
	public tijiaodingdan30Vo submitICROrdergo(String companyId, String userId, String serviceIds) throws Exception;

	public BaseVo submitInputCompanyInfo(String companyId) throws Exception;

	/**
	 * months is sent as a String, and the interface places no bound on it.
	 */
	public DLJZtijiaodingdanVo submitPAOrder(String companyId, String userId, String serviceId, String months) throws Exception;

	public ChongZhiXuQiVo submitRechargeOrder(String companyId, String serviceId) throws Exception;

	/**
	 * The image goes over as a String, so the caller must encode binary data as text first.
	 */
	public BaseVo uploadHeadImage(String imageData) throws Exception;
}
