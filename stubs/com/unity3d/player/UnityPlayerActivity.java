// Stand-in for Unity's player activity: the engine is not rebuilt here, so this empty Activity lets the app start.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's, onCreate here builds no player view.
 */
public class UnityPlayerActivity extends Activity {
}
