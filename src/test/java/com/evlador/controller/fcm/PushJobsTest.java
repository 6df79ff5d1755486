/*
 * Checks the two push entry points the manifest declares and what each one does with its input.
 * The first test resolves each Firebase action to a service in the app's own package. It then
 * drives a token refresh and reads the last log line under the tag "TAG", and delivers a data
 * message and inspects the notification that results. The second test checks that a message
 * without "channelId" still posts exactly one notification. serviceFor is the shared lookup that
 * ties an action name to its declared service class.
 */
package com.evlador.controller.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.evlador.AppTestSupport;
import com.evlador.view.activity.NotificationActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push as the manifest routes it: a token refresh to InstanceIdService, a message to
 * MessagingService. (The device's registration after login is in SignInJobsTest.)
 */
public class PushJobsTest extends AppTestSupport {

    @Test
    public void aTokenRefreshIsHeardAndAMessageBecomesANotificationThatOpensTheNotifications() {
        // Resolving through the package manager checks the manifest routing, not only the class:
        // without a matching intent filter, resolveService finds nothing and the test fails here.
        assertEquals(InstanceIdService.class.getName(), serviceFor("com.google.firebase.INSTANCE_ID_EVENT"));
        Robolectric.setupService(InstanceIdService.class).onTokenRefresh();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TAG");
        // Only the newest entry under the tag is compared, so earlier lines logged under "TAG" do
        // not matter. The expected text holds whatever token the Firebase instance reports.
        assertEquals("Refreshed token: " + FirebaseInstanceId.getInstance().getToken(), logs.get(logs.size() - 1).msg);

        assertEquals(MessagingService.class.getName(), serviceFor("com.google.firebase.MESSAGING_EVENT"));
        Map<String, String> data = new HashMap<>();
        data.put("channelId", "7");
        data.put("title", "Homework");
        data.put("text", "Class Six: read chapter 4");
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = context().getSystemService(NotificationManager.class);
        // The notification is looked up by id 7, the number sent as "channelId", so the service is
        // expected to use that field as the notification id.
        Notification notification = shadowOf(manager).getNotification(7);
        assertEquals("Homework", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Class Six: read chapter 4", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aMessageWithoutAChannelIdStillBecomesANotification() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Holiday");
        data.put("text", "School is closed on Friday");
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = context().getSystemService(NotificationManager.class);
        // Without "channelId" the id is not known in advance, so the test counts the posted
        // notifications and takes the single one.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Holiday", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    private static String serviceFor(String action) {
        ResolveInfo info = context().getPackageManager().resolveService(
                new Intent(action).setPackage(context().getPackageName()), 0);
        return info.serviceInfo.name;
    }
}
