// Stand-in for the LayaAir runtime: hands a script to the game by writing it to the log.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        // Only logs the script, where LayaAir would run it in the game.
        Log.i("ConchJNI", script);
    }
}
