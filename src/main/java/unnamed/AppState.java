package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Gemeinsamer Zustand: Ereigniskanal zur Oberfläche und Datei-Hilfe. */
public final class AppState {
    public static EventSink eventSink;

    private AppState() {
    }

    public static void writeText(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
