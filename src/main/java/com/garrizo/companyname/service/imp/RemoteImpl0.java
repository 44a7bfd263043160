/*
 * Wraps a set of server calls for the app: each method packs its arguments into key/value maps,
 * hands them with a path string to ConnectionUtil0 (get, post or postImage), and turns the
 * returned text into a bean with fastjson. Calls in the get style build an ordered list of
 * one-entry maps; calls in the post style fill a single HashMap. Every method adds the device
 * value FlyApplication.sUniquelyCode under "imei". The user id comes from one of several places,
 * chosen per method: FlyApplication.USER_IDD, FlyApplication.USER_ID, the "userId" shared
 * preference, an argument, or a fixed literal. No method catches exceptions, so connection and
 * parse failures reach the caller.
 */
package com.garrizo.companyname.service.imp;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.beans.BaseVo;
import com.garrizo.companyname.beans.BenQizhutiVo;
import com.garrizo.companyname.beans.BianLunLeitaiVo;
import com.garrizo.companyname.beans.ChaXunMingjiaFangtanVo;
import com.garrizo.companyname.beans.CirculationVo;
import com.garrizo.companyname.beans.CollectVo;
import com.garrizo.companyname.beans.CommentsListVo;
import com.garrizo.companyname.beans.EducateInfomationListVo;
import com.garrizo.companyname.beans.EducateInfomationVo;
import com.garrizo.companyname.beans.ExcerptDetailVo;
import com.garrizo.companyname.beans.ExcerptListVo;
import com.garrizo.companyname.beans.FamousIntroVo;
import com.garrizo.companyname.beans.FamousViewVo;
import com.garrizo.companyname.beans.FamousVo;
import com.garrizo.companyname.beans.GetVersionVo;
import com.garrizo.companyname.beans.InterviewDetailVo;
import com.garrizo.companyname.beans.InterviewRecordVo;
import com.garrizo.companyname.beans.JiaoyumimaVo;
import com.garrizo.companyname.beans.LeiTaiPingLunVo;
import com.garrizo.companyname.beans.LoginInforVo;
import com.garrizo.companyname.beans.LunBoListVo;
import com.garrizo.companyname.beans.MainInitVo;
import com.garrizo.companyname.beans.MimaXiangqingVo;
import com.garrizo.companyname.beans.MyCollectVo;
import com.garrizo.companyname.beans.NewVersion;
import com.garrizo.companyname.beans.PaperVo;
import com.garrizo.companyname.beans.PersonalInformationVo;
import com.garrizo.companyname.beans.ReadListVo;
import com.garrizo.companyname.beans.RegistResultVo;
import com.garrizo.companyname.beans.ShouCangVo;
import com.garrizo.companyname.beans.WangQiliebiaoVo;
import com.garrizo.companyname.beans.WodePingLunVo;
import com.garrizo.companyname.beans.WodeXiaoxiVo;
import com.garrizo.companyname.beans.WorkListVo;
import com.garrizo.companyname.beans.ZhuanjiaZtcVo;
import com.garrizo.companyname.service.api.IRemote0;
import com.garrizo.companyname.util.SharedPreferenceUtil;
import com.garrizo.companyname.util.http.ConnectionUtil0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Process-wide gateway reached only through getInstance; the methods keep no per-call state on the
 * instance and read user and device identity from FlyApplication statics at call time.
 */
public class RemoteImpl0 implements IRemote0{
	
	/**
	 * Created eagerly when the class loads, so getInstance needs no locking and hands every caller
	 * this one object.
	 */
	private static IRemote0 remote = new RemoteImpl0();
	
	String endDay;
	String arrival;
	
	/**
	 * Private so that code outside the class cannot create a second instance; the static field
	 * above is the only one.
	 */
	private  RemoteImpl0() {
	}
	
	/**
	 * Returns the same object on each call; callers use it through the IRemote0 interface rather
	 * than this class.
	 */
	public static IRemote0 getInstance(){
		return remote;
	}
	////////////////////////////////// 首页面板界面///////////////////////////////
	@Override
	public MainInitVo getCirculationVo(String userId,String imei) throws Exception {
		
		// Both entries come from FlyApplication statics read at call time, not from the userId and
		// imei arguments, so a login that has not yet set USER_IDD sends whatever that field
		// holds.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		imeim.put("imei", FlyApplication.sUniquelyCode);
		userId1.put("userId", FlyApplication.USER_IDD);
		params.add(imeim);
		params.add(userId1);
		// Logs the parameter list before the request, so the exact keys and values sent can be
		// matched against the reply logged below.
		Log.d("params", params.toString());
		String string = ConnectionUtil0.get(params, "init/getInit/");
		// The raw reply is logged before parsing, which keeps it in the log even when parseObject
		// then throws on malformed text.
		Log.d("json", string);
		// fastjson fills MainInitVo by matching JSON keys to bean properties; the bean comes back
		// to the caller as built, with no check of its result code here.
		MainInitVo mainInitVo = JSON.parseObject(string, MainInitVo.class);
		return  mainInitVo;
	}
	
