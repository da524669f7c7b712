// Stand-in for the game SDK's request body base (not served by any registry): the SDK adds the
// session itself, so a plain request has no fields of its own.
package com.game.sdk.domain;

public class BaseRequestBean {
}
