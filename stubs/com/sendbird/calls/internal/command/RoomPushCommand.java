// Stand-in for the SendBird Calls SDK internals that the app's room push commands extend.
package com.sendbird.calls.internal.command;

/** Base of the push commands of a group-call room; the stand-in never receives one. */
public class RoomPushCommand {
}