	///////////////////////////////// 明师推荐界面    ///////////////////////////////
	@Override
	public CirculationVo getCirculationVo(String userId,String imei,String type) throws Exception {
		
		// Overload of the init call above, told apart by the extra type argument; it queries
		// pictures rather than the init data.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		imeim.put("imei", FlyApplication.sUniquelyCode);
		userId1.put("userId", FlyApplication.USER_IDD);
		type1.put("type", type);
		params.add(imeim);
		params.add(userId1);
		params.add(type1);
		// Same path and the same three entries as getPicture further down; the two differ only in
		// the bean the reply is parsed into, CirculationVo here and LunBoListVo there.
		String string = ConnectionUtil0.get(params, "attaInfo/getPicture/");
		CirculationVo circulationVo = JSON.parseObject(string, CirculationVo.class);
		return  circulationVo;
	}
	
	///////////////////////////////// 明师推荐-全部老师  ///////////////////////
	@Override
	public FamousVo getFamousVo(String userId,String imei,String page) throws Exception {
		
		// The page number travels as the string the caller gives; no range check or conversion is
		// made, so "0", "1" or an empty string reach the server unchanged.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		imeim.put("imei", FlyApplication.sUniquelyCode);
		userId1.put("userId", FlyApplication.USER_IDD);
		page1.put("page", page);
		params.add(imeim);
		params.add(userId1);
		params.add(page1);
		String string = ConnectionUtil0.get(params, "teacher/getTeacherList/");
		FamousVo famousVo = JSON.parseObject(string, FamousVo.class);
		return  famousVo;
	}
	
	///////////////////////////////// 明师推荐-教师简介  ///////////////////////
	@Override
	public FamousIntroVo getFamousIntroVo(String userId,String imei,String teacherId) throws Exception {
		
		// Teacher id is the only argument that reaches the request; identity entries again come
		// from FlyApplication.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> teacherId1 = new HashMap<String, Object>();
		imeim.put("imei", FlyApplication.sUniquelyCode);
		userId1.put("userId", FlyApplication.USER_IDD);
		teacherId1.put("teacherId", teacherId);
		params.add(imeim);
		params.add(userId1);
		params.add(teacherId1);
		String string = ConnectionUtil0.get(params, "teacher/getTeacherIntro/");
		FamousIntroVo famousIntroVo = JSON.parseObject(string, FamousIntroVo.class);
		return  famousIntroVo;
	}
	/////////////////////////////////// 全部老师-教师观点   ///////////////////////////////////////
	@Override
	public FamousViewVo getFamousViewVo(String userId,String imei,String teacherId) throws Exception {
		
		// Same three entries as the teacher-intro call; only the path and the result type differ.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> teacherId1 = new HashMap<String, Object>();
		imeim.put("imei", FlyApplication.sUniquelyCode);
		userId1.put("userId", FlyApplication.USER_IDD);
		teacherId1.put("teacherId", teacherId);
		params.add(imeim);
		params.add(userId1);
		params.add(teacherId1);
		
		String string = ConnectionUtil0.get(params, "viewpoint/getViewpointList/");
		FamousViewVo famousViewVo = JSON.parseObject(string, FamousViewVo.class);
		return  famousViewVo;
	}
	
	/////////////////////////////////// 教师观点-点赞 ///////////////////////////////////////
	
