/*
 * Static helpers shared by the preview screens. The first is a fixed folder path under the
 * platform's external storage directory. The second opens another installed app by package name,
 * or shows a centred toast when it can't. The third is letterIndex, which turns a one-character
 * string into the glyph index TextAdapter uses.
 */
package app.preview.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;

public class AppUtils {

    /**
     * Built once when the class loads, by appending a relative path to
     * Environment.getExternalStorageDirectory(). The field is public and not final, so other code
     * can replace it.
     */
    public static   File whatsappFolder =           new File(Environment.getExternalStorageDirectory() + "/Download/StatusSaver/Whatsapp");

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no
     * launchable activity. A null result therefore shows the toast instead of starting anything.
     */
    public static void launchApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else {
            Toast toast = Toast.makeText(context, "App Not Available.", Toast.LENGTH_SHORT);
            // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead
            // of its default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    // Maps a-z to 0-25 and A-Z to 26-51; anything else gives -1.
    public static int letterIndex(String letter) {
        // Checks run top to bottom with case-sensitive String.equals, so one letter can take up to
        // 52 comparisons, and 'a' and 'A' land 26 apart. A null argument throws
        // NullPointerException here because equals is called on it.
        if (letter.equals("a")) {
            return 0;
        }
        if (letter.equals("b")) {
            return 1;
        }
        if (letter.equals("c")) {
            return 2;
        }
        if (letter.equals("d")) {
            return 3;
        }
        if (letter.equals("e")) {
            return 4;
        }
        if (letter.equals("f")) {
            return 5;
        }
        if (letter.equals("g")) {
            return 6;
        }
        if (letter.equals("h")) {
            return 7;
        }
        if (letter.equals("i")) {
            return 8;
        }
        if (letter.equals("j")) {
            return 9;
        }
        if (letter.equals("k")) {
            return 10;
        }
        if (letter.equals("l")) {
            return 11;
        }
        if (letter.equals("m")) {
            return 12;
        }
        if (letter.equals("n")) {
            return 13;
        }
        if (letter.equals("o")) {
            return 14;
        }
        if (letter.equals("p")) {
            return 15;
        }
        if (letter.equals("q")) {
            return 16;
        }
        if (letter.equals("r")) {
            return 17;
        }
        if (letter.equals("s")) {
            return 18;
        }
        if (letter.equals("t")) {
            return 19;
        }
        if (letter.equals("u")) {
            return 20;
        }
        if (letter.equals("v")) {
            return 21;
        }
        if (letter.equals("w")) {
            return 22;
        }
        if (letter.equals("x")) {
            return 23;
        }
        if (letter.equals("y")) {
            return 24;
        }
        if (letter.equals("z")) {
            return 25;
        }
        // Uppercase starts right after the 26 lowercase entries, so 'A' is 26 + 0 and 'T' is 26 +
        // 19 = 45.
        if (letter.equals("A")) {
            return 26;
        }
        if (letter.equals("B")) {
            return 27;
        }
        if (letter.equals("C")) {
            return 28;
        }
        if (letter.equals("D")) {
            return 29;
        }
        if (letter.equals("E")) {
            return 30;
        }
        if (letter.equals("F")) {
            return 31;
        }
        if (letter.equals("G")) {
            return 32;
        }
        if (letter.equals("H")) {
            return 33;
        }
        if (letter.equals("I")) {
            return 34;
        }
        if (letter.equals("J")) {
            return 35;
        }
        if (letter.equals("K")) {
            return 36;
        }
        if (letter.equals("L")) {
            return 37;
        }
        if (letter.equals("M")) {
            return 38;
        }
        if (letter.equals("N")) {
            return 39;
        }
        if (letter.equals("O")) {
            return 40;
        }
        if (letter.equals("P")) {
            return 41;
        }
        if (letter.equals("Q")) {
            return 42;
        }
        if (letter.equals("R")) {
            return 43;
        }
        if (letter.equals("S")) {
            return 44;
        }
        if (letter.equals("T")) {
            return 45;
        }
        if (letter.equals("U")) {
            return 46;
        }
        if (letter.equals("V")) {
            return 47;
        }
        if (letter.equals("W")) {
            return 48;
        }
        if (letter.equals("X")) {
            return 49;
        }
        if (letter.equals("Y")) {
            return 50;
        }
        if (letter.equals("Z")) {
            return 51;
        }
        // Reached for anything that is not exactly one ASCII letter, such as digits, spaces,
        // accented letters, the empty string and strings longer than one character like "ab".
        return -1;
    }
}
