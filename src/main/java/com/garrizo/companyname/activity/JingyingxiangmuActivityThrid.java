/*
 * Shows the trade names under the trade code passed in, and on a tap stores the chosen entry and
 * closes the whole selection chain. Setup and fetch follow the same order as the category screen:
 * read the extra, build the list and adapter, attach the listener, then fetch. The pick is handed
 * back through the static field JingyingfanweiActivity.yewu, not through an Intent result. Because
 * setupView adds this screen to JingyingxiangmuActivityFirst.viewList, the closing loop finishes
 * this screen too.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.JYFWmenleiAdapter;
import com.garrizo.companyname.beenvo.HangyeXiaoleiListVo;
import com.garrizo.companyname.beenvo.HangyemenleiVo;
import com.garrizo.companyname.service.imp.RemoteImpl;

import java.util.ArrayList;

/**
 * @Description: 经营项目——界面(经营特点)
 */
public class JingyingxiangmuActivityThrid extends AbstractActivity {

    private ListView lvJingyingtedian;
    private JYFWmenleiAdapter adapter;
    /**
     * Rows from the fetch are appended here; tapped positions index into it.
     */
    private ArrayList<HangyemenleiVo> list;
    private String tradeCode = "";
    private String tradeCode2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before getData, since the remote call passes this code; a missing extra gives
        // null.
        tradeCode = this.getIntent().getStringExtra("tradeCode");
        templateButtonRight.setVisibility(View.GONE);
        titleView.setText("请选择常用经营特点");
        setContentView(R.layout.jingyingtedian);
        setupView();
        addListener();
        getData();
    }

    private void getData() {
        new ItktAsyncTask<Void, Void, HangyeXiaoleiListVo>() {
            @Override
            public HangyeXiaoleiListVo before(Void... params) throws Exception {
                // Fetches the trade names for the code passed in; after handles the result.
                return RemoteImpl.getInstance().getTradeName(tradeCode);
            }

            @Override
            public void after(HangyeXiaoleiListVo result) {
                // On "0000" the names are appended and the adapter refreshed; otherwise the
                // server's description is shown as a toast.
                if (result.getResCode().equals("0000")) {
                    list.addAll(result.getTradeNameList());
                    adapter.notifyDataSetChanged();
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
        lvJingyingtedian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The selected object itself is stored statically, so JingyingfanweiActivity reads
                // it once the screens above it are finished.
                JingyingfanweiActivity.yewu = list.get(arg2);
                //关闭以上所有页面
                for (int i = 0; i < JingyingxiangmuActivityFirst.viewList.size(); i++) {
                    // Finishes each screen registered in viewList, including this one, so the user
                    // returns to whatever screen was beneath the chain.
                    JingyingxiangmuActivityFirst.viewList.get(i).finish();
                }
            }
        });
    }

    private void setupView() {
        // Registering here is what lets the loop in the click handler close this screen as well.
        JingyingxiangmuActivityFirst.viewList.add(this);
        list = new ArrayList<HangyemenleiVo>();
        adapter = new JYFWmenleiAdapter(this);
        adapter.setList(list);
        lvJingyingtedian = (ListView) findViewById(R.id.lv_jingyingtedian);
        lvJingyingtedian.setAdapter(adapter);
    }

}
