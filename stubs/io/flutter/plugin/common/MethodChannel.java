// Stand-in for the Flutter engine's MethodChannel (Flutter is not served): method calls and their
// results travel over a BinaryMessenger. A reply is an envelope Object[]: {"success", value} or
// {"error", code, message, details}; a null reply means not implemented, as in Flutter. A handler
// that throws answers with the error "error" and the exception's message.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            Result result = new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(new Object[]{"success", result});
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(new Object[]{"error", errorCode, errorMessage, errorDetails});
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            };
            try {
                handler.onMethodCall(call, result);
            } catch (Exception e) {
                // as Flutter does: a handler that throws answers with an error
                result.error("error", e.getMessage(), null);
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments), reply -> {
            if (callback == null) {
                return;
            }
            if (reply == null) {
                callback.notImplemented();
                return;
            }
            Object[] envelope = (Object[]) reply;
            if ("success".equals(envelope[0])) {
                callback.success(envelope[1]);
            } else {
                callback.error((String) envelope[1], (String) envelope[2], envelope[3]);
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
