/*
 * Stand-in (no package serves this name): the file copy that SaveStatusClickListener calls.
 * It hands on to commons-io.
 */
package f.a.a.a;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public final class a_2 {

    private a_2() {
    }

    /** Copies the file into the folder, keeping its name; makes the folder when it is missing. */
    public static void a(File source, File folder) throws IOException {
        FileUtils.copyFileToDirectory(source, folder);
    }
}
