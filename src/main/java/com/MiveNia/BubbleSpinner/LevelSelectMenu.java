package com.MiveNia.BubbleSpinner;

import android.app.Activity;

/**
 * The level selection menu that SplashPage opens once its timer runs out.
 */
public class LevelSelectMenu extends Activity {

}
