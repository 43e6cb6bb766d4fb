package unnamed;

import android.Manifest;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start's example (./start calls.txt): each line of the file is a call "name {json}"; prints
 * each reply and event in order. Permission requests are granted as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class Beispiel {
    @Test
    public void run() throws Exception {
        Ui ui = new Ui();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            Ui.Reply reply = ui.line(line);
            if (!reply.answered && ui.activity != null) {
                ui.answerPermission(true);
                ui.log.set(ui.log.size() - 1, line.trim().split("\\s+")[0] + " -> " + reply);
            }
        }
        ui.log.forEach(System.out::println);
    }
}
