package unnamed;

import android.service.notification.NotificationListenerService;

/**
 * Notification-listener access, which lets MediaButtonSession see the music app's media sessions.
 */
public final class MusicListenerService extends NotificationListenerService {
}
