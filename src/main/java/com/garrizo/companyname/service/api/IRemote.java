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
	public JiaruYoumingkuVo addExcellentName(String region, String firmName, String tradeCharacteristic, String organizationForm, String passRate, String isRegistered) throws Exception;

	/**
	 * Argument order is region, remarkType, remarkContent, orderCode. saveAppraise starts with
	 * orderCode and ends with region, so the two calls are not interchangeable.
	 */
	public BaseVo addRemark(String region, String remarkType, String remarkContent, String orderCode) throws Exception;

	public BaseVo checkRegion(String region) throws Exception;

	/**
	 * 验证
	 * @param phone
	 * @param smsCode
	 * @return
	 * @throws Exception
	 */
	public BaseVo checkSMSCheckCode(String phone,String smsCode)throws Exception;

	public BaseVo checkTrade(String tradeCharacteristic) throws Exception;

	/**
	 * Order is orderCode, businessFlag, contactId; getPostContact also takes orderCode before the
	 * contact id.
	 */
	public BaseVo confirmPostContactList(String orderCode, String businessFlag, String contactId) throws Exception;

	/**
	 * Order is orderCode, directorateMemberFlag, directorId; getDirector takes orderCode and
	 * directorId with no flag.
	 */
	public BaseVo deleteDirector(String orderCode, String directorateMemberFlag, String directorId) throws Exception;

	public BaseVo deleteExcellentName(String nameId) throws Exception;

	public BaseVo deleteMessage(String messageId) throws Exception;

	/**
	 * Unlike deleteShareholder, this takes no shareholderFlag: orderCode, then shareHolderId.
	 */
	public BaseVo deleteNPShareholder(String orderCode, String shareHolderId) throws Exception;

	/**
	 * 删除常用联系人
	 * @param contactId
	 * @return
	 * @throws Exception
	 */
	public BaseVo deletePostContact(String contactId) throws Exception;

	/**
	 * Takes orderCode, shareholderFlag and the shareholder id in the same order as
	 * getShareholderDetail.
	 */
	public BaseVo deleteShareholder(String orderCode, String shareholderFlag, String shareHolderId) throws Exception;

	/**
	 * Returns the same PinglunListVo as getRemarkList, but keyed by addressId instead of
	 * remarkType. The paging values are Strings.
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
	public ZhuCeDizhiListVo getAddressList(String isFee,String townshipId,String lowestFee,String tallest,String currentPage,String recordCount)throws Exception;

	/**
	 * 注册地址政策导向
	 * @param addressPolicyID
	 * @return
	 * @throws Exception
	 */
	public ZhucediZhengceGuidingVo getAddressPolicy(String addressPolicyID)throws Exception;

	/**
	 * Keyed by orderCode, whereas getAddressDetail takes an address id and getAddressPolicy an
	 * addressPolicyID.
	 */
	public ZCDZhetongqiandingVo getAddressProcess(String orderCode)throws Exception;

	public HuoqujichuxinxiVo getBaseInfo(String orderCode) throws Exception;

	public HuoqujingyingxiangmuExpadListVo getBusinessItems(String orderCode, String industryCode) throws Exception;

	public YeWucaozuoJiluListVo getBusinessRecord(String orderCode) throws Exception;

	public HuoQuJingYingFanWeiVo getBusinessScope(String orderCode) throws Exception;

	/**
	 * Order is region, firmName, tradeCharacteristic, organizationForm. addExcellentName takes the
	 * same four, then passRate and isRegistered.
	 */
	public ChachongjieguoVo getCheckRepeatResult(String region, String firmName, String tradeCharacteristic, String organizationForm) throws Exception;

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
	public NiSheLiQiyeXinxiVo getCompanyInfo(String orderCode) throws Exception;

	public NiSheLiQiyeXinxiVo getCompanyInfoplus(String orderCode) throws Exception;

	/**
	 * Looks up the company name by order code.
	 * @param orderCode order code
	 * @return
	 */
	public HuoqugongsimingchengVo getCompanyName(String orderCode)  throws Exception;

	/**
	 * This, getCompanyNameWithSimilarFirm and getFirmByTrade all take region, firm and
	 * tradeCharacteristic in that order, return TonghangshiyongshanghaoListVo and take no paging.
	 */
	public TonghangshiyongshanghaoListVo getCompanyNameByFirm(String region, String firm, String tradeCharacteristic) throws Exception;

	/**
	 * Lists by orderCode alone, while the other name searches here take region, firm and
	 * tradeCharacteristic.
	 */
	public DLJZqiyeMingchengListVo getCompanyNameList(String orderCode)  throws Exception;

	public TonghangshiyongshanghaoListVo getCompanyNameWithSimilarFirm(String region, String firm, String tradeCharacteristic) throws Exception;

	public HuoquQiyemishuVo getCompanySecretary(String orderCode) throws Exception;

	/**
	 * 企业秘书
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public QYDAqiyemishuVo getCompanySecretaryInfo(String companyID) throws Exception;

	/**
	 * Takes only currentPage and recordCount, like getMessageList; getExcellentNameList adds a
	 * regionFlag.
	 */
	public ZiXunVo getConsultList( String currentPage,String recordCount) throws Exception;

	public HuoqufarengudongVo getCorporationShareholder(String orderCode, String shareHolderId) throws Exception;

	public MorenquyuListVo getDefaultRegion(String regionId)  throws Exception;

	public HuoqudongshiVo getDirector(String orderCode, String directorId) throws Exception;

	public DongshihuiVo getDirectorate(String orderCode) throws Exception;

	public DongShiXuanZeListVo getDirectorateMemberName(String orderCode, String type) throws Exception;

	public HuoqucongyerenVo getEmployee(String orderCode) throws Exception;

	/**
	 * Paging here is currentPage, recordCount, then regionFlag; getMessageList and getConsultList
	 * take only currentPage and recordCount.
	 */
	public YoumingkuListVo getExcellentNameList(String currentPage, String recordCount, String regionFlag) throws Exception;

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
	 * Same region, firm, tradeCharacteristic order and the same list type as
	 * getCompanyNameByFirm.
	 */
	public TonghangshiyongshanghaoListVo getFirmByTrade(String region, String firmName, String tradeCharacteristic) throws Exception;

	public GongshangzhuceListVo getICRService(String registerAddressId, String townshipId) throws Exception;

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

	public HuoquQiyexinxiVo getInputCompanyInfo(String orderCode, String companyId, String type) throws Exception;

	public HuoquTianxiedezhuangtaiVo getInputStatus(String orderCode) throws Exception;

	/**
	 * 管理人员
	 * @param companyID
	 * @return
	 * @throws Exception
	 */
	public QYDAguanlirenyuanListVo getManageMemberInfo(String companyID) throws Exception;

	public WodexiaoxiListVo getMessageList(String currentPage, String recordCount) throws Exception;

	public XiaoxiTuisongListVo getMessagePushSetList() throws Exception;

	/**
	 * getMyCenter and getMyCenterInfor both take no arguments; only the first returns a typed
	 * GerenzhongxinVo.
	 */
	public GerenzhongxinVo getMyCenter() throws Exception;

	public BaseVo getMyCenterInfor() throws Exception;

	public HuoquziranrenVo getNPShareholder(String orderCode, String shareHolderId) throws Exception;

	public DingdanXiangqingVo getOrderDetail(String orderId) throws Exception;

	/**
	 * Takes no arguments, unlike getOrderDetail, which needs an orderId, and getReceiverInfo,
	 * which needs receiverRole and orderId.
	 */
	public WodeDingdanListVo getOrderList() throws Exception;

	public DilijizhangJiluXinxiVo getPARecord(String orderCode)throws Exception;

	/**
	 * getPAService and getRechargeInfo return the same HuoquDLJZfuwuListVo, but getPAService takes
	 * a regionId and getRechargeInfo an orderCode.
	 */
	public HuoquDLJZfuwuListVo getPAService(String regionId) throws Exception;

	/**
	 * Order is orderCode, townshipId, addressId, serviceType. Only orderCode lines up with
	 * getInputCompanyInfo.
	 */
	public HuoquDianhuaVo getPhone(String orderCode, String townshipId, String addressId, String serviceType) throws Exception;

	/**
	 * 获取常用联系人详情
	 * @param orderCode order code
	 * @param postContactID 联系人Id
	 * @return
	 * @throws Exception
	 */
	public LianxirenXiangqingVo getPostContact(String orderCode,String postContactID) throws Exception;

	/**
	 * 获取联系人列表
	 * @param orderCode order code
	 * @return
	 * @throws Exception
	 */
	public HuoquLianxiRenListVo getPostContactList(String orderCode) throws Exception;

	public TiqianzhunbeiCailiaoVo getPreparationMaterialInfo(String orderCode)  throws Exception;

	/**
	 * 获取省份数据
	 * @return
	 * @throws Exception
	 */
	public ProvinceListVo getProvinceList()  throws Exception;

	public GongshangtuijiandizhiListVo getQMBAddressType(String townshipId) throws Exception;

	/**
	 * receiverRole precedes orderId here, whereas payOrder and savePostInfo start with
	 * orderId.
	 */
	public ShoujianrenXinxiVo getReceiverInfo(String receiverRole, String orderId) throws Exception;

	public HuoquDLJZfuwuListVo getRechargeInfo(String orderCode) throws Exception;

	public XufeijiluListVo getRechargeList(String orderCode) throws Exception;

	/**
	 * 注册地址历史改变列表
	 * @param versionCode
	 * @return
	 * @throws Exception
	 */
	public ZhucedigaibianListVo getRegionChangeList(String versionCode)throws Exception;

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
	 * @param remarkType
	 * @return
	 * @throws Exception
	 */
	public PinglunshuVo getRemarkCounts(String remarkType)throws Exception;

	/**
	 * Same return type as getAddressAppraiseList but keyed by remarkType; getRemarkCounts takes
	 * the same remarkType for the total.
	 */
	public PinglunListVo getRemarkList(String remarkType, String currPage, String pageSize)throws Exception;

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
	 * @param addressId
	 * @return
	 * @throws Exception
	 */
	public YixuanzeZhucedizhiVo getSelectedAddress(String addressId)throws Exception;

	/**
	 * Takes qmbAddressFlag, townshipId, then registerAddressID; getICRService takes the register
	 * address id first and townshipId second.
	 */
	public GongshangfuwuXingxiVo getSelectedICRService(String qmbAddressFlag, String townshipId, String registerAddressID) throws Exception;

	public HuoquYixuandeDLJZxinxVo getSelectedPAService(String doAccountTaxID, String townshipId) throws Exception;

	/**
	 * Takes orderCode, shareholderFlag, shareholderID, the same order as deleteShareholder.
	 */
	public GudongXiangqingVoBase getShareholderDetail(String orderCode, String shareholderFlag,String shareholderID) throws Exception;

	public GudongxinxiListVo getShareholderInfo(String companyId) throws Exception;

	/**
	 * 获取公司股东列表
	 * @param orderCode	order code
	 * @return 
	 * @throws Exception 
	 */
	public NiSheLiGudongListVo getShareholderList(String orderCode) throws Exception;

	/**
	 * 轮播图
	 * @param slideImageType			slide image type
	 * @return
	 * @throws Exception 
	 */
	public HuoquLunboVo getSlideImages(String slideImageType) throws Exception ;

	/**
	 * 获取地址区域数据
	 * @param cityId	city id
	 * @return
	 * @throws Exception
	 */
	public TowmListVo getTownshipList(String cityId) throws Exception;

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
	public LoginVo loginRegister(String mobilePhone,String password) throws Exception;

	/**
	 * 标记消息已读
	 * @param messageId
	 * @throws Exception
	 */
	public BaseVo markMessageRead(String messageId) throws Exception;

	public BaseVo modifyMobilePhone(String password, String newPhone, String smsCode) throws Exception;

	/**
	 *修改密码新接口
	 * @param oldPassword
	 * @param newPassword
	 * @return
	 * @throws Exception
	 */
	public BaseVo modifyPassword(String oldPassword,String newPassword)throws Exception;

	/**
	 * Starts with orderId then serviceType, whereas getReceiverInfo takes orderId second. The
	 * interface does not define the accepted payType values.
	 */
	public QuerenZhifuVo payOrder(String orderId, String serviceType, String payType) throws Exception;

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
	 * Takes region, appBeginDate, appEndDate, useNetType; unlike pushMessageForAndroid, no imei or
	 * user id is passed in.
	 */
	public BaseVo saveAppLog(String region, String appBeginDate, String appEndDate, String useNetType) throws Exception;

	/**
	 * Starts with orderCode and ends with region, the reverse of addRemark; the scores are Strings.
	 */
	public BaseVo saveAppraise(String orderCode, String appraiseFlag, String efficiencyScore, String attitudeScore, String serviceFeedback, String region) throws Exception;

	/**
	 * Eleven positional Strings: orderCode and actionFlag, then capital, term, address and
	 * premises-use fields. A misplaced argument is sent under the wrong field.
	 */
	public BaocunJichuxinxiVo saveBaseInfo(String orderCode, String actionFlag,String registerCapital,String currencyUnit,String businessTerm,
			String address,String addressDetail,String officeBuildingOwner,
			String planPurpose,String getUseMode,String userTerm) throws Exception;

	/**
	 * 保存经营范围接口
	 * @param orderCode	
	 * @param actionFlag
	 * @param preAdministration pre-approval
	 * @param tradeCode trade code
	 * @return
	 */
	public BaocunjingyingfanweiVo saveBusinessScope(String orderCode, String actionFlag,String preAdministration, String tradeCode, String tradeName, String specialTradeFlag,String businessItem) throws Exception;

	/**
	 * 保存公司信息接口
	 * @param orderCode order code
	 * @param companyFlag company flag
	 * @param companyId company id
	 * @param companyName company name
	 * @param name contact name
	 * @param mobilePhone mobile phone
	 * @param address address
	 * @param addressDetail address detail
	 * @return
	 * @throws Exception 
	 */
	public BaseVo saveCompanyInfo (	String orderCode, 
									String companyFlag,
									String companyId, 
									String companyName, 
									String name, 
									String mobilePhone, 
									String address, 
									String addressDetail) throws Exception;
	
	/**
	 * 保存公司信息接口
	 * @param orderCode order code
	 * @param region region
	 * @param firm firm name
	 * @param tradeCharacteristic trade characteristic
	 * @param organizationForm organization form
	 * @param fullCompanyName full company name
	 * @param fullCnPassRate full name pass rate
	 * @param reserveFirm1 reserve firm 1
	 * @param firm1PassRate reserve firm 1 pass rate
	 * @param reserveFirm2 reserve firm 2
	 * @param firm2PassRate reserve firm 2 pass rate
	 * @param reserveFirm3 reserve firm 3
	 * @param firm3PassRate reserve firm 3 pass rate
	 * @param registerCapital registered capital
	 * @param currencyUnit currency unit
	 * @param corporationName corporation name
	 * @param businessScope business scope
	 * @param name contact name
	 * @param mobilePhone contact mobile phone
	 * @param phone contact phone
	 * @param mail contact mail
	 * @param address address
	 * @param addressDetail address detail
	 * @param saveFlag save flag
	 * @return
	 * @throws Exception 
	 */
	public BaseVo saveCompanyInfo (	String orderCode,
									String region,
									String firm,
									String tradeCharacteristic,
									String organizationForm,
									String fullCompanyName,
									String fullCnPassRate,
									String reserveFirm1,
									String firm1PassRate,
									String reserveFirm2,
									String firm2PassRate,
									String reserveFirm3,
									String firm3PassRate,
									String registerCapital,
									String currencyUnit,
									String corporationName,
									String businessScope,
									String name,
									String mobilePhone,
									String phone,
									String mail,
									String address,
									String addressDetail,
									String saveFlag) throws Exception;

	/**
	 * Twenty positional Strings: orderCode, actionFlag, the two company type fields, region, firm,
	 * tradeCharacteristic, organizationForm, then fullCompanyName and five reserve firms, each
	 * followed by its pass rate. A missing value must still occupy its slot.
	 */
	public BaocunGongsimingVo saveCompanyName(String orderCode, String actionFlag, String companyTypeProperty, String companyTypeForm,
			String region, String firm, String tradeCharacteristic, String organizationForm, String fullCompanyName,
			String fullCnPassRate, String reserveFirm1, String firm1PassRate, String reserveFirm2, String firm2PassRate,
			String reserveFirm3, String firm3PassRate, String reserveFirm4, String firm4PassRate, String reserveFirm5,
			String firm5PassRate) throws Exception;

	/**
	 * Here address and addressDetail are followed by postalCode; savePostInfo and
	 * saveOrUpdatePostContact take no postal code.
	 */
	public BaocunQiyemishuVo saveCompanySecretary(String orderCode, String actionFlag, String name, String icCardType,
			String icCardCode, String address, String addressDetail, String postalCode, String phone, String mobilePhone) throws Exception;

	public BaseVo saveConsult(String questionContent, String region) throws Exception;

	/**
	 * setDirectorFlag and setSupervisorFlag are Strings, so the flags go as text.
	 */
	public BaocunDongshihuiVo saveDirectorate(String orderCode, String actionFlag, String setDirectorFlag, String setSupervisorFlag, String corporation) throws Exception;

	/**
	 * employeeCount and localCount go as text, followed by nonlocalEmployeeCount.
	 */
	public BaocuncongyerenVo saveEmployee(String orderCode, String actionFlag, String employeeCount, String localCount, String nonlocalEmployeeCount) throws Exception;

	/**
	 * Takes only content, while saveConsult also takes a region.
	 */
	public BaseVo saveFeedback(String content) throws Exception;

	/**
	 * 设置用户信息
	 * @param phoneNum		电话号码
	 * @param nickname		nickname
	 * @param sex		sex
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveModifiedUserInfo(String phoneNum,String nickname,String sex)throws Exception;

	/**
	 * Eleven Strings in fixed order, with provideCapitalSum last. A misplaced argument
	 * compiles and sends a value under the wrong field.
	 */
	public BaocunFarengudongVo saveOrUpdateCorporationShareholder(String orderCode, String corporationShareholderID, String companyName,
			String corporationName,String corporationProperty,String nationality, String licenseType, String licenseCode,
			String address, String addressDetail, String provideCapitalSum) throws Exception;

	/**
	 * Twenty-one positional Strings. The roleFlag, directorateFlag, supervisorFlag and managerFlag
	 * flags are text and come right after orderCode and directorateID.
	 */
	public BaocunDongshihuiChengyuanVo saveOrUpdateDirectorate(String orderCode, String directorateID, String roleFlag,
			String directorateFlag, String supervisorFlag, String managerFlag, String name, String sex, String nationality, String icCardType,
			String icCardCode, String position, String generateMode, String positionTerm, String phone,
			String diploma, String nation, String politicalStatus, String birthDate, String address,
			String addressDetail) throws Exception;

	/**
	 * 保存或修改自然人股东信息 
	 * @param orderCode	order code
	 * @param npShareholderID natural person shareholder id
	 * @param name name
	 * @param nationality nationality
	 * @param nation ethnic group
	 * @param icCardType id card type
	 * @param icCardCode id card number
	 * @param addressDetail address detail
	 * @return 
	 * @throws Exception 
	 */
	public BaocunZiranrenVo  saveOrUpdateNPShareholder(String orderCode, String npShareholderID,String name,String nationality,String nation,String icCardType,String icCardCode,String address,String addressDetail , String provideCapitalSum) throws Exception;

	/**
	 * 保存/修改常用联系人
	 * @param name		contact name
	 * @param mobilePhone	mobile phone
	 * @param phone contact phone
	 * @param mail contact mail
	 * @param addressDetail address detail
	 * @return
	 * @throws Exception
	 */
	public BaocunLianxirenVo saveOrUpdatePostContact(String name , String mobilePhone,String phone,String mail,String address,String addressDetail ,String contactId) throws Exception;

	/**
	 * 保存或修改股东数据
	 * @param orderCode : order code
	 * @param shareholderFlag ： shareholder flag
	 * @param shareholderID ： shareholder id
	 * @param shareholderName ：shareholder name
	 * @param licenseType : license type
	 * @param licenseCode : license number
	 * @param provideCapitalSum : capital contributed
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveOrUpdateShareholder(String orderCode,String shareholderFlag,String shareholderID,String shareholderName,String licenseType,String licenseCode,String provideCapitalSum,String currencyUnit) throws Exception;

	/**
	 * 数据保存到会计接口
	 * @param orderCode	order code
	 * @param orderType order type
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveOrderToAccountant(String orderCode,String orderType) throws Exception;

	/**
	 * Contact fields run name, receiverMP, phone, mail, address, addressDetail, then the post and
	 * express fields, with mobilePhone last; saveOrUpdatePostContact puts mobilePhone second.
	 */
	public BaseVo savePostInfo(String orderId, String name, String receiverMP, String phone,
			String mail, String address, String addressDetail, String postContent, String postMode,
			String otherFlag, String expressCompany, String expressCode, String serviceUser, String mobilePhone) throws Exception;

	/**
	 * dongActionFlag is one String; the accepted values are not fixed here.
	 */
	public BaseVo savePreparationMaterial(String orderCode, String dongActionFlag) throws Exception;

	/**
	 * isOpen is text, not a boolean, and the accepted values are not fixed here.
	 */
	public BaseVo setMessagePush(String typeId, String isOpen) throws Exception;

	public TijiaoZhucedizhiVo submitAddress(String addressId)throws Exception;

	/**
	 * Takes only comboId and regionId, unlike submitICROrdergo and submitPAOrder.
	 */
	public TaoCanTiJiaoDingDanVo submitCombo(String comboId, String regionId) throws Exception;

	/**
	 * YouMingKuID is a single String and is sent as the excellent name id.
	 */
	public tijiaodingdan30Vo submitICROrdergo(String registerAddressId, String townshipId, String YouMingKuID) throws Exception;

	public BaseVo submitInputCompanyInfo(String orderCode) throws Exception;

	/**
	 * The three service ids and regionId all go as Strings; regionId is sent as townshipId.
	 */
	public DLJZtijiaodingdanVo submitPAOrder(String doAccountTaxID, String bankOpenID, String taxRegistrationID, String regionId) throws Exception;

	public ChongZhiXuQiVo submitRechargeOrder(String orderCode, String doAccountTaxID) throws Exception;

	/**
	 * The image goes over as a String, so the caller must encode binary data as text first.
	 */
	public BaseVo uploadHeadImage(String imageData) throws Exception;
}
