/*
 * Robolectric tests of the main and chat screens. The checkShare and checkPrivacy helpers click a
 * button once with no app able to handle the intent and expect a toast, then register a handler
 * and expect the intent to start. CallScreensTest reuses checkShare for the call screen.
 */
package com.telvivo.fakecall.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import c.c.b.b.a.b.j;

import com.baldibasic.call.video.R;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen, the launcher, and the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * Must equal the app's toast text character for character, since the tests compare the whole
     * string.
     */
    static final String NO_APP = "There is no app availalbe for this task";
    /**
     * The exact text the share intent carries; any change to the app's share wording must be
     * copied here.
     */
    static final String SHARE_TEXT = "Fake Call ** Install from this link : "
            + "https://play.google.com/store/apps/details?id=com.baldibasic.call.video";

    /** Installs an app that handles intents like this one. */
    static void addHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(intent, info);
    }

    /** Clicks share without and then with an app for it; the text is shared once. */
    static void checkShare(Activity activity, View share) {
        share.performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        // With no handler, nothing may be started: the screen checks first instead of letting
        // startActivity throw.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The handler is registered for action and type only, matching the share intent that the
        // screen builds.
        addHandler(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        share.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(SHARE_TEXT, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Clicks privacy without and then with a viewer app. */
    static void checkPrivacy(Activity activity) {
        View privacy = activity.findViewById(R.id.privacy);
        privacy.performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The policy address comes from a string resource, so the test follows whatever the
        // resource holds.
        Uri policy = Uri.parse(activity.getString(R.string.privacy_policy));
        addHandler(new Intent(Intent.ACTION_VIEW, policy));
        privacy.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(policy, view.getData());
    }

    @Test
    public void launchShowsTheNativeAdOnWhite() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TemplateView template = main.findViewById(R.id.my_template);
        assertTrue(template.getTag() instanceof j);
        // The template must draw on a white ColorDrawable once the ad is delivered.
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
    }

    @Test
    public void shareTellsTheLinkOrThatNoAppCan() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        checkShare(main, main.findViewById(R.id.share));
    }

    @Test
    public void privacyPolicyAndMoreApps() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        checkPrivacy(main);
        // No handler is registered for the more apps address, yet an intent is started. This path
        // therefore starts its view intent without the canHandleIntent check that share and
        // privacy use.
        main.findViewById(R.id.more_apps).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(main.getString(R.string.more_apps_url)), more.getData());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The screen buttons are found by position among the share button's siblings.
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.share).getParent();
        Class<?>[] screens = {Idadat.class, MohadataChat.class, IkhtiyarAudio.class,
                IkhtiyarVideo.class};
        for (int i = 0; i < screens.length; i++) {
            // Children 3 to 6 map in order to the screens array, so reordering the layout or the
            // array breaks this test.
            buttons.getChildAt(3 + i).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void chatPrivacyPolicy() {
        checkPrivacy(Robolectric.setupActivity(MohadataChat.class));
    }
}
