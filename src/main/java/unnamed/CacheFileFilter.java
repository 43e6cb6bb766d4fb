/*
 * Only the name is checked, so a directory named this way also passes. The match is
 * case-sensitive.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the synthesized announcement files ansage-*.wav. */
public final class CacheFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return name.startsWith("ansage-") && name.endsWith(".wav");
    }
}
