/*
 * Wraps one list of XiaoxiTuisongDetailVo entries for message push settings. The setter keeps the
 * passed reference, and the getter returns it, or null before any set.
 */
package com.garrizo.companyname.beenvo;

import java.util.ArrayList;

//消息推送列表
public class XiaoxiTuisongListVo extends BaseVo{
   private ArrayList<XiaoxiTuisongDetailVo> messagePushSetList;

    public ArrayList<XiaoxiTuisongDetailVo> getMessagePushSetList() {
        return messagePushSetList;
    }

    public void setMessagePushSetList(ArrayList<XiaoxiTuisongDetailVo> messagePushSetList) {
        this.messagePushSetList = messagePushSetList;
    }
}
