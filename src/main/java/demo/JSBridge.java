package demo;

import layaair.game.browser.ConchJNI;

/**
 * Joins the ads to the game: the activity they are shown in, and the reward video's result
 * handed to the game's script.
 */
public class JSBridge {
    /**
     * Set by MainActivity.onCreate; null until that has run.
     */
    public static MainActivity mMainActivity;

    public static void VideoResultCallBack(boolean isSuccess, String msg) {
        // Builds a script call such as VideoResultCallBack(true,"广告被关闭").
        ConchJNI.RunJS("VideoResultCallBack(" + isSuccess + ",\"" + msg + "\")");
    }
}
