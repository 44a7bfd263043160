/*
 * Push-notification settings screen with seven slide switches, one for each message type 0 to 6.
 * All switches start checked, then the server's current settings are fetched and each switch is
 * set from its entry, where flag "0" means checked. Changing a switch sends one request with that
 * switch's type and flag "0" for on or "1" for off, then toasts the outcome. The type-to-switch
 * mapping is not in order: type 0 is slipButton6, 1 is slipButton1, 2 is slipButton3, 3 is
 * slipButton5, 4 is slipButton4, 5 is slipButton2, and 6 is slipButton7. getData and addListener
 * must keep this same mapping.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaseVo;
import com.garrizo.companyname.beenvo.XiaoxiTuisongDetailVo;
import com.garrizo.companyname.beenvo.XiaoxiTuisongListVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.garrizo.companyname.util.MyAsyncTask;
import com.garrizo.companyname.widget.SlipButton;

import java.util.ArrayList;

public class ShezhiActivity extends AbstractActivity{
	private SlipButton slipButton1,slipButton2,slipButton3,slipButton4,slipButton5,slipButton6,slipButton7;
	private String privacy;
	/**
	 * Holds the entries from the latest successful fetch and is rebuilt on each one.
	 */
	private ArrayList<XiaoxiTuisongDetailVo> listXiaoxi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		templateButtonRight.setVisibility(View.GONE);
		titleView.setText("设置");//设置标题
		setContentView(R.layout.xiaoxishezhi);
		// Views are looked up and defaults applied before getData starts, so the response handler
		// finds the switches already set. Any type the server omits keeps its checked default.
		setupView();
		addListener();
		getData();
	}
	
	private void getData() {
		
		new MyAsyncTask<Void, Void, XiaoxiTuisongListVo>(this,false) {

			@Override
			public XiaoxiTuisongListVo before(Void... params)
					throws Exception {

				return RemoteImpl.getInstance().getMessagePushSetList();
			}

			@Override
			public void after(XiaoxiTuisongListVo result) {
				// Only result code "0000" applies the settings; any other code shows the server's
				// description and leaves the switches as they are.
				if (result.getResCode().equals("0000")) {
					listXiaoxi =new ArrayList<XiaoxiTuisongDetailVo>();
					listXiaoxi.addAll(result.getMessagePushSetList());
					for (int i = 0; i < listXiaoxi.size(); i++) {
						// The type string is parsed as an integer, so a non-numeric type throws
						// NumberFormatException. Types outside 0 to 6 fall to default and are
						// ignored, and if a type appears twice the later entry's flag wins.
						switch (Integer.parseInt(listXiaoxi.get(i).getMessageType())) {
						case 0:
							// Flag "0" means checked and any other value unchecked; for example,
							// type 0 with flag "1" unchecks slipButton6.
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton6.setCheck(true);
							}else{
								slipButton6.setCheck(false);
							}
							break;
						case 1:
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton1.setCheck(true);
							}else{
								slipButton1.setCheck(false);
							}
							break;
						case 2:
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton3.setCheck(true);
							}else{
								slipButton3.setCheck(false);
							}
							break;
						case 3:
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton5.setCheck(true);
							}else{
								slipButton5.setCheck(false);
							}
							break;
						case 4:
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton4.setCheck(true);
							}else{
								slipButton4.setCheck(false);
							}
							break;
						case 5:
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton2.setCheck(true);
							}else{
								slipButton2.setCheck(false);
							}
							break;
						case 6:
							if(listXiaoxi.get(i).getMessagePushFlag().equals("0")){
								slipButton7.setCheck(true);
							}else{
								slipButton7.setCheck(false);
							}
							break;

						default:
							break;
						}
					}



				} else {
					showShortToastMessage(result.getResDesc()); 
				}

			}

			@Override
			public void exception() {


			}

		}.execute();
	}
	
	private void addListener() {
		// Each listener sends its switch's message type with "0" when turned on and "1" when
		// turned off, and makes one request per change. The types here must match the cases in
		// getData.
		slipButton1.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("1", "0");
                }else{
                	setMessage("1", "1");
                }
            }               
        });
		// slipButton2 carries message type 5, matching case 5 in getData.
		slipButton2.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("5", "0");
                }else{
                	setMessage("5", "1");
                }
            }               
        });	
		
		slipButton3.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("2", "0");
                }else{
                	setMessage("2", "1");
                }
            }               
        });	
		
		slipButton4.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("4", "0");
                }else{
                	setMessage("4", "1");
                }
            }               
        });	
		
		slipButton5.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("3", "0");
                }else{
                	setMessage("3", "1");
                }
            }               
        });	
		
		slipButton6.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("0", "0");
                }else{
                	setMessage("0", "1");
                }
            }               
        });	
		
		slipButton7.SetOnChangedListener(new SlipButton.OnChangedListener(){
            @Override
            public void OnChanged(boolean CheckState) {
                if(CheckState){
                	setMessage("6", "0");
                }else{
                	setMessage("6", "1");
                }
            }               
        });	
	}
	


	private void setupView() {
		slipButton1=(SlipButton) this.findViewById(R.id.slipButton1);
		slipButton2=(SlipButton) this.findViewById(R.id.slipButton2);
		slipButton3=(SlipButton) this.findViewById(R.id.slipButton3);
		slipButton4=(SlipButton) this.findViewById(R.id.slipButton4);
		slipButton5=(SlipButton) this.findViewById(R.id.slipButton5);
		slipButton6=(SlipButton) this.findViewById(R.id.slipButton6);
		slipButton7=(SlipButton) this.findViewById(R.id.slipButton7);
		
		slipButton1.setCheck(true);
		slipButton2.setCheck(true);
		slipButton3.setCheck(true);
		slipButton4.setCheck(true);
		slipButton5.setCheck(true);
		slipButton6.setCheck(true);  
		slipButton7.setCheck(true);  
		
	
		
	}
	
	/**
	 * Sends a single setting change. A "0000" result code shows a success toast, and any other
	 * code shows the server's description.
	 */
	private void setMessage(final String messageType,final String messagePushFlag){
		
		new MyAsyncTask<Void, Void, BaseVo>(this,false) {

			@Override
			public BaseVo before(Void... params)
					throws Exception {

				return RemoteImpl.getInstance().setMessagePush(messageType,messagePushFlag);
			}

			@Override
			public void after(BaseVo result) {
				if (result.getResCode().equals("0000")) {
					showShortToastMessage("设置成功"); 
				} else {
					showShortToastMessage(result.getResDesc()); 
				}

			}

			@Override
			public void exception() {

			}

		}.execute();
	}
	


}
