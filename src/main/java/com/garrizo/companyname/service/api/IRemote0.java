/*
 * Declares the calls the app's service layer exposes. Each call takes plain String arguments, such
 * as ids, page numbers and phone numbers, and returns a typed result bean from the beans package.
 * BaseVo is the result for calls that only report an outcome. Every method declares throws
 * Exception, so each caller must handle failure itself. Many read calls take a userId and imei
 * pair along with an object id. List calls pass the page as a String rather than a number.
 */
package com.garrizo.companyname.service.api;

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

import java.util.HashMap;

/**
 * Some overloads differ by arity and return different types: getCirculationVo with (userId, imei)
 * yields MainInitVo, while adding kindTag yields CirculationVo. addBrowse accepts either eight
 * positional String ids or one HashMap of named values, and both forms yield BaseVo. Version
 * checks also split in two: getVersion takes no arguments and returns NewVersion, while
 * getVersionVo takes a version string and a channel name and returns GetVersionVo.
 * clickZan/removeZan and addPraise/delPraise each share the same four-argument (type, viewpointId,
 * remarkId, subjectId) signature.
 */
public interface IRemote0
{
    /**
     * 登录
     */
    public LoginInforVo login(String phoneNum, String password)
            throws Exception;

    /**
     * 注册
     */
    public RegistResultVo getRegistResult(String phoneNum, String password,
            String nickName) throws Exception;

    /**
     * 教育密码
     */
    public JiaoyumimaVo getInitPassword() throws Exception;

    /**
     * 首页所需信息
     */
    public MainInitVo getCirculationVo(String userId, String imei)
            throws Exception;

    /**
     * 获取轮播图列表
     */
    public LunBoListVo getPicture(String type) throws Exception;

    /**
     * 获取主流话题列表
     */
    public CirculationVo getCirculationVo(String userId, String imei,
            String kindTag) throws Exception;

    /**
     * 获取讲坛详细信息
     */
    public  InterviewDetailVo getInterviewDetailVo(String userId,String imei,String interviewId)
            throws Exception;
    /**
     * 获取话题详细信息
     */
    public WorkListVo getWorkListVo(String userId, String imei,String teacherId)
            throws Exception;

    /**
     * 读台-阅读排行榜
     */
    public ReadListVo getReadRanking(String type) throws Exception;
    /**
     * 读台-摘抄列表
     */
    public ExcerptListVo getExcerptListVo(String userId, String imei,String teacherId)
            throws Exception;
    /**
     * 读台-摘抄详情
     */
    public ExcerptDetailVo getExcerptDetailVo(String userId, String imei,String excerptId)
            throws Exception;
    /**
     * 往期密码列表
     */
    public WangQiliebiaoVo getOldPasswordList() throws Exception;
    /**
     * 密码详情
     */
    public MimaXiangqingVo getPasswordDetail(String passwordId) throws Exception;
    /**
     * 读台-作品详情
     */
    public PaperVo getWorkDetail(String workId) throws Exception;
    /**
     * 获取评论列表
     */
    public CommentsListVo getCommentsListVo(String userId, String imei,
                    String type, String objectId, String page) throws Exception;
    /**
     * 获取版本检测
     */
    public NewVersion getVersion() throws Exception;
    /**
     * 获取版本检测
     */
    public GetVersionVo getVersionVo(String version, String channelName) throws Exception;
    /**
     * 获取标签
     */
    public FamousVo getFamousVo(String userId, String imei,
            String page) throws Exception;

    /**
     * 获取名家方谈
     */
    public FamousIntroVo getFamousIntroVo(String userId, String imei,
            String teacherId) throws Exception;

    /**
     * 获取标签RSS内容
     */
    public FamousViewVo getFamousViewVo(String userId,String imei,String teacherId)
            throws Exception;

    /**
     * 专家课堂获取RSS内容
     */
    public ZhuanjiaZtcVo getDirectTrain(String passwordId,String page) throws Exception;
    /**
     * 本期主题详情
     */
    public BenQizhutiVo getThemeDetail(String passwordId) throws Exception;
    /**
     * 辩论擂台详情
     */
    public BianLunLeitaiVo getSubjectDetail(String subjectId) throws Exception;
    /**
     * 作家访谈
     */
    public ChaXunMingjiaFangtanVo getFameInter(String passwordId) throws Exception;
    
