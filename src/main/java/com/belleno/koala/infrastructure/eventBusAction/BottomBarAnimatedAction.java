/*
 * Event object that carries a target position and a duration for the bottom bar. The defaults of 0
 * and 200 are always replaced, because the only constructor sets both fields.
 */
package com.belleno.koala.infrastructure.eventBusAction;

public class BottomBarAnimatedAction {
    private float newPosition = 0;
    private long duration = 200;

    public BottomBarAnimatedAction(float newPosition, long duration) {
        this.newPosition = newPosition;
        this.duration = duration;
    }

    public float getNewPosition() {
        return newPosition;
    }
    public long getDuration() { return duration; }
}