	@Override
	public BaseVo clickZan(String type, String viewpointId,String remarkId,String subjectId) throws Exception {
		
		// The user id here is read from SharedPreferenceUtil under the key "userId" on each call,
		// unlike most methods, which use FlyApplication.USER_IDD; the two sources can hold
		// different values if only one has been updated.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("imei", FlyApplication.sUniquelyCode);
		param.put("userId", SharedPreferenceUtil.getString(FlyApplication.context,"userId"));
		param.put("type", type);
		param.put("viewpointId", viewpointId);
		param.put("remarkId", remarkId);
		param.put("subjectId", subjectId);
		// This path starts with a slash and ends in .action, while addPraise sends the same six
		// keys to "praise/addPraise/"; both paths are passed to ConnectionUtil0.post as written.
		String string = ConnectionUtil0.post(param, "/praise/addPraise.action");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	//取消点赞
	@Override
	public BaseVo removeZan(String type, String viewpointId,String remarkId,String subjectId) throws Exception {
		// Mirror of clickZan with the same keys and the same preference-based user id, differing
		// only in the path sent.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("imei", FlyApplication.sUniquelyCode);
		param.put("userId",SharedPreferenceUtil.getString(FlyApplication.context,"userId"));
		param.put("type", type);
		param.put("viewpointId", viewpointId);
		param.put("remarkId", remarkId);
		param.put("subjectId", subjectId);
		String string = ConnectionUtil0.post(param, "/praise/delPraise.action");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	/////////////////////////////////// 教师观点-收藏  ///////////////////////////////////////
	
	@Override
	public CollectVo collect(String type,String objectId) throws Exception {
		
		// Takes its user id from FlyApplication.USER_IDD, while delCollect below reads it from
		// shared preferences.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("type", type);
		params.put("objectId", objectId);
		String string = ConnectionUtil0.post(params, "/praise/addCollect.action");
		CollectVo collectVo = JSON.parseObject(string, CollectVo.class);
		return  collectVo;
	}
	
	//取消收藏
	@Override
	public BaseVo delCollect(String id) throws Exception {
		// The collection entry is named by its own id alone; type and objectId from the collect
		// call are not sent again.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("imei", FlyApplication.sUniquelyCode);
		param.put("userId",SharedPreferenceUtil.getString(FlyApplication.context,"userId"));
		param.put("id", id);
		String string = ConnectionUtil0.post(param, "/praise/delCollect.action");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	/////////////////////////////////// 教师观点-评论  ///////////////////////////////////////
	
	@Override
	public BaseVo addRemark(String content, String type, String objectId,
			String remarkModel,String title) throws Exception {
		// Each of the five arguments is put under its own key even if null, since HashMap accepts
		// null values; the user id comes from USER_IDD.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("content", content);
		params.put("type", type);
		params.put("objectId", objectId);
		params.put("remarkModel", remarkModel);
		params.put("title", title);
		String string = ConnectionUtil0.post(params, "praise/addRemark/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	/////////////////////////////////// 教师观点-评论列表  /////////////////////////////////////////
	
	@Override
	public CommentsListVo getCommentsListVo(String userId,String imei,String type,
			String objectId,String page) throws Exception {
		
		// Five one-entry maps in a fixed order: imei, userId, type, objectId, page.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		Map<String, Object> objectId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		imeim.put("imei", FlyApplication.sUniquelyCode);
		userId1.put("userId", FlyApplication.USER_IDD);
		type1.put("type", type);
		objectId1.put("objectId", objectId);
		page1.put("page", page);
		params.add(imeim);
		params.add(userId1);
		params.add(type1);
		params.add(objectId1);
		params.add(page1);
		// getRemarkList uses this same path with the same keys, but sends the user id as the
		// literal "1" and parses into LeiTaiPingLunVo.
		String string = ConnectionUtil0.get(params, "praise/getRemarkList/");
		CommentsListVo commentsListVo = JSON.parseObject(string, CommentsListVo.class);
		return  commentsListVo;
	}
	
	/////////////////////////////////// 明师推荐-访谈    /////////////////////////////////////////
	@Override
	public InterviewRecordVo getInterviewRecordVo(String userId,
			String imei, String teacherId,String page) throws Exception {
		
		// The userId and imei arguments are not placed in the request; only teacherId and page
		// come from the caller.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> teacherId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 teacherId1.put("teacherId", teacherId);
		 page1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(teacherId1);
		 params.add(page1);
		String string = ConnectionUtil0.get(params, "interview/getInterviewList/");
		// Logs the reply under the tag "jsonP" before it is parsed.
		Log.d("jsonP", string);
		InterviewRecordVo interviewRecordVo = JSON.parseObject(string, InterviewRecordVo.class);
		return  interviewRecordVo;
	}
	
	/////////////////////////////////// 明师推荐-访谈-访谈详情  ///////////////////////////////////////
	@Override
	public InterviewDetailVo getInterviewDetailVo(String userId,String imei,
			String interviewId) throws Exception {
		
		// Interview id is the single caller-supplied entry; the result is the detail bean for one
		// interview.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> interviewId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 interviewId1.put("interviewId", interviewId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(interviewId1);
		String string = ConnectionUtil0.get(params, "interview/getInterviewDetail/");
		InterviewDetailVo interviewDetailVo = JSON.parseObject(string, InterviewDetailVo.class);
		return  interviewDetailVo;
	}
	
	/////////////////////////////////// 明师推荐-摘要列表  ///////////////////////////////////////////
	@Override
	public ExcerptListVo getExcerptListVo(String userId,String imei,String teacherId) throws Exception {
		
		// Returns the excerpt list for one teacher; there is no page entry, unlike the interview
		// list above.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> teacherId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 teacherId1.put("teacherId", teacherId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(teacherId1);
		String string = ConnectionUtil0.get(params, "excerpt/getExcerptList/");
		ExcerptListVo excerptListVo = JSON.parseObject(string, ExcerptListVo.class);
		return  excerptListVo;
	}
	
	/////////////////////////////////// 明师推荐-摘要详情  /////////////////////////////////////////
	
	@Override
	public ExcerptDetailVo getExcerptDetailVo(String userId,
			String imei,String excerptId) throws Exception {
		
		// Fetches one excerpt by id, using the same imei and USER_IDD entries as the list call.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> excerptId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 excerptId1.put("excerptId", excerptId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(excerptId1);
		String string = ConnectionUtil0.get(params, "excerpt/getExcerptDetail/");
		ExcerptDetailVo excerptDetailVo = JSON.parseObject(string, ExcerptDetailVo.class);
		return  excerptDetailVo;
	}
	
	/////////////////////////////////// 明师推荐-作品  ///////////////////////////////////////
	@Override
	public WorkListVo getWorkListVo(String userId,String imei,String teacherId) throws Exception {
		
		// Work list for one teacher, again without a page entry.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> teacherId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 teacherId1.put("teacherId", teacherId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(teacherId1);
		String string = ConnectionUtil0.get(params, "work/getWorkList/");
		WorkListVo workListVo = JSON.parseObject(string, WorkListVo.class);
		return  workListVo;
	}
	
	/////////////////////////////////// 明师推荐-作品-详情  /////////////////////////////////////////
	@Override
	public PaperVo getWorkDetail(String workId) throws Exception {
		
		// The detail of a work is parsed into PaperVo, not a bean named after works.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> workId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 workId1.put("workId", workId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(workId1);
		String string = ConnectionUtil0.get(params, "work/getWorkDetail/");
		PaperVo paperVo = JSON.parseObject(string, PaperVo.class);
		return  paperVo;
	}
	/////////////////////////////////// 明师推荐-热点浏览  /////////////////////////////////////////
	@Override
	public BaseVo addBrowse(String userId,
			String type, String interviewId,String excerptId,
			String workId,String interId,String informationId,String viewpointId) throws Exception {
		
		// All eight keys are put on each call whatever type is, so ids the caller passes as null
		// become null-valued entries in the map handed to ConnectionUtil0.post.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("type", type);
		params.put("interviewId", interviewId);
		params.put("excerptId", excerptId);
		params.put("workId", workId);
		params.put("interId", interId);
		params.put("informationId", informationId);
		params.put("viewpointId", viewpointId);
		String string = ConnectionUtil0.post(params, "educ/addBrowse/");
		// Logs the reply under "jsonN" before parsing.
		Log.d("jsonN", string);
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	/*********************************************************教育版***********************************************************************/
	@Override
	
	//登录
	
	public LoginInforVo login(String phoneNum, String password) throws Exception {
		// Sends only imei, phoneNum and password; no user id is included, since none is sent
		// before login returns.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("phoneNum", phoneNum);
		params.put("password", password);
		String string = ConnectionUtil0.post(params, "personal/login/");
		LoginInforVo loginInforVo = JSON.parseObject(string, LoginInforVo.class);
		return  loginInforVo;
	}
	
	////////////////////////////////// 获取版本号//////////////////////////////////////
	

	@Override
	public GetVersionVo getVersionVo(String version,String channelName) throws Exception {
		// Uses the .action path style and sends the version and channel name exactly as the caller
		// gives them.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("version", version);
		params.put("channelName", channelName);
		String string = ConnectionUtil0.post(params, "/version/version_getVersion.action");
		GetVersionVo getVersionVo = JSON.parseObject(string, GetVersionVo.class);
		return  getVersionVo;
	}
	
	//////////////////////////////////// 注册//////////////////////////////////
	
	@Override
	public RegistResultVo getRegistResult(String phoneNum,String password,String nickName) throws Exception {
		// The token entry is always the empty string, and the nickname goes under the lowercase
		// key "nickname", whereas updateUserInfo sends "nickName".
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("phoneNum", phoneNum);
		params.put("token", "");
		params.put("password", password);
		params.put("nickname", nickName);
		String string = ConnectionUtil0.post(params, "personal/register/");
		RegistResultVo registResultVo = JSON.parseObject(string, RegistResultVo.class);
		return  registResultVo;
	}
	
	/**
	 * The userId sent is the argument, not FlyApplication.USER_IDD. The path is getSpace's profile
	 * query, and the reply is parsed as PersonalInformationVo.
	 */
	@Override
	public PersonalInformationVo getInformation(String userId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", userId);
		// Posts to the same path that getSpace reaches through ConnectionUtil0.get, and both parse
		// into PersonalInformationVo.
		String string = ConnectionUtil0.post(
				params, "personal/getSpace/");
		PersonalInformationVo personalInformationVo = JSON.parseObject(
				string, PersonalInformationVo.class);
		return  personalInformationVo;
	}
	
	//////////保存手机信息
	
	@Override
	public BaseVo savePhsicalInfo(String phoneNumber, String phoneType, String osName
			,String osVersion,String sdCard,String resolution) throws Exception {
		// Device details only: no user id is put in the map, so this can run before anyone logs
		// in.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("phoneNumber", phoneNumber);
		params.put("phoneType", phoneType);
		params.put("osName", osName);
		params.put("osVersion", osVersion);
		params.put("sdCard", sdCard);
		params.put("resolution", resolution);
		String string = ConnectionUtil0.post(
				params, "aphysical/savePhysicalInfo/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	
	//获取教育口令List
	
	@Override
	public JiaoyumimaVo getInitPassword() throws Exception {
		
		// This one and the other password/ reads below (getPasswordDetail, getOldPasswordList,
		// getSubjectDetail) take the user id from FlyApplication.USER_ID, not USER_IDD.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_ID);
		 params.add(imeim);
		 params.add(userId1);
		String string = ConnectionUtil0.get(params, "password/getInitPassword/");
		JiaoyumimaVo jiaoyumimaVo = JSON.parseObject(string, JiaoyumimaVo.class);
		return  jiaoyumimaVo;
	}
	
	
	
	//口令详情页面

	@Override
	public MimaXiangqingVo getPasswordDetail(String passwordId) throws Exception {
		// Adds the passwordId as a third entry after imei and the USER_ID-based userId.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> passwordId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_ID);
		 passwordId1.put("passwordId", passwordId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(passwordId1);
		String string = ConnectionUtil0.get(params, "password/getPasswordDetail/");
		MimaXiangqingVo mimaXiangqingVo = JSON.parseObject(string, MimaXiangqingVo.class);
		return  mimaXiangqingVo;
	}

	//往期列表页面

	@Override
	public WangQiliebiaoVo getOldPasswordList() throws Exception {
		// Same two entries as getInitPassword, sent to a different path and parsed into
		// WangQiliebiaoVo.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_ID);
		 params.add(imeim);
		 params.add(userId1);
		String string = ConnectionUtil0.get(params, "password/getOldPasswordList/");
		WangQiliebiaoVo wangQiliebiaoVo = JSON.parseObject(string, WangQiliebiaoVo.class);
		return  wangQiliebiaoVo;
	}
	
	//点赞
	
	@Override
	public BaseVo addPraise(String type ,String viewpointId, String remarkId,String subjectId) throws Exception {
		// Same six keys as clickZan, but the user id comes from FlyApplication.USER_IDD and the
		// path has no leading slash or .action suffix.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("type", type);
		params.put("viewpointId", viewpointId);
		params.put("remarkId", remarkId);
		params.put("subjectId", subjectId);
		String string = ConnectionUtil0.post(params, "praise/addPraise/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	//取消点赞
	@Override
	public BaseVo delPraise(String type ,String viewpointId, String remarkId,String subjectId) throws Exception {
		// Mirror of addPraise for removal; identical keys and user id source, different path.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("type", type);
		params.put("viewpointId", viewpointId);
		params.put("remarkId", remarkId);
		params.put("subjectId", subjectId);
		String string = ConnectionUtil0.post(params, "praise/delPraise/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	//详问详答页面

	@Override
	public BianLunLeitaiVo getSubjectDetail(String subjectId) throws Exception {
		// Although under password/, the reply is parsed into BianLunLeitaiVo; subjectId is the
		// only caller-supplied entry.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> subjectId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_ID);
		 subjectId1.put("subjectId", subjectId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(subjectId1);
		String string = ConnectionUtil0.get(params, "password/getSubjectDetail/");
		BianLunLeitaiVo bianLunLeitaiVo = JSON.parseObject(string, BianLunLeitaiVo.class);
		return  bianLunLeitaiVo;
	}
	
	//获取资讯列表

	@Override
	public EducateInfomationListVo getInformationList(String type,String page) throws Exception {
		// Type and page are sent as given; the reply is inspected before it is turned into a bean.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 type1.put("type", type);
		 page1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(type1);
		 params.add(page1);
		String string = ConnectionUtil0.get(params, "educ/getInformationList/");
		// The reply is parsed once with org.json only to look at "result"; this throws
		// JSONException if the text is not a JSON object.
		JSONObject jsonObjectm = new JSONObject(string);
		EducateInfomationListVo listVo ;
		// result 为空串时只取返回码和描述
		if(jsonObjectm.get("result").equals("")){
			 // The bean is built by hand here, so its list fields keep whatever
			 // EducateInfomationListVo's constructor gives them rather than anything read from the
			 // reply.
			 listVo = new EducateInfomationListVo();
			listVo.setRescode(jsonObjectm.getString("rescode"));
			listVo.setResdesc(jsonObjectm.getString("resdesc"));
		}else{
			 // The same string is parsed a second time, now by fastjson, into the full bean.
			 listVo = JSON.parseObject(string, EducateInfomationListVo.class);
		}
		return listVo;
	}

//获得轮播图片

	@Override
	public LunBoListVo getPicture(String type) throws Exception {
		
		// Same path and entries as the three-argument getCirculationVo; callers choose this one to
		// get LunBoListVo.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 type1.put("type", type);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(type1);
		String string = ConnectionUtil0.get(params, "attaInfo/getPicture/");
		LunBoListVo lunBoListVo = JSON.parseObject(string, LunBoListVo.class);
		return  lunBoListVo;
	}

//获得论坛评论列表

	@Override
	public LeiTaiPingLunVo getRemarkList(String type, String objectId,String page) throws Exception {
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		Map<String, Object> objectId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 // The user id sent here is always the literal "1", not taken from FlyApplication or
		 // preferences.
		 userId1.put("userId", "1");
		 type1.put("type", type);
		 objectId1.put("objectId", objectId);
		 page1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(type1);
		 params.add(objectId1);
		 params.add(page1);
		String string = ConnectionUtil0.get(params, "praise/getRemarkList/");
		LeiTaiPingLunVo leiTaiPingLunVo = JSON.parseObject(string, LeiTaiPingLunVo.class);
		return  leiTaiPingLunVo;
	}
	
	
	//获取口令下所有内容(专家直通车)

	@Override
	public ZhuanjiaZtcVo getDirectTrain(String passwordId, String page)throws Exception {
	  
		// Both the passwordId and the page end up in passwordId1; page1 is added as a fourth,
		// empty map.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> passwordId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 passwordId1.put("passwordId", passwordId);
		 // page 与 passwordId 放在同一个参数表中, page1 保持为空
		 passwordId1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(passwordId1);
		 params.add(page1);
		String string = ConnectionUtil0.get(params, "password/getDirectTrain/");
		ZhuanjiaZtcVo zhuanjiaZtcVo = JSON.parseObject(string, ZhuanjiaZtcVo.class);
		return  zhuanjiaZtcVo;
	
	}
	
	
	//提交问题

	@Override
	public BaseVo addQuestion(String passwordId, String questionText)throws Exception {
		// Question text is posted as given, together with the passwordId it belongs to and the
		// USER_IDD user id.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("passwordId", passwordId);
		params.put("questionText", questionText);
		String string = ConnectionUtil0.post(params, "password/addQuestion/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	//更新个人信息

	@Override
	public BaseVo updateUserInfo(String intro, String nickName,
			String birthday, String email, String sex,
			String area) throws Exception {
		// All six profile keys are put on each call, null or not, so the server receives the full
		// set each time.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("intro", intro);
		params.put("nickName", nickName);
		params.put("birthday", birthday);
		params.put("email", email);
		params.put("sex", sex);
		params.put("area", area);
		String string = ConnectionUtil0.post(params, "personal/updateUserInfo/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}

	//验证码发送
	
	
	@Override
	public BaseVo getCheckCode(String phone) throws Exception {
		// Sends only imei and the phone number; the code itself is checked by contrastCheckCode.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("phone", phone);
		String string = ConnectionUtil0.post(
				params, "personal/getCheckCode/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
	

	//验证验证码
	
	@Override
	public BaseVo contrastCheckCode(String phone, String verify)
			throws Exception {
		
		// Sent in the get style with no user id; the code the user typed goes under the key
		// "verify".
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> phone1 = new HashMap<String, Object>();
		Map<String, Object> verify1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 phone1.put("phone", phone);
		 verify1.put("verify", verify);
		 params.add(imeim);
		 params.add(phone1);
		 params.add(verify1);
		String string = ConnectionUtil0.get(params, "personal/contrastCheckCode/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}

	//修改密码
	@Override
	public BaseVo resetPassword(String phone, String password,
			String password1) throws Exception {
		// Both password and password1 are sent as given; no comparison between them is made here.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("phone", phone);
		params.put("password", password);
		params.put("password1", password1);
		String string = ConnectionUtil0.post(params, "personal/resetPassword/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}

	//获取资讯详情
	@Override
	public EducateInfomationVo getInformationDetail(String informationId)
			throws Exception {
		// Fetches one news item by informationId with the USER_IDD user id.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> informationId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 informationId1.put("informationId", informationId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(informationId1);
		String string = ConnectionUtil0.get(params, "educ/getInformationDetail/");
		EducateInfomationVo educateInfomationVo = JSON.parseObject(string, EducateInfomationVo.class);
		return  educateInfomationVo;
	}

	@Override
	public PersonalInformationVo getSpace(String userId)throws Exception {
		// Unlike most reads, the user id here is the caller's argument, so it can query another
		// user's space.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", userId);
		 params.add(imeim);
		 params.add(userId1);
		String string = ConnectionUtil0.get(params, "personal/getSpace/");
		PersonalInformationVo personalInformationVo = JSON.parseObject(string, PersonalInformationVo.class);
		return  personalInformationVo;
	}

	@Override
	public BaseVo uploadImage(String imageIOS, String imageFileName)throws Exception {
		// Goes through ConnectionUtil0.postImage rather than post; the image travels as the
		// imageIOS string together with its file name.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("imageIOS", imageIOS);
		params.put("imageFileName", imageFileName);
		params.put("userId", FlyApplication.USER_IDD);
		String string = ConnectionUtil0.postImage(params, "personal/uploadIOSImage/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
//明星访谈
	@Override
	public ChaXunMingjiaFangtanVo getFameInter(String passwordId)
			throws Exception {
		// Sent with passwordId and the USER_IDD user id; the reply is parsed into
		// ChaXunMingjiaFangtanVo.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> passwordId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 passwordId1.put("passwordId", passwordId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(passwordId1);
		String string = ConnectionUtil0.get(params, "password/getFameInter/");
		ChaXunMingjiaFangtanVo chaXunMingjiaFangtanVo = JSON.parseObject(string, ChaXunMingjiaFangtanVo.class);
		return  chaXunMingjiaFangtanVo;
	}
//本期主题
	
	@Override
	public BenQizhutiVo getThemeDetail(String passwordId) throws Exception {
		// Same entries as getFameInter, sent to getThemeDetail and parsed into BenQizhutiVo.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> passwordId1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 passwordId1.put("passwordId", passwordId);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(passwordId1);
		String string = ConnectionUtil0.get(params, "password/getThemeDetail/");
		BenQizhutiVo benQizhutiVo = JSON.parseObject(string, BenQizhutiVo.class);
		return  benQizhutiVo;
	}

	@Override
	public ShouCangVo addCollect(String type, String objectId)
			throws Exception {
		// Same keys as collect, but sent to "praise/addCollect/" and parsed into ShouCangVo
		// instead of CollectVo.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("type", type);
		params.put("objectId", objectId);
		String string = ConnectionUtil0.post(
				params, "praise/addCollect/");
		ShouCangVo shouCangVo = JSON.parseObject(string, ShouCangVo.class);
		return  shouCangVo;
	}

	@Override
	public WodeXiaoxiVo getMyMessage(String page) throws Exception {
		// Paged message list for the USER_IDD user; page is passed through as a string.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 page1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(page1);
		String string = ConnectionUtil0.get(params, "message/getMyMessage/");
		WodeXiaoxiVo wodeXiaoxiVo = JSON.parseObject(string, WodeXiaoxiVo.class);
		return  wodeXiaoxiVo;
	}

	@Override
	public BaseVo delMyMessage(String id) throws Exception {
		// Removes one message by id; updateMyMessage below sends the same three keys to a
		// different path.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("id", id);
		String string = ConnectionUtil0.post(
				params, "message/delMyMessage/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}

	@Override
	public BaseVo updateMyMessage(String id) throws Exception {
		// Same keys as delMyMessage; only the path differs.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("id", id);
		String string = ConnectionUtil0.post(
				params, "message/updateMyMessage/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}

	@Override
	public MyCollectVo getMyCollect(String type, String userId,
			String page) throws Exception {
		// The user id comes from the argument here, while getMyRemark takes it from USER_IDD.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", userId);
		 type1.put("type", type);
		 page1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(type1);
		 params.add(page1);
		String string = ConnectionUtil0.get(
				params, "personal/getMyCollect/");
		MyCollectVo myCollectVo = JSON.parseObject(
				string, MyCollectVo.class);
		return  myCollectVo;
	}

	@Override
	public WodePingLunVo getMyRemark(String page) throws Exception {
		// Paged list of the current user's remarks, identified through FlyApplication.USER_IDD.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> page1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 page1.put("page", page);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(page1);
		String string = ConnectionUtil0.get(
				params, "personal/getMyRemark/");
		WodePingLunVo wodePingLunVo = JSON.parseObject(
				string, WodePingLunVo.class);
		return  wodePingLunVo;
	}

	@Override
	public BaseVo delMyCollect(String id) throws Exception {
		// Sends the USER_IDD user id, whereas delCollect reads it from shared preferences and uses
		// the .action path.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("id", id);
		String string = ConnectionUtil0.post(params, "personal/delMyCollect/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	@Override
	public ReadListVo getReadRanking(String type)throws Exception {
		// Ranking type is the only caller value; no page entry is sent.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> userId1 = new HashMap<String, Object>();
		Map<String, Object> type1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 userId1.put("userId", FlyApplication.USER_IDD);
		 type1.put("type", type);
		 params.add(imeim);
		 params.add(userId1);
		 params.add(type1);
		String string = ConnectionUtil0.get(params, "educ/getReadRanking/");
		ReadListVo readListVo = JSON.parseObject(string, ReadListVo.class);
		return  readListVo;
	}
	/////////////////////////////////// App 数据记录接口接口  /////////////////////////////////////////////
	@Override
	public BaseVo saveAppLog(String startTime, String endTime, String beginLatitude, String beginLongitude,String endLatitude, String endLongitude, String wifiTime, String threeG) throws Exception {
		// No user id is put in this map; the eight timing, location and network values are posted
		// as given, with the log lines before and after building the map.
		Log.d("jsonA", "没有哦");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei",FlyApplication.sUniquelyCode);
		params.put("startTime", startTime);
		params.put("endTime", endTime);
		params.put("beginLatitude", beginLatitude);
		params.put("beginLongitude", beginLongitude);
		params.put("endLatitude", endLatitude);
		params.put("endLongitude", endLongitude);
		params.put("wifiTime", wifiTime);
		params.put("threeG", threeG);
		Log.d("jsonA", "真的没有哦");
		String string = ConnectionUtil0.post(params, "aphysical/saveAppLog/");
		// The reply is logged under "jsonA" before parsing.
		Log.d("jsonA", string);
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}

	/////////////////////////////////// 获取最新版本接口  /////////////////////////////////////////////
	@Override
	public NewVersion getVersion() throws Exception{
		// Get-style request with only imei and version; no user id is sent.
		List<Map<String, Object>> params = new ArrayList<Map<String,Object>>();
		Map<String, Object> imeim = new HashMap<String, Object>();
		Map<String, Object> version1 = new HashMap<String, Object>();
		 imeim.put("imei", FlyApplication.sUniquelyCode);
		 // The version sent is always the fixed string "1.0", whatever the caller's state.
		 // getVersionVo takes its version as an argument instead.
		 version1.put("version", "1.0");
		 params.add(imeim);
		 params.add(version1);
		String string = ConnectionUtil0.get(params, "personal/getVersion/");
		NewVersion  newVersion = JSON.parseObject(string, NewVersion.class);
		return  newVersion;
	}
	



	@Override
	public BaseVo sendYijian(String content, String phone) throws Exception {
		// Feedback content and contact phone are posted with the USER_IDD user id.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("imei", FlyApplication.sUniquelyCode);
		params.put("userId", FlyApplication.USER_IDD);
		params.put("content", content);
		params.put("phone", phone);
		String string = ConnectionUtil0.post(
				params, "personal/saveFeedback/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	/////////////////////////////////// 热点浏览接口  /////////////////////////////////////////////
	@Override
	public BaseVo addBrowse(HashMap<String, Object> para)throws Exception {
		// Writes imei and userId into the caller's own map, overwriting any values already under
		// those keys; a map reused across calls keeps every other key from earlier calls.
		para.put("imei", FlyApplication.sUniquelyCode);
		para.put("userId", FlyApplication.USER_IDD);
		// Same path as the eight-argument addBrowse, so both overloads reach one endpoint and
		// differ only in how the map is filled.
		String string = ConnectionUtil0.post(
				para, "educ/addBrowse/");
		BaseVo baseVo = JSON.parseObject(string, BaseVo.class);
		return  baseVo;
	}
	
}
