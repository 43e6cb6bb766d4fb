/*
 * Serves four callback interfaces, and target holds a different object for each entry point.
 * onFailure reports a location failure to a LocationErrorCallback. onComplete turns a finished
 * location settings check into a yes/no reply. reply reads a
 * "handled" flag from a JSON reply and passes it on through a second handler's target. j
 * dispatches a named request to one of many tracking, speech, notification, permission, settings
 * and device-query actions. Most branches of j end by calling d with a value, or a with an error,
 * on reply; the permission and voice branches may hand it onward instead, and
 * unmatched names end in b.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Set;

import net.gretyl.laufspur.MainActivity;
import net.gretyl.laufspur.SpurDienst;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method casts target to its own type, so an instance only works for the entry point its
 * target fits; a call through the wrong interface throws ClassCastException.
 */
public final class PluginMethodHandler implements OnFailureListener, OnCompleteListener, MessageReply, b2 {
    public final Object target;

    public final int kind;

    public PluginMethodHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        LocationErrorCallback callback = (LocationErrorCallback) this.target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");

        // The exception is not inspected: every failure reaches the callback as the same code 2.
        callback.onError(2);
    }

    @Override
    public final void onComplete(Task task) {
        boolean enabled = true;
        // The reply goes to the reply field of the PendingReply target, not to the target itself.
        pi result = (pi) ((PendingReply) this.target).reply;

        // An unsuccessful task gives the same error reply, built from code 3, as a task whose
        // result is null.
        if(!task.isSuccessful()) {
            result.a(ErrorCodes.code(3), ErrorCodes.description(3), null);
            return;
        }

        LocationSettingsResponse response = (LocationSettingsResponse) task.getResult();
        if (response != null) {
            boolean firstUsable;
            boolean secondUsable;
            // The reply is false only when neither GPS nor network location is usable, and a null
            // states object counts as both unusable. Example: GPS no, network yes gives true.
            LocationSettingsStates states = response.getLocationSettingsStates();

            if (states == null || !states.isGpsUsable()) {
                firstUsable = false;
            } else {
                firstUsable = true;
            }

            if (states == null || !states.isNetworkLocationUsable()) {
                secondUsable = false;
            } else {
                secondUsable = true;
            }

            if (!firstUsable && !secondUsable) {
                enabled = false;
            }

            result.d(enabled);
            return;
        }

        result.a(ErrorCodes.code(3), ErrorCodes.description(3), null);
    }

    @Override
    public final void reply(Object reply) {
        // this.target is itself a PluginMethodHandler, so the answer reaches the handler held in that
        // handler's target.
        PluginMethodHandler handler = (PluginMethodHandler) this.target;
        // A null reply or a JSON error leaves handled false, and onResponse is still called, so
        // the event is reported as unhandled.
        boolean handled = false;
        try {
            if (reply != null) {
                handled = ((JSONObject) reply).getBoolean("handled");
            }
        } catch (JSONException e) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
        }
        ((KeyEventResponseHandler) handler.target).onResponse(handled);
    }

    @Override
    public final void j(y0 call, pi reply) {
        Context context = (Context) this.target;
        String method = (String) call.e;
        // The name in call.e picks the branch by hash, and equals then confirms it;
        // call.f(key) supplies the named arguments. A name whose hash matches but whose text
        // differs breaks out of the switch.
        switch (method.hashCode()) {
            case -1997653795:
                if (!method.equals("spurenOrdner")) {
                    break;
                } else {
                    // Replies with the absolute path of TrailRecorder's trail directory.
                    reply.d(TrailRecorder.getTrailDir(context).getAbsolutePath());
                    return;
                }

            case -1974327152:
                if (!method.equals("musikEinstellungen")) {
                    break;
                } else {
                    ComponentName listenerName = new ComponentName(context, MusicListenerService.class);
                    Intent settingsIntent;
                    // On API 30 and later the intent targets this app's own listener detail page
                    // by passing the flattened component name; older versions get only the general
                    // listener list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        settingsIntent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS")
                                .putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                                        listenerName.flattenToString());
                    } else {
                        settingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    }
                    try {
                        context.startActivity(settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        // Fall back to the general listener settings screen
                        try {
                            context.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception ignored) {
                        }
                    }
                    // Replies null whether or not any settings screen could be opened.
                    reply.d(null);
                    return;
                }

            case -1897185141:
                if (!method.equals("starten")) {
                    break;
                } else {
                    Number interval = (Number) call.f("intervall");
                    Boolean isNew = (Boolean) call.f("neu");
                    String route = (String) call.f("strecke");
                    Boolean trackButton = (Boolean) call.f("spurKnopf");
                    Boolean trackHeadphones = (Boolean) call.f("spurKopfhoerer");
                    Boolean trackMusic = (Boolean) call.f("spurMusik");

                    // Missing arguments take defaults: intervall 1000, neu true, and the three
                    // spur flags false. Example: {strecke:"x"} starts with intervall 1000L and neu
                    // true. intervall is always sent as a long, whatever Number type arrives.
                    Intent startIntent = new Intent(context, SpurDienst.class).setAction("starten")
                            .putExtra("intervall", (interval == null ? Integer.valueOf(1000) : interval).longValue())
                            .putExtra("neu", isNew != null ? isNew.booleanValue() : true)
                            .putExtra("strecke", route)
                            .putExtra("spurKnopf", trackButton != null ? trackButton.booleanValue() : false)
                            .putExtra("spurKopfhoerer", trackHeadphones != null ? trackHeadphones.booleanValue() : false)
                            .putExtra("spurMusik", trackMusic != null ? trackMusic.booleanValue() : false);

                    try {
                        // API 26 and later go through AppSetup.startForegroundService; older
                        // versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            AppSetup.startForegroundService(context, startIntent);
                        } else {
                            context.startService(startIntent);
                        }
                        reply.d(null);
                        return;
                    } catch (Exception e) {
                        // A start failure replies with error code "start" and the exception
                        // message.
                        reply.a("start", e.getMessage(), null);
                        return;
                    }
                }

            case -1884319273:
                if (!method.equals("stoppen")) {
                    break;
                } else {
                    // With no running service nothing is stopped and the reply is null.
                    SpurDienst service = SpurDienst.activeInstance;
                    Object archived = null;
                    if (service != null) {
                        // Order: stop tracking, archive laeufe/aktuell.csv, then leave the
                        // foreground and stop the service; the value archiveFile returns becomes
                        // the reply.
                        service.stopTracking();
                        File file = new File(service.getFilesDir(), "laeufe");
                        // mkdirs ensures laeufe exists, so the file passed to archiveFile has a
                        // parent directory even on a first run.
                        file.mkdirs();
                        archived = SpurDienst.archiveFile(new File(file, "aktuell.csv"));
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                        service.stopSelf();
                    }
                    reply.d(archived);
                    return;
                }

            case -1706531062:
                if (!method.equals("vorlesen")) {
                    break;
                } else {
                    String text = (String) call.f("text");
                    // A null text is spoken as an empty string; teile and piper are passed through
                    // as given.
                    SpeechPlayer.enqueueSpeech(context, text != null ? text : "", (List) call.f("teile"), (String) call.f("piper"));
                    reply.d(null);
                    return;
                }

            case -1661492986:
                if (!method.equals("spurWege")) {
                    break;
                } else {
                    // Without a running service the flags are stored nowhere, yet the reply is
                    // still null.
                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {

                        // Each of knopf, kopfhoerer and musik defaults to false when absent.
                        Boolean buttonArg = (Boolean) call.f("knopf");
                        boolean button;
                        if (buttonArg != null) {
                            button = buttonArg;
                        } else {
                            button = false;
                        }

                        Boolean headphonesArg = (Boolean) call.f("kopfhoerer");
                        boolean headphones;
                        if (headphonesArg != null) {
                            headphones = headphonesArg;
                        } else {
                            headphones = false;
                        }

                        Boolean musicArg = (Boolean) call.f("musik");
                        boolean music;
                        if (musicArg != null) {
                            music = musicArg;
                        } else {
                            music = false;
                        }

                        // The flags are written before the notification and foreground type are
                        // rebuilt below, so those calls see the new choice.
                        service.recordFromButton = button;
                        service.recordFromHeadphones = headphones;
                        service.recordFromMusic = music;

                        try {
                            Notification notification = service.buildNotification();
                            int type = service.foregroundServiceType();

                            // API 34+ and API 29+ pass the service type through ForegroundCompat;
                            // older versions call startForeground without a type. Any exception is
                            // swallowed, so the session changes below still run.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                ForegroundCompat.startForegroundApi34(service, notification, type);

                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                ForegroundCompat.startForegroundApi29(service, notification, type);

                            } else {
                                service.startForeground(1, notification);

                            }
                        } catch (Exception ignored) {

                        }

                        // With headphones on, the media session is activated. Otherwise the
                        // session is deactivated, released and the shared field is set to null, so
                        // it never points at a released session.
                        if (headphones) {
                            MediaSessionHolder.activate(service);

                        } else {
                            MediaSession session = MediaSessionHolder.session;

                            if (session != null) {
                                session.setActive(false);
                                session.release();
                            }
                            MediaSessionHolder.session = null;
                        }

                        // Music tracking starts or stops MediaButtonSession to match the musik
                        // flag.
                        if (music) {
                            MediaButtonSession.start(service);
                        } else {
                            MediaButtonSession.stop();
                        }
                    }

                    reply.d(null);
                    return;
                }

            case -1436586887:
                if (!method.equals("mikrofon")) {
                    break;
                } else {
                    reply.d(TrailRecorder.hasRecordPermission(context));
                    return;
                }

            case -1271256918:
                if (!method.equals("unbegrenzt")) {
                    break;
                } else {
                    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                    NetworkCapabilities networkCapabilities;

                    // Replies true only when a ConnectivityManager exists, the active network has
                    // capabilities, and it has internet and is not metered; any missing piece
                    // gives false.
                    if (connectivityManager != null) {
                        networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    } else {
                        networkCapabilities = null;
                    }

                    boolean unmetered = false;
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
                        unmetered = true;
                    }

                    reply.d(unmetered);
                    return;
                }

            case -1138718691:
                if (!method.equals("kamera")) {
                    break;
                } else {
                    // Only checks the current camera permission; asking is done by kameraFragen.
                    reply.d(context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED);
                    return;
                }

            case -1110312845:
                if (!method.equals("laeuft")) {
                    break;
                } else {
                    // A non-null SpurDienst.activeInstance is the only test for whether tracking
                    // runs.
                    reply.d(SpurDienst.activeInstance != null);
                    return;
                }

            case -1068799389:
                if (!method.equals("modell")) {
                    break;
                } else {
                    // Manufacturer and model are joined by one space, trimmed and
                    // turned into a String.
                    reply.d(StringUtils.trimmed(Build.MANUFACTURER + " " + Build.MODEL).toString());
                    return;
                }

            case -1008762086:
                if (!method.equals("ordner")) {
                    break;
                } else {
                    reply.d(context.getFilesDir().getAbsolutePath());
                    return;
                }

            case -958937100:
                if (!method.equals("mikrofonFragen")) {
                    break;
                } else {
                    // If the permission is already granted, the reply is true at once. Otherwise
                    // no reply is sent here, and the reply goes to a ReplyForwarder with
                    // request code 8.
                    if (TrailRecorder.hasRecordPermission(context)) {
                        reply.d(true);
                        return;
                    }

                    PermissionHelper.request("android.permission.RECORD_AUDIO", 8, new ReplyForwarder(reply, 1));
                    return;
                }

            case -892250211:
                if (!method.equals("stimme")) {
                    break;
                } else {
                    ReplyForwarder callback = new ReplyForwarder(reply, 2);
                    Context applicationContext = context.getApplicationContext();
                    // The engine is created only once, with the application context, and later
                    // calls reuse it.
                    if (SpeechPlayer.tts == null) {
                        SpeechPlayer.tts = new TextToSpeech(applicationContext, new TtsInitListener(1));
                    }
                    // Answer once the speech engine has finished initialising
                    if (!SpeechPlayer.ready && SpeechPlayer.errorMessage == null) {
                        SpeechPlayer.pendingCallbacks.add(callback);
                        return;
                    }
                    // Reached when the engine is ready or its initialisation has failed; a failed
                    // init still answers at once with whatever voiceInfo returns.
                    callback.forward(SpeechPlayer.getStatus());
                    return;
                }

            case -841466897:
                if (!method.equals("anzeige")) {
                    break;
                } else {
                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {
                        // A missing text sets statusText to an empty string.
                        String text = (String) call.f("text");
                        if (text == null) {
                            text = "";
                        }

                        service.statusText = text;
                        try {
                            // Reposts under id 1 with the rebuilt notification; a
                            // SecurityException from posting is ignored and the reply is still
                            // null.
                            new Notifications(service).notify(1, service.buildNotification());
                        } catch (SecurityException ignored) {
                        }
                    }

                    reply.d(null);
                    return;
                }

            case -834586857:
                if (!method.equals("anhalten")) {
                    break;
                } else {
                    TrailRecorder.releasePlayer();
                    reply.d(null);
                    return;
                }

            case -275343208:
                if (!method.equals("kameraFragen")) {
                    break;
                } else {
                    // Same pattern as mikrofonFragen: true at once if the camera permission is
                    // granted, otherwise the request goes out with code 9 and a ReplyForwarder.
                    if (context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        reply.d(true);
                        return;
                    }

                    PermissionHelper.request("android.permission.CAMERA", 9, new ReplyForwarder(reply, 0));
                    return;
                }

            case -77052084:
                if (!method.equals("abschreiben")) {
                    break;
                } else {
                    try {
                        // Any exception from reading the file, parsing the JSON or a missing datei
                        // key gives a weg entry of "Fehler: " plus the message; text is null in
                        // both replies.
                        String path = (String) call.f("pfad");
                        File file = new File(path != null ? path : "");
                        JSONObject json = new JSONObject(AppState.readText(file));
                        new File(file.getParentFile(), json.getString("datei"));
                        context.getClass();
                        // On success weg is the fixed text "nicht in dieser App".
                        reply.d(MapUtils.mapOf(new KeyValue("text", null), new KeyValue("weg", "nicht in dieser App")));
                        return;
                    } catch (Exception e) {
                        reply.d(MapUtils.mapOf(new KeyValue("text", null), new KeyValue("weg", "Fehler: " + e.getMessage())));
                        return;
                    }
                }

            case 2995988:
                if (!method.equals("akku")) {
                    break;
                } else {
                    // A null PowerManager counts as not exempt and gives false.
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    boolean ignoringOptimizations;

                    if(powerManager == null) {
                        ignoringOptimizations = false;
                    } else {
                        ignoringOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                    }

                    reply.d(ignoringOptimizations);
                    return;
                }

            case 3552406:
                if (!method.equals("takt")) {
                    break;
                } else {
                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {
                        // The default here is 5000, unlike the 1000 used by starten. Without a
                        // running service nothing changes, but the reply is still null.
                        Number interval = (Number) call.f("intervall");
                        service.requestLocationUpdates((interval == null ? Integer.valueOf(5000) : interval).longValue());
                    }
                    reply.d(null);
                    return;
                }

            case 79777545:
                if (!method.equals("akkuEinstellungen")) {
                    break;
                } else {
                    try {
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception ignored) {
                    }
                    reply.d(null);
                    return;
                }

            case 94416770:
                if (!method.equals("cache")) {
                    break;
                } else {
                    reply.d(context.getCacheDir().getAbsolutePath());
                    return;
                }

            case 109776596:
                if (!method.equals("stumm")) {
                    break;
                } else {
                    // SpeechAction(1) is only posted to SpeechPlayer.mainHandler, so the reply is
                    // sent before it runs.
                    SpeechPlayer.mainHandler.post(new SpeechAction(1));
                    reply.d(null);
                    return;
                }

            case 243623502:
                if (!method.equals("aufnahmeLaeuft")) {
                    break;
                } else {
                    reply.d(TrailRecorder.isRecording());
                    return;
                }

            case 922396037:
                if (!method.equals("hinweis")) {
                    break;
                } else {
                    // A missing id uses 0, and missing titel or text become empty strings.
                    Integer idArg = (Integer) call.f("id");
                    int id;
                    if (idArg != null) {
                        id = idArg.intValue();

                    } else {

                        id = 0;
                    }

                    String title = (String) call.f("titel");
                    if (title == null) {
                        title = "";
                    }

                    String text = (String) call.f("text");
                    if (text == null) {
                        text = "";
                    }

                    AppSetup.createChannels(context);
                    NotificationBuilder builder = new NotificationBuilder(context, "hinweise");

                    builder.notification.icon = android.R.drawable.ic_dialog_map;
                    // Title, text and the expanded big-text all pass through
                    // NotificationBuilder.limitLength.
                    builder.contentTitle = NotificationBuilder.limitLength(title);

                    builder.contentText = NotificationBuilder.limitLength(text);

                    Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
                    bigTextStyle.bigText(NotificationBuilder.limitLength(text));
                    builder.setStyle(bigTextStyle);

                    builder.priority = Notification.PRIORITY_HIGH;
                    builder.notification.vibrate = AppSetup.vibrationPattern;
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

                    Intent openIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // Request code 0 and the same flags are used every time, so each hinweis
                    // notification opens MainActivity the same way.
                    builder.contentIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    Notification notification = builder.build();

                    try {
                        // Posted under id + 100: id 0 becomes 100, which keeps hinweis
                        // notifications off the id 1 used for the service notification in anzeige,
                        // unless id is -99.
                        new Notifications(context).notify(id + 100, notification);
                    } catch (SecurityException ignored) {
                    }

                    // Speech is optional and happens after the notification is posted; only a
                    // non-null sprechen is spoken.
                    String spoken = (String) call.f("sprechen");
                    if (spoken != null) {
                        SpeechPlayer.enqueueSpeech(context, spoken, (List) call.f("teile"), (String) call.f("piper"));
                    }

                    reply.d(null);
                    return;
                }

            case 1141526456:
                if (!method.equals("spurOptionen")) {
                    break;
                } else {

                    Boolean photoButton = (Boolean) call.f("fotoKnopf");
                    // A missing fotoKnopf stores false in AppConfig.photoButton.
                    AppConfig.photoButton = photoButton != null ? photoButton.booleanValue() : false;

                    Boolean gallery = (Boolean) call.f("galerie");

                    Boolean transcript = (Boolean) call.f("abschrift");

                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {
                        // A running service rebuilds its notification after AppConfig.photoButton
                        // has changed; otherwise only AppConfig changes.
                        service.showNotification();
                    }

                    reply.d(null);
                    return;
                }

            case 1373186671:
                if (!method.equals("sprachdaten")) {
                    break;
                } else {
                    try {
                        // If the speech-data installer cannot be opened, the TTS settings screen
                        // is tried; either way the reply is null.
                        context.startActivity(new Intent("android.speech.tts.engine.INSTALL_TTS_DATA").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e) {
                        try {
                            context.startActivity(new Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } catch (Exception ignored) {
                        }
                    }
                    reply.d(null);
                    return;
                }

            case 1443654264:
                if (!method.equals("musikErlaubt")) {
                    break;
                } else {

                    Set enabledListenerPackages = Notifications.enabledListenerPackages(context);
                    String packageName = context.getPackageName();
                    // Replies whether this app's package name is among the packages with
                    // notification access.
                    reply.d(enabledListenerPackages.contains(packageName));
                    return;
                }

            case 1791296811:
                if (!method.equals("fotografieren")) {
                    break;
                } else {
                    try {
                        // true only means the SpurKamera activity started without an exception,
                        // with extra quelle=kamera.
                        context.startActivity(new Intent().setClassName(context, "net.gretyl.laufspur.SpurKamera").putExtra("quelle", "kamera").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        reply.d(true);
                        return;
                    } catch (Exception e) {
                        reply.d(false);
                        return;
                    }
                }

            case 2057555963:
                if (!method.equals("abspielen")) {
                    break;
                } else {
                    String path = (String) call.f("pfad");
                    if (path == null) {
                        path = "";
                    }
                    // Any earlier player is released first. The new player is stored in
                    // TrailRecorder.player only after prepare and start succeed; on any failure
                    // releasePlayer runs again and the reply is false.
                    TrailRecorder.releasePlayer();
                    boolean started;
                    try {
                        MediaPlayer player = new MediaPlayer();
                        player.setDataSource(path);
                        player.setOnCompletionListener(new PlaybackCompletionListener());
                        player.prepare();
                        player.start();
                        TrailRecorder.player = player;
                        started = true;
                    } catch (Exception e) {
                        TrailRecorder.releasePlayer();
                        started = false;
                    }
                    reply.d(started);
                    return;
                }

            case 2097705943:
                if (!method.equals("aufnehmen")) {
                    break;
                } else {

                    // Toggles with source "app", then replies with isRecording() read after the
                    // toggle.
                    TrailRecorder.toggleRecording(context, "app");
                    reply.d(TrailRecorder.isRecording());
                    return;
                }

        }
        // Every matched branch returns before this point, so b runs only for names no case
        // accepts.
        reply.b();
    }
}
