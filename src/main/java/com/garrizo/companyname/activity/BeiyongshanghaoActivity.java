/*
 * Lets the user tick alternate firm names from a list and save the ticked ones into
 * GongsimingchengActivity's static listBeiyongShanghao. Clicking a row flips that entry's choose
 * flag and redraws the list, and the save button rebuilds the shared list from those flags.
 * setupView must run before addListener, because the listeners are attached to views it looks up.
 */
package com.garrizo.companyname.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.garrizo.companyname.R;
import com.garrizo.companyname.adapter.BeiyongshanghaoAdapter;
import com.garrizo.companyname.beenvo.YoumingkuVo;

import java.util.ArrayList;

/**
 * 描    述：选择备用商号界面
 *
 */
public class BeiyongshanghaoActivity extends AbstractActivity{
	private ListView lvBeiyongshanghao;
	private BeiyongshanghaoAdapter adapter;
	private ArrayList<YoumingkuVo> list = new ArrayList<YoumingkuVo>();
	private boolean ADD = true;
	private Button btBaocun;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleView.setText("请选择备用商号");
		templateButtonRight0.setBackgroundResource(R.drawable.lianxirenjia);
		setContentView(R.layout.beiyongshanghao);
		setupView();
		addListener();
		getData();
	}

	/**
	 * Fills the list with six fixed sample names; a name can repeat, and each entry is a separate
	 * object with its own choose flag.
	 */
	private void getData() {
		YoumingkuVo firmVo1 = new YoumingkuVo();
		firmVo1.setFirm("联想");
		YoumingkuVo firmVo2 = new YoumingkuVo();
		firmVo2.setFirm("法师打发");
		YoumingkuVo firmVo3 = new YoumingkuVo();
		firmVo3.setFirm("法师打");
		YoumingkuVo firmVo4 = new YoumingkuVo();
		firmVo4.setFirm("法师打发士大夫");
		YoumingkuVo firmVo5 = new YoumingkuVo();
		firmVo5.setFirm("法师打");
		YoumingkuVo firmVo6 = new YoumingkuVo();
		firmVo6.setFirm("法师打");
		
		list.add(firmVo1);
		list.add(firmVo2);
		list.add(firmVo3);
		list.add(firmVo4);
		list.add(firmVo5);
		list.add(firmVo6);
	}

	private void addListener() {
		lvBeiyongshanghao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Toggles the tapped entry, so tapping a row twice leaves it unselected;
				// notifyDataSetChanged lets the adapter redraw the new state.
				if (!list.get(position).isChoose()) {
					list.get(position).setChoose(true);
				} else {
					list.get(position).setChoose(false);
				}
				adapter.notifyDataSetChanged();
			}
		});
		
		btBaocun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Clearing first makes each save replace earlier selections rather than add to
				// them, and the copy keeps the list's order.
				GongsimingchengActivity.listBeiyongShanghao.clear();
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).isChoose()) {
						GongsimingchengActivity.listBeiyongShanghao.add(list.get(i));
					}
				}
				// With more than five selected, this shows a warning and stays open, and the shared
				// list is emptied so no over-limit selection is handed back. With zero to five
				// selected, the screen closes.
				if (GongsimingchengActivity.listBeiyongShanghao.size() > 5) {
					GongsimingchengActivity.listBeiyongShanghao.clear();
					Toast.makeText(BeiyongshanghaoActivity.this, "最多选座位5个商号", Toast.LENGTH_SHORT).show();
				} else {
					// For example, three ticked rows give a size of 3, so the shared list keeps
					// those three and the screen closes.
					finish();
				}
			}
		});
	}

	private void setupView() {
		adapter = new BeiyongshanghaoAdapter(this);
		adapter.setList(list);
		lvBeiyongshanghao = (ListView) findViewById(R.id.lv_beiyongshanghao);
		lvBeiyongshanghao.setAdapter(adapter);
		btBaocun = (Button) findViewById(R.id.bt_mashangdanglaoban);
	}
}
