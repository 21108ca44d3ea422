/*
 * Drives the app under Robolectric against the stub platform server, then checks both the screens
 * and the server's state after each step. Renewal tests open the personal manager's map, tap the
 * VIP badge of device 2001 and follow PayEntryActivity to PayResultActivity. Each then checks the
 * device's payEndDate, the wallet balance and the stored orders. Wallet tests start WalletActivity
 * directly and go on to top-up, the record list and one record's detail. Only the renewal tests
 * set the shared `main` controller, which closeMain tears down after each test.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.wallet.ConsumeActivity;
import com.dorvoro.gps.ui.wallet.ConsumeDetailActivity;
import com.dorvoro.gps.ui.wallet.PayEntryActivity;
import com.dorvoro.gps.ui.wallet.PayResultActivity;
import com.dorvoro.gps.ui.wallet.TopUpActivity;
import com.dorvoro.gps.ui.wallet.WalletActivity;
import com.dorvoro.pp.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Renewing a device's service from the map's VIP badge, and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends AppTestSupport {

    /**
     * Null in the wallet tests, which never start MainActivity; closeMain checks for that.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * The server's row for device 2001, which the endpoints read and change, so an edit here is
     * what the app sees next.
     */
    private JsonObject device2001() {
        return server.getState().device(2001);
    }

    private int balance() {
        return server.getState().wallets.get(1).get("TotalBalance").getAsInt(); // personal's
    }

    /** The map of the personal manager, its first device (2001) shown with the VIP badge. */
    private MonitorFragment map() throws Exception {
        main = startMain("personal", "pp123456");
        MonitorFragment map = fragment(main.get(), MonitorFragment.class);
        // The badge only ends in 天 once the device and its expiry have loaded, so the caller can
        // read a settled badge.
        waitFor(() -> map.mVipTv.getVisibility() == View.VISIBLE && text(map.mVipTv).endsWith("天"));
        return map;
    }

    /** Taps the map's VIP badge, as a manager with function 20141 does; the renewal screen with its wallet loaded. */
    private PayEntryActivity openRenewal(MonitorFragment map) throws Exception {
        click(map.mVipTv);
        Intent intent = nextStarted(main.get());
        assertEquals(PayEntryActivity.class.getName(), intent.getComponent().getClassName());
        PayEntryActivity pay = Robolectric.buildActivity(PayEntryActivity.class, intent).setup().get();
        waitFor(() -> pay.timeAdapter != null);
        return pay;
    }

    /** The result screen the payment ends on; true when it says paid. */
    private static boolean payResult(Activity from) throws Exception {
        Intent next = nextIntent(from);
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, next).setup().get();
        // The paid flag comes from the intent extra, and the text shown must agree with it, so a
        // mismatch fails here rather than passing silently.
        boolean paid = next.getBooleanExtra("result", false);
        assertEquals(paid ? "支付成功" : "支付失败", text(result.mResultTv));
        return paid;
    }

    @Test
    public void renewingWithPointsMovesTheExpiryAndTheMapShowsItNext() throws Exception {
        LocalDate end = LocalDate.now().plusDays(30);
        // Fixes the expiry 30 days ahead, so the renewal counts from that date and not from today,
        // since AddMultiOrder only moves a passed expiry to today.
        device2001().addProperty("payEndDate", end.toString());
        MonitorFragment map = map();
        String badge = text(map.mVipTv);
        PayEntryActivity pay = openRenewal(map);
        assertEquals("账户余额：100.0", text(pay.mBalanceTv));
        assertEquals("无线设备续费 60元/年", text(pay.mPayTipTv));
        assertEquals("60", text(pay.mTotalTv));

        click(pay.findViewById(R.id.vpoint_pay_view));
        assertEquals("沃点", text(pay.mUnitTv));
        // Pays one year with points: 1 × key_price 60 is within the balance of 100, so 100 − 60
        // leaves 40.
        click(pay.findViewById(R.id.pay_btn));
        assertTrue(payResult(pay));
        assertEquals(end.plusYears(1).toString(), device2001().get("payEndDate").getAsString());
        assertEquals(40, balance());

        // the map's next read shows the new expiry
        map.refreshMarkers();
        waitFor(() -> !text(map.mVipTv).equals(badge));
        // Keeps only the digits, so a badge of VIP 30天 gives 30.
        int days = Integer.parseInt(badge.replaceAll("\\D", ""));
        // The badge grows by the days of the added year, 365 or 366 when it spans a 29 February;
        // for example 30 + 365 shows VIP 395天.
        assertEquals("VIP " + (days + ChronoUnit.DAYS.between(end, end.plusYears(1))) + "天", text(map.mVipTv));
    }

    @Test
    public void renewingForMoreYearsThanThePointsCoverIsRefused() throws Exception {
        String end = device2001().get("payEndDate").getAsString();
        PayEntryActivity pay = openRenewal(map());
        click(pay.findViewById(R.id.vpoint_pay_view));
        // The second option is two years: 2 × 60 = 120 points is more than the 100 held, so
        // AddMultiOrder refuses with a non-zero errCode.
        click(((ViewGroup) pay.mRv).getChildAt(1)); // 2 years: 120 points, the wallet has 100
        assertEquals("120", text(pay.mTotalTv));
        click(pay.findViewById(R.id.pay_btn));
        // AddMultiOrder answers in plain form, so the refusal reaches the app as an error and ends
        // on the failure screen.
        assertFalse(payResult(pay));
        assertEquals(end, device2001().get("payEndDate").getAsString());
        assertEquals(100, balance());
    }

    @Test
    public void alipaysUnpaidAnswerEndsOnTheFailureResult() throws Exception {
        String end = device2001().get("payEndDate").getAsString();
        PayEntryActivity pay = openRenewal(map());
        // The server records the order but never marks it paid, so the app's payment check reads
        // it as unpaid.
        click(pay.findViewById(R.id.pay_btn)); // Alipay is the method checked first
        assertFalse(payResult(pay));
        // Index 0 holds this test's order, because the store starts empty, as the top-up test
        // asserts.
        JsonObject order = server.getState().orders.get(0);
        // One point per yuan, so a one-year renewal at 60 makes a 60-point order.
        assertEquals(60, order.get("Points").getAsInt());
        assertFalse(order.get("Paid").getAsBoolean());
        assertEquals(end, device2001().get("payEndDate").getAsString());
        assertEquals(100, balance());
    }

    /** The wallet, which nothing in the app opens, started as its own screen would be. */
    private WalletActivity wallet() throws Exception {
        logIn("personal", "pp123456");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> wallet.walletEntity != null);
        assertEquals("100.0", text(wallet.mVpointTv));
        return wallet;
    }

    @Test
    public void aTopUpBelow50IsRefusedAndOneOf50GoesToAlipay() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet.mRechargeBtn);
        Intent intent = nextStarted(wallet);
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        assertEquals("账户余额：100.0", text(topUp.mBalanceTv));
        EditText amount = topUp.findViewById(R.id.top_up_edit);
        amount.setText("30");
        click(topUp.findViewById(R.id.topup_btn));
        // The screen refuses 30 before any call and resets the field to the minimum.
        assertEquals("充值金额必须大于50元", latestToast());
        assertEquals("50", amount.getText().toString());
        assertTrue(server.getState().orders.isEmpty());

        // Sends the corrected 50, which creates an unpaid order and so ends on the failure screen
        // with the balance untouched.
        click(topUp.findViewById(R.id.topup_btn));
        assertFalse(payResult(topUp));
        assertEquals(50, server.getState().orders.get(0).get("Points").getAsInt());
        assertEquals(100, balance());
    }

    @Test
    public void theWalletListShowsTheRecordsNewestFirstAndOneInDetail() throws Exception {
        // Copies of this record keep its UserID, so all 20 land in the personal account's list.
        JsonObject topUp = server.getState().walletRecords.get(3); // the personal account's one record
        for (int i = 1; i <= 20; i++) { // older records, for a second page
            JsonObject r = topUp.deepCopy();
            r.addProperty("OccurTime", "2026-09-" + (10 + i) + " 09:30:00");
            // QueryWalletList returns the account's rows in reverse stored order, so copies put at
            // the front come last and run past the first page of 20.
            server.getState().walletRecords.add(0, r);
        }
        WalletActivity wallet = wallet();
        TextView action = null;
        // Finds the list action by its label anywhere in the title bar, since it is not a direct
        // child.
        for (View v : children(wallet.mTitleBar)) if (v instanceof TextView && "收支明细".equals(text(v))) action = (TextView) v;
        click(action);
        Intent intent = nextStarted(wallet);
        ConsumeActivity list = Robolectric.buildActivity(ConsumeActivity.class, intent).setup().get();
        waitFor(() -> list.adapter.getData().size() == 20);
        assertEquals("设备续费", list.adapter.getData().get(0).OccurName);
        assertEquals("-60.0", text(list.mRv.getChildAt(0).findViewById(R.id.consume_money_tv)));
        assertEquals("+160.0", text(list.mRv.getChildAt(1).findViewById(R.id.consume_money_tv)));

        // Row 1 is the top-up record, whose detail shows 充值 and income.
        click(list.mRv.getChildAt(1).findViewById(R.id.consume_title_tv));
        ConsumeDetailActivity detail = Robolectric.buildActivity(ConsumeDetailActivity.class, nextStarted(list)).setup().get();
        assertEquals("充值", text(detail.mTitleTv));
        assertEquals("+160.0", text(detail.mMoneyTv));
        assertEquals("收入", text(detail.mModeTv));
        assertEquals("AL20261008093000", text(detail.mRv.getChildAt(2).findViewById(R.id.consume_detail_tv)));

        // the next page fails: the rows shown stay
        server.stop();
        list.getRefreshLayout().autoLoadMore();
        // Waits for the load-more to finish in failure, after which the page already shown must
        // still hold 20 rows.
        waitFor(() -> list.getRefreshLayout().getState() == RefreshState.None);
        assertEquals(20, list.adapter.getData().size());
    }

    /**
     * Lists the view and all its descendants depth-first, with each parent before its children.
     */
    private static java.util.List<View> children(View root) {
        java.util.List<View> all = new java.util.ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(children(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }
}
