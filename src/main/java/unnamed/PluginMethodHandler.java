/*
 * Serves four callback interfaces, and target holds a different object for each entry point. a
 * reports a location failure to an oi. c turns a finished task into a yes/no reply. d reads a
 * "handled" flag from a JSON reply and passes it on through a second handler's target. j
 * dispatches a named request to one of many tracking, speech, notification, permission, settings
 * and device-query actions. Most branches of j end by calling d with a value, or a with an error,
 * on afterDependencies; the permission and voice branches may hand it onward instead, and
 * unmatched names end in b.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import net.gretyl.laufspur.MainActivity;
import net.gretyl.laufspur.SpurDienst;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method casts target to its own type, so an instance only works for the entry point its
 * target fits; a call through the wrong interface throws ClassCastException.
 */
public final class PluginMethodHandler implements dk, ek, qi, b2 {
    public final Object target;

    public final int kind;

    public PluginMethodHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Exception exception) {
        oi callback = (oi) this.target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");

        // The exception is not inspected: every failure reaches the callback as the same code 2.
        callback.onError(2);
    }

    @Override
    public final void c(ox task) {
        boolean enabled = true;
        // The reply goes to field e of the um target, not to the target itself.
        pi result = (pi) ((um) this.target).e;

        // An unsuccessful task gives the same error reply, built from code 3, as a task whose
        // result is null.
        if(!task.c()) {
            result.a(xo.e(3), xo.d(3), null);
            return;
        }

        ph response = (ph) task.b();
        if (response != null) {
            boolean firstUsable;
            boolean secondUsable;
            // The reply is false only when neither flag d nor flag e is set, and a null states
            // object counts as both unset. Example: d=false, e=true gives enabled=true.
            rh states = response.a.e;

            if (states == null || !states.d) {
                firstUsable = false;
            } else {
                firstUsable = true;
            }

            if (states == null || !states.e) {
                secondUsable = false;
            } else {
                secondUsable = true;
            }

            if (!firstUsable && !secondUsable) {
                enabled = false;
            }

            result.d(Boolean.valueOf(enabled));
            return;
        }

        result.a(xo.e(3), xo.d(3), null);
    }

    @Override
    public final void d(Object reply) {
        // this.target is itself a PluginMethodHandler, so the answer reaches the qf held in that
        // handler's target.
        PluginMethodHandler handler = (PluginMethodHandler) this.target;
        // A null reply or a JSON error leaves handled false, and a(handled) is still called, so
        // the event is reported as unhandled.
        boolean handled = false;
        try {
            if (reply != null) {
                handled = ((JSONObject) reply).getBoolean("handled");
            }
        } catch (JSONException e) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
        }
        ((qf) handler.target).a(handled);
    }

    @Override
    public final void j(y0 afterTime, pi afterDependencies) {
        Context context = (Context) this.target;
        // Throws NullPointerException at once if afterTime is null, before the name is read.
        afterTime.getClass();
        String lastTrigger = (String) afterTime.e;
        // The name in afterTime.e picks the branch by hash, and equals then confirms it;
        // afterTime.f(key) supplies the named arguments. A name whose hash matches but whose text
        // differs breaks out of the switch.
        switch (lastTrigger.hashCode()) {
            case -1997653795:
                if (!lastTrigger.equals("spurenOrdner")) {
                    break;
                } else {
                    Handler handler = TrailRecorder.mainHandler;
                    // Replies with the absolute path of TrailRecorder's trail directory.
                    afterDependencies.d(TrailRecorder.getTrailDir(context).getAbsolutePath());
                    return;
                }

            case -1974327152:
                if (!lastTrigger.equals("musikEinstellungen")) {
                    break;
                } else {
                    ComponentName listenerName = new ComponentName(context, MusicListenerService.class);
                    Intent settingsIntent;
                    // On API 30 and later the intent targets this app's own listener detail page
                    // by passing the flattened component name; older versions get only the general
                    // listener list.
                    if (Build.VERSION.SDK_INT >= 30) {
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
                    afterDependencies.d(null);
                    return;
                }

            case -1897185141:
                if (!lastTrigger.equals("starten")) {
                    break;
                } else {
                    Number interval = (Number) afterTime.f("intervall");
                    Boolean isNew = (Boolean) afterTime.f("neu");
                    String route = (String) afterTime.f("strecke");
                    Boolean trackButton = (Boolean) afterTime.f("spurKnopf");
                    Boolean trackHeadphones = (Boolean) afterTime.f("spurKopfhoerer");
                    Boolean trackMusic = (Boolean) afterTime.f("spurMusik");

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
                        // API 26 and later go through Logger.startForegroundService; older
                        // versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            Logger.startForegroundService(context, startIntent);
                        } else {
                            context.startService(startIntent);
                        }
                        afterDependencies.d(null);
                        return;
                    } catch (Exception e) {
                        // A start failure replies with error code "start" and the exception
                        // message.
                        afterDependencies.a("start", e.getMessage(), null);
                        return;
                    }
                }

            case -1884319273:
                if (!lastTrigger.equals("stoppen")) {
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
                        service.stopForeground(1);
                        service.stopSelf();
                    }
                    afterDependencies.d(archived);
                    return;
                }

            case -1706531062:
                if (!lastTrigger.equals("vorlesen")) {
                    break;
                } else {
                    TextToSpeech textToSpeech = SpeechPlayer.tts;
                    String text = (String) afterTime.f("text");
                    // A null text is spoken as an empty string; teile and piper are passed through
                    // as given.
                    SpeechPlayer.enqueueSpeech(context, text != null ? text : "", (List) afterTime.f("teile"), (String) afterTime.f("piper"));
                    afterDependencies.d(null);
                    return;
                }

            case -1661492986:
                if (!lastTrigger.equals("spurWege")) {
                    break;
                } else {
                    // Without a running service the flags are stored nowhere, yet the reply is
                    // still null.
                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {

                        // Each of knopf, kopfhoerer and musik defaults to false when absent.
                        Boolean buttonArg = (Boolean) afterTime.f("knopf");
                        boolean button;
                        if (buttonArg != null) {
                            button = buttonArg;
                        } else {
                            button = false;
                        }

                        Boolean headphonesArg = (Boolean) afterTime.f("kopfhoerer");
                        boolean headphones;
                        if (headphonesArg != null) {
                            headphones = headphonesArg;
                        } else {
                            headphones = false;
                        }

                        Boolean musicArg = (Boolean) afterTime.f("musik");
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
                            if (Build.VERSION.SDK_INT >= 34) {
                                ForegroundCompat.startForegroundApi34(service, notification, type);

                            } else if (Build.VERSION.SDK_INT >= 29) {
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

                    afterDependencies.d(null);
                    return;
                }

            case -1436586887:
                if (!lastTrigger.equals("mikrofon")) {
                    break;
                } else {
                    Handler handler = TrailRecorder.mainHandler;
                    afterDependencies.d(Boolean.valueOf(TrailRecorder.hasRecordPermission(context)));
                    return;
                }

            case -1271256918:
                if (!lastTrigger.equals("unbegrenzt")) {
                    break;
                } else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
                    NetworkCapabilities networkCapabilities;

                    // Replies true only when a ConnectivityManager exists, the active network has
                    // capabilities, and capabilities 12 and 11 are both present; any missing piece
                    // gives false.
                    if (connectivityManager != null) {
                        networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    } else {
                        networkCapabilities = null;
                    }

                    boolean unmetered = false;
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(11)) {
                        unmetered = true;
                    }

                    afterDependencies.d(Boolean.valueOf(unmetered));
                    return;
                }

            case -1138718691:
                if (!lastTrigger.equals("kamera")) {
                    break;
                } else {
                    // Only checks the current camera permission; asking is done by kameraFragen.
                    afterDependencies.d(Boolean.valueOf(context.checkSelfPermission("android.permission.CAMERA") == 0));
                    return;
                }

            case -1110312845:
                if (!lastTrigger.equals("laeuft")) {
                    break;
                } else {
                    // A non-null SpurDienst.activeInstance is the only test for whether tracking
                    // runs.
                    afterDependencies.d(Boolean.valueOf(SpurDienst.activeInstance != null));
                    return;
                }

            case -1068799389:
                if (!lastTrigger.equals("modell")) {
                    break;
                } else {
                    // Manufacturer and model are joined by one space, passed through sp.U and
                    // turned into a String.
                    afterDependencies.d((sp.U(Build.MANUFACTURER + " " + Build.MODEL)).toString());
                    return;
                }

            case -1008762086:
                if (!lastTrigger.equals("ordner")) {
                    break;
                } else {
                    afterDependencies.d(context.getFilesDir().getAbsolutePath());
                    return;
                }

            case -958937100:
                if (!lastTrigger.equals("mikrofonFragen")) {
                    break;
                } else {
                    Handler handler = TrailRecorder.mainHandler;
                    // If the permission is already granted, the reply is true at once. Otherwise
                    // no reply is sent here, and afterDependencies goes to a ReplyForwarder with
                    // request code 8.
                    if (TrailRecorder.hasRecordPermission(context)) {
                        afterDependencies.d(true);
                        return;
                    }

                    WeakReference weakReference = MainActivity.activityRef;
                    PermissionHelper.request("android.permission.RECORD_AUDIO", 8, new ReplyForwarder(afterDependencies, 1));
                    return;
                }

            case -892250211:
                if (!lastTrigger.equals("stimme")) {
                    break;
                } else {
                    TextToSpeech textToSpeech = SpeechPlayer.tts;
                    ReplyForwarder callback = new ReplyForwarder(afterDependencies, 2);
                    Context applicationContext = context.getApplicationContext();
                    // The engine is created only once, with the application context, and later
                    // calls reuse it.
                    if (SpeechPlayer.tts == null) {
                        SpeechPlayer.tts = new TextToSpeech(applicationContext, new TtsInitListener(1));
                    }
                    // Answer once the speech engine has finished initialising
                    if (!SpeechPlayer.ready && SpeechPlayer.errorMessage == null) {
                        SpeechPlayer.items.add(callback);
                        return;
                    }
                    // Reached when the engine is ready or its initialisation has failed; a failed
                    // init still answers at once with whatever voiceInfo returns.
                    callback.forward(SpeechPlayer.getStatus());
                    return;
                }

            case -841466897:
                if (!lastTrigger.equals("anzeige")) {
                    break;
                } else {
                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {
                        // A missing text sets statusText to an empty string.
                        String text = (String) afterTime.f("text");
                        if (text == null) {
                            text = "";
                        }

                        service.statusText = text;
                        try {
                            // Reposts under id 1 with the rebuilt notification; a
                            // SecurityException from posting is ignored and the reply is still
                            // null.
                            new sj(service).b(1, service.buildNotification());
                        } catch (SecurityException ignored) {
                        }
                    }

                    afterDependencies.d(null);
                    return;
                }

            case -834586857:
                if (!lastTrigger.equals("anhalten")) {
                    break;
                } else {
                    TrailRecorder.releasePlayer();
                    afterDependencies.d(null);
                    return;
                }

            case -275343208:
                if (!lastTrigger.equals("kameraFragen")) {
                    break;
                } else {
                    // Same pattern as mikrofonFragen: true at once if the camera permission is
                    // granted, otherwise the request goes out with code 9 and a ReplyForwarder.
                    if (context.checkSelfPermission("android.permission.CAMERA") == 0) {
                        afterDependencies.d(true);
                        return;
                    }

                    WeakReference weakReference = MainActivity.activityRef;
                    PermissionHelper.request("android.permission.CAMERA", 9, new ReplyForwarder(afterDependencies, 0));
                    return;
                }

            case -77052084:
                if (!lastTrigger.equals("abschreiben")) {
                    break;
                } else {
                    try {
                        // Any exception from reading the file, parsing the JSON or a missing datei
                        // key gives a weg entry of "Fehler: " plus the message; text is null in
                        // both replies.
                        String path = (String) afterTime.f("pfad");
                        File file = new File(path != null ? path : "");
                        JSONObject json = new JSONObject(xq.u(file));
                        new File(file.getParentFile(), json.getString("datei"));
                        context.getClass();
                        // On success weg is the fixed text "nicht in dieser App".
                        afterDependencies.d(fi.T(new ik("text", null), new ik("weg", "nicht in dieser App")));
                        return;
                    } catch (Exception e) {
                        afterDependencies.d(fi.T(new ik("text", null), new ik("weg", xo.k("Fehler: ", e.getMessage()))));
                        return;
                    }
                }

            case 2995988:
                if (!lastTrigger.equals("akku")) {
                    break;
                } else {
                    // A null PowerManager counts as not exempt and gives false.
                    PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
                    boolean ignoringOptimizations;

                    if(powerManager == null) {
                        ignoringOptimizations = false;
                    } else {
                        ignoringOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
                    }

                    afterDependencies.d(ignoringOptimizations);
                    return;
                }

            case 3552406:
                if (!lastTrigger.equals("takt")) {
                    break;
                } else {
                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {
                        // The default here is 5000, unlike the 1000 used by starten. Without a
                        // running service nothing changes, but the reply is still null.
                        Number interval = (Number) afterTime.f("intervall");
                        service.requestLocationUpdates((interval == null ? Integer.valueOf(5000) : interval).longValue());
                    }
                    afterDependencies.d(null);
                    return;
                }

            case 79777545:
                if (!lastTrigger.equals("akkuEinstellungen")) {
                    break;
                } else {
                    try {
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception ignored) {
                    }
                    afterDependencies.d(null);
                    return;
                }

            case 94416770:
                if (!lastTrigger.equals("cache")) {
                    break;
                } else {
                    afterDependencies.d(context.getCacheDir().getAbsolutePath());
                    return;
                }

            case 109776596:
                if (!lastTrigger.equals("stumm")) {
                    break;
                } else {
                    // SpeechAction(1) is only posted to SpeechPlayer.mainHandler, so the reply is
                    // sent before it runs.
                    SpeechPlayer.mainHandler.post(new SpeechAction(1));
                    afterDependencies.d(null);
                    return;
                }

            case 243623502:
                if (!lastTrigger.equals("aufnahmeLaeuft")) {
                    break;
                } else {
                    afterDependencies.d(Boolean.valueOf(TrailRecorder.isRecording()));
                    return;
                }

            case 922396037:
                if (!lastTrigger.equals("hinweis")) {
                    break;
                } else {
                    // A missing id uses 0, and missing titel or text become empty strings.
                    Integer idArg = (Integer) afterTime.f("id");
                    int id;
                    if (idArg != null) {
                        id = idArg.intValue();

                    } else {

                        id = 0;
                    }

                    String title = (String) afterTime.f("titel");
                    if (title == null) {
                        title = "";
                    }

                    String text = (String) afterTime.f("text");
                    if (text == null) {
                        text = "";
                    }

                    Logger.createChannels(context);
                    NotificationBuilder builder = new NotificationBuilder(context, "hinweise");

                    builder.notification.icon = android.R.drawable.ic_dialog_map;
                    // Title, text and the expanded big-text all pass through
                    // NotificationBuilder.limitLength.
                    builder.contentTitle = NotificationBuilder.limitLength(title);

                    builder.contentText = NotificationBuilder.limitLength(text);

                    y0 bigTextStyle = new y0(15, false);
                    bigTextStyle.f = NotificationBuilder.limitLength(text);
                    builder.setStyle(bigTextStyle);

                    builder.priority = 1;
                    builder.notification.vibrate = Logger.vibrationPattern;
                    builder.setFlag(16, true);

                    Intent openIntent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // Request code 0 and the same flags are used every time, so each hinweis
                    // notification opens MainActivity the same way.
                    builder.contentIntent = PendingIntent.getActivity(context, 0, openIntent, 67108864 | 134217728);
                    Notification notification = builder.build();

                    try {
                        // Posted under id + 100: id 0 becomes 100, which keeps hinweis
                        // notifications off the id 1 used for the service notification in anzeige,
                        // unless id is -99.
                        new sj(context).b(id + 100, notification);
                    } catch (SecurityException ignored) {
                    }

                    // Speech is optional and happens after the notification is posted; only a
                    // non-null sprechen is spoken.
                    String spoken = (String) afterTime.f("sprechen");
                    if (spoken != null) {
                        TextToSpeech textToSpeech = SpeechPlayer.tts;
                        SpeechPlayer.enqueueSpeech(context, spoken, (List) afterTime.f("teile"), (String) afterTime.f("piper"));
                    }

                    afterDependencies.d(null);
                    return;
                }

            case 1141526456:
                if (!lastTrigger.equals("spurOptionen")) {
                    break;
                } else {

                    Boolean photoButton = (Boolean) afterTime.f("fotoKnopf");
                    // A missing fotoKnopf stores false in AppConfig.photoButton.
                    AppConfig.photoButton = photoButton != null ? photoButton.booleanValue() : false;

                    Boolean gallery = (Boolean) afterTime.f("galerie");

                    Boolean transcript = (Boolean) afterTime.f("abschrift");

                    SpurDienst service = SpurDienst.activeInstance;
                    if (service != null) {
                        // A running service rebuilds its notification after AppConfig.photoButton
                        // has changed; otherwise only AppConfig changes.
                        service.showNotification();
                    }

                    afterDependencies.d(null);
                    return;
                }

            case 1373186671:
                if (!lastTrigger.equals("sprachdaten")) {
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
                    afterDependencies.d(null);
                    return;
                }

            case 1443654264:
                if (!lastTrigger.equals("musikErlaubt")) {
                    break;
                } else {
                    Handler handler = MediaButtonSession.handler;

                    Set enabledListenerPackages = sj.a(context);
                    String packageName = context.getPackageName();
                    // Replies whether this app's package name is among the entries returned by
                    // sj.a.
                    afterDependencies.d(enabledListenerPackages.contains(packageName));
                    return;
                }

            case 1791296811:
                if (!lastTrigger.equals("fotografieren")) {
                    break;
                } else {
                    try {
                        // true only means the SpurKamera activity started without an exception,
                        // with extra quelle=kamera.
                        context.startActivity(new Intent().setClassName(context, "net.gretyl.laufspur.SpurKamera").putExtra("quelle", "kamera").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        afterDependencies.d(true);
                        return;
                    } catch (Exception e) {
                        afterDependencies.d(false);
                        return;
                    }
                }

            case 2057555963:
                if (!lastTrigger.equals("abspielen")) {
                    break;
                } else {
                    Handler handler = TrailRecorder.mainHandler;
                    String path = (String) afterTime.f("pfad");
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
                    afterDependencies.d(started);
                    return;
                }

            case 2097705943:
                if (!lastTrigger.equals("aufnehmen")) {
                    break;
                } else {
                    Handler handler = TrailRecorder.mainHandler;

                    // Toggles with source "app", then replies with isRecording() read after the
                    // toggle.
                    TrailRecorder.toggleRecording(context, "app");
                    afterDependencies.d(TrailRecorder.isRecording());
                    return;
                }

        }
        // Every matched branch returns before this point, so b runs only for names no case
        // accepts.
        afterDependencies.b();
    }
}
