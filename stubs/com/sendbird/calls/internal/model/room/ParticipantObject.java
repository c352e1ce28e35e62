// Stand-in for the SendBird Calls SDK internals that the app's room push commands name.
package com.sendbird.calls.internal.model.room;

/** A room participant as a push command carries it. */
public class ParticipantObject {
}
