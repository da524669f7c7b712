package com.quasanex.app.huov8.event;

/**
 * Posted after the user got a gift code: the screens that show gifts load them again.
 */
public class GiftEvent {
}
