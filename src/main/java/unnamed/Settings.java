/*
 * Two static settings that any code may read or change: a debug flag and a puzzle size.
 */
package unnamed;

public final class Settings
{
    public static boolean debug = false;
    public static int puzzleSize = 200;
}
