/*
 * Lets the user fill in a company's employee counts for the order in FlyApplication.orderCode.
 * getData preloads the saved total, local and non-local counts, and the save button validates the
 * input before baocunGongsirenshu sends it. The three int fields carry the parsed values from the
 * click handler into the upload task, so they are set before saveEmployee reads them.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.beenvo.BaocuncongyerenVo;
import com.garrizo.companyname.beenvo.HuoqucongyerenVo;
import com.garrizo.companyname.service.imp.RemoteImpl;
import com.mysql.jdbc.StringUtils;

public class GongsiRenshuActivity extends AbstractActivity {
    private EditText etYuangongzongshu, etBendirenshu, etWaidirenshu;
    private TextView btBaocun;

    int bendiSum = 0;
    int waidiSum = 0;
    int yuangongSum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        templateButtonRight.setVisibility(View.GONE);
        titleView.setText("公司人数填写");
        setContentView(R.layout.gongsirenshutianxie);
        setupView();
        addListener();
        getData();
    }

    private void getData() {
        new ItktAsyncTask<Void, Void, HuoqucongyerenVo>() {
            @Override
            public HuoqucongyerenVo before(Void... params) throws Exception {
                return RemoteImpl.getInstance().getEmployee(FlyApplication.orderCode);
            }

            @Override
            public void after(HuoqucongyerenVo result) {
                // Fields are filled only on "0000"; any other code leaves them as they are, with
                // no message.
                if (result.getResCode().equals("0000")) {
                    etYuangongzongshu.setText(result.getTotalEmployeeCount());
                    etBendirenshu.setText(result.getLocalEmployeeCount());
                    etWaidirenshu.setText(result.getNonlocalEmployeeCount());
                }
            }

            @Override
            public void exception() {
            }
        }.execute();
    }

    private void addListener() {
        btBaocun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 保存员工人数
                if (StringUtils.isNullOrEmpty(etYuangongzongshu.getText().toString())) {
                    showShortToastMessage("请填写员工总数");
                } else {
                    try {
                    yuangongSum = Integer.parseInt(etYuangongzongshu.getText().toString().trim());
                    if (StringUtils.isNullOrEmpty(etBendirenshu.getText().toString())) {
                        bendiSum = 0;
                    } else {
                        bendiSum = Integer.parseInt(etBendirenshu.getText().toString().trim());
                    }
                    if (StringUtils.isNullOrEmpty(etWaidirenshu.getText().toString())) {
                        waidiSum = 0;
                    } else {
                        waidiSum = Integer.parseInt(etWaidirenshu.getText().toString().trim());
                    }
                    } catch (NumberFormatException e) {
                        showShortToastMessage("请填写正确的人数");
                        return;
                    }

                    if (yuangongSum < 1) {
                        showShortToastMessage("员工总数不能为0");
                    } else if (bendiSum + waidiSum == yuangongSum) {
                        baocunGongsirenshu();
                        if (etYuangongzongshu.getText().toString().trim().equals("0")) {
                            showShortToastMessage("请输入员工总数");
                        }
                    } else {
                        showShortToastMessage("员工总数等于本地外地人数之和");
                    }
                }
            }
        });

    }

    private void setupView() {
        etYuangongzongshu = (EditText) findViewById(R.id.et_yuangongzongshu);
        etBendirenshu = (EditText) findViewById(R.id.et_bendirenshu);
        etWaidirenshu = (EditText) findViewById(R.id.et_waidirenshu);
        btBaocun = (TextView) findViewById(R.id.bt_mashangdanglaoban);
    }

    private void baocunGongsirenshu() {
        new ItktAsyncTask<Void, Void, BaocuncongyerenVo>() {
            @Override
            public BaocuncongyerenVo before(Void... params) throws Exception {
                // The counts are sent as decimal strings built from the parsed fields. On "0000"
                // the screen toasts and finishes; otherwise it stays open with the server's
                // message.
                return RemoteImpl.getInstance().saveEmployee(FlyApplication.orderCode, "5", yuangongSum + "",
                        bendiSum + "", waidiSum + "");
            }

            @Override
            public void after(BaocuncongyerenVo result) {
                if (result.getResCode().equals("0000")) {
                    showShortToastMessage(result.getResDesc());
                    finish();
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
