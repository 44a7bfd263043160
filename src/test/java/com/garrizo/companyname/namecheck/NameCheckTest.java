/*
 * Tests the name check. The home form checks region, firm and trade and then starts the result
 * screen ChachongJieguo. That screen shows five conflict checks, a pass rate with a colour, and
 * three lists of similar companies. result opens the screen with the four extras the form passes,
 * then waits until the body is visible and each list is either shown or replaced by its hint, so
 * no assertion reads a half-loaded page. outcome joins the five labels and the rate with "|", so
 * that one comparison covers a whole result.
 */
package com.garrizo.companyname.namecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.AppTest;
import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.ChachongJieguo;
import com.garrizo.companyname.activity.FlyApplication;
import com.garrizo.companyname.fragment.MainActivity;
import com.garrizo.companyname.server.ReplacementServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NameCheckTest extends AppTest {
	/** 用种子用户 U1 登录 */
	static String logIn(ReplacementServer s) {
		return FlyApplication.USER_IDD = s.user("13800000000").getString("registerUserID");
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** 填查名表单（首页右边菜单或加优名库页）并点“免费查名” */
	static void fill(Activity a, String region, String firm, String trade) {
		((EditText) a.findViewById(R.id.et_diqu)).setText(region);
		((EditText) a.findViewById(R.id.et_shanghao)).setText(firm);
		((EditText) a.findViewById(R.id.et_jingyingtedian)).setText(trade);
		// Each call submits right away, so the latest toast after it belongs to that attempt.
		a.findViewById(R.id.bt_chaxun).performClick();
	}

	/** 结果页和表单打开它时一样带四项，等结果和三个列表都回来 */
	static <T extends Activity> T result(Class<T> c, Intent i) throws Exception {
		final T a = open(c, i);
		// A list counts as done when it is visible or when its hint text is set instead.
		waitFor(() -> a.findViewById(R.id.body).getVisibility() == View.VISIBLE
				&& (text(a, R.id.tv_tishi1).length() > 0 || a.findViewById(R.id.lv_tonghang).getVisibility() == View.VISIBLE)
				&& (text(a, R.id.tv_tishi2).length() > 0 || a.findViewById(R.id.lv_zhegeshanghao).getVisibility() == View.VISIBLE)
				&& (text(a, R.id.tv_tishi3).length() > 0 || a.findViewById(R.id.lv_yuzhege).getVisibility() == View.VISIBLE));
		return a;
	}

	static ChachongJieguo check(String region, String firm, String trade) throws Exception {
		// The organization form is always "有限公司", so every checked name ends in it.
		return result(ChachongJieguo.class, new Intent(RuntimeEnvironment.getApplication(), ChachongJieguo.class).putExtra("region", region)
				.putExtra("firm", firm).putExtra("tradeCharacteristic", trade).putExtra("organizationForm", "有限公司"));
	}

	/** 列表各行的 地区+商号+经营特点 */
	static String rows(Activity a, int id) {
		ListView lv = (ListView) a.findViewById(id);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < lv.getCount(); i++) {
			View v = lv.getAdapter().getView(i, null, lv);
			// Each row adds its three labels followed by a space; the trim drops the last space,
			// and an empty list gives "".
			b.append(((TextView) v.findViewById(R.id.tv_chengshi)).getText()).append(((TextView) v.findViewById(R.id.tv_gongsi)).getText()).append(((TextView) v.findViewById(R.id.tv_qiyeguanli)).getText()).append(' ');
		}
		return b.toString().trim();
	}

	/** 五项检查的结论（没查到的一行为空）和通过率 */
	static String outcome(Activity a) {
		return text(a, R.id.tv_shanghao) + "|" + text(a, R.id.tv_chiming) + "|" + text(a, R.id.tv_zaicedengji) + "|"
				+ text(a, R.id.tv_sannianzhudiaoxiao) + "|" + text(a, R.id.tv_yiniannei) + "|" + text(a, R.id.tv_baifenshu);
	}

	/**
	 * This returns the colour the rate label has; the int overload resolves a colour resource so
	 * the two can be compared.
	 */
	static int colour(Activity a) {
		return ((TextView) a.findViewById(R.id.tv_baifenshu)).getCurrentTextColor();
	}

	static int colour(int res) {
		return RuntimeEnvironment.getApplication().getResources().getColor(res);
	}

	@Test
	public void checksANameFromTheHomeForm() throws Exception {
		final MainActivity m = open(MainActivity.class, null);
		final ListView diqu = (ListView) m.findViewById(R.id.lv_diqu), tedian = (ListView) m.findViewById(R.id.lv_jingyingtedian);
		((EditText) m.findViewById(R.id.et_diqu)).setText("北京");
		// Typing "北京" shows one suggestion, and tapping it completes the field to "北京市"; the trade
		// field is completed the same way from "网络" to "网络科技".
		waitFor(() -> diqu.getVisibility() == View.VISIBLE);
		assertEquals(1, diqu.getCount());
		diqu.performItemClick(null, 0, 0);
		((EditText) m.findViewById(R.id.et_shanghao)).setText("星光");
		((EditText) m.findViewById(R.id.et_jingyingtedian)).setText("网络");
		waitFor(() -> tedian.getVisibility() == View.VISIBLE);
		tedian.performItemClick(null, 0, 0);
		assertEquals("北京市|网络科技", text(m, R.id.et_diqu) + "|" + text(m, R.id.et_jingyingtedian));
		m.findViewById(R.id.bt_chaxun).performClick();
		// Submitting starts the result screen later, so the test waits for its intent before
		// opening it with result.
		waitFor(() -> next(m) != null);
		ChachongJieguo r = result(ChachongJieguo.class, next(m));
		assertEquals("北京市星光网络科技有限公司", text(r, R.id.tv_gongsiming));
		// 同行业两家商号相近（星辰、星海），各降5
		assertEquals("|||||90%", outcome(r));
		assertEquals(colour(R.color.result_green), colour(r));
		assertEquals("北京星辰网络科技 北京星海网络科技 北京蓝海网络科技 北京启明网络科技", rows(r, R.id.lv_tonghang));
		// every row of the list is laid out on the page, not the first alone
		assertEquals(4, ((ListView) r.findViewById(R.id.lv_tonghang)).getChildCount());
		assertEquals("没有使用该商号的企业", text(r, R.id.tv_tishi2));
		assertEquals("北京星辰网络科技 北京星辰文化传媒 北京星海网络科技 北京辰光软件开发", rows(r, R.id.lv_yuzhege));
	}

	@Test
	public void forbiddenWordsAndFamousTrademarksAreFound() throws Exception {
		ChachongJieguo a = check("北京", "中关村", "网络科技");
		// Each conflict sets its own rate: a forbidden word gives 30% in red, a famous trademark
		// 50%, a registered name 20%, a name revoked within three years 60% in orange-red, and a
		// name changed within a year 55%.
		assertEquals("违反了商号禁用规定|||||30%", outcome(a));
		assertTrue(text(a, R.id.tv_shanghaogo).startsWith("禁用文字：中关村\n禁用类型：特定区域名称"));
		assertEquals(colour(R.color.result_red), colour(a));
		ChachongJieguo b = check("北京", "鼎丰", "网络科技");
		assertEquals("|与驰名/著名商标重名||||50%", outcome(b));
		assertTrue(text(b, R.id.tv_chiminggo).startsWith("商标：鼎丰\n商标类型：驰名商标\n所属企业：北京鼎丰食品集团有限公司"));
	}

	@Test
	public void registryConflictsAreFound() throws Exception {
		ChachongJieguo same = check("北京", "星辰", "网络科技");
		assertEquals("||与在册登记企业重名|||20%", outcome(same));
		assertEquals("在册企业重名：|与在册登记企业重名|", texts(same.findViewById(R.id.img_zaicedengji)));
		assertEquals("商号：星辰\n企业名称：北京星辰网络科技有限公司\n地址：北京市海淀区中关村大街1号", text(same, R.id.tv_zaicedengjigo));
		assertEquals("北京星辰网络科技 北京星辰文化传媒 上海星辰网络科技", rows(same, R.id.lv_zhegeshanghao));
		ChachongJieguo revoked = check("北京", "青松", "服装贸易");
		assertEquals("|||与3年内注吊销的企业重名||60%", outcome(revoked));
		assertEquals(colour(R.color.result_orangered), colour(revoked));
		assertEquals("||||与1年内更名的原企业重名|55%", outcome(check("北京", "飞鸿", "数据科技")));
	}

	/**
	 * With no conflicts the rate is lowered only for similar names. For example, 星辰 with a
	 * different trade gives 100 − 15 − 15 − 5 = 65.
	 */
	@Test
	public void registryRowsThatAreNoConflictAreNotFound() throws Exception {
		// 吊销已超过3年
		assertEquals("|||||100%", outcome(check("北京", "白桦", "科技发展")));
		// 同商号别的行业不算重名，同地区的各降15（星辰网络科技、星辰文化传媒），同行业相近的降5（辰光）
		assertEquals("|||||65%", outcome(check("北京", "星辰", "软件开发")));
		// 1年内更名的在北京；天津的飞鸿是别的行业
		assertEquals("|||||85%", outcome(check("天津", "飞鸿", "数据科技")));
	}

	@Test
	public void theFormChecksEmptyFieldsAndTheRegion() throws Exception {
		final MainActivity m = open(MainActivity.class, null);
		fill(m, "", "星光", "网络科技");
		// Each empty field gets its own toast, checked in the order region, firm, trade.
		assertEquals("请输入地区", ShadowToast.getTextOfLatestToast());
		fill(m, "北京", "", "网络科技");
		assertEquals("字号请输入2个以上汉字", ShadowToast.getTextOfLatestToast());
		fill(m, "北京", "星光", "");
		assertEquals("请输入经营特点", ShadowToast.getTextOfLatestToast());
		// 表单放过的禁用字词由服务器的地区检查挡下
		fill(m, "中关村", "星光", "网络科技");
		// A forbidden word in the region passes the form but is refused by the server's check, so
		// the test waits for that toast, and no result screen is started.
		waitFor(() -> "行政区划中含有禁用字词".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(next(m));
	}
}
