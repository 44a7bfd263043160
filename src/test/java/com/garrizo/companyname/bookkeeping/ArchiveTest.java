/*
 * Checks the company archive screen and its sections. The user first picks a company from a popup
 * list, then each entry opens a section screen for that company, filled from the server. row()
 * renders one adapter row afresh and joins its visible texts. The two section() helpers open a
 * section either by clicking its archive entry or directly with a companyID extra. Further tests
 * cover the financial report's date popup, a company with no reports, and a user with no company
 * opening another user's company.
 */
package com.garrizo.companyname.bookkeeping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garrizo.companyname.R;
import com.garrizo.companyname.activity.HTML_Activity;
import com.garrizo.companyname.activity.QYDACaiwushiActivity;
import com.garrizo.companyname.activity.QYDAJibenxinxiActivity;
import com.garrizo.companyname.activity.QYDAguanlirenyuanActivity;
import com.garrizo.companyname.activity.QYDAgudongxinxiActivity;
import com.garrizo.companyname.activity.QYDAqiyemishuActivity;
import com.garrizo.companyname.activity.QYDAzhongyaowenjianActivity;
import com.garrizo.companyname.activity.QiyedanganActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ArchiveTest extends BookkeepingBase {
	/** Row i of a list as its visible texts. */
	private static String row(Activity a, int list, int i) {
		ListView l = (ListView) a.findViewById(list);
		// getView with no convert view builds a fresh row, whichever rows the ListView has laid
		// out.
		return texts(l.getAdapter().getView(i, null, l));
	}

	/** Opens a section of the archive screen. */
	private static <T extends Activity> T section(QiyedanganActivity q, int entry, Class<T> c) {
		q.findViewById(entry).performClick();
		// follow takes the intent the archive started, checks that it targets c, and opens it.
		return follow(q, c);
	}

	/** A section screen as the archive opens it, for a company. */
	private static <T extends Activity> T section(Class<T> c, String companyID) {
		// Only the companyID extra is set; C1 and C2 are company ids in the server's rows.
		return open(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("companyID", companyID));
	}

	@Test
	public void picksACompanyAndReadsItsSections() throws Exception {
		login("13800000000");
		final QiyedanganActivity q = open(QiyedanganActivity.class, null);
		q.findViewById(R.id.ly_jibenxinxi).performClick();
		// Entries do not open until a company is chosen; this toast is shown instead.
		assertEquals("请选择您的公司", ShadowToast.getTextOfLatestToast());
		q.findViewById(R.id.tv_gonsi).performClick();
		waitFor(() -> popupList() != null);
		// User 13800000000 owns two companies.
		assertEquals(2, popupList().getCount());
		tap(popupList(), 0);
		assertEquals("北京启航信息科技有限公司", text(q, R.id.tv_gonsi));

		final QYDAJibenxinxiActivity b = section(q, R.id.ly_jibenxinxi, QYDAJibenxinxiActivity.class);
		waitFor(() -> text(b, R.id.tv_zhucehao).length() > 0);
		assertEquals("北京启航信息科技有限公司", text(b, R.id.tv_qiyemingcheng));
		assertEquals("110108015678901|开业|正常|2015-04-05--2019-04-04", text(b, R.id.tv_zhucehao) + "|" + text(b, R.id.tv_qiyezhuangtai) + "|"
				+ text(b, R.id.tv_nashuirenzhuangtai) + "|" + text(b, R.id.tv_youxianqixian));
		final QYDAgudongxinxiActivity g = section(q, R.id.ly_gudongxinxi, QYDAgudongxinxiActivity.class);
		waitFor(() -> ((ListView) g.findViewById(R.id.lv_gudongxinxi)).getCount() == 2);
		assertEquals("张先生|30|60%|", row(g, R.id.lv_gudongxinxi, 0));
		final QYDAguanlirenyuanActivity m = section(q, R.id.ly_guanlirenyuan, QYDAguanlirenyuanActivity.class);
		waitFor(() -> ((ListView) m.findViewById(R.id.lv_guanlirenyuan)).getCount() == 2);
		assertEquals("2|李明|监事|", row(m, R.id.lv_guanlirenyuan, 1));
		final QYDAzhongyaowenjianActivity f = section(q, R.id.ly_zhongyaowenjian, QYDAzhongyaowenjianActivity.class);
		final ListView files = (ListView) f.findViewById(R.id.lv_zhongyaowenjian);
		waitFor(() -> files.getCount() == 3);
		View license = files.getAdapter().getView(0, null, files);
		assertTrue(texts(license).startsWith("营业执照|"));
		license.findViewById(R.id.tv_xiangqing).performClick();
		// A file's detail link opens HTML_Activity on that file's image URL.
		assertTrue(started(f, HTML_Activity.class).getStringExtra("url").endsWith("/img/file-C1-license.png"));
		final QYDAqiyemishuActivity s = section(q, R.id.ly_qiyemishu, QYDAqiyemishuActivity.class);
		waitFor(() -> text(s, R.id.tv_xingming).length() > 0);
		assertEquals("王晓|北京市海淀区中关村大街27号|13611110001", text(s, R.id.tv_xingming) + "|" + text(s, R.id.tv_juzhudi) + "|" + text(s, R.id.tv_shouji));
		// Here the test only checks that the entry opens the financial screen; that screen's
		// behaviour is tested below.
		section(q, R.id.ly_caiwushi, QYDACaiwushiActivity.class);
	}

	@Test
	public void financialReportOfAChosenDate() throws Exception {
		login("13800000000");
		final QYDACaiwushiActivity c = section(QYDACaiwushiActivity.class, "C1");
		c.findViewById(R.id.rl_shijian).performClick();
		waitFor(() -> popupList() != null);
		assertEquals(2, popupList().getCount());
		tap(popupList(), 0);
		waitFor(() -> text(c, R.id.tv_zhuanqian).length() > 0);
		// Row 0 of the date popup is 2015-03.
		assertEquals("2015-03", text(c, R.id.tv_shijian));
		// Each block's texts end with a bar, so joining the four blocks gives one bar-separated
		// string.
		assertEquals("收入|¥53200.00|支出|¥26800.00|税费|¥1669.20|欠款|¥3000.00|", texts(c.findViewById(R.id.ly_zhuan)) + texts(c.findViewById(R.id.ly_hua))
				+ texts(c.findViewById(R.id.ly_shui)) + texts(c.findViewById(R.id.ly_qian)));
		c.findViewById(R.id.ly_shui).performClick();
		// Tapping the tax block shows its breakdown list.
		assertEquals(View.VISIBLE, c.findViewById(R.id.lv_shui).getVisibility());
		assertEquals("增值税|¥1560.00|", row(c, R.id.lv_shui, 0));
		// another date replaces the figures
		c.findViewById(R.id.rl_shijian).performClick();
		waitFor(() -> popupList() != null);
		tap(popupList(), 1);
		// Waiting for the second date's income ensures the figures were replaced, so they are not
		// read while still showing the first date.
		waitFor(() -> text(c, R.id.tv_zhuanqian).equals("¥61000.00"));
		assertEquals("¥0.00", text(c, R.id.tv_qian));
		// The second date has no debts, so its debt list is empty and its total is ¥0.00 rather
		// than keeping March's ¥3000.00.
		assertEquals(0, ((ListView) c.findViewById(R.id.lv_qian)).getCount());
		assertEquals(2, ((ListView) c.findViewById(R.id.lv_shui)).getCount());
	}

	@Test
	public void aCompanyWithoutReportsHasNoDateToChoose() throws Exception {
		login("13800000000");
		final QYDACaiwushiActivity c = section(QYDACaiwushiActivity.class, "C2");
		c.findViewById(R.id.rl_shijian).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("没有财务信息", ShadowToast.getTextOfLatestToast());
		// No popup appears when the company has no reports.
		assertNull(popupList());
	}

	@Test
	public void anotherUsersCompaniesAreNotOffered() throws Exception {
		login("13900000000");
		final QiyedanganActivity q = open(QiyedanganActivity.class, null);
		q.findViewById(R.id.tv_gonsi).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("抱歉，您还没有可选公司", ShadowToast.getTextOfLatestToast());
		// nor read, if a screen is opened with one of them
		final QYDAqiyemishuActivity s = section(QYDAqiyemishuActivity.class, "C1");
		// The second toast, after the one from the company picker, refuses C1, and the screen's
		// fields stay empty.
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("公司不存在", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(s, R.id.tv_xingming));
	}
}
