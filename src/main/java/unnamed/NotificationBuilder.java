/*
 * Gathers a notification's title, text, tap intent, priority and optional style in public fields,
 * then builds a Notification on the channel given at construction. The inner notification field is
 * a carrier: callers set its icon, vibrate pattern and flags, and setFlag toggles flag bits. build
 * reads these after Notification.Builder has made the result, and each call makes a new
 * Notification from the current fields.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/** Collects a notification's parts and builds it on the given channel. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Carries icon, vibrate and flags into the built notification. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public Notification.Style style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** At most 5120 characters. */
    public static CharSequence limitLength(CharSequence text) {
        // Example: a 6000-character text is cut to its first 5120 characters; null and shorter
        // text come back as given.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setStyle(Notification.Style style) {
        this.style = style;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears only the given bits: flags 0b0110 with flag 0b0010 and on false leaves
        // 0b0100.
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority);
        if (style != null) {
            builder.setStyle(style);
        }
        Notification built = builder.build();
        // The builder is never given vibrate or flags, so they are copied here; flags are ORed so
        // bits the builder set itself stay.
        built.vibrate = notification.vibrate;
        built.flags |= notification.flags;
        return built;
    }
}
