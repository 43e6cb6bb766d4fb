/*
 * Speaks a queue of announcements in one of three ways: it plays audio files with MediaPlayer,
 * speaks text through the platform TextToSpeech engine, or, when a local voice model is present,
 * synthesizes each sentence to a WAV file on a background thread. speakAll turns its input into a
 * SpeechBatch of SpeechItems and appends it to pendingQueue. When nothing is playing, it takes
 * audio focus and calls playNext, which handles the item at the current batch index. All state
 * lives in static fields shared by these methods. Each playNext step gets a fresh utteranceId, and
 * early exits report that id through notifyCompletion.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SpeechPlayer {

    /**
     * Every deferred step (enqueueing, status, readiness and completion runnables) is posted here,
     * so it runs on the main thread after the current call returns.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Being single-threaded, it runs SynthesisTask jobs one at a time in the order
     * synthesizeToFile submits them.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Batches waiting to play; speakAll appends at the end and playNext removes from the front
     * only once currentBatch is null.
     */
    public static final SpeechQueue pendingQueue = new SpeechQueue();
    /**
     * The same attributes go to the focus request, each MediaPlayer and the TextToSpeech engine,
     * so all three outputs share one usage and content type.
     */
    public static final AudioAttributes speechAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();

    /**
     * speakUtterance only hands text to the engine while this is true; getStatus reports it under
     * "bereit".
     */
    public static boolean ready = false;
    /**
     * Set by setupTts: true unless setLanguage(Locale.GERMANY) reported missing data or no support.
     */
    public static boolean germanVoiceAvailable = false;
    /**
     * Name of the voice setupTts chose; getStatus also reports "offline" as true whenever this is
     * non-null.
     */
    public static String voiceName;
    /**
     * While non-null, speakUtterance skips the engine and immediately posts completion for the
     * step's id.
     */
    public static String errorMessage;
    /**
     * Incremented once per playNext step, so each step's listeners and callbacks carry an id
     * different from every earlier step.
     */
    public static int utteranceId;
    /**
     * Incremented for each synthesized file, giving names ansage-1.wav, ansage-2.wav and so on.
     */
    public static int fileCounter;
    /**
     * Batch now playing; null means idle, which makes speakAll request focus and start playNext
     * itself.
     */
    public static SpeechBatch currentBatch;
    public static TextToSpeech tts;
    public static Context context;
    public static MediaPlayer mediaPlayer;
    /**
     * Non-null while this class holds an Oreo-or-later focus request; speakAll skips requesting
     * again while it is set, and abandonAudioFocus clears it.
     */
    public static AudioFocusRequest focusRequest;
    public static final ArrayList pendingCallbacks = new ArrayList();

    public static final void speakAll(Context context, String text, List list, String modelPath) {
        // Throws NullPointerException at once when context is null, before any static state is
        // touched.
        context.getClass();
        // Only on the first call, while no context is stored yet, are cache files accepted by
        // CacheFileFilter deleted.
        if (SpeechPlayer.context == null) {
            File[] listFiles;
            File cacheDir = context.getCacheDir();
            if ((listFiles = cacheDir.listFiles(new CacheFileFilter())) != null) {
                int length = listFiles.length;
                int i = 0;
                for (; i < length; i++) {
                    File file = listFiles[i];
                    file.delete();
                }
            }
        }
        SpeechPlayer.context = context;
        // The engine is created once and reused; later calls keep the existing instance even if
        // its setup failed.
        if (SpeechPlayer.tts == null) {
            SpeechPlayer.tts = new TextToSpeech(context, new TtsInitListener(1));
        }

        List items;
        // Each map in the list becomes one item from its "datei" and "text" values, cast to
        // String. A null or empty list falls back to a single item made from text.
        if (list != null) {
            boolean isNotEmpty = !list.isEmpty();
            if (isNotEmpty) {
                items = new ArrayList(CollectionSizes.sizeOrDefault(list));
                Iterator localIterator1 = list.iterator();
                for (; localIterator1.hasNext();) {
                    Map map = (Map) localIterator1.next();
                    Object element = map.get("datei");
                    String file = element != null ? (String) element : null;
                    element = map.get("text");
                    String str = element != null ? (String) element : null;
                    items.add(new SpeechItem(file, str, false));
                }
            } else {
                items = SharedUtils.listOf(new SpeechItem(null, text, false));
            }
        } else {
            items = SharedUtils.listOf(new SpeechItem(null, text, false));
        }

        // Drops items whose filePath and text are both null or blank; if none remain, nothing is
        // queued, no wake lock is taken and playback is not touched.
        ArrayList arrayList = new ArrayList();
        for (Object obj3 : items) {
            SpeechItem speechItem = (SpeechItem) obj3;
            if (speechItem.filePath != null && !StringUtils.isBlank(speechItem.filePath) || (speechItem.text != null && !StringUtils.isBlank(speechItem.text))) {
                arrayList.add(obj3);
            }
        }
        items = arrayList;

        boolean fileExists = false;
        if (!items.isEmpty()) {
            String str = modelPath;
            if (str != null) {
                // The model directory counts only if it contains gretel.onnx; otherwise str
                // becomes null and text items are spoken by the platform engine.
                File file = new File(modelPath, "gretel.onnx");
                if (file.exists()) {
                    fileExists = true;
                }
            }
            if (fileExists) {
                str = modelPath;
            } else {
                str = null;
            }
            // With a local voice model, texts are split into sentences that are synthesized one by one
            if (str != null) {
                ArrayList collected = new ArrayList();
                int size2 = items.size();
                for (int i = 0; i < size2; i++) {
                    SpeechItem speechItem = (SpeechItem) items.get(i);
                    List<SpeechItem> parts;
                    // File items pass through whole; only text items are split.
                    if (speechItem.filePath != null && !StringUtils.isBlank(speechItem.filePath)) {
                        parts = SharedUtils.listOf(speechItem);
                    } else {
                        String assignmentStr = speechItem.text != null ? speechItem.text : "";
                        assignmentStr = StringUtils.trimmed(assignmentStr).toString();
                        // Splits at whitespace preceded by '.', '!', '?' or '…'. For example,
                        // "Turn left. Then stop!" becomes "Turn left." and "Then stop!".
                        Pattern pat = Pattern.compile("(?<=[.!?…])\\s+");
                        String regex = assignmentStr;
                        Matcher matcher = pat.matcher(assignmentStr);
                        List<String> sentenceList;
                        // A text without such a break yields one part, the whole trimmed text.
                        if (!matcher.find()) {
                            sentenceList = SharedUtils.listOf(regex.toString());
                        } else {
                            ArrayList<String> matchParts = new ArrayList<>(10);
                            int lastEnd = 0;
                            // Each segment runs from the end of the previous match to the start of
                            // the next one. The text after the last match is added after the loop,
                            // so n breaks give n + 1 parts.
                            do {
                                CharSequence seg = regex.subSequence(lastEnd, matcher.start());
                                matchParts.add(seg.toString());
                                lastEnd = matcher.end();
                            } while (matcher.find());
                            CharSequence lastSeg = regex.subSequence(lastEnd, regex.length());
                            matchParts.add(lastSeg.toString());
                            sentenceList = matchParts;
                        }
                        ArrayList<String> mappedList = new ArrayList<>(CollectionSizes.sizeOrDefault(sentenceList));
                        int mapIdx = 0;
                        int mapSize = sentenceList.size();
                        while (mapIdx < mapSize) {
                            String element = sentenceList.get(mapIdx);
                            mapIdx++;
                            String trimmedStr = StringUtils.trimmed(element).toString();
                            mappedList.add(trimmedStr);
                        }
                        // Parts that are empty after trimming are dropped; such a text contributes
                        // no items.
                        ArrayList<String> filteredList = new ArrayList<>();
                        int filterIdx = 0;
                        mapSize = mappedList.size();
                        while (filterIdx < mapSize) {
                            String element = mappedList.get(filterIdx);
                            filterIdx++;
                            int len = element.length();
                            if (len > 0) {
                                filteredList.add(element);
                            }
                        }
                        ArrayList<SpeechItem> resultList = new ArrayList<>(CollectionSizes.sizeOrDefault(filteredList));
                        int itSizeInner = filteredList.size();
                        int idx = 0;
                        String item;
                        while (idx < itSizeInner) {
                            item = filteredList.get(idx);
                            // Sentence items get true as the third constructor argument, unlike
                            // the false used for items built earlier.
                            SpeechItem speechItemNew = new SpeechItem(null, item, true);
                            resultList.add(speechItemNew);
                            idx++;
                        }
                        parts = resultList;
                    }
                    CollectionAdditions.addAll(collected, parts);
                }
                items = collected;
            }

            // Partial wake lock keeping the CPU awake while the batch starts; the 60000 ms timeout
            // releases it after one minute.
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "laufspur:vorlesen");
            wakeLock.acquire(60000L);
            // modelPath travels with the batch as str, which is null when no model file was found;
            // synthesizeToFile reads it back as batch.modelPath.
            SpeechBatch batch = new SpeechBatch(items, str);
            pendingQueue.addLast(batch);
            SpeechBatch current = currentBatch;
            // Starts playback only when idle. Otherwise the batch waits in pendingQueue until
            // playNext finishes the current one.
            if (current == null) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                boolean isOreoOrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                if (isOreoOrHigher) {
                    // On Oreo and later, focus is requested only while no request is stored, so
                    // back-to-back batches do not request twice.
                    if (focusRequest == null) {
                        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK).setAudioAttributes(speechAttributes).build();
                        focusRequest = request;
                        audioManager.requestAudioFocus(request);
                    }
                } else {
                    // Before Oreo the listener-less legacy call is used; abandonAudioFocus
                    // releases it with the matching null listener.
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                }
                playNext();
            }
        }
    }

    /**
     * Can be called from any thread. It captures the application context rather than the given one
     * and hands the arguments to the main looper in an EnqueueRunnable.
     */
    public static void enqueueSpeech(Context context, String text, List list, String modelPath) {
        context.getClass();
        Context appContext = context.getApplicationContext();
        mainHandler.post(new EnqueueRunnable(appContext, text, list, modelPath));
    }

    /**
     * Takes an engine init status. It sets the language, picks
     * the best offline German voice, installs attributes and the utterance listener, and then
     * posts TtsReadyCallback.
     */
    public static void setupTts(int status) {
        TextToSpeech ttsInstance = SpeechPlayer.tts;
        if (ttsInstance == null) {
            return;
        }
        // On a failed init it posts StatusRunnable and returns without configuring voice,
        // attributes or listener.
        if (status != TextToSpeech.SUCCESS) {
            mainHandler.post(new StatusRunnable(2));
            return;
        }
        boolean availableFlag = false;
        int langResult = ttsInstance.setLanguage(Locale.GERMANY);
        if (!(langResult == TextToSpeech.LANG_MISSING_DATA || langResult == TextToSpeech.LANG_NOT_SUPPORTED)) {
            availableFlag = true;
        }
        germanVoiceAvailable = availableFlag;
        // Exceptions thrown while listing or applying voices are swallowed, so attributes,
        // listener and the ready post below still happen.
        try {
            Set<Voice> voiceSet = ttsInstance.getVoices();
            Iterable<Voice> localeMatchingVoices;
            if (voiceSet != null) {
                List<Voice> languageVoices = new ArrayList<Voice>();
                localeMatchingVoices = languageVoices;
                for (Voice v : voiceSet) {
                    // Keeps voices whose language is "de", that need no network and whose features
                    // lack "notInstalled". A null feature set counts as installed.
                    boolean langMatch = Checks.areEqual(v.getLocale().getLanguage(), "de");
                    if (langMatch) {
                        boolean notNetwork = !v.isNetworkConnectionRequired();
                        if (notNetwork) {
                            Set<String> features = v.getFeatures();
                            boolean shouldInclude;
                            if (features != null) {
                                boolean containsNotInstalled = features.contains("notInstalled");
                                shouldInclude = !containsNotInstalled;
                            } else {
                                shouldInclude = true;
                            }
                            if (shouldInclude) {
                                languageVoices.add(v);
                            }
                        }
                    }
                }
            } else {
                localeMatchingVoices = (Iterable<Voice>) EmptyItems.INSTANCE;
            }
            // Voices for country "DE" are preferred over other German-language voices.
            List<Voice> germanVoices = new ArrayList<Voice>();
            for (Voice vv : localeMatchingVoices) {
                String country = vv.getLocale().getCountry();
                boolean countryMatch = Checks.areEqual(country, "DE");
                if (countryMatch) {
                    germanVoices.add(vv);
                }
            }
            // Picks the highest getQuality(); the strict < keeps the first voice on ties. For
            // example, de-DE voices with quality 300, 400 and 400 give the first 400 one.
            Iterator<Voice> it = germanVoices.iterator();
            Voice selected = null;
            if (it.hasNext()) {
                selected = it.next();
                if (it.hasNext()) {
                    int bestQuality = selected.getQuality();
                    do {
                        Voice cand = it.next();
                        int q2 = cand.getQuality();
                        if (bestQuality < q2) {
                            selected = cand;
                            bestQuality = q2;
                        }
                    } while (it.hasNext());
                }
            }
            Voice finalSelected = selected;
            // Without a DE voice, the same maximum is taken over all matching voices; if there are
            // none, no voice is set and voiceName keeps its previous value.
            if (finalSelected == null) {
                Iterator<Voice> it2 = localeMatchingVoices.iterator();
                if (it2.hasNext()) {
                    finalSelected = it2.next();
                    if (it2.hasNext()) {
                        int bestQuality = finalSelected.getQuality();
                        do {
                            Voice cand = it2.next();
                            int q2 = cand.getQuality();
                            if (bestQuality < q2) {
                                finalSelected = cand;
                                bestQuality = q2;
                            }
                        } while (it2.hasNext());
                    }
                }
            }
            if (finalSelected != null) {
                ttsInstance.setVoice(finalSelected);
                voiceName = finalSelected.getName();
            }
        } catch (Exception e) {
            // swallow
        }

        ttsInstance.setAudioAttributes(speechAttributes);
        UtteranceListener listener = new UtteranceListener();
        ttsInstance.setOnUtteranceProgressListener(listener);
        // Posted, not run directly, so readiness is handled on the main thread after setup
        // finishes.
        mainHandler.post(new TtsReadyCallback(7, ttsInstance));
    }

    /**
     * Returns the current batch's item at batch.index, or null when idle or the index is out of
     * range.
     */
    public static SpeechItem currentItem() {
        SpeechBatch batch = currentBatch;
        if (batch == null) {
            return null;
        }
        List<SpeechItem> items = batch.items;
        int idx = batch.index;
        SpeechItem item = null;
        if (idx >= 0) {
            int size = items.size();
            if (idx < size) {
                item = items.get(idx);
            }
        }
        if (item == null) {
            return null;
        }
        String filePath = item.filePath;
        // File items are never returned.
        if (filePath != null && !StringUtils.isBlank(filePath)) {
            return null;
        }
        // A text item is returned unless it is a sentence item not yet marked done, which gives
        // null.
        if (!item.speak) {
            return item;
        }
        if (item.done) {
            return item;
        }
        return null;
    }

    /**
     * Strips one leading "v" and parses the rest as a decimal int, then calls notifyCompletion
     * with it. For example, "v42" posts completion for 42. Null, "v" alone or any invalid text
     * does nothing.
     */
    public static void completeUtterance(String utteranceId) {
        if (utteranceId != null) {
            String work = utteranceId.startsWith("v") ? utteranceId.substring(1) : utteranceId;
            Integer parsed;
            int len = work.length();
            // Parses a decimal int after the optional "v"; null on invalid input or overflow
            summ: {
                if (len == 0) {
                    parsed = null;
                    break summ;
                }
                char first = work.charAt(0);
                int limitVal = -2147483647;
                int idx;
                boolean negative;
                // '+' and '-' sort below '0', so only a sign is accepted as a non-digit first
                // character; a lone sign or any other such character fails.
                if (first < '0') {
                    if (len == 1) {
                        parsed = null;
                        break summ;
                    }
                    idx = 1;
                    if (first == '+') {
                        negative = false;
                    } else if (first == '-') {
                        negative = true;
                        // A negative number may reach Integer.MIN_VALUE, while a positive one
                        // stops at -2147483647 before the final negation.
                        limitVal = Integer.MIN_VALUE;
                    } else {
                        parsed = null;
                        break summ;
                    }
                } else {
                    idx = 0;
                    negative = false;
                }
                // Digits accumulate as a negative number so the full negative range fits. The
                // first time result drops below this starting cutoff, it is replaced once by
                // limitVal / 10; falling below that as well fails.
                int cutoff = -59652323;
                int result = 0;
                while (idx < len) {
                    int digit = Character.digit((int) work.charAt(idx), 10);
                    if (digit < 0) {
                        parsed = null;
                        break summ;
                    }
                    if (result < cutoff) {
                        if (cutoff != -59652323) {
                            parsed = null;
                            break summ;
                        }
                        cutoff = limitVal / 10;
                        if (result < cutoff) {
                            parsed = null;
                            break summ;
                        }
                    }
                    int mul = result * 10;
                    // Rejects the digit when subtracting it from mul would pass limitVal, which is
                    // an overflow.
                    if (mul < limitVal + digit) {
                        parsed = null;
                        break summ;
                    }
                    result = mul - digit;
                    idx++;
                }
                // Flips the sign back for positive input. For example, "42" accumulates 0, -4,
                // -42, and the result is 42.
                if (negative) {
                    parsed = result;
                } else {
                    parsed = -result;
                }
            }
            if (parsed != null) {
                notifyCompletion(parsed);
            }
        }
    }

    /**
     * Advances playback by one step. Called when idle, it pulls the next batch from pendingQueue;
     * when none is left, it releases audio focus and stops.
     */
    public static void playNext() {
        SpeechBatch batch = currentBatch;
        if (batch == null) {
            SpeechQueue queue = pendingQueue;
            boolean empty = queue.isEmpty();
            SpeechBatch next = empty ? null : (SpeechBatch) queue.removeFirst();
            batch = next;
            if (batch != null) {
                currentBatch = batch;
            }
        }
        if (batch == null) {
            Context ctx = context;
            if (ctx != null) {
                abandonAudioFocus(ctx);
            }
            return;
        }
        List<SpeechItem> items = batch.items;
        // A batch whose index has passed its last item is dropped, and the call repeats for the
        // next queued batch.
        if (batch.index >= items.size()) {
            currentBatch = null;
            playNext();
            return;
        }
        // The fresh id marks this step; listeners and callbacks created below carry it.
        int id = ++utteranceId;
        SpeechItem item = items.get(batch.index);
        String fp = item.filePath;
        // File items play through a new MediaPlayer whose completion and error listeners carry
        // this step's id and path.
        if (fp != null && !StringUtils.isBlank(fp)) {
            String path = item.filePath;
            try {
                MediaPlayer player = new MediaPlayer();
                mediaPlayer = player;
                player.setAudioAttributes(speechAttributes);
                player.setDataSource(path);
                CompletionListener completion = new CompletionListener(id, path, false);
                player.setOnCompletionListener(completion);
                ErrorListener error = new ErrorListener(id, path, false);
                player.setOnErrorListener(error);
                // prepare() is synchronous, so a missing or unreadable file throws into the catch
                // below rather than reaching start().
                player.prepare();
                player.start();
            } catch (Exception e) {
                MediaPlayer player = mediaPlayer;
                if (player != null) {
                    player.release();
                }
                mediaPlayer = null;
                notifyCompletion(id);
            }
            return;
        }
        // For a sentence item, synthesis of this item and of the next one is started, so the
        // following sentence is already rendering while this one plays.
        if (item.speak) {
            synthesizeToFile(batch, item);
            int nextIdx = batch.index + 1;
            SpeechItem nextItem = nextIdx >= 0 && nextIdx < items.size() ? items.get(nextIdx) : null;
            SpeechItem toPrefetch = nextItem;
            if (toPrefetch != null) {
                synthesizeToFile(batch, toPrefetch);
            }
            SpeechItem callbackItem = item;
            PendingCallback pending = new PendingCallback(id, callbackItem);
            // If the current file is already done, the callback runs at once. Otherwise it is
            // parked on the item for later.
            if (item.done) {
                pending.invoke();
                return;
            }
            item.pending = pending;
            return;
        }
        // Remaining items are spoken directly by the engine, with a null text sent as an empty
        // string.
        String txt = item.text;
        if (txt == null) {
            txt = "";
        }
        speakUtterance(txt, id);
    }

    /**
     * Always posts, even when called on the main thread, so a caller such as playNext's failure
     * path returns before the completion runs.
     */
    public static void notifyCompletion(int id) {
        NotifyRunnable r = new NotifyRunnable(id);
        mainHandler.post(r);
    }

    public static void speakUtterance(String text, int id) {
        String err = errorMessage;
        // An engine error or blank text still completes the step, so the id gets its completion
        // without speaking.
        boolean bad = err != null || StringUtils.isBlank(text);
        if (bad) {
            notifyCompletion(id);
            return;
        }
        if (ready) {
            TextToSpeech t = tts;
            if (t != null) {
                // QUEUE_FLUSH drops anything the engine still has queued. The utterance id is
                // built from "v" and this step's id.
                t.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    (Bundle) null,
                    Strings.format("v", id));
            }
        }
    }

    /**
     * Starts background synthesis of a sentence item into a new cache WAV file. Non-sentence items
     * and items already started are ignored.
     */
    public static void synthesizeToFile(SpeechBatch batch, SpeechItem item) {
        if (!item.speak) {
            return;
        }
        if (item.started) {
            return;
        }
        // The item is marked started before the remaining checks. If model path, context or cache
        // dir is missing, it is still never retried.
        item.started = true;
        String modelPath = batch.modelPath;
        if (modelPath == null) {
            return;
        }
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        File dir = ctx.getCacheDir();
        if (dir == null) {
            return;
        }
        int n = ++fileCounter;
        File file = new File(dir, "ansage-" + n + ".wav");
        SynthesisTask task = new SynthesisTask(modelPath, item, file);
        // The task receives the model path, the item and the target file.
        executor.execute(task);
    }

    /**
     * Releases the focus taken in speakAll; playNext calls it once the queue runs dry.
     */
    public static void abandonAudioFocus(Context context) {
        Object audioService = context.getSystemService("audio");
        // Throws NullPointerException when no audio service is returned.
        audioService.getClass();
        AudioManager audioManager = (AudioManager) audioService;
        boolean isOreoOrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (isOreoOrHigher) {
            AudioFocusRequest request = focusRequest;
            if (request != null) {
                AudioFocusApi.abandon(audioManager, request);
            }
            // Clearing the request lets the next speakAll on an idle player request focus again.
            focusRequest = null;
        } else {
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Builds a map with the keys "bereit", "deutsch", "offline", "stimme" and "fehler". "offline"
     * is derived only from voiceName being set.
     */
    public static Map getStatus() {
        Pair readyPair = new Pair("bereit", Boolean.valueOf(ready));
        Pair germanPair = new Pair("deutsch", Boolean.valueOf(germanVoiceAvailable));
        boolean hasVoice = voiceName != null;
        Boolean offlinePair = Boolean.valueOf(hasVoice);
        Pair voicePair = new Pair("stimme", voiceName);
        Pair errorPair = new Pair("fehler", errorMessage);
        Map map = MapUtils.mapOf(readyPair, germanPair, new Pair("offline", offlinePair), voicePair, errorPair);
        return map;
    }
}
