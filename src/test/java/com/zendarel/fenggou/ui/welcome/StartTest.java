/*
 * Checks where the launcher goes by building WelcomeActivity in Robolectric, advancing the main
 * looper past its delay, and reading the intent it started. The "boot_page" preferences and their
 * FIRST_BOOT key decide the branch. The second test also stores a tab id through SpUtil, which the
 * started MainActivity reads. Launches within one test share those preferences, so the order of
 * the launch() calls matters.
 */
package com.zendarel.fenggou.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.boot.BootActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.main.mine.MineFragment;
import com.zendarel.fenggou.util.ShareKey;
import com.zendarel.fenggou.util.SpUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch goes to the guide on a first run, else to MainActivity on the stored tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    /** Starts the launcher as the app does and returns the screen it opens after its delay. */
    private static Intent launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Right after setup nothing has been started yet; the next screen appears only once the
        // delayed switch has run on the main looper.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
        // Advances the paused main looper's clock by 2000 ms, which runs every task posted with a
        // delay up to that time, the launcher's switch among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensTheGuideLaterLaunchesTheMainScreen() {
        // The first launch finds no FIRST_BOOT entry and opens BootActivity.
        assertEquals(BootActivity.class.getName(), launch().getComponent().getClassName());
        // That first launch left FIRST_BOOT stored, so the second launch in the same test goes to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("boot_page", Context.MODE_PRIVATE)
                .contains("FIRST_BOOT"));
    }

    @Test
    public void mainScreenOpensOnTheStoredTabOnce() {
        // commit() writes synchronously, so the launch below already treats this run as a later
        // one.
        RuntimeEnvironment.getApplication().getSharedPreferences("boot_page", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_BOOT", false).commit();
        // Stores the mine tab's view id as the tab MainActivity should open on.
        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_mine);
        Intent main = launch();

        // Built from the launcher's own intent, so any extras it carries reach MainActivity.
        MainActivity mine = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(((RadioButton) mine.findViewById(R.id.rb_mine)).isChecked());
        // The tab's fragment is looked up by the tab's view id turned into a string tag.
        assertTrue(mine.getFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_mine)) instanceof MineFragment);

        // A second launch opens on the index tab, so the stored tab takes effect only once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_index)).isChecked());
    }
}
