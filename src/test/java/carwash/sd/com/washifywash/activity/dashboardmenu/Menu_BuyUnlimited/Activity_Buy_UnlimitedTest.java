/*
 * Robolectric tests of the buy-unlimited screen against a local HTTP server that serves plan
 * lists. Each test starts the server, stores the company and customer ids where SaveData reads
 * them, launches the app's launcher activity and waits for its first load. click then presses a
 * button, waits for the spinner to hide and returns the shown rows as name and price joined by a
 * space.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.Menu_BuyUnlimited;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TwoLineListItem;
import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.stubs.Car_Wash_Server;
import carwash.sd.com.washifywash.utils.Links;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_Buy_UnlimitedTest {

    Activity_Buy_Unlimited screen;

    void start(String companyID, String customerID) throws Exception {
        Car_Wash_Server.start();
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE, the same file SaveData opens. commit writes synchronously, so
        // the ids are stored before the activity is built.
        context.getSharedPreferences("SaveData", 0).edit().putString("PermanentCompanyID", companyID)
                .putString("PermanentCustomerID", customerID).commit();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // asSubclass throws ClassCastException unless the launcher activity is
        // Activity_Buy_Unlimited or a subclass of it.
        screen = Robolectric.buildActivity(launcher.asSubclass(Activity_Buy_Unlimited.class), intent).setup().get();
        // click(0) presses nothing and only waits for the first load to finish.
        click(0);
    }

    // Clicks a button, if any; the rows once the spinner is gone.
    List<String> click(int button) throws Exception {
        if (button != 0) screen.findViewById(button).performClick();
        // Waits at most 200 rounds of 25 ms, about 5 s. The HTTP reply arrives on another thread
        // and its callback is queued on the main looper, so each round runs one queued task, which
        // can hide the spinner.
        for (int i = 0; i < 200 && screen.progressView.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Fails the test if the spinner is still visible after the wait.
        assertEquals(View.GONE, screen.progressView.getVisibility());
        // Running the rest of the main looper's queue lets the RecyclerView lay out the new rows
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < screen.recyclerView.getChildCount(); i++) {
            // The cast holds because simple_list_item_2, the adapter's row layout, has a
            // TwoLineListItem as its root.
            TwoLineListItem row = (TwoLineListItem) screen.recyclerView.getChildAt(i);
            rows.add(row.getText1().getText() + " " + row.getText2().getText());
        }
        return rows;
    }

    @Test
    public void launchEntryStartsTheScreenAndHomeClosesIt() throws Exception {
        start("1", "5");
        assertFalse(screen.isFinishing());
        // android.R.id.home is the id the action bar's up button sends.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void buttonsSwitchBetweenTheCompanysRecurringAndPrepaidPlans() throws Exception {
        start("1", "5");
        // The first load and a later press of btn_recurring must give the same rows, while
        // btn_prepaid gives a different list.
        List<String> recurring = asList("Gold Monthly 29.99", "Silver Monthly 19.99");
        assertEquals(recurring, click(0));
        assertEquals(asList("Ten Wash Pass 89.00"), click(R.id.btn_prepaid));
        assertEquals(recurring, click(R.id.btn_recurring));
    }

    @Test
    public void blankImageShowsOnlyForATypeWithNoPlans() throws Exception {
        start("2", "5");
        // Company 2 has no plans of the first type loaded, so the blank image shows over an empty
        // list; it hides once btn_prepaid brings a row.
        assertEquals(View.VISIBLE, screen.blank.getVisibility());
        assertEquals(0, click(0).size());
        assertEquals(1, click(R.id.btn_prepaid).size());
        assertEquals(View.GONE, screen.blank.getVisibility());
    }

    @Test
    public void refusedOrFailedRequestStopsTheSpinnerAndWarns() throws Exception {
        // An empty customer id makes the server answer 401 with no body, and the second URL points
        // at port 1 on this machine, where the request fails. Both cases must hide the spinner and
        // show the same warning.
        start("1", "");
        for (String url : asList(Links.BASE_URL, "http://127.0.0.1:1/")) {
            Links.BASE_URL = url;
            click(R.id.btn_prepaid);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Something is wrong", shadowOf(dialog).getMessage().toString());
            // Dismissing makes the next round's isShowing check fail unless a new warning appears,
            // since getLatestAlertDialog would otherwise return this one again.
            dialog.dismiss();
        }
    }
}
