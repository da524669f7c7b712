package com.quasanex.app.huov7.ui;

import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Another form of the game detail screen; GameDetailV8Activity.start closes it like its own.
 */
public class GameDetailV8_1Activity extends ImmerseActivity {
}
