/*
 * Replaces FangJianActivity's static ControlSound under Robolectric, so tests read each stoptype
 * from the static sounds list, which outlives a test and must be cleared before each one.
 */
package com.dravinix.fangjPt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Records each call of the game's native ControlSound. */
@Implements(FangJianActivity.class)
public class ShadowFangJianActivity extends ShadowActivity {
    static final List<Integer> sounds = new ArrayList<>();

    @Implementation
    protected static void ControlSound(int stoptype) {
        sounds.add(stoptype);
    }
}
