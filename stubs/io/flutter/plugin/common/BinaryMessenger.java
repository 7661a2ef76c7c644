// Stand-in for the Flutter engine's BinaryMessenger (Flutter is not served). Messages are handed over
// as Java objects (no byte codec): a MethodCall, an event, or a reply envelope (see MethodChannel).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message to the other side's handler on the channel; the reply arrives at callback. */
    void send(String channel, Object message, BinaryReply callback);

    /** Receives the other side's messages on the channel; null removes the handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
