package com.quasanex.app.huov8.event;

/**
 * Asks the main screen to share the app: posted by the home and Mine pages' share buttons.
 */
public class ShareEvent {
}
