/*
 * Supplies fixed JSON text read from files packaged in the app's assets. Each public getter passes
 * a hard-coded asset name to the private textToJson. textToJson opens that asset through the
 * AssetManager of FlyApplication.context and turns the stream into a String with
 * TextUtil.InputStreamToString. textToJson catches every Exception itself and returns null, so
 * null is how any getter reports a missing asset, an unset context or a failed read.
 */
package com.garrizo.companyname.service.parse;

import android.content.res.AssetManager;

import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.util.LogUtil;
import com.garrizo.companyname.util.TextUtil;

import java.io.IOException;
import java.io.InputStream;

public class TestJson {
	
	public static String getMessageVo(){
		return textToJson("getMessageVo");
	}
	
	public static String getTest(){
		return textToJson("test");
	}
	public static String getMyActive(){
		return textToJson("getMyActive");
	}
	public static String getMyCollect(){
		return textToJson("getMyCollect");
	}
	public static String getMyGuanZhu(){
		return textToJson("getMyGuanZhu");
	}
	public static String getMyYuYue(){
		return textToJson("getMyYuYue");
	}
	public static String getMyFans(){
		return textToJson("getMyFans");
	}
	public static String getPingLunVo_List(){
		return textToJson("getPingLunVo_List");
	}
	public static String getVideo_XiangGuan_list(){
		return textToJson("getVideo_XiangGuan_list");
	}
	public static String getXiangqing(){
		return textToJson("getXiangqing");
	}
	
	public static String getDate(){
		return textToJson("getDate");
	}
	
	public static String getVideo_list(){
		return textToJson("getVideo_list");
	}

	/**
	 * The asset name does not follow the method name: this reads TopicProgramTest, and the three
	 * Topic getters after it read TopicListTest, TopicRelatedTest and TopicDetailsTest.
	 */
	public static String getTopicGridView(){
		return textToJson("TopicProgramTest");
	}

	public static String getTopicList(){
		return textToJson("TopicListTest");
	}

	public static String getTopicRelated(){
		return textToJson("TopicRelatedTest");
	}

	public static String getTopicDetails(){
		return textToJson("TopicDetailsTest");
	}

	public static String getActionOrVote(){
		return textToJson("ActionOrVoteTest");
	}
	
	/**
	 * Takes fileName as a path inside the assets exactly as given, with no extension added; for
	 * example, textToJson("login") opens the asset named login, not login.json.
	 */
	private static String textToJson(String fileName){
		String jsonStr = null;
		try{
			// If FlyApplication.context is still null here, the resulting NullPointerException
			// falls to the general catch below, and the method returns null instead of throwing.
			AssetManager am = FlyApplication.context.getAssets();
			// A name with no matching asset makes open throw IOException, which the first catch
			// handles, leaving jsonStr null.
			InputStream is  = am.open(fileName);
			jsonStr = TextUtil.InputStreamToString(is);
		}catch(IOException e){
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		// Returns either the whole asset text or null, and callers cannot tell a missing file from
		// a failed read.
		return jsonStr;
	}
	


	/**
	 * textToJson already catches every Exception, so the result here is whatever textToJson
	 * returned, null included; the same wrapper pattern repeats in each getter below.
	 */
	public static String getLogin() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("login");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getConfig() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("config");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getFlightPerson() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("flightPersonList");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getForgetPassword() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("forgetPassword");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String upDataPassenger() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("upDatePassenger");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String addPassenger() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("addPassenger");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getRegist() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("regist");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getPassener() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("getPassener");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getSearchResult() {
		String jsonStr = null;
		try {
			// Reads the asset fligh_list, spelled as it stands, not search_ticket, which
			// getSearchTicketResult reads.
			jsonStr = textToJson("fligh_list");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getSearchTicketResult() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("search_ticket");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getShiyunzuoResult() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("shiyunzuo");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getPayMessageResult() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("get_message");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getOrder() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("get_order");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	/**
	 * Reads the asset getOrder, while the method getOrder reads get_order, so the two order
	 * getters return different files.
	 */
	public static String getOrderDetails() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("getOrder");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getFind() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("getFind");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getDelete() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("getDelete");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}

	public static String getComment() {
		String jsonStr = null;
		try {
			jsonStr = textToJson("getComment");
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return jsonStr;
	}


    /**
     * Returns the same text as getOrderDetails, since both open the getOrder asset.
     */
    public static String getYuyue() {
        String jsonStr = null;
        try {
            jsonStr = textToJson("getOrder");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return jsonStr;
    }



    public static String getActiveListVo() {
        String jsonStr = null;
        try {
            // The asset is read twice, once to log its content and once for the return value, so
            // each call opens and reads the file two times.
            LogUtil.i(textToJson("getActiveListVo"));
            jsonStr = textToJson("getActiveListVo");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String getCommentNote() {
        String jsonStr = null;
        try {
            // Reads getCommonNote rather than getCommentNote, and logs it first in the same way
            // getActiveListVo does.
            LogUtil.i(textToJson("getCommonNote"));
            jsonStr = textToJson("getCommonNote");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String getActiveDetailVo() {
        String jsonStr = null;
        try {
            // Reads getActiveDetailVo2 rather than an asset named exactly after the method.
            jsonStr = textToJson("getActiveDetailVo2");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String getParticipatorListVo() {
        String jsonStr = null;
        try {
            jsonStr = textToJson("getParticipatorListVo");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String getPersonInstallVo() {
        String jsonStr = null;
        try {
            jsonStr = textToJson("getPersonInstallVo");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return jsonStr;
    }
}