    /**
     * 获取用户空间
     */
    public PersonalInformationVo getSpace(String userId)  throws Exception;
    /**
     * 获取擂台评论列表
     */
    public LeiTaiPingLunVo getRemarkList(String type, String objectId, String page) throws Exception;
    /**
     * 发表话题时判断是否已经参与话题
     */
    public InterviewRecordVo getInterviewRecordVo(String userId, String imei,String teacherId,String page)
            throws Exception;
    /**
     * 添加阅读量
     */
    public BaseVo addBrowse(String userId, String type, String interviewId,
            String excerptId, String workId, String interId,
            String informationId, String viewpointId) throws Exception;

    /**
     * 添加阅读量（修改版）
     */
    public BaseVo addBrowse(HashMap<String, Object> params) throws Exception;
    
    /**
     * 添加微配置基本信息
     */
    public BaseVo savePhsicalInfo(String phoneNumber, String phoneType, String osName,
            String osVersion, String sdCard, String resolution) throws Exception;

    /**
     * 添加意见
     */
    public BaseVo sendYijian(String content, String phone) throws Exception;

    /**
     * 上传图片
     */
    public BaseVo uploadImage(String imageIOS, String imageFileName) throws Exception;

    /**
     * 设置用户信息
     */
    public BaseVo updateUserInfo(String intro, String nickName, String birthday,
            String email, String sex, String area) throws Exception;

    /**
     * 记录app
     */
    public BaseVo saveAppLog(String startTime, String endTime, String beginLatitude,
            String beginLongitude, String endLatitude, String endLongitude, String wifiTime,
            String threeG) throws Exception;

    /**
     * 收藏话题章节
     */
    public ShouCangVo addCollect(String type, String objectId)
            throws Exception;

    /**
     * 取消点击收藏
     */
    public BaseVo delCollect(String id) throws Exception;

    /**
     * 点击赞
     */
    public BaseVo clickZan(String type, String viewpointId, String remarkId,
            String subjectId) throws Exception;

    /**
     * 取消赞
     */
    public BaseVo removeZan(String type, String viewpointId, String remarkId,
            String subjectId) throws Exception;

    /**
     * 阅读评论
     */
    public BaseVo addPraise(String type, String viewpointId,
            String remarkId, String subjectId) throws Exception;

    /**
     * 取消评论
     */
    public BaseVo delPraise(String type, String viewpointId,
            String remarkId, String subjectId) throws Exception;

    /**
     * 评论阅读
     */
    public BaseVo addRemark(String content, String type,
            String objectId, String remarkModel, String title)
            throws Exception;

    /**
     * 获取验证码
     */
    public BaseVo getCheckCode(String phone) throws Exception;

    /**
     * This takes the same (type, objectId) pair as addCollect but returns CollectVo instead of
     * ShouCangVo. The two are separate calls, so choose by the result type the caller reads.
     * delCollect takes only an id and carries no type or objectId.
     */
    public CollectVo collect(String type, String objectId) throws Exception;

    /**
     * 重置密码
     */
    public BaseVo resetPassword(String phone, String password,
                                String password1) throws Exception;

    /**
     * 验证验证码
     */
    public BaseVo contrastCheckCode(String phone, String verifyCode)
            throws Exception;

    /**
     * 获取个人信息
     */
    public PersonalInformationVo getInformation(String userId)
            throws Exception;

    /**
     * 获取我的收藏
     */
    public MyCollectVo getMyCollect(String type, String userId, String page)
            throws Exception;

    /**
     * 删除我的收藏
     */
    public BaseVo delMyCollect( String collectionId)
            throws Exception;

    /**
     * 获取咨询页
     */
    public EducateInfomationListVo getInformationList(String type, String page)
            throws Exception;

    /**
     * 获取咨询详情页
     */
    public EducateInfomationVo getInformationDetail(String informationId)
            throws Exception;

    /**
     * 提交提问
     */
    public BaseVo addQuestion(String passwordId, String questionText)
            throws Exception;

    /**
     * 获取我的评论
     */
    public WodePingLunVo getMyRemark(String page)
            throws Exception;

    /**
     * 获取我的消息
     */
    public WodeXiaoxiVo getMyMessage(String page)
            throws Exception;

    /**
     * 更新读取信息
     */
    public BaseVo updateMyMessage(String messageId)
            throws Exception;

    /**
     * 删除我的消息
     */
    public BaseVo delMyMessage(String messageId)
            throws Exception;
}
