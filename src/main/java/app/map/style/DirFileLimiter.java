/*
 * A file condition that holds once a directory has at least limit entries, 30 by default. The base
 * class chains it to another condition.
 */
package app.map.style;

import java.io.File;

public final class DirFileLimiter extends FileCondition {
    public int limit = 30;
    public String path;

    /**
     * File.list names every entry, so subdirectories count too; a missing path gives 0, and any
     * error is logged and leaves the count at 0.
     */
    public static int countFiles(String path) {
        int i = 0;
        try {
            File file = new File(path);
            if (!file.exists()) {
                return 0;
            }
            i = file.list().length;
        } catch (Throwable th) {
            Logger.logException(th, "fus", "gfn");
        }
        return i;
    }

    @Override
    public final boolean isSatisfied() {
        // With limit 30, a directory of 30 entries satisfies the condition and one of 29 does not.
        return countFiles(this.path) >= this.limit;
    }

    public DirFileLimiter(String path, FileCondition condition) {
        super(condition);
        this.path = path;
    }
}
