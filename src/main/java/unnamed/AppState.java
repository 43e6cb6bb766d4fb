/*
 * The class holds the EventSink that MainActivity sets on creation; it is null before that. It
 * also has helpers to replace or read a whole file as UTF-8.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Gemeinsamer Zustand: Ereigniskanal zur Oberfläche und Datei-Hilfe. */
public final class AppState {
    public static EventSink eventSink;

    private AppState() {
    }

    public static void writeText(File file, String text) throws IOException {
        // Without the append flag, the existing file is truncated, so the text replaces its old
        // content.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The whole file as UTF-8 text. */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
