/*
 * Shows the cities of one province in a list and passes the chosen one on to the district screen.
 * onCreate reads the address built so far and the province id from the intent, creates the region
 * database file if absent and hands it to AddressUtil.copyRegionDatabase, then initCity loads
 * names and ids and binds the names to the list. A tap appends the city name to the comma-joined
 * address and starts QuxianActivity with that address and the city's id, then closes this screen.
 */
package com.garrizo.companyname.dizhixuanze;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.AbstractActivity;
import com.garrizo.companyname.util.AddressUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 城市级别的选择窗口
 */
public class CityActivity extends AbstractActivity {

    private My_EditAddressAdapter adapter;
    private ListView listView;
    String selectedProvince = "";
    String selectedCity = "";
    String selectedArea = "";
    /**
     * Filled from map key 1; the entry at a tapped position is sent as the district screen's id,
     * which is parsed as an integer there.
     */
    List cityList = new ArrayList();
    /**
     * Filled from map key 0; entries are cast to String for display and address building, and
     * their positions line up with cityList.
     */
    List cityData = new ArrayList();

    private String weizhi = "";
    /**
     * 数据源的路径
     */
    public static final String DATABASE_PATH = "/data"
            + Environment.getDataDirectory().getAbsolutePath()
            + "/com.garrizo.companyname/databases/";
    /**
     * 数据库的名称
     */
    public static final String DATABASE_FILENAME = "china_province_city_zone.db";

    File dbfile;
    String cityPid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dz_province);
        templateButtonRight.setVisibility(View.GONE);
        titleView.setText("城市");
        weizhi = getIntent().getStringExtra("weizhi");
        // The "city" extra is parsed with Integer.parseInt in initCity, so it must be a
        // decimal number string; a missing or non-numeric value throws there.
        cityPid = getIntent().getStringExtra("city");
        listView = (ListView) findViewById(R.id.listView1);
        try {
            File dir = new File(DATABASE_PATH);
            dbfile = new File(dir, DATABASE_FILENAME);
            if (!(dir.exists() && dir.isDirectory())) {
                dir.mkdir();
            }
            // The copy runs only when the file is missing, so an existing file, even an empty or
            // partial one, is reused as it is.
            if (!dbfile.exists()) {
                dbfile.createNewFile();
                AddressUtil.copyRegionDatabase(this, dbfile);
            }
        } catch (Exception e) {
            // Copy errors are only printed; initCity still runs against whatever file dbfile
            // points to.
            e.printStackTrace();
        }
        initCity();
    }

    private void initCity() {
        Map<Integer, List> citymap = MyAddressUtil.getCityByPid(
                Integer.parseInt(cityPid), dbfile);
        cityList = citymap.get(1);
        cityData = citymap.get(0);
        adapter = new My_EditAddressAdapter(this);
        adapter.setList(cityData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCity = (String) cityData.get(position);
                Intent i = new Intent(CityActivity.this, QuxianActivity.class);
                // With weizhi A and tapped city B the extra becomes A,B.
                i.putExtra("weizhi", weizhi +","+selectedCity);
                i.putExtra("quxian", cityList.get(position).toString());
                startActivity(i);
                // finish drops this screen from the back stack, so back from the district list
                // skips it.
                finish();

            }
        });
    }
}
